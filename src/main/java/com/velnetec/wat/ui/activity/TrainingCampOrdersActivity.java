/*
 * Runs an order screen for a training-camp product: it loads the user, asks the presenter for an
 * order summary, renders prices, discounts and sign-up contacts, and submits a free, wx or ali
 * order. Control goes initData → presenter.userInfo → userTodo → presenter.orderIndex →
 * showOrderIndex, and every later change (contacts, discount row, vip box, coupon) re-sends the
 * same order-index request through sendCalcPriceRequest, so showOrderIndex runs again. The fields
 * form shared state between these callbacks: the contact list, userStr, cid, has_coupon, buy_type
 * and isFirstOpen decide what each re-render does. Payment results finish the screen with result
 * 7900 after jumping to the link saved by sendLinkAndLinkTpye.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderPayBean;
import com.velnetec.wat.data.entity.OrderTrainingBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.TrainingContactAdapter;
import com.velnetec.wat.ui.adapter.TrainingYouhuiAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.TrainingCampOrdersModel;
import com.velnetec.wat.ui.presenter.TrainingCampOrdersPresenter;
import com.velnetec.wat.ui.view.TrainingCampOrdersAtView;
import com.velnetec.wat.ui.widget.ListViewInScrollView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own view for the presenter and as the wx pay listener, so presenter results and
 * payment outcomes both arrive as method calls on this activity.
 */
