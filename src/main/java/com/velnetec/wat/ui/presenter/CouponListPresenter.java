/*
 * Fetches coupons for CouponListAtView in two ways. couponByGoods asks for the coupons that apply
 * to one goods id at a given price and marks the entry whose c_id matches cid as checked.
 * couponList fetches a page of coupons without marking any. Both hand their list to
 * showRecyclerviewData and report failures through happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CouponListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CouponListModel;
import com.velnetec.wat.ui.view.CouponListAtView;

import java.util.HashMap;
import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponListAtView, CouponListModel> {

    public void couponByGoods(final String gid, String price, final String cid) {
        HashMap<String,String> map=new HashMap<>();
        // cid is not sent to the server; it is only used locally to preselect an entry.
        map.put("gid", gid);
        map.put("price", price);
        WatRequestManager.request(mMoudle.couponByGoods(map), new WatRequestManager.NetListener<CouponListBean>() {
            @Override
            public void onReson(CouponListBean couponListBean) {
                List<CouponListBean.DataBean.ListBean> lists = couponListBean.getData().getList();
                try {

                    // Every entry's flag is set, and it is true only where c_id equals cid. With
                    // cid "7" and c_id values "3" and "7", the flags become false and true.
                    for (int i = 0;i<lists.size();i++){
                        if (cid.equals(lists.get(i).getC_id())){
                            lists.get(i).setIscheck(true);
                        }else {
                            lists.get(i).setIscheck(false);
                        }
                    }
                }catch ( Exception e){

                }
                // This runs even if marking threw, e.g. with a null cid or a null list, so the
                // view still gets the list with the flags set up to that point.
                getView().showRecyclerviewData(lists);
            }
            @Override
            public void onError(int code, String error, CouponListBean couponListBean) {
                getView().happenError(code,error);
            }
        });
    }

    public void couponList(int page) {
        HashMap<String,String> map=new HashMap<>();
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.couponList(map), new WatRequestManager.NetListener<CouponListBean>() {
            @Override
            public void onReson(CouponListBean couponListBean) {
                List<CouponListBean.DataBean.ListBean> listBeans = couponListBean.getData().getList();
                getView().showRecyclerviewData(listBeans);
            }
            @Override
            public void onError(int code, String error, CouponListBean couponListBean) {
                getView().happenError(code,error);
            }
        });
    }

    @Override
    protected CouponListModel createModle() {
        return new CouponListModel();
    }
}
