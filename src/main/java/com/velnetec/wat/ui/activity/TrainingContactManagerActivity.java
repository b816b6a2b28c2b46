/*
 * Lets the user pick which address-book contacts to sign up for a training camp, and submits them
 * as an order. initData reads the course and spec ids from the launching Intent and asks the
 * presenter for the contact book. The list arrives in showContactView, which installs the adapter
 * and click handlers; refreshView then recounts the checked rows into the sign_num label. Adding,
 * editing, deleting and clearing contacts all send parameter maps to the presenter's deleContact,
 * from the add-person dialog, the phone-contact picker result or the clear-all dialog. Tapping
 * sigin_pay posts the checked rows through orderIndex, and savaed returns them to the caller with
 * result code 200 before finishing.
 */
package com.velnetec.wat.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;
import com.velnetec.wat.data.entity.UpdateContactDataBean;
import com.velnetec.wat.ui.adapter.TrainingContactListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.TrainingContactManagerModel;
import com.velnetec.wat.ui.presenter.TrainingContactManagerPresenter;
import com.velnetec.wat.ui.view.TrainingContactManagerAtView;
import com.velnetec.wat.ui.widget.CustomTrainingContactAddWatDialog;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TrainingContactManagerAtView, so this activity itself receives the showContactView,
 * happenError and savaed callbacks.
 */
