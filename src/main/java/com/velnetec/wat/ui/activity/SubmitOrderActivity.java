/*
 * Shows the order-confirmation screen for one goods item and submits it as a WeChat, Alipay or
 * free order through the presenter. initData reads the id, quantity, price id and price title from
 * the jump bean, and requestDataRefreshView sends the current request fields to
 * mPresenter.orderIndex. The reply comes back in showOrderIndex, which stores it in dataOrder and
 * redraws every section according to the goods' shop_type. Quantity, discount, coupon, address and
 * profile changes each update a field and request the order index again, so the screen shows a
 * change only after the next reply. The pay-success callbacks store the order id and a payment
 * description, then call payResultJump, which reads dataOrder and so depends on an earlier
 * showOrderIndex.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.SubmitDivTalkAdapter;
import com.velnetec.wat.ui.adapter.SubmitOrderDiscountAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SubmitOrderModel;
import com.velnetec.wat.ui.presenter.SubmitOrderPresenter;
import com.velnetec.wat.ui.view.SubmitOrderAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for SubmitOrderPresenter, whose results arrive through the overridden
 * callbacks below, and also registers as a WXPayEntryActivity.WXPayListener.
 */
public class SubmitOrderActivity extends BaseActivity<SubmitOrderModel, SubmitOrderAtView, SubmitOrderPresenter> implements SubmitOrderAtView, WXPayEntryActivity.WXPayListener {


    @BindView(R.id.hasaddress_iv)
    ImageView hasaddressIv;
    @BindView(R.id.hasaddress_name_tv)
    TextView hasaddressNameTv;
    @BindView(R.id.hasaddress_phone_tv)
    TextView hasaddressPhoneTv;
    @BindView(R.id.hasaddress_address_tv)
    TextView hasaddressAddressTv;
    @BindView(R.id.hasaddress_rel)
    RelativeLayout hasaddressRel;
    @BindView(R.id.noaddress_rel)
    RelativeLayout noaddressRel;
    @BindView(R.id.bookout_img_iv)
    ImageView bookoutImgIv;
    @BindView(R.id.bookout_title_tv)
    TextView bookoutTitleTv;
    @BindView(R.id.bookout_booktitle)
    TextView bookoutBooktitle;
    @BindView(R.id.bookout_hot_price_tv)
    TextView bookoutHotPriceTv;
    @BindView(R.id.bookout_num_tv)
    TextView bookoutNumTv;
    @BindView(R.id.recyclerview_discount)
    RecyclerView recyclerviewDiscount;
    @BindView(R.id.commit_mark)
    EditText commitMark;
    @BindView(R.id.discount_total_price_tv)
    TextView discountTotalPriceTv;
    @BindView(R.id.noaddress_iv)
    ImageView noaddressIv;
    @BindView(R.id.noaddress_title_tv)
    TextView noaddressTitleTv;
    @BindView(R.id.vip_tags_tv)
    TextView vipTagsTv;
    @BindView(R.id.vip_desc_tv)
    TextView vipDescTv;
    @BindView(R.id.vip_sub_desc_tv)
    TextView vipSubDescTv;
    @BindView(R.id.vip_price_tv)
    TextView vipPriceTv;
    @BindView(R.id.vip_check_radio)
    ImageView vipCheckRadio;
    @BindView(R.id.vip_rel)
    RelativeLayout vipRel;
    @BindView(R.id.wx_pay_img_radio)
    ImageView wxPayImgRadio;
    @BindView(R.id.alipay_pay_img_radio)
    ImageView alipayPayImgRadio;
    @BindView(R.id.bookout_shopdesc_tv)
    TextView bookoutShopdescTv;
    @BindView(R.id.vip_tip_tv)
    TextView vipTipTv;
    @BindView(R.id.up_pay_tv)
    TextView upPayTv;
    @BindView(R.id.bookout_jia_tv)
    TextView bookoutJiaTv;
    @BindView(R.id.bookout_type_tv)
    TextView bookoutTypeTv;
    @BindView(R.id.bookout_jian_tv)
    TextView bookoutJianTv;
    @BindView(R.id.bookout_rel)
    RelativeLayout bookoutRel;
    @BindView(R.id.seller_message_rel)
    RelativeLayout sellerMessageRel;
    @BindView(R.id.discount_total_amout_tv)
    TextView discountTotalAmoutTv;
    @BindView(R.id.discount_total_ll)
    LinearLayout discountTotalLl;
    @BindView(R.id.corporate_transfer_tv)
    TextView corporateTransferTv;
    @BindView(R.id.online_img_iv)
    ImageView onlineImgIv;
    @BindView(R.id.online_type_tv)
    TextView onlineTypeTv;
    @BindView(R.id.online_title_tv)
    TextView onlineTitleTv;
    @BindView(R.id.online_price)
    TextView onlinePrice;
    @BindView(R.id.online_ll)
    LinearLayout onlineLl;
    @BindView(R.id.pay_way_ll)
    LinearLayout payWayLl;
    @BindView(R.id.coupon_title_tv)
    TextView couponTitleTv;
    @BindView(R.id.div_talk_title)
    TextView divTalkTitle;
    @BindView(R.id.div_talk_rv)
    RecyclerView divTalkRv;
    @BindView(R.id.div_talk_ll)
    LinearLayout divTalkLl;
    /**
     * Holds -1 while no tag is chosen. The value survives refreshes, so showOrderIndex re-checks
     * the same row after each reply, and tapping the chosen row again resets it to -1.
     */
    int divTalkPostion = -1;   //标签选择的位置
    private OrderIndexBean.DataEntity.HcEntity hcData;  //所有的标签信息
    /**
     * Stays null until a reply carries hc data; commitPayInfo catches the resulting exception, so
     * a null list just sends an empty hc_id.
     */
    private List<OrderIndexBean.DataEntity.HcEntity.ListEntity> div_talk_list;//标签选择列表
    List<OrderIndexBean.DataEntity.HcEntity.ListEntity> more_select_list = new ArrayList<>();  //多选