public class TrainingCampOrdersActivity extends BaseActivity<TrainingCampOrdersModel, TrainingCampOrdersAtView, TrainingCampOrdersPresenter> implements TrainingCampOrdersAtView, WXPayEntryActivity.WXPayListener {
    @BindView(R.id.sign_info_lv)
    ListViewInScrollView signInfoLlv;
    @BindView(R.id.sigin_go_contact)
    TextView siginGoContact;
    @BindView(R.id.sign_tip)
    TextView signTip;
    @BindView(R.id.shopdesc)
    TextView shopDesc;
    @BindView(R.id.sign_num)
    TextView signNum;
    @BindView(R.id.sing_num_item)
    TextView singNumItem;
    @BindView(R.id.good_single_price)
    TextView goodsinglePrice;
    @BindView(R.id.activity_recommend_content)
    TextView activityRecommendContent;
    @BindView(R.id.total_amout_cont)
    TextView totalAmoutCont;
    @BindView(R.id.total_huiyou_cont)
    TextView totalHuiyouCont;
    @BindView(R.id.wx_pay_img_radio)
    ImageView wxPayImgRadio;
    @BindView(R.id.alipay_pay_img_radio)
    ImageView alipayPayImgRadio;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.has_yiyouhui)
    LinearLayout hasYiyouhui;
    @BindView(R.id.pay_info_layout)
    LinearLayout payInfoLayout;
    @BindView(R.id.youhui_listview)
    ListViewInScrollView youhuiListview;
    @BindView(R.id.big_finsh_radio)
    ImageView bigFinshRadio;
    @BindView(R.id.big_info_layout)
    RelativeLayout bigInfoLayout;
    @BindView(R.id.tip_msg_vip)
    TextView tipMsgVip;
    @BindView(R.id.message_con)
    RelativeLayout messageCon;
    @BindView(R.id.fish_hui_tag)
    TextView fishhuitag;
    @BindView(R.id.fish_huititle)
    TextView fishhuititle;
    @BindView(R.id.fish_huidiscount)
    TextView fishhuidiscount;
    @BindView(R.id.fish_huiprice)
    TextView fishhuiprice;
    @BindView(R.id.tvtvsxxx)
    TextView tvtv;


    private String goods_id;//商品ID
    private String price_id;//规格ID
    private String number;//商品数量
    /**
     * Starts false, so the ali path is used at checkout until the wx radio is tapped.
     */
    private boolean isWxPayWayTag;//是否是微信支付
    private TrainingContactAdapter trainingContactAdapter;
    private List<TraningContactPhoneBean> traningContactList;
    private TrainingYouhuiAdapter trainingYouhuiAdapter;
    /**
     * Written just before each pay request and sent as the "pay_type" parameter.
     */
    private int payType;//支付方式  1:微信,2:支付宝,4:免费支付
    private String cid;//优惠券ID
    /**
     * JSON array of {"name","phone"} objects, rebuilt each time the contact list changes and sent
     * as the "users" parameter.
     */
    private String userStr;//报名人的姓名和手机号(JSON)
    /**
     * When true, the next button returns without doing anything.
     */
    private boolean buyOverTag;//是否参加过此课程
    /**
     * Latest order-index response; the click handlers read it, so they need at least one response
     * to have arrived.
     */
    OrderTrainingBean.DataEntity orderIndexData;
    /**
     * Kept as a field so the discount row click listener can read each row's is_check and
     * buy_type.
     */
    private List<OrderTrainingBean.DataEntity.Discount_listEntity> discount_list;
    /**
     * Null until the coupon page answers; the value "0" is treated below as no coupon chosen.
     */
    private String has_coupon;
    /**
     * Set by sendLinkAndLinkTpye; holds the order id instead of a link when link_type is "52".
     */
    private String link;//回调链接
    private String link_type;
    /**
     * Stays true until the user changes a discount, the vip box, the coupon or picks a non-empty
     * contact list; while true, showOrderIndex adds the user as first contact and builds the
     * contact adapter.
     */
    private boolean isFirstOpen = true;
    private String buy_type = "0";//优惠类型，0为未勾选
    @Override
    protected void initData() {
        // Without a jump bean the three IDs stay null, and the later `+ ""` concatenations send
        // the text "null" for them.
        if (watJumpBean != null) {
            goods_id = watJumpBean.getGoods_id();
            price_id = watJumpBean.getPrice_id();
            number = watJumpBean.getNumber();
        }
        mPresenter.userInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Sets the page title, hides the right icon and lets the left icon close the screen.
        new TitleBarView(this).setCenterTitle(getString(R.string.page_CommitTrainingOrder)).showRightIcon(false).clickLeftIvLeave(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainingcamporders;
    }

    @Override
    protected TrainingCampOrdersPresenter createPresenter() {
        return new TrainingCampOrdersPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_trainingcamporders);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; the presenter callbacks below write to those views, so this
        // must happen after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void userTodo(UserInfoBean userInfoBean) {
        traningContactList = new ArrayList<>();

        //默认进来时添加用户自己
        List<Map<String, String>> sendList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("name", userInfoBean.getData().getTruename());
        map.put("phone", userInfoBean.getData().getTel());
        sendList.add(map);
        userStr = new Gson().toJson(sendList);
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("id", goods_id + "");
        requestMap.put("num", "0");
        requestMap.put("csid", price_id + "");
        // cid is null on the first request, so an empty string is sent instead.
        requestMap.put("cid", cid != null ? cid : "");
        requestMap.put("buy_type", buy_type);
        mPresenter.orderIndex(requestMap);
    }

    @Override
    public void userError() {
        // Only clears the list before any user change, and only if userTodo already created it.
        if (isFirstOpen && traningContactList != null) {
            traningContactList.clear();
        }
    }

    //保存下单后跳转的链接，免费领取时直接跳转
    @Override
    public void sendLinkAndLinkTpye(OrderPayBean paylinkBean, boolean Tag) {
        link_type = paylinkBean.getData().getLink_type();
        // For link_type "52" the order id is kept as the link; any other type keeps the link from
        // the response.
        if ("52".equals(link_type)) {
            link = paylinkBean.getData().getOrder_id();
        } else {
            link = paylinkBean.getData().getLink();
        }
        // Tag true means no payment step follows, so the jump happens at once; Integer.parseInt
        // throws NumberFormatException if link_type is not numeric.
        if (Tag) {
            WatJump.agreementJump(this, new WatJumpBean().setLink(link).setLink_type(Integer.parseInt(link_type)));
            setResult(7900);
            finish();
        }
    }

    @Override
    public void showOrderIndex(OrderTrainingBean.DataEntity dataEntity) {
        orderIndexData = dataEntity;
        // Both optional panels start hidden and are shown again below only if this response asks
        // for them.
        bigInfoLayout.setVisibility(View.GONE);
        messageCon.setVisibility(View.GONE);

        shopDesc.setText("" + dataEntity.getGoods().getTitle());
        signTip.setText(dataEntity.getXly_msg());
        goodsinglePrice.setText("¥ " + dataEntity.getGoods().getPrice());
        // The count is written before the user is added to the list, and rewritten at the self-add
        // step below.
        signNum.setText("（" + traningContactList.size() + "人）");
        singNumItem.setText("x" + traningContactList.size());

        totalAmoutCont.setText("¥" + dataEntity.getTotal().getTotalPrice());
        totalHuiyouCont.setText("¥" + dataEntity.getTotal().getTotal_discount());

        String buy_over = dataEntity.getBuy_over();
        // Blocks checkout only when buy_over is "1" and nobody is on the contact list; any other
        // combination re-enables the button.
        if ("1".equals(buy_over) && traningContactList.size() == 0) {
            buyOverTag = true;
            nextBtn.setBackgroundResource(R.mipmap.login_btn_grey);
        } else {
            buyOverTag = false;
            nextBtn.setBackgroundResource(R.mipmap.login_btn);
        }
        // The user is added as a contact only when buy_over is "0" and no user change has happened
        // yet.
        if ("0".equals(buy_over)) {
            if (isFirstOpen) {
                TraningContactPhoneBean traningContactPhoneBeanSelf = new TraningContactPhoneBean();
                // The ID is the current thread's CPU time in milliseconds, turned into text.
                traningContactPhoneBeanSelf.set_ID(SystemClock.currentThreadTimeMillis() + "");
                traningContactPhoneBeanSelf.set_phone(dataEntity.getUserInfo().getPhone());
                traningContactPhoneBeanSelf.set_name(dataEntity.getUserInfo().getTruename());
                traningContactPhoneBeanSelf.setHasAdded(1);
                traningContactList.add(traningContactPhoneBeanSelf);
                signNum.setText("（" + traningContactList.size() + "人）");
                singNumItem.setText("x" + traningContactList.size());
            }
        }
        // The contact adapter is built once; later responses only refresh it, because the list
        // object it holds is the same one changed elsewhere.
        if (isFirstOpen) {
            //首次进入,展示报名人数管理的配置信息
            trainingContactAdapter = new TrainingContactAdapter(this, dataEntity.getGoods().getPrice(), traningContactList, new TrainingContactAdapter.TrainingContactItemClickListener() {
                @Override
                public void click(int postion) {
                    // Deleting is refused when one contact is left, so the order never goes out
                    // with zero sign-ups from this path.
                    if (traningContactList.size() > 1) {
                        //删除一条数据
                        //弹出dialog确定
                        new WatDialog(TrainingCampOrdersActivity.this).editDlalog("提示", "是否删除本条信息？", "取消", "确定", new WatDialog.DialogListener() {
                            @Override
                            public void sureListener() {
                                // After removal, userStr is rebuilt from the remaining contacts
                                // and the price is asked for again with the new count.
                                traningContactList.remove(postion);
                                trainingContactAdapter.notifyDataSetChanged();
                                List<Map<String, String>> sendList = new ArrayList<>();
                                for (int i = 0; i < traningContactList.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("name", traningContactList.get(i).get_name());
                                    map.put("phone", traningContactList.get(i).get_phone());
                                    sendList.add(map);
                                }
                                userStr = new Gson().toJson(sendList);
                                sendCalcPriceRequest();
                            }

                            @Override
                            public void cancleListener() {

                            }
                        });
                    } else {
                        WatToast.showToast("至少保留一个报名信息");
                    }
                }
            });
            signInfoLlv.setAdapter(trainingContactAdapter);
        } else {
            trainingContactAdapter.notifyDataSetChanged();
        }

        // Label rule: no hb object → "暂无优惠券"; has_coupon "0" → "未选择优惠券"; hb with empty cid →
        // "暂无优惠券"; otherwise the coupon discount with a minus sign.
        if (dataEntity.getHb() != null) {
            if ("0".equals(has_coupon)) {
                activityRecommendContent.setText("" + "未选择优惠券");
            } else {
                if (dataEntity.getHb().getCid() == null || dataEntity.getHb().getCid().isEmpty()) {
                    activityRecommendContent.setText("" + "暂无优惠券");
                } else {
                    activityRecommendContent.setText("-￥" + dataEntity.getHb().getCoupon_discount());
                }
            }
        } else {
            activityRecommendContent.setText("" + "暂无优惠券");
        }

        // Keeps cid in step with the response: has_coupon "0" forces "-1", and a "-1" cid is never
        // replaced by the server's cid. Example: cid null and has_coupon null → cid takes hb's
        // cid; once the user picks no coupon, cid stays "-1" on every later request.
        if (dataEntity.getHb() != null) {
            if ("0".equals(has_coupon)) {
                cid = "-1";
            } else {
                if (!"-1".equals(cid)) {
                    cid = dataEntity.getHb().getCid();
                }
            }
        }


        // A total that parses to zero switches the button to the free label and hides the payment
        // choices and discount row.
        if (Float.parseFloat(dataEntity.getTotal().getTotalPrice()) == 0 || dataEntity.getTotal().getTotalPrice().isEmpty()) {
            nextBtn.setText("免费获取");
            payInfoLayout.setVisibility(View.GONE);
            hasYiyouhui.setVisibility(View.GONE);
        } else {
            nextBtn.setText("支付");
            payInfoLayout.setVisibility(View.VISIBLE);
            if ("0".equals(has_coupon)) {
                hasYiyouhui.setVisibility(View.GONE);
            } else {
                hasYiyouhui.setVisibility(View.VISIBLE);
            }
        }
        // This check runs after the total check, so a zero or empty total discount hides the
        // discount row even when the price is non-zero.
        if (dataEntity.getTotal().getTotal_discount().isEmpty() || Float.parseFloat(dataEntity.getTotal().getTotal_discount()) == 0) {
            hasYiyouhui.setVisibility(View.GONE);
        } else {
            if ("0".equals(has_coupon)) {
                hasYiyouhui.setVisibility(View.GONE);
            } else {
                hasYiyouhui.setVisibility(View.VISIBLE);
            }
        }

        // The discount adapter is rebuilt on every response, so its rows always show the latest
        // is_check values.
        discount_list = dataEntity.getDiscount_list();
        trainingYouhuiAdapter = new TrainingYouhuiAdapter(this, discount_list, new TrainingYouhuiAdapter.TrainingYouhuiClickListener() {
            @Override
            public void click(int postion) {
                isFirstOpen = false;
                // Tapping an unchecked row selects its buy_type; tapping the checked row resets
                // buy_type to "0", so at most one discount type is sent.
                if (discount_list.get(postion).getIs_check().equals("0")) {
                    buy_type = discount_list.get(postion).getBuy_type();
                    sendCalcPriceRequest();
                } else {
                    buy_type = "0";
                    sendCalcPriceRequest();
                }
            }
        });
        youhuiListview.setAdapter(trainingYouhuiAdapter);
        // has_vipBox "0" hides the panel and "1" fills it; any other value leaves it hidden from
        // the reset at the top.
        if (dataEntity.getHas_vipBox().equals("0")) {
            bigInfoLayout.setVisibility(View.GONE);
        } else if (dataEntity.getHas_vipBox().equals("1")) {
            bigInfoLayout.setVisibility(View.VISIBLE);

            fishhuitag.setText("" + dataEntity.getVipbox().getTitle());
            fishhuititle.setText("" + dataEntity.getVipbox().getDiscount());
            fishhuidiscount.setText("" + dataEntity.getVipbox().getMsg());
            fishhuiprice.setText("￥" + dataEntity.getVipbox().getPrice());
            // The radio image follows the server's is_check, so the panel only shows what the last
            // request chose.
            if (dataEntity.getVipbox().getIs_check().equals("0")) {
                bigFinshRadio.setImageResource(R.mipmap.unselect_pay_red_item);
            } else {
                bigFinshRadio.setImageResource(R.mipmap.select_pay_red_item);
            }
            tipMsgVip.setText("提示：" + dataEntity.getVipbox().getTs_msg());
        }
    }

    /**
     * 重新请求订单接口，计算价格
     */
    private void sendCalcPriceRequest() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("id", goods_id + "");
        requestMap.put("num", traningContactList.size() + "");
        requestMap.put("csid", price_id + "");
        requestMap.put("cid", cid != null ? cid : "");
        requestMap.put("buy_type", buy_type);
        requestMap.put("users", userStr);
        mPresenter.orderIndex(requestMap);
    }

    @OnClick({R.id.wx_pay_img_radio, R.id.alipay_pay_img_radio, R.id.next_btn, R.id.activity_recommend_content, R.id.sigin_go_contact, R.id.big_finsh_radio, R.id.sign_num})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sign_num:
                // Does nothing until sendLinkAndLinkTpye has saved a link type.
                if (link_type == null) {
                    break;
                }
                WatJump.agreementJump(this, new WatJumpBean().setLink(link).setLink_type(Integer.parseInt(link_type)));
                finish();
                break;
            case R.id.big_finsh_radio:
                // Toggles the vip box the same way as a discount row: unchecked selects its
                // buy_type, checked resets buy_type to "0".
                isFirstOpen = false;
                if (orderIndexData.getVipbox().getIs_check().equals("0")) {
                    buy_type = orderIndexData.getVipbox().getBuy_type();
                } else {
                    buy_type = "0";
                }
                sendCalcPriceRequest();
                break;
            case R.id.wx_pay_img_radio:
                // The images change only when the choice changes; the flag is set either way.
                if (!isWxPayWayTag) {
                    alipayPayImgRadio.setImageResource(R.mipmap.unselect_pay_red_item);
                    wxPayImgRadio.setImageResource(R.mipmap.select_pay_red_item);
                }
                isWxPayWayTag = true;
                break;
            case R.id.alipay_pay_img_radio:
                if (isWxPayWayTag) {
                    wxPayImgRadio.setImageResource(R.mipmap.unselect_pay_red_item);
                    alipayPayImgRadio.setImageResource(R.mipmap.select_pay_red_item);
                }
                isWxPayWayTag = false;
                break;
            case R.id.sigin_go_contact:
                //跳转联系人信息管理页面
                intent = new Intent(this, TrainingContactManagerActivity.class);
                intent.putExtra("goodsID", goods_id);
                intent.putExtra("SpecificationsID", price_id);
                // The list is an ArrayList, so the cast succeeds; the result comes back in
                // onActivityResult with request code 100.
                intent.putExtra("listData", (Serializable) traningContactList);
                startActivityForResult(intent, 100);
                break;

            case R.id.activity_recommend_content:
                // Clearing the flag keeps the next response from adding the user again or
                // rebuilding the contact adapter.
                isFirstOpen = false;
                // The coupon page takes and answers a WatJumpBean, as SubmitOrderActivity uses it.
                // When has_coupon is "0", an empty cid opens it with nothing preselected.
                WatJump.serializableJump(this, new WatJumpBean().setGoods_id(orderIndexData.getGoods().getId()).setRequestCode(1)
                                .setCid("0".equals(has_coupon) ? "" : cid).setTotalPrice(orderIndexData.getGoods().getTotalPrice()),
                        CouponListActivity.class, 999);

                break;
            case R.id.next_btn:
                // buy_over "1" with an empty contact list makes this a no-op.
                if (buyOverTag) {
                    return;
                }
                //1：首先判断商品是否是全球分馆类型的
                // 2：不是全球馆的商品直接提交到后台  是全球分馆的商品需要判断用户信息是否已经完善
                // 3：判断商品是否是免费还是付费的  免费走免费购买的接口  付费走微信或者支付宝支付
                if (!orderIndexData.getGoods().getShop_type().equals("1")
                        && orderIndexData.getGoods().getShop_type().equals("2")) {
                    //全球分馆  1 完善信息  2提交订单  3付费
                    if (orderIndexData.getUserInfo() == null || orderIndexData.getUserInfo().getId() == null || orderIndexData.getUserInfo().getTruename().isEmpty() || orderIndexData.getUserInfo().getTel().isEmpty()) {
                        //去完善信息
                        WatToast.showToast("请完善个人信息");
                        return;
                    }
                }


                // userStr is rebuilt here so the order sends the contacts shown now, not an older
                // snapshot.
                List<Map<String, String>> sendList = new ArrayList<>();
                for (int i = 0; i < traningContactList.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", traningContactList.get(i).get_name());
                    map.put("phone", traningContactList.get(i).get_phone());
                    sendList.add(map);
                }
                userStr = new Gson().toJson(sendList);
                HashMap<String, String> requestMap = new HashMap<>();
                requestMap.put("id", orderIndexData.getGoods().getId());
                requestMap.put("buy_type", buy_type);
                requestMap.put("num", traningContactList.size() + "");
                requestMap.put("cid", cid != null ? cid : "");
                requestMap.put("csid", price_id != null ? price_id : "");
                requestMap.put("users", userStr);

                // The choice uses the total from the last response; a zero total goes through a
                // confirm dialog to the free request with pay_type 4.
                if (Float.parseFloat(orderIndexData.getTotal().getTotalPrice()) == 0) {
                    //免费领取弹出dialog
                    new WatDialog(TrainingCampOrdersActivity.this).editDlalog("提示", "确定免费领取该商品？", "取消", "确定", new WatDialog.DialogListener() {
                        @Override
                        public void sureListener() {
                            payType = 4;
                            // The map built above is captured by the dialog and only gets pay_type
                            // once the user confirms.
                            requestMap.put("pay_type", payType + "");
                            mPresenter.freeGetGoods(requestMap);
                        }

                        @Override
                        public void cancleListener() {

                        }
                    });
                } else {
                    // Otherwise pay_type 1 goes to wxOrderPay and 2 to aliOrderPay, following the
                    // radio state.
                    if (isWxPayWayTag) {
                        payType = 1;
                        requestMap.put("pay_type", payType + "");
                        mPresenter.wxOrderPay(requestMap);
                    } else {
                        payType = 2;
                        requestMap.put("pay_type", payType + "");
                        mPresenter.aliOrderPay(requestMap);
                    }
                }
                break;

        }
    }

    //接收优惠券和报名联系人选择的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A coupon result from request 999 updates cid and has_coupon, then recalculates.
        if (resultCode == 888 && requestCode == 999) {
            WatJumpBean coupon = (WatJumpBean) data.getSerializableExtra("jump_data");
            cid = coupon.getCid();
            has_coupon = coupon.getHas_coupon();
            //重新请求订单接口，计算价格
            sendCalcPriceRequest();
        }

        // Result 666 is accepted from any request. The coupon page hands back the cid it was given.
        if (resultCode == 666) {
            WatJumpBean coupon = (WatJumpBean) data.getSerializableExtra("jump_data");
            has_coupon = coupon.getHas_coupon();
            cid = coupon.getCid();
            sendCalcPriceRequest();
        }
        // Result 1901 for request 990 only triggers a recalculation.
        if (resultCode == 1901 && requestCode == 990) {
            sendCalcPriceRequest();
        }

        // Contact picker result: the list is replaced by the selection, duplicates by phone are
        // dropped, userStr is rebuilt and the price recalculated.
        if (requestCode == 100 && resultCode == 200) {
            List<TelBookBean.DataEntity> select_list = (List<TelBookBean.DataEntity>) data.getExtras().getSerializable("select_list");

            // An empty selection leaves isFirstOpen as it was, and still clears the list below.
            if (select_list.size() != 0) {
                isFirstOpen = false;
            }
            // The list is cleared in place because the contact adapter holds this same list
            // object.
            traningContactList.clear();
            for (int i = 0; i < select_list.size(); i++) {
                TraningContactPhoneBean traningContactPhoneBean1 = new TraningContactPhoneBean();
                traningContactPhoneBean1.set_ID(select_list.get(i).getId());
                traningContactPhoneBean1.set_phone(select_list.get(i).getPhone());
                traningContactPhoneBean1.set_name(select_list.get(i).getName());
                traningContactPhoneBean1.setHasAdded(1);
                traningContactList.add(traningContactPhoneBean1);
            }
            //剔除相同的手机号码
            for (int i = 0; i < traningContactList.size() - 1; i++) {
                for (int j = traningContactList.size() - 1; j > i; j--) {
                    if (traningContactList.get(j).get_phone().equals(traningContactList.get(i).get_phone())) {
                        traningContactList.remove(j);
                    }
                }
            }
            //更新数据
            List<Map<String, String>> sendList = new ArrayList<>();
            for (int i = 0; i < traningContactList.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("name", traningContactList.get(i).get_name());
                map.put("phone", traningContactList.get(i).get_phone());
                sendList.add(map);
            }
            userStr = new Gson().toJson(sendList);
            sendCalcPriceRequest();
        }
    }

    //支付宝支付回调-成功
    @Override
    public void aliasPaySuccess(String aliasOrderId) {
        WatToast.showToast("支付成功");
        WatJump.agreementJump(this, new WatJumpBean().setLink(link).setLink_type(Integer.parseInt(link_type)));
        setResult(7900);
        finish();
    }

    //支付宝支付回调-失败
    @Override
    public void aliasPayFailure() {
        WatToast.showToast("支付宝支付失败");

    }

    //微信支付回调
    @Override
    public void wxPaysuccess(String wxCallBackOrderId) {
        WatToast.showToast("支付成功");
        WatJump.agreementJump(this, new WatJumpBean().setLink(link).setLink_type(Integer.parseInt(link_type)));
        setResult(7900);
        finish();
    }

    @Override
    public void wxPayFailure(String errMsgStr) {
        WatToast.showToast("微信支付失败");

    }

    @Override
    public void wxPaycancle() {
        WatToast.showToast("取消微信支付");
    }

}
