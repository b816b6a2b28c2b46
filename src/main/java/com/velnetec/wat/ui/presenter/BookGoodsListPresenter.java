/*
 * Requests one page of education books and hands the returned list to the view, or passes the
 * error code and message on. The page number is the only parameter sent.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.BookGoodsListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.BookGoodsListModel;
import com.velnetec.wat.ui.view.BookGoodsListAtView;

import java.util.HashMap;
import java.util.List;

public class BookGoodsListPresenter extends BasePresenter<BookGoodsListAtView, BookGoodsListModel> {
    @Override
    protected BookGoodsListModel createModle() {
        return new BookGoodsListModel();
    }




    /**
     * page is sent as a decimal string, so page 2 becomes "2".
     */
    public void educationBookList(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.educationBookList(params), new WatRequestManager.NetListener<BookGoodsListBean>() {
            @Override
            public void onReson(BookGoodsListBean fastCanBean) {
                // Only data.list reaches the view; the rest of the response is not read.
                List<BookGoodsListBean.DataBean.ListBean> dataList = fastCanBean.getData().getList();
                getView().showRecyclerviewData(dataList);
            }

            @Override
            public void onError(int code, String msg, BookGoodsListBean fastCanBean) {
                // Failures go to happenError, and the view receives no list for that page.
                getView().happenError(code, msg);
            }
        });
    }
}
