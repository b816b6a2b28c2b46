/*
 * Form for creating or editing a delivery address: name, phone, region, street address and a
 * default flag. The screen is a view for CreateAddressPresenter, which parses the three-level
 * region data and hands it back through sendJsonData. It then reports the current picker positions
 * through sendCurrentIndex, builds the region picker through returnOptionsPickerBuilder, and
 * returns the chosen region through showAreaAndSendID. The request code in watJumpBean picks the
 * mode: 0 creates an address, 1 edits the address carried in the jump bean. Saving and deleting
 * both go through the presenter, and createOrDeleAddressForResult closes the screen on success.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.AddressJsonBean;
import com.velnetec.wat.data.entity.AddressOriginalDataBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.CreateAddressModel;
import com.velnetec.wat.ui.presenter.CreateAddressPresenter;
import com.velnetec.wat.ui.view.CreateAddressAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateAddressActivity extends BaseActivity<CreateAddressModel, CreateAddressAtView, CreateAddressPresenter> implements CreateAddressAtView {

    @BindView(R.id.info_name)
    EditText infoName;
    @BindView(R.id.info_phone)
    EditText infoPhone;
    @BindView(R.id.info_area)
    TextView infoArea;
    @BindView(R.id.togo)
    ImageView togo;
    @BindView(R.id.address_item)
    RelativeLayout addressItem;
    @BindView(R.id.info_address)
    EditText infoAddress;
    @BindView(R.id.is_defult)
    Switch isDefult;
    @BindView(R.id.dele_address)
    RelativeLayout deleAddress;
    @BindView(R.id.scro_load)
    ScrollView scroLoad;
    /**
     * 1
     * 最外层
     */
    List<AddressJsonBean> options1Items;
    /**
     * 2
     * 二级
     */
    ArrayList<ArrayList<String>> options2Items;
    /**
     * 最里层
     */
    ArrayList<ArrayList<ArrayList<String>>> options3Items;
    /**
     * 源数据
     */
    AddressOriginalDataBean addressOriginalDataListBean;
    /**
     * 选中的ID信息
     */
    private String provinceID, cityID, districtID;
    /**
     * tempData
     */
    private ArrayList<AddressJsonBean> addressJsonBeans;
    /**
     * index
     */
    private int mProPostion = -1;
    /**
     * Picker positions; -1 means no region is known yet, and savaInfo refuses to save while the
     * province or city position is still -1.
     */
    private int mCityPostion = -1;
    private int mAreaPostion = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_address;
    }

    @Override
    protected CreateAddressPresenter createPresenter() {
        return new CreateAddressPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_createaddress);
    }

    @Override
    protected void initData() {
        // Parses the region data first, then asks for the picker positions of the address passed
        // in watJumpBean.
        mPresenter.analysisAndInitJsonData();
        mPresenter.getAddressCurrentIndex(watJumpBean);
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .showRightBtn(true)
                .showRightIcon(false)
                .setRightBtnTv("保存")
                .setCenterTitle(getString(R.string.page_addaddress))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View view) {
                        savaInfo();
                    }
                });
        // Request code 0 is create mode, with no delete row; code 1 is edit mode and shows the
        // delete row.
        if (watJumpBean.getRequestCode() == 0) {
            deleAddress.setVisibility(View.GONE);
        } else if (watJumpBean.getRequestCode() == 1) {
            deleAddress.setVisibility(View.VISIBLE);
            if (watJumpBean.getAddressEditBean() != null) {
                provinceID = watJumpBean.getAddressEditBean().getProvince().getId();
                cityID = watJumpBean.getAddressEditBean().getCity().getId();
                districtID = watJumpBean.getAddressEditBean().getDistrict().getId();
            }
            // The current default address hides the delete row again, so it cannot be deleted from
            // this screen.
            if ("1".equals(watJumpBean.getAddressEditBean().getIs_default())) {
                deleAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        // When the edited address is the default one, any attempt to switch the flag off is undone
        // at once. If reading the edited address throws, the exception is swallowed and the switch
        // keeps whatever state the user chose.
        isDefult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    if ("1".equals(watJumpBean.getAddressEditBean().getIs_default())) {
                        isDefult.setChecked(true);
                    }
                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * 保存信息
     */
    private void savaInfo() {
        // Checks run in order: name, phone, detailed address, region. The first empty one shows a
        // toast and stops the save.
        if (infoName.getText().toString().isEmpty()) {
            WatToast.showToast("请填姓名");
            return;
        }
        if (infoPhone.getText().toString().isEmpty()) {
            WatToast.showToast("请填写手机号");
            return;
        }
        if (infoAddress.getText().toString().isEmpty()) {
            WatToast.showToast("请填写详细地址");
            return;
        }
        // The district position is not checked, so a province and city alone are enough to pass
        // this step.
        if (mProPostion == -1 || mCityPostion == -1) {
            WatToast.showToast("请选择地区");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", infoPhone.getText().toString());
        map.put("truename", infoName.getText().toString());
        map.put("address", infoAddress.getText().toString());
        // The switch is sent as the text "1" or "0", the same encoding the code reads back from
        // getIs_default.
        map.put("is_default", isDefult.isChecked() ? "1" : "0");
        map.put("province", provinceID);
        map.put("city", cityID);
        map.put("district", districtID);
        // type carries the mode, "0" for create or "1" for edit; only edits add the record id,
        // e.g. an address with id 42 sends "id" = "42".
        map.put("type", "" + watJumpBean.getRequestCode());
        if (watJumpBean.getRequestCode() == 1) {
            map.put("id", "" + watJumpBean.getAddressEditBean().getId());
        }
        mPresenter.addressCreate(map);
    }

    @Override
    public void createOrDeleAddressForResult(int code, String msg) {
        // The screen closes only when the code equals NET_CODE_10000, but the server message is
        // toasted in every case.
        if (code == Contact.NET_CODE_10000) {
            finish();
        }
        WatToast.showToast(msg);
    }

    /**
     * 源数据
     */
    @Override
    public void sendJsonData(AddressOriginalDataBean quilifiListBean, List<AddressJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        // Holds the parsed region lists so that returnOptionsPickerBuilder can load them into the
        // picker.
        addressOriginalDataListBean = quilifiListBean;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * index
     */
    @Override
    public void sendCurrentIndex(ArrayList<AddressJsonBean> addressJsonBeans, int mProPostion, int mCityPostion, int mAreaPostion) {
        // Positions of the edited address inside the picker lists; they also satisfy the region
        // check in savaInfo.
        this.addressJsonBeans = addressJsonBeans;
        this.mProPostion = mProPostion;
        this.mCityPostion = mCityPostion;
        this.mAreaPostion = mAreaPostion;
        if (watJumpBean.getAddressEditBean() != null) {
            infoName.setText(watJumpBean.getAddressEditBean().getTruename());
            infoPhone.setText(watJumpBean.getAddressEditBean().getPhone());
            infoAddress.setText(watJumpBean.getAddressEditBean().getAddress());
            isDefult.setChecked("1".equals(watJumpBean.getAddressEditBean().getIs_default()));
            // The region label joins province, city and district names with single spaces, e.g. "A
            // B C".
            infoArea.setText(watJumpBean.getAddressEditBean().getProvince().getName() + " " + watJumpBean.getAddressEditBean().getCity().getName() + " " + watJumpBean.getAddressEditBean().getDistrict().getName());
        }
    }

    @Override
    public void returnOptionsPickerBuilder(OptionsPickerBuilder optionsPickerBuilder) {
        // Styles the picker built by the presenter: red buttons, black centre text and size 18
        // content text.
        OptionsPickerView pvOptions = optionsPickerBuilder
                .setSubmitColor(Color.parseColor("#E60012"))
                .setCancelColor(Color.parseColor("#E60012"))
                .setDividerColor(Color.parseColor("#E60012"))
                .setSubmitText("选中")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        //picker归位
        if (watJumpBean.getRequestCode() == 1) {
            // In edit mode the picker is asked to open at the saved province, city and district
            // positions.
            optionsPickerBuilder.setSelectOptions(mProPostion, mCityPostion, mAreaPostion);
        }
        //这里是将options1Items、options2Items、options3Items的数据设入pickerview中
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //弹出pickerview
        pvOptions.show();
    }

    @Override
    public void showAreaAndSendID(String s, String provinceID, String cityID, String districtID) {
        // The presenter supplies the picked label and ids; the ids replace any seeded from the
        // edited address and are what savaInfo sends.
        this.provinceID = provinceID;
        this.cityID = cityID;
        this.districtID = districtID;
        infoArea.setText(s);
    }

    @OnClick({R.id.address_item, R.id.dele_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_item:
                //收起键盘
                WindowUtils.hintKeyBoard(this);
                // The presenter builds the picker and hands it back through
                // returnOptionsPickerBuilder, which shows it.
                mPresenter.initOptionsPickerBuilder();
                break;
            case R.id.dele_address:
                // Deletion needs confirmation; only the confirm button calls the presenter, using
                // the id of the address being edited.
                new WatDialog(CreateAddressActivity.this).editDlalog("提示", "确认删除该条地址信息?", "取消", "确定", new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {
                        mPresenter.addressDele(watJumpBean.getAddressEditBean().getId());
                    }

                    @Override
                    public void cancleListener() {
                    }
                });
                break;
        }
    }

}
