/*
 * Logs a user in through the phone login screen against the test server, then reads MobPush's
 * private static fields by reflection to check that the user's id is among its tags and that push
 * is not stopped. Logging out from the settings screen, confirmed in its dialog, must clear the
 * stored user, drop that same tag and set the stopped flag, so the two checks bracket a
 * login-to-logout session.
 */
package com.velnetec.wat.push;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mob.pushsdk.MobPush;
import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BindOrLoginByPhoneActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MobPush: the user id is a push tag from login to logout, and push runs only while signed in. */
public class MobPushTagsTest extends WatTestBase {

    /**
     * Reads a private static field of MobPush by name: get(null) works only for a static field,
     * and a field that does not exist throws NoSuchFieldException, which fails the test.
     */
    private static Object mobPush(String field) throws Exception {
        Field f = MobPush.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void loginTagsTheUserAndLogoutClearsIt() throws Exception {
        // Both preferences are set before the login screen is built, so its setup already sees the
        // policy agreed and the first run over.
        WatPreferences.setAgreePrivacyPolicy(true);
        WatPreferences.setFristRun(false);
        Intent toPhone = new Intent(RuntimeEnvironment.getApplication(), BindOrLoginByPhoneActivity.class)
                .putExtra(WatJump.JUMP_DATA, new WatJumpBean().setViewType(1));
        BindOrLoginByPhoneActivity phone = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, toPhone).setup().get();
        ((EditText) phone.findViewById(R.id.phone_et)).setText("13800003001");
        phone.findViewById(R.id.send_code_btn).performClick();
        // The test server records the code sent to each phone number; polling until it is non-null
        // waits for the send request to reach it.
        waitFor("the SMS code", () -> server.smsCode("13800003001") != null);
        ((EditText) phone.findViewById(R.id.code_et)).setText(server.smsCode("13800003001"));
        phone.findViewById(R.id.iagress_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click binding takes one click a frame
        phone.findViewById(R.id.bind_login_btn).performClick();
        waitFor("the login", () -> WatPreferences.getUserInfoBean() != null);

        // The id is read while still logged in, because after logout getUserInfoBean returns null,
        // as asserted below.
        String uid = WatPreferences.getUserInfoBean().getId();
        assertTrue(((Set<?>) mobPush("tags")).contains(uid));
        assertFalse((Boolean) mobPush("stopped"));

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.exit_acount).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirm button in the dialog logs out; tapping exit_acount alone just opens
        // that dialog.
        confirm.findViewById(R.id.sure).performClick();

        assertNull(WatPreferences.getUserInfoBean());
        assertFalse(((Set<?>) mobPush("tags")).contains(uid));
        assertTrue((Boolean) mobPush("stopped"));
    }
}
