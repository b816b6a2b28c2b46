/*
 * Shows and edits the user's profile. initData asks the presenter for user info, and showInfoView
 * fills the fields and the gender choice. The title bar's right button saves the profile. For a
 * new avatar, the user picks an image from the album or takes one with the camera, and it goes to
 * the system crop action; a successful crop stores its output file in uri and displays it. On
 * save, if uri is set, the image is uploaded first and upLoadResult saves the fields with the
 * returned path; otherwise the fields are saved at once with the current headerPath.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.UserInformationModel;
import com.velnetec.wat.ui.presenter.UserInformationPresenter;
import com.velnetec.wat.ui.view.UserInformationAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.BitMapUtils;
import com.velnetec.wat.utils.FileUtils;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatToast;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class UserInformationActivity
        extends BaseActivity<UserInformationModel, UserInformationAtView, UserInformationPresenter>
        implements UserInformationAtView {

    @BindView(R.id.circle_iv)
    CircleImageView circleIv;
    @BindView(R.id.info_name)
    EditText infoName;
    @BindView(R.id.info_phone)
    EditText infoPhone;
    @BindView(R.id.info_email)
    EditText infoEmail;
    @BindView(R.id.info_address)
    EditText infoAddress;
    @BindView(R.id.info_company)
    EditText infoCompany;
    @BindView(R.id.info_job_position)
    EditText infoJobPosition;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.click_boy)
    LinearLayout clickBoy;
    @BindView(R.id.click_girl)
    LinearLayout clickGirl;
    @BindView(R.id.boy_iv)
    ImageView boyIv;
    @BindView(R.id.girl_iv)
    ImageView girlIv;
    /**
     * Created in initView, and dereferenced by initListener, initData, showInfoView and
     * happenError, so initView must run before any of them.
     */
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Crop output file, set when a crop finishes. While it is non-null, tapping save uploads the
     * image first, and the profile is saved only after a successful upload result.
     */
    Uri uri;
    /**
     * Output file of the crop in progress; copied to uri only when the crop returns RESULT_OK.
     */
    private Uri cropUri;
    /**
     * Avatar path sent as head_pic. showInfoView fills it from the server data and a successful
     * upload replaces it; it stays "" if neither has happened.
     */
    String headerPath = "";
    private final int ACTIVITY_CAMREA = 100;
    private final int ACTIVITY_ALBUM = 101;
    /**
     * Request code given to cropImageUri; onActivityResult acts on this code only.
     */
    private final int ACTIVITY_CUT = 102;

    @Override
    protected void initListener() {
        // Retrying from the error view repeats the same request initData makes.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.getUserInfo();
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(false);
        // showInfoView takes the loading view down to content and happenError swaps it for the
        // error view.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView
                .setCenterTitle(getString(R.string.page_personInfo))
                .showRightBtn(true)
                .showRightIcon(false)
                .setRightBtnTv("保存")
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        Intent intent = new Intent();
                        // Result code 1901 is set the same way in onBackPressed and in
                        // showInfoView with finshSelf 1, so the caller sees one code however the
                        // page closes.
                        setResult(1901, intent);
                        finish();

                    }

                    @Override
                    public void clickRightListener(View v) {
                        // With a crop pending, saving waits for the upload: upLoadResult calls
                        // savaEditedInfo only on a success code, so a failed upload saves nothing.
                        // Without a crop, the fields go out at once.
                        if (uri != null) {
                            mPresenter.upLoadImg(uri);
                        } else {
                            savaEditedInfo();
                        }
                    }
                });
        // Built from the bound loadingViewPocLl, after the title bar is set up.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
    }

    /**
     * Reads every text field at the moment of saving, so unsaved edits are included. It sends them
     * with headerPath and sexType as one string map, and the presenter receives the map in a
     * single savaInfo call.
     */
    private void savaEditedInfo() {
        String name = infoName.getText().toString();
        String phone = infoPhone.getText().toString();
        String address = infoAddress.getText().toString();
        String company = infoCompany.getText().toString();
        String jobPosition = infoJobPosition.getText().toString();
        String email = infoEmail.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("company", company);
        params.put("email", email);
        params.put("head_pic", headerPath);
        params.put("job", jobPosition);
        // sexType turns into "1" after a tap on click_boy and "2" after a tap on click_girl; with
        // no tap and no loaded data it defaults to "1".
        params.put("sex", "" + sexType);
        params.put("tel", phone);
        // The name field shows the nickname, and orders read the same name as truename.
        params.put("nickname", name);
        params.put("truename", name);
        mPresenter.savaInfo(params);
    }

    @Override
    protected UserInformationPresenter createPresenter() {

        return new UserInformationPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_userinformation);
    }


    @Override
    protected int getLayoutId() {

        return R.layout.activity_userinformation;
    }

    /**
     * The avatar opens the source picker. The two gender rows swap the selected and unselected
     * icons and set sexType, which showInfoView also sets.
     */
    @OnClick({R.id.circle_iv, R.id.click_boy, R.id.click_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circle_iv:
                showAlbumDialog();
                break;
            case R.id.click_boy:
                boyIv.setImageResource(R.mipmap.select_pay_red_item);
                girlIv.setImageResource(R.mipmap.unselect_pay_red_item);
                sexType = 1;
                break;
            case R.id.click_girl:
                boyIv.setImageResource(R.mipmap.unselect_pay_red_item);
                girlIv.setImageResource(R.mipmap.select_pay_red_item);
                sexType = 2;
                break;
        }
    }

    /**
     * 1 matches the click_boy row and 2 the click_girl row; the same values go to the server as
     * sex.
     */
    private int sexType = 1;


    /**
     * Offers two sources. Position 0 is the album and needs storage permission; any other position
     * is the camera and needs both camera and storage. If a permission is missing, an explanation
     * dialog appears first, and only "agree" requests the permissions with code 199; "refuse" does
     * nothing. Both sources end in cropImageUri with a fresh cropUri.
     */
    private void showAlbumDialog() {
        final String[] stringItems = {"从手机相册上传", "相机拍照"};
        WatDialog.actionSheetDialog(this, null, stringItems, new WatDialog.onActionSheetDialogListener() {
            @Override
            public void onClick(int position, String text, long id) {
                if (position == 0) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                    if (ContextCompat.checkSelfPermission(UserInformationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        WatDialog watDialog = new WatDialog(UserInformationActivity.this);
                        watDialog.editDlalog("提示", "您正在使用上传头像功能，小参君需要访问您的相册权限哦！", "拒绝", "同意", new WatDialog.DialogListener() {
                            @Override
                            public void sureListener() {
                                ActivityCompat.requestPermissions(UserInformationActivity.this, permissions, 199);
                            }

                            @Override
                            public void cancleListener() {

                            }
                        });

                    } else {//有权限直接打开相册
                        Album.image(UserInformationActivity.this) // 选择图片。
                                .singleChoice()
                                .camera(false)
                                .columnCount(3)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // singleChoice means the result holds one file, so index 0
                                        // is the pick. A null content Uri from FileUtils skips the
                                        // crop and leaves the current avatar unchanged.
                                        Uri uri = FileUtils.file_getUriForFile(UserInformationActivity.this, new File(result.get(0).getPath()));
                                        if (uri != null) {
                                            // Each crop gets a new file named by the current time
                                            // in milliseconds, in the app's share temp dir, so
                                            // earlier crops are not overwritten.
                                            cropUri
                                                    = Uri.fromFile(new File(FileUtils.getAppShareTempDir(), System.currentTimeMillis() + ".jpg"));
                                            // 400 by 400 output, and the same two numbers are used
                                            // as aspect ratio, giving a square 1:1 crop.
                                            cropImageUri(uri, cropUri, 400, 400, ACTIVITY_CUT);
                                        }
                                    }
                                })
                                .onCancel(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {

                                    }
                                })
                                .start();
                    }

                } else {
                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (ContextCompat.checkSelfPermission(UserInformationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(UserInformationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Album.camera(UserInformationActivity.this) // 拍照。
                                .image()
                                .onResult(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {
                                        // The camera result is a file path, not a list, and it is
                                        // turned into a content Uri the same way as an album pick.
                                        Uri uri = FileUtils.file_getUriForFile(UserInformationActivity.this, new File(result));
                                        if (uri != null) {
                                            cropUri
                                                    = Uri.fromFile(new File(FileUtils.getAppShareTempDir(), System.currentTimeMillis() + ".jpg"));
                                            cropImageUri(uri, cropUri, 400, 400, ACTIVITY_CUT);
                                        }
                                    }
                                })
                                .onCancel(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {

                                    }
                                })
                                .start();
                    } else {
                        WatDialog watDialog = new WatDialog(UserInformationActivity.this);
                        watDialog.editDlalog("提示", "您正在使用上传头像功能，小参君需要访问您的相机和存储权限哦！", "拒绝", "同意", new WatDialog.DialogListener() {
                            @Override
                            public void sureListener() {

                                ActivityCompat.requestPermissions(UserInformationActivity.this, permissions, 199);
                            }

                            @Override
                            public void cancleListener() {

                            }
                        });
                    }
                }
            }

            @Override
            public void dismiss() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled. A cancelled crop leaves uri as it was (null, or an earlier
        // crop), and super.onActivityResult is called only for OK results.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ACTIVITY_CUT:
                    // Loads the cropped file through uri, taken from cropUri, which was set when
                    // this crop was started.
                    uri = cropUri;
                    // Loads the crop file into the round view, with ic_launcher as the placeholder
                    // image.
                    BitMapUtils.img.imageCirle(this, uri.toString(), R.mipmap.ic_launcher, circleIv);
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(1901, intent);
        finish();
    }

    @Override
    public void showInfoView(UserInfoBean.DataBean data, int finshSelf) {
        watLoadViewHelper.showContentView();
        headerPath = data.getHead_pic();
        // Glide is skipped when the activity is already destroyed, since the callback can arrive
        // after the activity is gone.
        if (!isDestroyed()) {
            Glide.with(this).load(data.getHead_pic()).into(circleIv);
        }
        infoName.setText(data.getNickname());
        // Puts the cursor at the end of the nickname, for example at index 5 for a five-character
        // name.
        infoName.setSelection(data.getNickname().length());
        if (data.getSex().equals("1")) {
            boyIv.setImageResource(R.mipmap.select_pay_red_item);
            girlIv.setImageResource(R.mipmap.unselect_pay_red_item);
            sexType = 1;
        } else {
            boyIv.setImageResource(R.mipmap.unselect_pay_red_item);
            girlIv.setImageResource(R.mipmap.select_pay_red_item);
            sexType = 2;
        }
        infoPhone.setText(data.getTel());
        infoAddress.setText(data.getAddress());
        infoCompany.setText(data.getCompany());
        infoEmail.setText(data.getEmail());
        infoJobPosition.setText(data.getJob());
        if (finshSelf == 1) {
            Intent intent = new Intent();
            setResult(1901, intent);
            finish();
        }

    }

    @Override
    public void upLoadResult(int code, String msg, String path) {
        // Only the success code stores the returned path and goes on to save the profile. The
        // server's message is shown as a toast on both success and failure.
        if (code == Contact.NET_CODE_10000) {
            headerPath = path;
            savaEditedInfo();
        }
        WatToast.showToast(msg);
    }

    //开始截图
    private void cropImageUri(Uri proUri, Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(proUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", outputX);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); //去除人脸检测
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // UserInformationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Any error code shows the error view, and its reload listener asks for user info again.
        watLoadViewHelper.showErrorView();
    }

}
