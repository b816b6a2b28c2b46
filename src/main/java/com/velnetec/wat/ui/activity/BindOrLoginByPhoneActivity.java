/*
 * Shows a phone-number screen that either logs a user in or binds or changes a phone number,
 * depending on the view type in watJumpBean and on whether the stored user info already holds a
 * phone. initView picks the mode and the title. initData loads an area-code list from an asset
 * JSON and wires a picker that updates currentCode. sendCode and bindOrLogin both put that code in
 * front of the typed number unless it is 86, build a parameter map and hand it to the presenter.
 * The presenter calls back through sendSmsResult, heartbeat, finishTimer, logined and binded,
 * which drive the send button's countdown, the loading view and navigation.
 */
package com.velnetec.wat.ui.activity;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.GlobalRoamingBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.BindOrLoginByPhoneModel;
import com.velnetec.wat.ui.presenter.BindOrLoginByPhonePresenter;
import com.velnetec.wat.ui.view.BindOrLoginByPhoneAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.JsonDataUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WatVibatorUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the activity and as the view interface its presenter calls back into; the
 * presenter comes from createPresenter.
 */
public class BindOrLoginByPhoneActivity extends BaseActivity<BindOrLoginByPhoneModel, BindOrLoginByPhoneAtView, BindOrLoginByPhonePresenter> implements BindOrLoginByPhoneAtView {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.phone_bg)
    RelativeLayout phoneBg;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.ve_code_bg)
    LinearLayout veCodeBg;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.iagress_iv)
    ImageView iagressIv;
    @BindView(R.id.login_user_tv)
    TextView loginUserTv;
    @BindView(R.id.logins_tv)
    TextView loginsTv;
    @BindView(R.id.text_login)
    LinearLayout textLogin;
    @BindView(R.id.bind_login_btn)
    TextView bindLoginBtn;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.agress_ll)
    LinearLayout agress_ll;
    @BindView(R.id.areacode_ll)
    LinearLayout areacodeLl;
    @BindView(R.id.areacode_tv)
    TextView areacodeTv;

    private TitleBarView titleBarView;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * 1 首次绑定手机号  2 更换绑定的手机号
     */
    private int bindType = 1;
    /**
     * Set in initView and also returned by UMCountCurrentPageTitle, so it stays empty until
     * initView has run.
     */
    String activityTitle = "";
    @Override
    protected void initData() {
        Gson gson=new Gson();
        // Parses the globalRoaming.json asset into region entries; list and listcode are filled in
        // step, so picker row i maps to the code at listcode index i.
        final List<GlobalRoamingBean.ListBean> list1 = gson.fromJson(JsonDataUtil.getJson(BindOrLoginByPhoneActivity.this,"globalRoaming.json"), GlobalRoamingBean.class).getList();
        final List<String> list = new ArrayList<>();
        final List<String> listcode = new ArrayList<>();

        for (int i=0;i<list1.size();i++){
            // A label joins getNno, getCn and "+" with getNo; for example an entry whose getNo is
            // 44 gives a label ending in " +44" and a listcode entry of "44".
            list.add(list1.get(i).getNno()+"  "+list1.get(i).getCn()+" +"+list1.get(i).getNo());
            listcode.add(list1.get(i).getNo()+"");
        }

        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both list and listcode; dropindex keeps it so the next opening
                // starts on the last choice through setSelectOptions.
                currentCode=listcode.get(options1);
                dropindex=options1;
                areacodeTv.setText(" +"+currentCode);
            }
        });
        // Matches the initial currentCode of "86"; a picked code is shown with a leading space,
        // this default without one.
        areacodeTv.setText("+86");
        areacodeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The same builder is configured and built again on every tap, so each opening gets
              // a new picker preselected at dropindex.
              OptionsPickerView optionsPickerView=  optionsPickerBuilder.setSubmitColor(Color.parseColor("#E60012"))
                        .setCancelColor(Color.parseColor("#E60012"))
                        .setDividerColor(Color.parseColor("#E60012"))
                        .setSubmitText("选中")
                        .setCancelText("取消")
                        .setTitleText("选择所在国家区号")
                        .setDividerColor(Color.BLACK)
                        .setSelectOptions(dropindex)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(16)
                        .build();
                optionsPickerView.setPicker(list);
                optionsPickerView.show();
            }
        });
    }

    /**
     * Reads the MMPrefix.json asset line by line into one string without line breaks; on an
     * IOException the stack trace is printed and whatever was read so far, possibly nothing, is
     * returned.
     */
    private String initMaps() {
        AssetManager mgr = this.getResources().getAssets();
        StringBuilder stringBuilder = new StringBuilder();
        String jsonDatas = "";   //用来保存获取到的文件字符串
        InputStream inputStream;
        InputStreamReader reader;
        try {
            inputStream = mgr.open("MMPrefix.json");
            reader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(reader);
            String line = null;
            //分行读取
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        jsonDatas = stringBuilder.toString();
        return jsonDatas;

    }

    @Override
    protected void initView() {
        //标题栏
        titleBarView = new TitleBarView(this)
                .showRightIcon(false)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        toLeave();
                    }
                    @Override
                    public void clickRightListener(View view) {
                    }
                });
        // Must run before the title is chosen, because the title in bind mode depends on bindType.
        judgeBindType();
        // View type 1 is login and 2 is binding; any other value leaves activityTitle empty and
        // the button text as the layout sets it.
        if (watJumpBean.getViewType() == 1) {
            activityTitle="手机号登录";
            bindLoginBtn.setText("登录");
        } else if (watJumpBean.getViewType() == 2){
            bindLoginBtn.setText("绑定");
            if (bindType == 1) {
                activityTitle="绑定手机号";
            } else {
                activityTitle="设置新手机号";
            }
        }
        titleBarView.setCenterTitle(activityTitle);
        // The helper wraps loadingViewPocLl; bindOrLogin shows it and the result callbacks switch
        // back to content.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
    }

    /**
     * With no stored user info the user is sent to UserLoginActivity, with a warning toast outside
     * login mode; with stored user info the screen just finishes.
     */
    private void toLeave() {
        if (WatPreferences.getUserInfoBean() == null) {

            WatJump.jump(BindOrLoginByPhoneActivity.this, false, UserLoginActivity.class);

            if (watJumpBean.getViewType() != 1){
                WatToast.showToast("未能完善手机号绑定流程");
            }
        }else {
            finish();
        }
    }

    /**
     * 判断是绑定还是设置新手机号
     */
    private void judgeBindType() {
        // A stored user with a non-empty phone means changing the number (2); no stored user, or
        // one with an empty phone, means first binding (1). getPhone must not be null here, or
        // isEmpty throws.
        if (WatPreferences.getUserInfoBean() != null){//本机可能存在登录过情况
            bindType = 2;
            //曾经绑定过手机号
            if (!WatPreferences.getUserInfoBean().getPhone().isEmpty()){
                bindType = 2;
            }else {
                bindType = 1;
            }
        }else {
            bindType = 1;
        }
    }

    /**
     * Agreement checkbox state, false until the user taps iagressIv; bind_login_btn will not
     * proceed while it is false.
     */
    private boolean agressTag;

    @Override
    protected BindOrLoginByPhonePresenter createPresenter() {
        return new BindOrLoginByPhonePresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return activityTitle;
    }

    /**
     * Area code added in front of the typed number; "86" means nothing is added. dropindex is the
     * picker row last chosen and starts at 0.
     */
    String currentCode="86";
    int dropindex=0;
    @OnClick({R.id.send_code_btn, R.id.iagress_iv, R.id.bind_login_btn, R.id.login_user_tv, R.id.logins_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_btn:
                // Moves focus to the code field before the SMS request so the user can type the
                // code next.
                codeEt.setFocusable(true);
                codeEt.setFocusableInTouchMode(true);
                codeEt.requestFocus();
                codeEt.requestFocus();
                /**
                 * 获取验证码
                 */
                sendCode();
                break;
            case R.id.iagress_iv:
                if (agressTag) {
                    agressTag = false;
                    iagressIv.setImageResource(R.mipmap.unselected_ent_icon);
                } else {
                    agressTag = true;
                    iagressIv.setImageResource(R.mipmap.selected_pk_icon);
                }

                break;
            case R.id.bind_login_btn:
                //绑定手机号
                if (!agressTag) {
                    // Shakes the agreement row 15 px left and back: one pass plus 7 repeats makes
                    // 8 passes of 30 ms, 240 ms in all, and with REVERSE an even count ends where
                    // it began.
                    TranslateAnimation trMove = new TranslateAnimation(0, -15, 0, 0);
                    trMove.setDuration(30);
                    //不停的抖啊抖
                    trMove.setRepeatCount(7);
                    //恢复位置
                    trMove.setRepeatMode(Animation.REVERSE);
                    agress_ll.startAnimation(trMove);
                    WatVibatorUtils.Vibrate(this, 50);
                    return;
                }
                bindOrLogin();
                break;
            // Both agreement links open AgreementActivity with a link type (1 here, 2 for the
            // privacy link) and a URL built on Contact.H5_HOST.
            case R.id.login_user_tv:
                //User Agreement
                WatJump.serializableJump(BindOrLoginByPhoneActivity.this,
                        new WatJumpBean()
                                .setLink_type(1)
                                .setLink(Contact.H5_HOST+ "index.php/html/index"),
                        AgreementActivity.class);
                break;
            case R.id.logins_tv:
                //Privacy Policy
                WatJump.serializableJump(BindOrLoginByPhoneActivity.this,
                        new WatJumpBean()
                                .setLink_type(2)
                                .setLink(Contact.H5_HOST+ "html/agree"),
                        AgreementActivity.class);
                break;
        }
    }

    /**
     * Checks the phone first and then the code, adds the area code, shows the loading view and
     * picks the presenter call. View type 1 logs in, bindType 1 does a first binding, and bindType
     * 2 changes the number. An empty field only shows a toast, because the loading view comes
     * after the checks.
     */
    private void bindOrLogin() {
        String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        if (phone.isEmpty()) {
            WatToast.showToast("请填写手机号");
            return;
        }if (code.isEmpty()){
            WatToast.showToast("请填写验证码");
            return;
        }
        // For example, code 44 with input 7700 sends phone "447700", while with 86 the input is
        // sent unchanged; sendCode applies the same rule.
        if (!currentCode.equals("86")){
            phone=currentCode+phone;
        }
        watLoadViewHelper.showLoadingView(false);
        HashMap<String, String> maps = new HashMap<>();
        //双重身份
        if (watJumpBean.getViewType()==1){
            maps.put("phone", phone);
            maps.put("code", code);
            mPresenter.phoneLogin(maps);
        } else {
            if (bindType==1){//第一次绑定手机号
                maps.put("phone", phone);
                maps.put("code", code);
                // Only first binding sends an id, and it is taken from watJumpBean rather than
                // from stored user info.
                maps.put("id", watJumpBean.getUserId());
                mPresenter.wxLoginedBindPhone(maps);
            } else if (bindType==2){//更换绑定
                maps.put("phone", phone);
                maps.put("code", code);
                mPresenter.changePhone(maps);
            }
        }









    }

    /**
     * Disables the button first to block repeated taps, so every early return must enable it
     * again; after a send, sendSmsResult or finishTimer enables it.
     */
    private void sendCode() {
        sendCodeBtn.setEnabled(false);
        String phone = phoneEt.getText().toString();
        if (phone.isEmpty()) {
            sendCodeBtn.setEnabled(true);
            WatToast.showToast("请填写手机号");
            return;
        }
        // The code must go to the same number that bindOrLogin sends, area code included.
        if (!currentCode.equals("86")){
            phone=currentCode+phone;
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        // The SMS type follows the flow bindOrLogin will run: "login" for view type 1, "setphone"
        // for changing a number, "bind_wx" otherwise.
        if (watJumpBean.getViewType()==1){
            maps.put("type", "login");
        }else if (bindType == 2){
            maps.put("type", "setphone");
        }else {
            maps.put("type", "bind_wx");
        }
        mPresenter.sendSms(maps);
    }

    /**
     * Runs the default back handling and then toLeave, which may open the login screen when no
     * user is stored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toLeave();
    }

    /**
     * On NET_CODE_10000 the presenter timer starts and heartbeat and finishTimer take over the
     * button text; any other code restores the button so the user can retry. The server message is
     * shown as a toast either way.
     */
    @Override
    public void sendSmsResult(int code, String message) {
        if (code == Contact.NET_CODE_10000) {
            mPresenter.starTimer();
            sendCodeBtn.setText("60s后重试");
        } else {
            sendCodeBtn.setEnabled(true);
            sendCodeBtn.setText("获取验证码");
            sendCodeBtn.setTextColor(Color.parseColor("#E60012"));
        }
        WatToast.showToast(message);
    }

    /**
     * Switches the screen from loading back to content for any result code.
     */
    @Override
    public void phoneLoginResult(int code, String message) {
        watLoadViewHelper.showContentView();
    }

    @Override
    public void phoneBindResult(int code, String message) {
        watLoadViewHelper.showContentView();
    }

    /**
     * Receives the remaining seconds as text; for example "59" shows "59s后重试".
     */
    @Override
    public void heartbeat(String time) {
        sendCodeBtn.setText(time + "s后重试");
    }

    /**
     * Ends the countdown started in sendSmsResult and allows a new request.
     */
    @Override
    public void finishTimer() {
        sendCodeBtn.setEnabled(true);
        sendCodeBtn.setText("获取验证码");
    }

    @Override
    public void logined(UserInfoBean.DataBean dataBean) {
        // A label_status of "0" first opens UserLabelIdentityActivity; in every case this screen
        // then finishes and shows a success toast. Comparing in the order "0".equals keeps a null
        // status from throwing.
        if ("0".equals(dataBean.getLabel_status())){
            WatJump.jump(BindOrLoginByPhoneActivity.this,true, UserLabelIdentityActivity.class);
        }
        watLoadViewHelper.showContentView();
        finish();
        WatToast.showToast("登录成功");
        Log.e("loginedlogined",dataBean.getId()+"");
    }

    @Override
    public void binded(UserInfoBean.DataBean dataBean) {
        /**
         * 1，用户没有注册，这时登录需要重新登录实现注册登录合并操作
         */
        if (watJumpBean.getNeedBindedLoginAgain()==1){
            HashMap<String, String> maps = new HashMap<>();
            maps.put("city", watJumpBean.getWxLoginBean().getCity());
            maps.put("country", watJumpBean.getWxLoginBean().getCountry());
            maps.put("headimgurl", watJumpBean.getWxLoginBean().getIconurl());
            maps.put("language", watJumpBean.getWxLoginBean().getLanguage());
            maps.put("nickname", watJumpBean.getWxLoginBean().getName());
            maps.put("openid", watJumpBean.getWxLoginBean().getOpenid());
            maps.put("province", watJumpBean.getWxLoginBean().getProvince());
            // Sex is "1" when the gender is "男" and "2" for any other value; getGender must not be
            // null.
            maps.put("sex", watJumpBean.getWxLoginBean().getGender().equals("男")?"1":"2");
            maps.put("unionid", watJumpBean.getWxLoginBean().getUnionid());
            mPresenter.wxLogin(maps);
        }else {
            WatToast.showToast("绑定成功");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to the layout; the fields
        // stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindorloginbyphone;
    }

    /**
     * Clicks are wired by the ButterKnife binding and in initData, so nothing is added here.
     */
    @Override
    protected void initListener() {

    }
}
