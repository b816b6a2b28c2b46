/*
 * Robolectric tests that drive the phone change, the agreement pages, the interest labels and the
 * profile form against the test server inherited from AccountTestBase. Each test logs in a phone
 * number of its own, builds the screen, taps its views and waits for the asynchronous server calls
 * to finish. It then checks the toast, the user kept in WatPreferences and the server's records.
 * The avatar test hands the album a picked file through Album.setTestResult, and the @After method
 * clears it again.
 */
package com.velnetec.wat.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.activity.AgreementActivity;
import com.velnetec.wat.ui.activity.BindOrLoginByPhoneActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MyLabelListActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.UserInformationActivity;
import com.velnetec.wat.ui.activity.UserLabelAttentionActivity;
import com.velnetec.wat.ui.activity.UserLabelIdentityActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.VerificationPhoneActivity;
import com.velnetec.wat.utils.WatPreferences;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the bound phone, the agreement pages, interest labels and editing the profile. */
public class ProfileTest extends AccountTestBase {

    /**
     * Runs after every test so that a file picked in editProfileWithANewAvatar is not returned to
     * album picks in later tests.
     */
    @After
    public void noAlbumResult() {
        Album.setTestResult(null);
    }

    @Test
    public void changeTheBoundPhone() {
        // old is the number that logs in; fresh is the number the account moves to, and the users
        // record is checked against it at the end.
        String old = "13900000411", fresh = "13900000412";
        UserInfoBean.DataBean user = login(old);
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // The settings row masks the middle four digits, so "13900000411" shows as "139****0411".
        assertEquals("139****0411", ((TextView) settings.findViewById(R.id.phone)).getText().toString());
        tap(settings.findViewById(R.id.bind_phone));
        VerificationPhoneActivity verify = Robolectric.buildActivity(VerificationPhoneActivity.class, nextStarted()).setup().get();

        // Tapping next with no code entered only shows a toast and starts nothing, so nextStarted
        // later returns the activity that the real code starts.
        tap(verify.findViewById(R.id.next_btn));
        assertEquals("请填写验证码", toast());

        // The send-sms calls are counted before the tap, so the wait below reacts to this send and
        // not to the one made during login.
        int sent = calls("/api/public/send-sms");
        tap(verify.findViewById(R.id.send_code_btn));
        waitFor("the code for the old phone", () -> calls("/api/public/send-sms") > sent);
        // The type field separates verifying the old phone ("changephone") from binding the new
        // one ("setphone", below).
        assertEquals("changephone", lastCall("/api/public/send-sms").get("type"));
        ((EditText) verify.findViewById(R.id.phone_et)).setText(server.smsCode(old));
        tap(verify.findViewById(R.id.next_btn));
        // Waits until verify has started its next activity, which nextStarted then hands to the
        // bind screen.
        waitFor("the new-phone step", () -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);

        BindOrLoginByPhoneActivity bind = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, nextStarted()).setup().get();
        // In this flow the shared bind-or-login screen labels its button "绑定" rather than logging
        // in.
        assertEquals("绑定", ((TextView) bind.findViewById(R.id.bind_login_btn)).getText().toString());
        ((EditText) bind.findViewById(R.id.phone_et)).setText(fresh);
        tap(bind.findViewById(R.id.send_code_btn));
        // The server holds a code for fresh only after the app's send call has reached it, so this
        // wait also proves that the send went out.
        waitFor("the code for the new phone", () -> server.smsCode(fresh) != null);
        assertEquals("setphone", lastCall("/api/public/send-sms").get("type"));
        ((EditText) bind.findViewById(R.id.code_et)).setText(server.smsCode(fresh));
        // Ticks the agreement toggle before tapping the bind button.
        tap(bind.findViewById(R.id.iagress_iv));
        tap(bind.findViewById(R.id.bind_login_btn));
        // The change counts as done once the stored user carries the new phone, which means the
        // app has saved the server's reply.
        waitFor("the change", () -> fresh.equals(WatPreferences.getUserInfoBean().getPhone()));

