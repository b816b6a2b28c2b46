/*
 * Builds the mixed list for a limited-time specials screen from the index response. getIndex
 * requests the index, then flattens its goods section and its hot section into one list of
 * LimitedTimeSpecialBean items, with a header item before each section. The finished list goes to
 * showRecyclerviewData. The viewType set on each item marks it as a header (100), a goods row
 * (200) or a hot row (300).
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.LimitedTimeSpecialBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.LimitedTimeSpecialsModel;
import com.velnetec.wat.ui.view.LimitedTimeSpecialsAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LimitedTimeSpecialsPresenter extends BasePresenter<LimitedTimeSpecialsAtView, LimitedTimeSpecialsModel> {
    /**
     * Holds the header item built most recently. It is reassigned for each section, so after a
     * successful getIndex it refers to the hot header.
     */
    private LimitedTimeSpecialBean limitedTimeSpecialBean;

    @Override
    protected LimitedTimeSpecialsModel createModle() {
        return new LimitedTimeSpecialsModel();
    }

    public void getIndex() {

        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getIndex(map), new WatRequestManager.NetListener<IndexData>() {


            @Override
            public void onReson(IndexData indexData) {
                // Resulting order is: goods header, every goods item, hot header, every hot item.
                // For example, 3 goods and 2 hot items give 7 rows.
                ArrayList<LimitedTimeSpecialBean> mData = new ArrayList<>();

                IndexData.DataBean.GoodsBean goodsBean = indexData.getData().getGoods();
                IndexData.DataBean.HotBean hotBean = indexData.getData().getHot();
                // section header for the goods list
                limitedTimeSpecialBean = new LimitedTimeSpecialBean();
                limitedTimeSpecialBean.setViewType(100);
                // Shop_type "0" marks the goods header and "1" marks the hot header. Both headers
                // share viewType 100, so this field is what tells them apart.
                limitedTimeSpecialBean.setShop_type("0");
                limitedTimeSpecialBean.setColumn_name(goodsBean.getColumn_name());
                mData.add(limitedTimeSpecialBean);
                for (int i = 0; i < goodsBean.getList().size(); i++) {
                    goodsBean.getList().get(i).setViewType(200);
                    mData.add(goodsBean.getList().get(i));
                }
                // section header for the hot list
                limitedTimeSpecialBean = new LimitedTimeSpecialBean();
                limitedTimeSpecialBean.setViewType(100);
                limitedTimeSpecialBean.setShop_type("1");
                limitedTimeSpecialBean.setColumn_name(hotBean.getColumn_name());
                mData.add(limitedTimeSpecialBean);
                for (int i = 0; i < hotBean.getList().size(); i++) {
                    hotBean.getList().get(i).setViewType(300);
                    mData.add(hotBean.getList().get(i));
                }
                getView().showRecyclerviewData(mData);
            }

            @Override
            public void onError(int errorCode, String resultMsg, IndexData data) {
                getView().happenError(errorCode, resultMsg);
            }
        });


    }
}
