/*
 * Binds invoice records into list rows: creation time, status name, invoice type, product name,
 * and amount.
 */
package com.velnetec.wat.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.InvoiceListBean;

import java.util.List;

public class InviceListAdapter extends BaseQuickAdapter<InvoiceListBean.DataBean.ListBean, BaseViewHolder> {
    public InviceListAdapter(int layoutResId, @Nullable List<InvoiceListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceListBean.DataBean.ListBean item) {
        helper.setText(R.id.date_time, item.getCreate_time());
        helper.setText(R.id.open_invice, item.getStatus_name());
        helper.setText(R.id.tiotmeleee, item.getFa_type());
        // The product and amount texts get fixed prefixes. A money value of 12.5 shows as "¥12.5".
        helper.setText(R.id.scrp_text, "产品" + item.getGoods_name());
        helper.setText(R.id.price_jine, "¥" + item.getMoney());
    }
}
