/*
 * Shows a bottom dialog for choosing how many of one goods item from an EducationDetailBean to
 * buy. The constructor copies the goods id into a WatJumpBean. onCreate inflates the layout, binds
 * the views with ButterKnife and fills in the title, price and picture. The click handler keeps
 * the quantity in nums and in the bean, and the next button passes the bean to the
 * NormalListDialogListener and closes the dialog. setNormalListDialogListener therefore has to be
 * called before the user can press next.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatToast;

/**
 * 商品购买数量选择弹窗
 */
public class DetailPageNormalListDialog extends Dialog {

    @BindView(R.id.imgs_iv)
    ImageView imgsIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.vip_icons_iv)
    ImageView vipIconsIv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.jian_tv)
    TextView jianTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.jia_tv)
    TextView jiaTv;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    Activity context;
    EducationDetailBean educationDetailBean;
    NormalListDialogListener normalListDialogListener;
    
    /**
     * The quantity shown in numTv starts at 1, and the minus branch never lets it fall below 1.
     */
    private int nums = 1;
    private final WatJumpBean watJumpBean;

    public DetailPageNormalListDialog(Activity context, EducationDetailBean educationDetailBean) {
        super(context);
        this.context = context;
        this.educationDetailBean = educationDetailBean;
        watJumpBean = new WatJumpBean();
        // Reads the goods id at construction, so the bean's data and goods must already be
        // present.
        watJumpBean.setId(educationDetailBean.getData().getGoods().getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_detailpagenormallist, null);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        setContentView(view);
        // Binding has to follow setContentView because the binder searches the window's decor view
        // for the layout's views.
        ButterKnife.bind(this);


        //添加动画
        dialogWindow.setWindowAnimations(R.style.dialog_animation_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();


        // Full width and content height, combined with bottom gravity, pin the dialog to the lower
        // edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度
        dialogWindow.setAttributes(lp);

        //赋值
        numTv.setText("" + nums);
        titleTv.setText(educationDetailBean.getData().getGoods().getTitle());

        String price = educationDetailBean.getData().getGoods().getPrice();
        // An empty price, or one that parses to zero such as "0.00", shows 免费 (free); any other
        // price is shown with a leading ￥.
        if (price.isEmpty() || Double.parseDouble(price) == 0) {
            priceTv.setText("免费");
        } else {
            // The VIP price and icon appear only when has_vip_price is "1", is_vip_free is "0" and
            // is_vip is "1", each compared as a string. Any other combination shows the normal
            // price and hides the icon.
            if ("1".equals(educationDetailBean.getData().getHas_vip_price()) && "0".equals(educationDetailBean.getData().getIs_vip_free()) && "1".equals(educationDetailBean.getData().getIs_vip())) {
                priceTv.setText("￥" + educationDetailBean.getData().getGoods().getVip_price());
                vipIconsIv.setVisibility(View.VISIBLE);
            } else {
                priceTv.setText("￥" + educationDetailBean.getData().getGoods().getPrice());
                vipIconsIv.setVisibility(View.GONE);
            }
        }

        Glide.with(context).load(educationDetailBean.getData().getGoods().getPic()).into(imgsIv);
    }

    @OnClick({R.id.jia_tv, R.id.jian_tv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jia_tv:
                // Pre-increment changes nums before it is shown; for example, 1 becomes 2, and
                // both the label and the bean get 2.
                numTv.setText("" + ++nums);
                watJumpBean.setNumber(nums + "");
                break;
            case R.id.jian_tv:
                // At 1, a minus press keeps the value at 1 and shows a toast instead of
                // decrementing.
                if (nums <= 1) {
                    nums = 1;
                    WatToast.showToast("购买数量不可以少于1件");
                    numTv.setText("" + nums);
                } else {
                    numTv.setText("" + --nums);
                }
                watJumpBean.setNumber(nums + "");
                break;
            case R.id.next_btn:
                // The bean carries the goods id and the quantity written by the last plus or minus
                // press.
                normalListDialogListener.clickNextBtn(watJumpBean);
                dismiss();
                break;
        }
    }

    public void setNormalListDialogListener(NormalListDialogListener normalListDialogListener) {
        this.normalListDialogListener = normalListDialogListener;
    }

    /**
     * 点击下一步成功监听
     */
    public interface NormalListDialogListener {
        void clickNextBtn(WatJumpBean watJumpBean);
    }
}
