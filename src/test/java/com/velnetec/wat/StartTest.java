/*
 * Drives the launch screen under Robolectric through the first-run privacy notice (agree or
 * disagree), the countdown that sends a stored user to Main, and the update dialog down to the
 * installer intent. One check also starts two RxJavaTimer countdowns directly. Navigation and
 * dialogs arrive asynchronously, so the tests poll with waitFor. waitFor runs the main looper
 * until the started intent or dialog shows up.
 */
package com.velnetec.wat;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.SplashActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.utils.RxJavaTimer;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The launcher's privacy notice, its routing to login or Main, and the update offer. */
public class StartTest extends WatTestBase {

    @Test
    public void firstStartShowsNoticeAndAgreeLeadsToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(WatPreferences.isAgreePrivacyPolicy());

        notice.findViewById(R.id.agree_in).performClick();

        assertTrue(WatPreferences.isAgreePrivacyPolicy());
        assertFalse(WatPreferences.isFristRun());
        // Each poll takes one intent off the started queue, so starts that are not the login
        // screen are consumed and skipped.
        waitFor("the login screen", () -> startedActivity(nextStarted(), UserLoginActivity.class));
    }

    @Test
    public void disagreeClosesTheApp() {
        // The activity itself is kept so that its finishing state can be checked after the tap.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dont_agree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(WatPreferences.isAgreePrivacyPolicy());
    }

    @Test
    public void storedUserGoesToMainAfterTheCountdown() {
        // login() stores the user and the consent flags, so the splash shows no notice.
        login("13800000001");
        WatPreferences.setAppOpenDate(String.valueOf(System.currentTimeMillis()));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The countdown runs off the main thread; waitFor polls for up to 15 s.
        waitFor("MainActivity", () -> startedActivity(nextStarted(), MainActivity.class));
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // Any installed version is older than 99.0.0, so the splash offers the update; the
        // download URL is a file the server serves.
        server.publishAndroidVersion("99.0.0", server.url() + "media/wat.wav");
        try {
            login("13800000002");
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The latest dialog may be a different one, so the check waits until that dialog has
            // the update title view.
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tile_dilog) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("版本更新", ((TextView) update.findViewById(R.id.tile_dilog)).getText().toString());
            assertEquals("以后再说", ((TextView) update.findViewById(R.id.cancle)).getText().toString());
            assertEquals("立即更新", ((TextView) update.findViewById(R.id.sure)).getText().toString());

            update.findViewById(R.id.sure).performClick();
            Intent[] install = new Intent[1];
            // A lambda cannot assign a local variable, so the one-element array keeps the intent
            // it pulled off the queue.
            waitFor("the installer", () -> (install[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The APK is handed over through the app's FileProvider authority rather than as a
            // file path.
            assertEquals("com.velnetec.wat.fileProvider", install[0].getData().getAuthority());
        } finally {
            // The server is static and shared by later tests, so version 0.0.0 is published again
            // to withdraw the offer even if an assertion failed.
            server.publishAndroidVersion("0.0.0", "");
        }
    }

    @Test
    public void aFinishedCountdownLeavesTheNewerOneRunning() {
        // The splash starts the ad's 0 s timer and then, when the version answer comes, the countdown to Main.
        boolean[] finished = new boolean[2];
        // The 0 s timer is started first and the 1 s timer right after it, the same order the
        // splash uses.
        RxJavaTimer.startTimer(0, timer(finished, 0));
        RxJavaTimer.startTimer(1, timer(finished, 1));
        // After the 1 s timer's finish() has run, the 0 s timer's finish() must have run too.
        waitFor("the newer countdown", () -> finished[1]);
        assertTrue(finished[0]);
    }

    /**
     * Heartbeats are ignored; the only effect of finish() is to set this index's flag in the
     * shared array.
     */
    private static RxJavaTimer.TimerListener timer(boolean[] finished, int index) {
        return new RxJavaTimer.TimerListener() {
            @Override
            public void heartbeat(Long aLong) {
            }

            @Override
            public void finish() {
                finished[index] = true;
            }
        };
    }
}