        assertEquals("绑定成功", toast());
        // The server's users row must move to the new number as well, not just the local copy.
        assertEquals(fresh, record("users", user.getId()).get("phone"));
    }

    @Test
    public void agreementPagesOpenTheirLinksAndClose() {
        // Clears the stored user so the login chooser opens as it does for someone who is logged
        // out.
        WatPreferences.setUserInfoBean(null);
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.text_login_tv));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, nextStarted()).setup().get();
        WebView web = page.findViewById(R.id.watx5);
        // The user agreement link is H5_HOST + "index.php/html/index"; served fetches that page so
        // its heading can be checked.
        assertEquals(Contact.H5_HOST + "index.php/html/index", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(served(Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("<h1>用户注册协议</h1>"));
        // The agree button finishes the page, and the disagree button below does the same.
        tap(page.findViewById(R.id.aggress_tv));
        assertTrue(page.isFinishing());

        tap(chooser.findViewById(R.id.text_login_person_tv));
        page = Robolectric.buildActivity(AgreementActivity.class, nextStarted()).setup().get();
        // The privacy link sits at "html/agree", without the "index.php/" prefix that the
        // agreement link has.
        assertEquals(Contact.H5_HOST + "html/agree", Shadows.shadowOf((WebView) page.findViewById(R.id.watx5)).getLastLoadedUrl());
        assertTrue(served(Contact.H5_HOST + "html/agree", null).contains("<h1>隐私政策</h1>"));
        tap(page.findViewById(R.id.disaggress_tv));
        assertTrue(page.isFinishing());
    }

    /** Identity, then at least the server's num of interests ("至少选择2项" below it), then "my labels" shows them. */
    @Test
    public void interestLabels() {
        UserInfoBean.DataBean user = login("13900000413");
        UserLabelIdentityActivity identity = Robolectric.buildActivity(UserLabelIdentityActivity.class).setup().get();
        RecyclerView rows = identity.findViewById(R.id.recyclerview);
        // The next button stays disabled until one of the three identity rows is picked.
        waitFor("the identities", () -> rows.getAdapter().getItemCount() == 3);
        assertFalse(identity.findViewById(R.id.next_btn).isEnabled());
        // row lays out the list first, because view holders exist only after layout.
        tap(row(rows, 0));
        assertTrue(identity.findViewById(R.id.next_btn).isEnabled());
        tap(identity.findViewById(R.id.next_btn));

        UserLabelAttentionActivity attention = Robolectric.buildActivity(UserLabelAttentionActivity.class, nextStarted()).setup().get();
        assertEquals("您的身份是餐饮老板", ((TextView) attention.findViewById(R.id.your_dentity_tv)).getText().toString());
        RecyclerView tags = attention.findViewById(R.id.recyclerview);
        waitFor("the interests", () -> tags.getAdapter().getItemCount() == 3);
        // The set-tags calls are counted so that the refusal below can be shown to send nothing.
        int saves = calls("/api/label/set-tags");
        tap(row(tags, 0));
        tap(attention.findViewById(R.id.go_home_tv));
        // A single interest is below the minimum, so the app only shows a toast and the call count
        // stays the same.
        assertEquals("至少选择2项", toast());
        assertEquals(saves, calls("/api/label/set-tags"));

        tap(row(tags, 2));
        tap(attention.findViewById(R.id.go_home_tv));
        // Saving flips the user's label_status to "1" on the server.
        waitFor("the saved labels", () -> "1".equals(record("users", user.getId()).get("label_status")));
        settle();
        // The ids of rows 0 and 2 are sent joined by a comma, and the unpicked row 1 is left out.
        assertEquals("11,13", lastCall("/api/label/set-tags").get("ids"));
        assertEquals("设置标签成功", toast());
        // A successful save starts MainActivity.
        assertTrue(startedActivity(nextStarted(), MainActivity.class));

        MyLabelListActivity mine = Robolectric.buildActivity(MyLabelListActivity.class).setup().get();
        RecyclerView myTags = mine.findViewById(R.id.recyclerview);
        // My labels lists the two saved interests, and the identity is shown apart from them in
        // leabel_tv.
        waitFor("my labels", () -> myTags.getAdapter().getItemCount() == 2);
        assertEquals("餐饮老板", ((TextView) mine.findViewById(R.id.leabel_tv)).getText().toString());

        // an identity stored as the second row stays the pick when next is tapped at once
        HashMap<String, String> chef = new HashMap<>();
        // Stores identity id "2" through the API directly; blockingFirst waits for the reply
        // before the screen is built.
        chef.put("id", "2");
        api().byIdLabelList(chef).blockingFirst();
        UserLabelIdentityActivity again = Robolectric.buildActivity(UserLabelIdentityActivity.class).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.recyclerview);
        waitFor("the identities", () -> rowsAgain.getAdapter().getItemCount() == 3);
        // Next is tapped without tapping a row, so the stored identity must already be selected
        // for the attention screen to show "厨师".
        tap(again.findViewById(R.id.next_btn));
        attention = Robolectric.buildActivity(UserLabelAttentionActivity.class, nextStarted()).setup().get();
        assertEquals("您的身份是厨师", ((TextView) attention.findViewById(R.id.your_dentity_tv)).getText().toString());
    }

    @Test
    public void editProfileWithANewAvatar() throws IOException {
        UserInfoBean.DataBean user = login("13900000414");
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage permission so that the avatar flow does not stop at a permission request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // A real JPEG is needed because the picked path is handed on to the crop and upload steps.
        writeJpeg(picked);
        Album.setTestResult(picked.getPath());

        UserInformationActivity screen = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.info_name);
        // The form counts as loaded once the name field shows the nickname that login returned.
        waitFor("the profile", () -> user.getNickname().equals(name.getText().toString()));
        name.setText("王小厨");
        ((EditText) screen.findViewById(R.id.info_company)).setText("示例餐饮");
        // Picking girl shows up as sex "2" in the saved record.
        tap(screen.findViewById(R.id.click_girl));

        tap(screen.findViewById(R.id.circle_iv));
        // find looks for the ListView of the choice sheet in the latest dialog, and item 0 is
        // picked.
        ListView sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        sheet.performItemClick(sheet.getChildAt(0), 0, 0);
        // After the pick the screen starts a crop for a result; the test writes a JPEG at the
        // crop's EXTRA_OUTPUT path and returns RESULT_OK, as a crop app would.
        Intent crop = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writeJpeg(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        Shadows.shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());

        tap(screen.findViewById(R.id.btn_right));
        // A save that works finishes the screen.
        waitFor("the saved profile", screen::isFinishing);

        Map<String, String> saved = record("users", user.getId());
        // The avatar is uploaded, and the stored head_pic is a URL under server.url() + "upload/".
        assertTrue(saved.get("head_pic").startsWith(server.url() + "upload/"));
        assertEquals("示例餐饮", saved.get("company"));
        assertEquals("2", saved.get("sex"));
        assertEquals("王小厨", WatPreferences.getUserInfoBean().getNickname());   // the name Mine and this form show
        assertEquals("王小厨", saved.get("truename"));
        assertEquals(saved.get("head_pic"), WatPreferences.getUserInfoBean().getHead_pic());
        // The screen returns result code 1901 to its caller.
        assertEquals(1901, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aRefusedSaveIsToldAndKeepsTheForm() {
        UserInfoBean.DataBean user = login("13900000415");
        UserInformationActivity screen = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.info_name);
        waitFor("the profile", () -> user.getNickname().equals(name.getText().toString()));
        EditText email = screen.findViewById(R.id.info_email);
        // The server refuses "abc" with "邮箱格式有误"; the field keeps the text and the screen stays
        // open.
        email.setText("abc");
        tap(screen.findViewById(R.id.btn_right));
        waitFor("the server's answer", () -> "邮箱格式有误".equals(toast()));
        assertEquals("abc", email.getText().toString());
        assertFalse(screen.isFinishing());
    }

    /**
     * Measures and lays out the list at an exact 1080x1920 so the view holders exist; without
     * this, findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void writeJpeg(File file) throws IOException {
        // Creates the parent folders so that the write does not fail when the target directory
        // does not exist yet.
        file.getParentFile().mkdirs();
        // A 40x40 bitmap of one solid colour, compressed as JPEG at quality 90, is enough for
        // decoding and upload.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffe60012);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