    private SubmitOrderDiscountAdapter submitOrderDiscountAdapter;
    /**
     * Stays "0" until the discount adapter reports a strategy through CalcDataOrrefreshUI; both
     * the order-index and pay requests send it as buy_type.
     */
    private String buy_type = "0";//策略
    /**
     * Starts at "0" and is replaced by the reply's address id or by the address picked in
     * AddressListActivity; a null value is sent as an empty string.
     */
    private String address_id = "0";//收货地址id
    private String goodsId;//商品id
    /**
     * A null value is sent as empty. showOrderIndex sets it to "-1" when has_coupon is "0",
     * otherwise adopts the reply's coupon id unless it is already "-1". The quantity buttons clear
     * it to null unless has_coupon is "0".
     */
    private String cid; //cid
    /**
     * Stays empty until the coupon page returns a value; "0" hides the discount total row and
     * makes the coupon line read 未选择优惠券.
     */
    private String has_coupon = "";
    private String priceListId;
    private String priceItemTitle;
    /**
     * Starts at 1, and the minus button never takes it below 1; initData overwrites it with the
     * jump bean's number.
     */
    private int currentNum = 1;
    private int currentPriceListIndex;//当前选择的列表
    /**
     * Decides between wxOrderPay and aliOrderPay in commitPayInfo; only the two payment-method
     * rows change it.
     */
    private boolean isWxPayWayTag = true;//默认微信
    private int payType = 1;   //1是微信  2是支付宝 4是免费领取
    /**
     * Set only by jumpCusUrl and opened by the corporate-transfer button.
     */
    private String curUrl;

    /**
     * Set by a pay-success callback just before payResultJump puts it into the result bean.
     */
    private String order_id;
    private String buyTypeDesc; //支付方式描述

    @Override
    protected void initData() {
      // If any step throws, for example when Integer.parseInt rejects the number, the later
      // assignments are skipped: currentNum keeps 1 and the price id and title may stay null.
      try{
        goodsId = watJumpBean.getId();  //商品id
        currentNum = Integer.parseInt(watJumpBean.getNumber());  //购买数量
        priceListId = watJumpBean.getPrice_id();
        priceItemTitle = watJumpBean.getPriceItemTitle();
      }catch (Exception e){}
        // The first request uses the initial state: buy_type "0", address_id "0" and an empty cid.
        requestDataRefreshView();
        // A separate request keyed by the same goods id, quantity and price id; jumpCusUrl stores
        // the URL that the corporate-transfer button opens.
        HashMap<String, String> cusUrlMap = new HashMap<String, String>();
        cusUrlMap.put("id", "" + goodsId);
        cusUrlMap.put("num", "" + currentNum);
        cusUrlMap.put("price_id", priceListId != null ? ("" + priceListId) : "");
        mPresenter.getCusUrl(cusUrlMap);
        mPresenter.getUserInfo();   //查询个人信息
    }

