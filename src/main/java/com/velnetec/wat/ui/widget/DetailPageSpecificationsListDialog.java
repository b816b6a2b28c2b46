/*
 * Bottom-anchored dialog where the user picks one price row of a goods item and a purchase
 * quantity, then hands both to a listener. The two-argument constructor checks only the first row
 * and seeds a WatJumpBean with the goods id and that row's price. onCreate sizes the window, shows
 * the rows and, on each tap, keeps the checked flags, the bean's price fields and mIndex in step.
 * The plus and minus buttons keep nums, the number label and the bean's number equal. The next
 * button passes the bean and mIndex to the listener, which must be set before then, and closes the
 * dialog.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.SpecificationsListDialogAdapter;
import com.velnetec.wat.utils.WatToast;

import java.util.List;

//详情商品数量价格选择窗口
public class DetailPageSpecificationsListDialog extends Dialog {

    @BindView(R.id.goodsType_tip)
    TextView goodsTypeTip;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.jian_tv)
    TextView jianTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.jia_tv)
    TextView jiaTv;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Purchase quantity shown in numTv and copied to the bean as a string; starts at 1 and the
     * minus button keeps it at 1 or more.
     */
    private int nums = 1;
    private WatJumpBean watJumpBean;
    private SpecificationsListDialogAdapter specificationsListDialogAdapter;
    /**
     * Position of the last tapped row; stays 0 until a tap, which matches the first row the
     * constructor preselects.
     */
    private int mIndex;


    /**
     * onCreate reads price_list and educationDetailBean, which only the two-argument constructor
     * fills.
     */
    public DetailPageSpecificationsListDialog(Activity context, int theme){
        super(context,theme);
        this.context = context;
        View view = getLayoutInflater().inflate(R.layout.dialog_specifications_list, null);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, and
        // ButterKnife.bind must come after it so the bound ids can be found.
        requestWindowFeature(1);
        setContentView(view);
        ButterKnife.bind(this);
    }
    EducationDetailBean educationDetailBean;
    Activity context;
    List<EducationDetailBean.DataBean.GoodsBean.PriceListBean> price_list;
    public DetailPageSpecificationsListDialog(Activity context, EducationDetailBean educationDetailBean) {
        this(context,R.style.quick_option_dialog);
        this.price_list = educationDetailBean.getData().getGoods().getPrice_list();
        this.educationDetailBean = educationDetailBean;

        // Leaves exactly one row checked, the first: three rows give true, false, false; an empty
        // list skips the loop.
        for (int i = 0; i < price_list.size(); i++) {
            if (i ==0){
                price_list.get(i).setChecked(true);
            }else {
                price_list.get(i).setChecked(false);
            }

        }
        watJumpBean = new WatJumpBean();
        // The goods id and the preselected first row's price id and title are filled here; tapping a row replaces the price.
        watJumpBean.setId(educationDetailBean.getData().getGoods().getId());
        // With an empty list the price id and title stay unset, so the next button delivers only
        // the goods id and number.
        if (!price_list.isEmpty()) {
            watJumpBean.setPrice_id(price_list.get(0).getId());
            watJumpBean.setPriceItemTitle(price_list.get(0).getPriceTitle());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
        attributes1.width = defaultDisplay.getWidth();
        getWindow().setAttributes(attributes1);
        // Closing by an outside tap or back does not call the listener; only the next button does.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        getWindow().setWindowAnimations(R.style.dialog_animation_style);
        // This second pass sets width to MATCH_PARENT and the height chosen below, overriding the
        // display width set above.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM; //显示在底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽满屏
        //规格少于3个时高度取屏幕3/5，否则取3/4
        if (price_list.size()<3){
            // The multiply runs before the divide, so 3/5 is not truncated to 0; a 1920-pixel-high
            // display gives 1152 here and 1440 in the other branch.
            lp.height = context.getWindowManager().getDefaultDisplay().getHeight()*3/5;
        }else {
            lp.height = context.getWindowManager().getDefaultDisplay().getHeight()*3/4;
        }
        getWindow().setAttributes(lp);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same price_list object, so setChecked calls in the tap handler show
        // once notifyDataSetChanged runs.
        specificationsListDialogAdapter = new SpecificationsListDialogAdapter(R.layout.specificationslistdialogadapter_item,price_list,educationDetailBean.getData().getIs_vip());
        recyclerview.setAdapter(specificationsListDialogAdapter);
        specificationsListDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Works like a radio group: tapping position 2 of 4 rows gives false, false, true,
                // false, copies row 2's id and title into the bean and sets mIndex to 2.
                for (int i = 0; i < price_list.size(); i++) {
                    if (i==position){
                        price_list.get(i).setChecked(true);
                        watJumpBean.setPrice_id(price_list.get(i).getId());
                        watJumpBean.setPriceItemTitle(price_list.get(i).getPriceTitle());
                        mIndex = i;
                    }else {
                        price_list.get(i).setChecked(false);
                    }

                }

                specificationsListDialogAdapter.notifyDataSetChanged();
            }
        });
        // Starts the bean's number at "1", matching the initial nums.
        watJumpBean.setNumber("1");
    }

    @OnClick({R.id.jia_tv, R.id.jian_tv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jia_tv:
                // Pre-increment, so the label and the bean both get the new value: 1 becomes 2.
                numTv.setText(""+ (++nums));
                watJumpBean.setNumber(""+nums);
                break;
            case R.id.jian_tv:
                // At 1 the quantity stays 1, a toast says it cannot go below one item, and the
                // label is shown again.
                if (nums<=1) {
                    nums = 1;
                    WatToast.showToast("购买数量不可以少于1件");
                    numTv.setText(""+ nums);

                }else {
                    numTv.setText(""+ (--nums));
                }
                // Runs after either branch, so the bean always holds the number on screen.
                watJumpBean.setNumber(""+nums);

                break;
            case R.id.next_btn:
                // The listener receives the bean and the selected row index; the dialog is then
                // dismissed.
                specificationListDialogListener.clickNextBtn(watJumpBean, mIndex);
                dismiss();
                break;
        }
    }

    public interface SpecificationListDialogListener {
        void clickNextBtn(WatJumpBean watJumpBean, int index);
    }

    SpecificationListDialogListener specificationListDialogListener;

    public void setSpecificationListDialogListener(SpecificationListDialogListener specificationListDialogListener) {
        this.specificationListDialogListener = specificationListDialogListener;
    }

}
