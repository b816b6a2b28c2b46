/*
 * Robolectric tests of the settings screen. Each test logs in a phone number of its own, builds
 * SetUpActivity or reaches it from the Mine tab, then taps rows and the sure or cancle buttons of
 * the latest dialog. It checks the row text, WatPreferences, toasts, the server's users record and
 * MobPush's static "stopped" flag. The WeChat test sets the profile that UMShareAPI returns, and
 * the @After method resets it to null.
 */
package com.velnetec.wat.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.mob.pushsdk.MobPush;
import com.umeng.socialize.UMShareAPI;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.AgreementActivity;
import com.velnetec.wat.ui.activity.InvoiceListActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.RefundListActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.UserInformationActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.VerificationPhoneActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings hub, the push and personalisation switches, clear cache, bind/unbind WeChat, log out and cancel account. */
public class SettingsTest extends AccountTestBase {

    /**
     * Runs after every test so the WeChat profile set in bindAndUnbindWechat does not reach later
     * logins or bindings.
     */
    @After
    public void noWechatProfile() {
        UMShareAPI.setTestProfile(null);
    }

    @Test
    public void settingsHubFromTheMineTab() {
        login("13900000421");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_mine));
        // The Mine tab's content appears only after the tap, so the wait checks that go_setting
        // exists and is shown before tapping it.
        waitFor("the Mine tab", () -> main.findViewById(R.id.go_setting) != null && main.findViewById(R.id.go_setting).isShown());
        tap(main.findViewById(R.id.go_setting));
        Intent settingsIntent = lastStarted(SetUpActivity.class);
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class, settingsIntent).setup().get();

        // A new user sees the masked phone, the change-phone label, and WeChat marked as not
        // bound.
        assertEquals("139****0421", text(settings, R.id.phone));
        assertEquals("更换手机号", text(settings, R.id.phone_des));
        assertEquals("未绑定", text(settings, R.id.wx));
        // rows and targets are paired by index: tapping rows[i] must start targets[i], and a
        // failure names that class.
        int[] rows = {R.id.setup_info, R.id.setup_invoicelist, R.id.setup_refundlist, R.id.setup_address, R.id.bind_phone,
                R.id.about_mine, R.id.text_login_tv};
        Class<?>[] targets = {UserInformationActivity.class, InvoiceListActivity.class, RefundListActivity.class,
                AddressListActivity.class, VerificationPhoneActivity.class, WebViewCommonsActivity.class, AgreementActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings.findViewById(rows[i]));
            Intent next = lastStarted(targets[i]);
            assertTrue(targets[i].getSimpleName(), next != null);
        }
        // About us: the page this server serves under H5_HOST, at its contact anchor
        tap(settings.findViewById(R.id.about_mine));
        String about = ((WatJumpBean) lastStarted(WebViewCommonsActivity.class).getSerializableExtra(WatJump.JUMP_DATA)).getLink();
        assertEquals(Contact.H5_HOST + "index.php/html/about#lxwm", about);
        assertTrue(served(about, null).contains("<h2 id=\"lxwm\">"));
    }

    @Test
    public void pushAndPersonalisationSwitches() {
        login("13900000422");
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // Push starts switched on ("开启").
        assertEquals("开启", text(settings, R.id.close_push_tv));

        tap(settings.findViewById(R.id.close_push));
        // Cancelling the confirm dialog leaves push on, with the preference still at 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancle));
        assertEquals(1, WatPreferences.getPushOpen());

        tap(settings.findViewById(R.id.close_push));
        // Confirming switches push off: the label turns to "关闭", the preference to 0, and MobPush
        // is stopped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("关闭", text(settings, R.id.close_push_tv));
        assertEquals(0, WatPreferences.getPushOpen());
        assertTrue(pushStopped());
        assertEquals("关闭成功", toast());

        // Confirming again turns push back on, which clears MobPush's stopped flag.
        tap(settings.findViewById(R.id.close_push));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("开启", text(settings, R.id.close_push_tv));
        assertFalse(pushStopped());

        // The personalisation switch uses the same confirm dialog, and getGexingOpen drops to 0.
        tap(settings.findViewById(R.id.close_individualization));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("关闭", text(settings, R.id.close_individualization_tv));
        assertEquals(0, WatPreferences.getGexingOpen());
    }

    @Test
    public void clearCache() throws IOException {
        login("13900000423");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Empties the cache first, so the first tap finds nothing, shows "无需再清除" and opens no
        // dialog.
        deleteInside(cache);
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(settings.findViewById(R.id.clear_ache));
        assertEquals("无需再清除", toast());

        // Writes a 3 KB file in a subfolder so that the cache is not empty and the confirm dialog
        // appears.
        File junk = new File(cache, "junk/pages.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024]);
        }
        tap(settings.findViewById(R.id.clear_ache));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存?", ((TextView) confirm.findViewById(R.id.content_dilog)).getText().toString());
        tap(confirm.findViewById(R.id.sure));
        // After confirming, the nested file is gone and the size label reads "0KB".
        assertFalse(junk.exists());
        assertEquals("0KB", text(settings, R.id.ache));
    }

    @Test
    public void bindAndUnbindWechat() {
        UserInfoBean.DataBean user = login("13900000424");
        // The profile from LoginTest.wechat carries the union id that binding writes into the
        // users record.
        UMShareAPI.setTestProfile(LoginTest.wechat("union-424"));
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("绑定微信", text(settings, R.id.wx_des));

        // Binding needs no confirmation, while the second tap on the same row asks before
        // unbinding.
        tap(settings.findViewById(R.id.bind_wx));
        waitFor("the binding", () -> "已绑定".equals(text(settings, R.id.wx)));
        assertEquals("绑定成功", toast());
        assertEquals("union-424", record("users", user.getId()).get("unionid"));

        tap(settings.findViewById(R.id.bind_wx));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitFor("the unbinding", () -> "未绑定".equals(text(settings, R.id.wx)));
        assertEquals("解绑成功", toast());
        // Unbinding leaves unionid as an empty string in the record rather than removing the
        // field.
        assertEquals("", record("users", user.getId()).get("unionid"));
    }

    /** Log out clears the stored user and its push tag; a server link of type 61 clears it too. */
    @Test
    public void logOutClearsTheStoredUser() {
        UserInfoBean.DataBean user = login("13900000425");
        // Adds the user id as a push tag so that logout can be seen removing it.
        MobPush.addTags(new String[]{user.getId()});
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(settings.findViewById(R.id.exit_acount));
        assertEquals("是否退出登录?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_dilog)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));

        assertNull(WatPreferences.getUserInfoBean());
        assertFalse(pushTags().contains(user.getId()));
        assertTrue(pushStopped());
        assertEquals("退出登录成功", toast());
        assertTrue(settings.isFinishing());
        // Logging out finishes settings and starts the login screen.
        assertTrue(lastStarted(UserLoginActivity.class) != null);

        // Logs in again, because the first half of the test cleared the stored user.
        login("13900000425");
        SetUpActivity again = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // A link of type 61 goes through agreementJump and has the same effect as the log-out
        // button.
        WatJump.agreementJump(again, new WatJumpBean().setLink_type(61));
        assertNull(WatPreferences.getUserInfoBean());
        assertTrue(lastStarted(UserLoginActivity.class) != null);
    }

    @Test
    public void cancelTheAccount() {
        UserInfoBean.DataBean user = login("13900000426");
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(settings.findViewById(R.id.cancel_acount));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Cancelling is a server call, so the test waits until the app drops the stored user.
        waitFor("the cancelled account", () -> WatPreferences.getUserInfoBean() == null);

        // record returns null once the server has deleted the user.
        assertNull(record("users", user.getId()));
        assertEquals("账号注销成功", toast());
        assertTrue(settings.isFinishing());
        assertTrue(lastStarted(UserLoginActivity.class) != null);
    }

    private static boolean pushStopped() {
        // MobPush's static "stopped" field is read by reflection, as it is not exposed any other
        // way here.
        return ReflectionHelpers.getStaticField(MobPush.class, "stopped");
    }

    /**
     * Deletes depth first, so a folder is emptied before its own delete; dir itself is kept, and a
     * null listing (not a directory) ends the recursion.
     */
    private static void deleteInside(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteInside(child);
            child.delete();
        }
    }
}