    /**
     * Builds the order-index request from the current fields, sending null cid, price id or
     * address id as empty strings. For example, tapping plus from 1 with has_coupon empty sends
     * num "2" and cid "". The reply is drawn by showOrderIndex.
     */
    private void requestDataRefreshView() {
        HashMap<String, String> orderIndextMap = new HashMap<String, String>();
        orderIndextMap.put("id", goodsId);
        orderIndextMap.put("num", "" + currentNum);
        orderIndextMap.put("cid", cid != null ? cid : "");
        orderIndextMap.put("price_id", priceListId != null ? ("" + priceListId) : "");
        orderIndextMap.put("buy_type", buy_type);
        orderIndextMap.put("address_id", address_id != null ? address_id : "");
        mPresenter.orderIndex(orderIndextMap);
    }

    @Override
    protected void initView() {
        // The title bar shows the commit-info title, hides the right icon and lets the left icon
        // close the page.
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_commitInfo1)).
                showRightIcon(false).
                clickLeftIvLeave(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter(SubmitOrderActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submitorder;
    }

    @Override
    public void showPersonInfo(UserInfoBean.DataBean userInfoBuu) {

    }


    @Override
    public void jumpCusUrl(String cus_url) {
        // Stores the URL only; nothing is opened until the corporate-transfer button is tapped.
        curUrl = cus_url;
    }

    @Override
    public void aliasPaySuccess(String order_id) {
        // The description and order id set here are read by payResultJump when it builds the
        // result bean.
        buyTypeDesc = "支付宝支付";
        this.order_id = order_id;
        payResultJump();
    }

    @Override
    public void aliasPayFailure() {
        WatToast.showToast("支付宝支付失败");
    }

    @Override
    public void wxPaysuccess(String order_id) {
        // Same path as the Alipay success, but with the WeChat description.
        buyTypeDesc = "微信支付";
        this.order_id = order_id;
        payResultJump();
    }

    @Override
    public void wxPayFailure(String errStr) {
        WatToast.showToast("微信支付失败");
    }

    @Override
    public void wxPaycancle() {
        WatToast.showToast("取消微信支付");
    }

    @Override
    public void freeGetSuccess(String order_id) {
        // A confirmed free claim also ends on the payment-result path, with the zero-price
        // description.
        buyTypeDesc = "零元购买";
        this.order_id = order_id;
        payResultJump();
    }

    /**
     * For shop_type "1" or "2", opens PaymentResultActivity with the order id, description and
     * total price from dataOrder; the two branches differ only in the shop_type they set. Any
     * other type sets result code 7900 for the caller instead. The activity finishes in every
     * case.
     */
    public void payResultJump(){
        WatToast.showToast("支付成功");
        if (dataOrder.getGoods().getShop_type().equals("1") ){   //跳转支付结果页
            WatJumpBean bean=new WatJumpBean();
            bean.setOrder_id(this.order_id);
            bean.setBuyTypeDesc(this.buyTypeDesc);
            bean.setTotalPrice(dataOrder.getTotal().getTotalPrice());
            bean.setShop_type(1);
            WatJump.serializableJump(this,bean,PaymentResultActivity.class);
        } else if(dataOrder.getGoods().getShop_type().equals("2")){
            WatJumpBean bean=new WatJumpBean();
            bean.setOrder_id(this.order_id);
            bean.setBuyTypeDesc(this.buyTypeDesc);
            bean.setTotalPrice(dataOrder.getTotal().getTotalPrice());
            bean.setShop_type(2);
            WatJump.serializableJump(this,bean,PaymentResultActivity.class);
        } else{
            setResult(7900);
        }
        finish();
    }

    /**
     * Holds the last order-index reply and stays null until the first showOrderIndex; the coupon
     * and address click handlers check it before use.
     */
    OrderIndexBean.DataEntity dataOrder;

    @Override
    public void showOrderIndex(final OrderIndexBean.DataEntity data) {
        // The tag block is visible only when has_hc is exactly "1"; a null or other value hides
        // it.
        if(data.getHas_hc()!=null &&  data.getHas_hc().equals("1")){
            divTalkLl.setVisibility(View.VISIBLE);
        }else{
            divTalkLl.setVisibility(View.GONE);
        }
        dataOrder = data;
        // The first pass sets visibility by shop_type. "1" shows address, message and product
        // name. "2" reuses the address row for the person, without the phone view. "0" hides the
        // product row and shows the online block. Any other value shows the ticket-type label.
        if(data.getGoods().getShop_type().equals("1")){  //显示线下信息
            corporateTransferTv.setVisibility(View.VISIBLE);  //企业对公转账
            hasaddressRel.setVisibility(View.VISIBLE);//显示收货地址情况
            noaddressRel.setVisibility(View.GONE);
            sellerMessageRel.setVisibility(View.VISIBLE);  //显示留言
            bookoutShopdescTv.setVisibility(View.GONE);   //商品简介
            bookoutTypeTv.setVisibility(View.GONE);    //票型介绍
            bookoutBooktitle.setVisibility(View.VISIBLE);  //商品名称
            onlineLl.setVisibility(View.GONE);  //虚拟信息列表
        }else  if(data.getGoods().getShop_type().equals("2")){  //显示个人信息
            corporateTransferTv.setVisibility(View.VISIBLE);  //企业对公转账
            hasaddressRel.setVisibility(View.VISIBLE);//显示收货地址情况
            noaddressRel.setVisibility(View.GONE);
            sellerMessageRel.setVisibility(View.VISIBLE);  //显示留言
            bookoutShopdescTv.setVisibility(View.GONE);   //商品简介
            bookoutBooktitle.setVisibility(View.GONE);  //商品名称
            hasaddressPhoneTv.setVisibility(View.GONE);  //电话
            onlineLl.setVisibility(View.GONE);  //虚拟信息列表
        } else if(data.getGoods().getShop_type().equals("0")){  //虚拟上线商品  隐藏信息
            corporateTransferTv.setVisibility(View.GONE);  //企业对公转账
            hasaddressRel.setVisibility(View.GONE);//显示收货地址情况
            noaddressRel.setVisibility(View.GONE);
            sellerMessageRel.setVisibility(View.GONE);  //显示留言
            bookoutShopdescTv.setVisibility(View.GONE);   //商品简介
            bookoutBooktitle.setVisibility(View.GONE);  //商品名称
            bookoutRel.setVisibility(View.GONE);
            onlineLl.setVisibility(View.VISIBLE);  //虚拟信息列表
           }
        else{
            corporateTransferTv.setVisibility(View.GONE);  //企业对公转账
            hasaddressRel.setVisibility(View.GONE);//显示收货地址情况
            noaddressRel.setVisibility(View.GONE);
            sellerMessageRel.setVisibility(View.GONE);  //显示留言
            bookoutShopdescTv.setVisibility(View.GONE);   //商品简介
            bookoutTypeTv.setVisibility(View.VISIBLE);//票型介绍
            bookoutBooktitle.setVisibility(View.GONE);  //商品名称
            onlineLl.setVisibility(View.GONE);  //虚拟信息列表
        }

        // The second pass fills text. For "1" it uses the address, or shows the 请添加收货地址 prompt and
        // hides the vip box. For "2" it uses the user's name and phone. The has_vipBox check
        // further down overrides vipRel again when that flag is "0" or "1".
        if(data.getGoods().getShop_type().equals("1")){   //线下类型地址信息
            if(data.getAddress()!=null&&data.getAddress().getId()!=null){
                vipRel.setVisibility(View.VISIBLE);
                hasaddressNameTv.setText(data.getAddress().getTruename());
                hasaddressPhoneTv.setText(data.getAddress().getPhone());
                // Joins province, city, district and street with single spaces, so the four parts
                // appear in one line.
                hasaddressAddressTv.setText(data.getAddress().getProvince().getName()+" "+data.getAddress().getCity().getName()+" "+ data.getAddress().getDistrict().getName()+" "+data.getAddress().getAddress());
            }else{
                noaddressTitleTv.setText("请添加收货地址");
                hasaddressRel.setVisibility(View.GONE);
                noaddressRel.setVisibility(View.VISIBLE);
                vipRel.setVisibility(View.GONE);
            }
            hasaddressIv.setImageResource(R.mipmap.adress_icon);
            noaddressIv.setImageResource(R.mipmap.adress_icon);
        }else if(data.getGoods().getShop_type().equals("2")){
            // For shop_type "2", the name goes in the name view and the phone number goes in the
            // address-line view, because the phone view is hidden for this type.
            if( data.getUserInfo().getTruename().isEmpty()||data.getUserInfo().getTel().isEmpty()){
                noaddressTitleTv.setText("请完善个人信息");
                vipRel.setVisibility(View.GONE);
            }else{
                hasaddressNameTv.setText(data.getUserInfo().getTruename());
                hasaddressAddressTv.setText(data.getUserInfo().getTel());
                vipRel.setVisibility(View.VISIBLE);
            }

            hasaddressIv.setImageResource(R.mipmap.person_icon_pay_in);
            noaddressIv.setImageResource(R.mipmap.person_icon_pay_in);
        }
        else{
            vipRel.setVisibility(View.GONE);
        }
            bookoutShopdescTv.setText(""+data.getGoods().getDescription());

            bookoutTitleTv.setText(data.getGoods().getTitle());
            // An empty or zero price shows 免费, otherwise ￥ plus the raw string: "0.00" gives 免费
            // and "12.5" gives ￥12.5.
            if((data.getGoods() != null && data.getGoods().getPrice().isEmpty()) || Float.parseFloat(data.getGoods().getPrice())==0)
                bookoutHotPriceTv.setText("免费");
            else
                bookoutHotPriceTv.setText("￥"+data.getGoods().getPrice());
            discountTotalAmoutTv.setText("\u00A5"+data.getTotal().getTotalPrice());  //总费用
            discountTotalPriceTv.setText("\u00A5"+data.getTotal().getTotal_discount());  //优惠金额

            // The reply can arrive after the activity is destroyed, and Glide refuses to start a
            // load for a destroyed activity.
            if(!isDestroyed())
                Glide.with(this).load(data.getGoods().getPic()).into(bookoutImgIv);
            // The ticket-type label uses the title passed in by the jump bean, not anything from
            // the reply.
            if(priceItemTitle != null)
                bookoutTypeTv.setText("门票类型：" + priceItemTitle);
        // With no coupon entry in the reply the line reads 暂无优惠券. Otherwise has_coupon "0" gives
        // 未选择优惠券, an empty coupon id gives 暂无优惠券, and anything else shows the discount as
        // -￥amount.
        if(data.getHb() != null ){
            if("0".equals(has_coupon)){
                couponTitleTv.setText("未选择优惠券");
            }else{
                if(data.getHb().getCid()==null || data.getHb().getCid().isEmpty())
                    couponTitleTv.setText("暂无优惠券");
                else
                    couponTitleTv.setText("-￥" +data.getHb().getCoupon_discount());
            }

        }else{
            couponTitleTv.setText("暂无优惠券");
        }
        // Keeps cid in step with the reply so the next request repeats the coupon the server
        // applied; "-1" pins the no-coupon choice across refreshes.
        if(data.getHb() != null ){
            if("0".equals(has_coupon)){
                cid = "-1";
            }else{
                if(!"-1".equals(cid))
                    cid = data.getHb().getCid();
        	}
        }

        // Copies the reply's address id so later requests keep the address the server chose; an
        // address with a null id makes address_id null, which is sent as empty.
        if(data.getAddress() != null )
            address_id = data.getAddress().getId();


        // A zero total, such as "0.00", switches the button to 免费获取 and hides the payment methods,
        // discount total and corporate transfer; a positive total shows 支付 and the payment
        // methods.
        if(Float.parseFloat(data.getTotal().getTotalPrice())==0 || data.getTotal().getTotalPrice().isEmpty()){
                upPayTv.setText("免费获取");
                payWayLl.setVisibility(View.GONE);
                discountTotalLl.setVisibility(View.GONE);
                corporateTransferTv.setVisibility(View.GONE);
            }else{
                upPayTv.setText("支付");
                payWayLl.setVisibility(View.VISIBLE);
                if("0".equals(has_coupon)){
                    discountTotalLl.setVisibility(View.GONE);
                }else{
                    discountTotalLl.setVisibility(View.VISIBLE);
                }
            }

        // Runs after the total-price block, so it has the final say on the discount-total row. The
        // row is hidden when total_discount is empty or zero, or when has_coupon is "0". For
        // example, a total of 10 with discount "0" ends hidden.
        if(data.getTotal().getTotal_discount().isEmpty() ||Float.parseFloat(data.getTotal().getTotal_discount())==0)
        {

            discountTotalLl.setVisibility(View.GONE);

        }else{
            if("0".equals(has_coupon)){
                discountTotalLl.setVisibility(View.GONE);
            }else{
                discountTotalLl.setVisibility(View.VISIBLE);
            }
        }
        /** 优惠 列表填充*/
        recyclerviewDiscount.setLayoutManager(new LinearLayoutManager(this));
        // The discount adapter is rebuilt on every reply. Its listener stores the chosen buy type
        // and requests again, so each choice produces a new reply and a new adapter.
        List<OrderIndexBean.DataEntity.Discount_listEntity> discount_list = data.getDiscount_list();
        submitOrderDiscountAdapter = new SubmitOrderDiscountAdapter(R.layout.submitorderdiscount_item,discount_list);
        recyclerviewDiscount.setAdapter(submitOrderDiscountAdapter);
            submitOrderDiscountAdapter.setSubmitOrderDiscountAdapterListener(new SubmitOrderDiscountAdapter.SubmitOrderDiscountAdapterListener() {
                @Override
                public void CalcDataOrrefreshUI(String buyType) {
                	buy_type = buyType;
                    requestDataRefreshView();  //重新请求更改数据
                }
            });
        // "0" hides the vip box and "1" fills it from vipbox, with is_check "0" drawing the
        // unselected radio; any other value leaves vipRel as the shop_type passes left it.
        if(data.getHas_vipBox().equals("0"))  //未开启
            vipRel.setVisibility(View.GONE);
        else  if(data.getHas_vipBox().equals("1")){  //开启
            vipRel.setVisibility(View.VISIBLE);
            vipTagsTv.setText(""+data.getVipbox().getTitle());
            vipDescTv.setText(""+data.getVipbox().getDiscount());
            vipSubDescTv.setText(""+data.getVipbox().getMsg());
            vipPriceTv.setText("￥"+data.getVipbox().getPrice());
            if(data.getVipbox().getIs_check().equals("0"))
                vipCheckRadio.setImageResource(R.mipmap.unselect_pay_red_item);
            else
                vipCheckRadio.setImageResource(R.mipmap.select_pay_red_item);
            vipTipTv.setText("提示："+data.getVipbox().getTs_msg());
        }

        // For online goods, the price text checks the order total for zero but shows the goods
        // price otherwise. Content types 1, 2 and 3 get audio, video and text-image labels; other
        // or non-numeric values leave the label unchanged.
        if(data.getGoods().getShop_type().equals("0")){   //显示虚拟资料的
            if(Float.parseFloat(data.getTotal().getTotalPrice())==0)
                onlinePrice.setText("免费");
            else
                onlinePrice.setText("￥"+data.getGoods().getPrice());
            onlineTitleTv.setText(""+data.getGoods().getTitle());
            try {
                switch (Integer.parseInt(data.getGoods().getContent_type())) {
                    case 1:
                        onlineTypeTv.setText("音频");
                        break;
                    case 2:
                        onlineTypeTv.setText("视频");
                        break;
                    case 3:
                        onlineTypeTv.setText("图文");
                        break;
                }
            }catch (Exception e){ }
            if(!isDestroyed())
                Glide.with(this).load(data.getGoods().getPic()).into(onlineImgIv);  //商品图片
            onlineLl.setVisibility(View.VISIBLE);
        }

        // Re-marks the fresh list from divTalkPostion so the chosen row stays checked across
        // refreshes. If the position is past the new list's end, no row is checked, but the
        // position is kept.
        if (data.getHc() != null) {

            hcData = data.getHc();
            divTalkTitle.setText(hcData.getTitle());
            // 单选模式

            div_talk_list = hcData.getList();
            for (int i = 0; i < div_talk_list.size(); i++) {
                if (divTalkPostion == i) {  //默认选择项
                    div_talk_list.get(i).setCheck(1);
                } else {  //未选择
                    div_talk_list.get(i).setCheck(0);
                }
            }

            divTalkRv.setLayoutManager(new LinearLayoutManager(this));
            SubmitDivTalkAdapter submitDivTalkAdapter = new SubmitDivTalkAdapter(R.layout.submitorderdiv_talk_item, div_talk_list);
            divTalkRv.setAdapter(submitDivTalkAdapter);
            // Single-choice toggle. With row 2 chosen, tapping row 2 clears every row and sets the
            // position to -1, while tapping row 0 checks only row 0 and stores 0. The whole list
            // is redrawn afterward.
            submitDivTalkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (divTalkPostion == position) {  //再次点击还原
                        for (int i = 0; i < div_talk_list.size(); i++) {
                            div_talk_list.get(i).setCheck(0);
                        }
                        divTalkPostion = -1;
                    } else {

                        for (int i = 0; i < div_talk_list.size(); i++) {
                            if (i == position) {  //选择
                                div_talk_list.get(i).setCheck(1);
                            } else {  //未选择
                                div_talk_list.get(i).setCheck(0);
                            }
                        }
                        divTalkPostion = position;

                    }
                    submitDivTalkAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_submitorder);
    }

    @OnClick({R.id.bookout_jia_tv, R.id.bookout_jian_tv, R.id.sele_alias_rel, R.id.sele_wx_rel234, R.id.corporate_transfer_tv,
    		  R.id.noaddress_rel ,R.id.hasaddress_rel,R.id.up_pay_tv,R.id.coupon_title_tv,R.id.tip_finish_ll
    		})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_title_tv:
                if (dataOrder == null) break;
                // Passes the goods id, the current cid and the goods' total price, with request
                // code 999, which onActivityResult matches to read the chosen coupon.
                WatJump.serializableJump(this,
                        new WatJumpBean().setGoods_id(dataOrder.getGoods().getId()).setRequestCode(1).setCid(cid).setTotalPrice(dataOrder.getGoods().getTotalPrice()),
                        CouponListActivity.class, 999);
                break;
            case R.id.bookout_jia_tv:
                // There is no upper limit here; clearing cid, unless has_coupon is "0", lets the
                // server pick a coupon for the new quantity.
                currentNum++;
                bookoutNumTv.setText(""+currentNum);
                if(!"0".equals(has_coupon)){
                    cid = null;
                }
                requestDataRefreshView();
                break;
            case R.id.bookout_jian_tv:
                // Tapping minus at 1 keeps 1 and shows a toast, but still sends a refresh request.
                if(currentNum<=1){
                    currentNum = 1;
                    WatToast.showToast("购买数量不可以少于1件");
                    bookoutNumTv.setText(""+currentNum);
                }else{
                    currentNum--;
                    bookoutNumTv.setText(""+currentNum);
                }
                if(!"0".equals(has_coupon)){
                    cid = null;
                }
                requestDataRefreshView();
                break;
            case R.id.sele_alias_rel:
                // The radio icons are swapped only when the choice actually changes; the flag is
                // set either way.
                if (isWxPayWayTag) {
                    alipayPayImgRadio.setImageResource(R.mipmap.select_pay_red_item);
                    wxPayImgRadio.setImageResource(R.mipmap.unselect_pay_red_item);
                }
                isWxPayWayTag = false;
                break;
            case R.id.sele_wx_rel234:
                if (!isWxPayWayTag) {
                    alipayPayImgRadio.setImageResource(R.mipmap.unselect_pay_red_item);
                    wxPayImgRadio.setImageResource(R.mipmap.select_pay_red_item);
                }
                isWxPayWayTag = true;
                break;
            case R.id.corporate_transfer_tv:     //跳转网页
                // Opens whatever curUrl holds as a link of type 1.
                WatJump.agreementJump(SubmitOrderActivity.this, new WatJumpBean().setLink_type(1).setLink(curUrl));
                break;


            case R.id.noaddress_rel:
	        case R.id.hasaddress_rel:    //跳转到地址管理页面
                // For shop_type "2", opens the reply's link with its link_type parsed as an int
                // and its wechat id. For "1", opens AddressListActivity in select mode with
                // request code 789. Other types do nothing.
                if (dataOrder == null) break;
                if (dataOrder.getGoods().getShop_type().equals("2") ){  //跳转到个户信息
                    WatJump.agreementJump(this, new WatJumpBean().setLink_type(Integer.parseInt(dataOrder.getLink_type())).setLink(dataOrder.getLink()).setWechat_id(dataOrder.getWechat_id()));
                }else if(dataOrder.getGoods().getShop_type().equals("1") ){   //跳转到收货地址管理页面
                    WatJump.serializableJump(this,new WatJumpBean().setIsSelect(1), AddressListActivity.class, 789);
                }
                break;

            case R.id.up_pay_tv:    //提交支付信息
                commitPayInfo();
                break;
            case R.id.tip_finish_ll:    //提示去完善信息
                // Request code 990 pairs with result code 1901 in onActivityResult, which triggers
                // a refresh.
                WatJump.jump(this, false, UserInformationActivity.class, 990);  //跳转个人信息页面
                break;
        }
    }

    /**
     * Checks the address for shop_type "1" and the user's id, name and phone for "2" before
     * building the pay request; a missing reply or goods returns silently.
     */
    private void commitPayInfo() {   //1是微信  2是支付宝 4是免费领取
        if(dataOrder==null || dataOrder.getGoods()==null )
            return ;
        if(dataOrder.getGoods().getShop_type().equals("1")){  //线下支付
            if(dataOrder.getAddress()==null || dataOrder.getAddress().getId()==null) {   //请完善地址信息
                WatToast.showToast("请增加收货地址信息");
                return;
            }
        }else if(dataOrder.getGoods().getShop_type().equals("2")){
            if(dataOrder.getUserInfo()==null ||dataOrder.getUserInfo().getId()==null||dataOrder.getUserInfo().getTruename().isEmpty()|| dataOrder.getUserInfo().getTel().isEmpty()) {   //请完善个人信息
                WatToast.showToast("请完善个人信息");
                return;
            }
        }
        // Takes the id of the last checked tag row; the click handler keeps at most one checked,
        // and a null list is caught, leaving hc_id empty.
        String selectedPrice = null;
        try {
            for(int i = 0 ;i<div_talk_list.size();i++){
                if(div_talk_list.get(i).getCheck()==1){
                    selectedPrice =  div_talk_list.get(i).getId();
                }
            }
        }catch (Exception e){}

        // Carries the same request fields as requestDataRefreshView, plus the message text and the
        // chosen tag id, but takes the goods id from the reply.
        HashMap<String, String> payMap = new HashMap<String, String>();
        payMap.put("id", dataOrder.getGoods().getId());  //商品的id
        payMap.put("buy_type", buy_type);    //优惠类型
        payMap.put("num", "" + currentNum);  //购买数量
        payMap.put("address_id", address_id!=null? address_id : "");  //收货地址的id
        payMap.put("mark", commitMark.getText().toString());   //留言
        payMap.put("cid", cid != null ? cid : "");  //使用的优惠卷
        payMap.put("price_id", priceListId != null ?priceListId : "");   //价格id
        payMap.put("hc_id", selectedPrice == null ? "" : selectedPrice);
        // A zero total, such as "0.00", asks for confirmation and adds pay_type 4 only on confirm,
        // while cancel sends nothing. Otherwise pay_type is 1 or 2, following isWxPayWayTag.
        if(Float.parseFloat(dataOrder.getTotal().getTotalPrice())==0){
           new WatDialog(this).editDlalog("提示","确定免费领取该商品？","取消","确定", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    payType = 4;
                    payMap.put("pay_type", "" + payType);
                    mPresenter.freeGetGoods(payMap);   //确定免费领取商品？
                }

                @Override
                public void cancleListener() {

                }
           });
        }else{
            if (isWxPayWayTag) {
                payType = 1;
                payMap.put("pay_type", "" + payType);
                mPresenter.wxOrderPay(payMap);
            } else {
                payType = 2;
                payMap.put("pay_type", "" + payType);
                mPresenter.aliOrderPay(payMap);
            }
        }
    }

    /**
     * 接受activity返回值调用这个方法*
     */
    @Override
    protected void onActivityResult(int requestCode,
                                   int resultCode, Intent data) {
        // Result 888 for request 999 and result 666 for any request take cid and has_coupon from
        // the returned bean. Result 987 for request 789 takes the picked address id, and result
        // 1901 for request 990 only refreshes. Each handled case reads the jump_data extra, then
        // requests the order index again.
        super.onActivityResult(requestCode, resultCode, data);
	      //优惠返回
        if(888 == resultCode && requestCode == 999){
            WatJumpBean watJmpBean = (WatJumpBean) data.getSerializableExtra("jump_data");
            cid = watJmpBean.getCid();
            has_coupon = watJmpBean.getHas_coupon();
            requestDataRefreshView();
        }

        if(666 == resultCode){
            WatJumpBean watJmpBean = (WatJumpBean) data.getSerializableExtra("jump_data");
            cid = watJmpBean.getCid();
            has_coupon = watJmpBean.getHas_coupon();
            requestDataRefreshView();
        }

        if(987 == resultCode && requestCode == 789){
            WatJumpBean watJmpBean = (WatJumpBean) data.getSerializableExtra("jump_data");
            address_id = watJmpBean.getAddressEditBean().getId();
            requestDataRefreshView();
        }

        if(1901 == resultCode && requestCode == 990){
            requestDataRefreshView();
        }
    }




}