public class TrainingContactManagerActivity extends BaseActivity<TrainingContactManagerModel, TrainingContactManagerAtView, TrainingContactManagerPresenter> implements TrainingContactManagerAtView {
    @BindView(R.id.fragment_list_rv)
    RecyclerView fragmentListRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sign_num)
    TextView signNum;
    @BindView(R.id.add_person_ll)
    LinearLayout addPersonLl;
    @BindView(R.id.sigin_pay)
    LinearLayout siginPay;
    /**
     * The same list object handed to showContactView and the adapter, so toggling ischeck on it
     * changes what the adapter shows and what refreshView and the submit loop count. It is null
     * until that callback runs.
     */
    List<TelBookBean.DataEntity> telBooks;
    private TrainingContactListAdapter trainingContactListAdapter;
    /**
     * Passed to the presenter once in initData and never changed in this class.
     */
    private boolean isFirstOpen = true;
    private List<TraningContactPhoneBean> orderListData;
    /**
     * Rebuilt on every submit and read again in savaed, so savaed returns whatever the latest
     * submit selected.
     */
    private List<TelBookBean.DataEntity> seletedList;
    private String goodsID;
    private CustomTrainingContactAddWatDialog customTrainingContactAddWatDialog;

    /**
     * Only assigned when an existing row is saved in the edit dialog, so the value passed to the
     * presenter in initData is still null.
     */
    private UpdateContactDataBean updateContactDataBean;
    /**
     * Cleared and refilled in place, never reassigned, so the list given to the presenter in
     * initData stays the same object.
     */
    private List<TraningContactPhoneBean> addedNeedTopList = new ArrayList<>();//手动添加的可能需要上传的、
    /**
     * Kept as a field because the save, delete and close listeners each dismiss it.
     */
    private Dialog addPersonDialog;
    /**
     * Number of checked rows as of the last refreshView; the submit button refuses to proceed
     * while it is zero.
     */
    private int mSelectCount;
    private String specificationsID;

    @Override
    protected void initData() {
        // goodsID and specificationsID go into the order request; listData is null if the caller
        // did not supply that extra.
        goodsID = getIntent().getStringExtra("goodsID");
        specificationsID = getIntent().getStringExtra("SpecificationsID");
        orderListData = (List<TraningContactPhoneBean>) getIntent().getSerializableExtra("listData");
        mPresenter.setData(isFirstOpen, orderListData, addedNeedTopList,updateContactDataBean);
        HashMap<String, String> hashMap = new HashMap<>();
        // Requests the contact book with type 4; the rows this screen shows come back through
        // showContactView.
        hashMap.put("type", "4");
        mPresenter.telBook(hashMap);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_TrainingCampSign)).showRightIcon(false)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {

                    }
                });
        fragmentListRv.setLayoutManager(new LinearLayoutManager(this));
        fragmentListRv.setHasFixedSize(true);
        // Pull-to-refresh and load-more are both off, so the list changes only when
        // showContactView installs new data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected TrainingContactManagerPresenter createPresenter() {
        return new TrainingContactManagerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_contact;
    }


    @Override
    public void showContactView(final List<TelBookBean.DataEntity> telBookDataEntity) {
        // The field, the adapter and the callbacks below all share this list, so item clicks edit
        // it directly, and a later call replaces the field and the adapter together.
        telBooks = telBookDataEntity;
        trainingContactListAdapter = new TrainingContactListAdapter(R.layout.training_contact_manager_item, telBookDataEntity);
        fragmentListRv.setAdapter(trainingContactListAdapter);
        trainingContactListAdapter.setTrainingContactClickListener(new TrainingContactListAdapter.TrainingContactClickListener() {
            @Override
            public void addContact(int postion) {//本人号码不可编辑
                String phone = WatPreferences.getUserInfoBean().getPhone();
                if (telBookDataEntity.get(postion).getPhone().equals(phone)) {
                    WatToast.showToast("不可编辑");
                    return;
                }
                TrainingContactManagerActivity.this.showAddPersonView(postion);
            }

            @Override
            public void clearContact(int postion) {
                // The row position is ignored; this opens the confirm dialog for clearing every
                // contact.
                deleAllContact();
            }
        });
        trainingContactListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips ischeck, for example 0 becomes 1 and 1 becomes 0; any value other than 1
                // also becomes 1, because only 1 maps to 0.
                telBookDataEntity.get(position).setIscheck(telBookDataEntity.get(position).getIscheck() == 1 ? 0 : 1);
                refreshView();
            }
        });
        // Counts rows that arrive already checked, so the label is correct before any tap.
        refreshView();
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {

    }

    @Override
    public void savaed(OrderIndexBean orderIndexBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returns the rows collected at the last submit under select_list with result code 200;
        // seletedList was built in onViewClicked before orderIndex was called.
        bundle.putSerializable("select_list", (Serializable) seletedList);
        intent.putExtras(bundle);
        setResult(200, intent);
        finish();
    }


    /**
     * Bottom sheet with three choices: cancel, pick from the phone's contacts (request code 100,
     * handled in onActivityResult), or type in a contact through showAddPersonView with position
     * -1.
     */
    private void showSelectAddWay() {
        final CustomTrainingContactAddWatDialog customTrainingContactAddWatDialog = new CustomTrainingContactAddWatDialog(this);
        LayoutInflater.from(this).inflate(R.layout.training_camp_sign_dialog, null);
        TextView add_cancle = customTrainingContactAddWatDialog.findViewById(R.id.add_cancle);
        TextView manual_add = customTrainingContactAddWatDialog.findViewById(R.id.manual_add);
        TextView auto_add = customTrainingContactAddWatDialog.findViewById(R.id.auto_add);
        customTrainingContactAddWatDialog.setCanceledOnTouchOutside(true);
        customTrainingContactAddWatDialog.setCancelable(true);
        customTrainingContactAddWatDialog.getWindow().setWindowAnimations(R.style.dialog_animation_style);
        //底部显示，宽度铺满
        WindowManager.LayoutParams lay = customTrainingContactAddWatDialog.getWindow().getAttributes();
        lay.gravity = Gravity.BOTTOM;
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        customTrainingContactAddWatDialog.getWindow().setAttributes(lay);
        customTrainingContactAddWatDialog.show();
        add_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTrainingContactAddWatDialog.dismiss();
            }
        });
        auto_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTrainingContactAddWatDialog.dismiss();
                //手机联系人
                Intent intent = new Intent(TrainingContactManagerActivity.this, TrainingContactListActivity.class);
                // Request code 100 matches the case in onActivityResult, which expects result code
                // 200 and a select_list extra.
                startActivityForResult(intent, 100);
            }
        });
        manual_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 makes showAddPersonView open empty and add a new contact instead of
                // updating one.
                customTrainingContactAddWatDialog.dismiss();
                //add_person_view
                TrainingContactManagerActivity.this.showAddPersonView(-1);
            }
        });
    }

    /**
     * postion is an index into telBooks, or -1 for a new contact. It decides whether the fields
     * are prefilled, whether save sends an update carrying the row id or an add, and whether
     * delete does anything.
     */
    private void showAddPersonView(final int postion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_addperson_view, null);
        final EditText input_name = view.findViewById(R.id.input_name);
        final EditText input_number = view.findViewById(R.id.input_number);
        TextView sava_dilaog = view.findViewById(R.id.sava_dilaog);
        TextView dele_dialog = view.findViewById(R.id.dele_dialog);
        ImageView quit_now = view.findViewById(R.id.quit_now);
        builder.setView(view);
        addPersonDialog = builder.show();
        Window window = addPersonDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p1 = window.getAttributes();
        // Makes the dialog 98% of the screen width, truncated to whole pixels: on a 1080-pixel
        // display, 1080 * 0.98 = 1058.4 gives 1058.
        p1.width = (int) (d.getWidth() * 0.98);
        window.setAttributes(p1);
        window.setWindowAnimations(R.style.mainfstyle);
        // Prefills both fields with the row's current values when editing.
        if (postion != -1)
            input_name.setText(telBooks.get(postion).getName());
        if (postion != -1)
            input_number.setText(telBooks.get(postion).getPhone());
        sava_dilaog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The only checks are that both fields are non-empty, so a name or number made
                // only of spaces still passes.
                if (input_name.getText().toString().isEmpty()) {
                    WatToast.showToast("未填入姓名");
                    return;
                }
                if (input_number.getText().toString().isEmpty()) {
                    WatToast.showToast("未填入手机号");
                    return;
                }

                // Editing sends type 1 with a one-element users JSON array plus the row's id; the
                // updateContactDataBean built here is only stored in the field.
                if (postion != -1) {
                    updateContactDataBean = new UpdateContactDataBean();
                    updateContactDataBean.setName(input_name.getText().toString());
                    updateContactDataBean.setPhone(input_number.getText().toString());
                    List<HashMap<String, String>> listPersons = new ArrayList<>();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", input_name.getText().toString());
                    map.put("phone", input_number.getText().toString());
                    listPersons.add(map);
                    String jsonStr = new Gson().toJson(listPersons);
                    HashMap<String, String> updateParams = new HashMap<>();
                    updateParams.put("users", jsonStr);
                    updateParams.put("type", "1");
                    updateParams.put("id", "" + telBooks.get(postion).getId());
                    mPresenter.deleContact(updateParams);
                } else {//添加联系人
                    // Adding sends the same type 1 users request as an edit, but with no id.
                    List<HashMap<String, String>> listPersons = new ArrayList<>();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", input_name.getText().toString());
                    map.put("phone", input_number.getText().toString());
                    listPersons.add(map);
                    String jsonStr = new Gson().toJson(listPersons);
                    HashMap<String, String> updateParams = new HashMap<>();
                    updateParams.put("users", jsonStr);
                    updateParams.put("type", "1");
                    mPresenter.deleContact(updateParams);
                    // Only the newest hand-entered contact is kept, replacing whatever the list
                    // held, and it is marked with hasAdded 1.
                    addedNeedTopList.clear();//新添加的
                    TraningContactPhoneBean traningContactPhoneBean = new TraningContactPhoneBean();
                    traningContactPhoneBean.setHasAdded(1);
                    traningContactPhoneBean.set_name(input_name.getText().toString());
                    traningContactPhoneBean.set_phone(input_number.getText().toString());
                    addedNeedTopList.add(traningContactPhoneBean);
                }
                addPersonDialog.dismiss();
                // Recounts the rows currently held; a list change caused by the request only shows
                // once showContactView installs new data.
                refreshView();
            }
        });

        dele_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPersonDialog.dismiss();
                // With no row (position -1) there is nothing to delete, so the click only
                // dismisses the dialog.
                if (postion == -1) return;
                HashMap<String, String> hashMap = new HashMap<>();
                // Type 2 with the row's id targets that single contact.
                hashMap.put("type", "2");
                hashMap.put("id", "" + telBooks.get(postion).getId());
                mPresenter.deleContact(hashMap);
                refreshView();
            }
        });
        quit_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPersonDialog.dismiss();
                refreshView();
            }
        });

    }

    /**
     * Does nothing until showContactView has run, because both the adapter and telBooks are set
     * there. The recount is what gates submitting.
     */
    private void refreshView() {
        if (trainingContactListAdapter == null || telBooks == null) return;
        trainingContactListAdapter.notifyDataSetChanged();
        // Recounts from zero on every call; for example, ischeck values 1, 0, 1 give mSelectCount
        // 2 and the label 2人.
        mSelectCount = 0;
        for (int i = 0; i < telBooks.size(); i++) {
            if (telBooks.get(i).getIscheck() == 1) {
                mSelectCount++;
            }
        }
        signNum.setText(mSelectCount + "人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and finds the annotated views through this activity's
        // window.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.add_person_ll, R.id.sigin_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_person_ll:
                showSelectAddWay();
                break;
            case R.id.sigin_pay:
                // Blocks submitting while no row is checked.
                if (mSelectCount <= 0) {
                    WatToast.showToast("请至少选择一条信息");
                    return;
                }
                // Collects the checked rows in list order; savaed later returns this list.
                seletedList = new ArrayList<>();
                seletedList.clear();
                for (int i = 0; i < telBooks.size(); i++) {
                    if (telBooks.get(i).getIscheck() == 1) {
                        seletedList.add(telBooks.get(i));
                    }
                }
                // Each selected row becomes a name/phone map, and Gson turns the list into a JSON
                // array string, e.g. [{"name":"A","phone":"1"}] for one row, with key order
                // following the HashMap.
                List<HashMap<String, String>> listPersons = new ArrayList<>();
                for (int i = 0; i < seletedList.size(); i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", seletedList.get(i).getName());
                    map.put("phone", seletedList.get(i).getPhone());
                    listPersons.add(map);
                }


                String jsonStr = new Gson().toJson(listPersons);
                HashMap<String, String> orderIndex = new HashMap<>();
                orderIndex.put("id", goodsID);//goodsId 课程Id
                orderIndex.put("csid", specificationsID==null?"":specificationsID);//spec_id  规格ID，可空
                orderIndex.put("users", jsonStr);//以jsonStr方式传递列表
                mPresenter.orderIndex(orderIndex);//提交报名
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request 100 with result 200 is handled; any other code leaves everything
            // unchanged.
            case 100:
                switch (resultCode) {
                    case 200:
                        Bundle bundle = data.getExtras();
                        List<TraningContactPhoneBean> listResult = (List<TraningContactPhoneBean>) bundle.getSerializable("select_list");
                        // Replaces the hand-added list with the picked contacts, then sends all of
                        // them in one type 1 users request, the same format a manual add uses.
                        addedNeedTopList.clear();
                        addedNeedTopList.addAll(listResult);
                        List<HashMap<String, String>> listPersons = new ArrayList<>();
                        for (int i = 0; i < listResult.size(); i++) {
                            String name = listResult.get(i).get_name();
                            String phone = listResult.get(i).get_phone();
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("name", name);
                            hashMap.put("phone", phone);
                            listPersons.add(hashMap);
                        }
                        String jsonStr = new Gson().toJson(listPersons);
                        HashMap<String, String> updateParams = new HashMap<>();
                        updateParams.put("users", jsonStr);
                        updateParams.put("type", "1");
                        mPresenter.deleContact(updateParams);
                        break;
                    default:
                        break;
                }
                break;
            default:

                break;

        }

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        // Fixed page title returned to BaseActivity.
        return "训练营报名人管理页面";
    }


    /**
     * Asks for confirmation first; only the confirm button sends type 3, with no other parameters,
     * and cancel does nothing.
     */
    public void deleAllContact() {
        WatDialog dialog = new WatDialog(this);
        dialog.editDlalog("提示", "确定删除所有联系人？", "取消", "确定", new WatDialog.DialogListener() {
            @Override
            public void sureListener() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", "3");
                mPresenter.deleContact(hashMap);
            }

            @Override
            public void cancleListener() {

            }
        });
    }
}
