/*
 * Tests crash reporting through the default uncaught-exception handler. The first test makes a
 * request so a record of it is stored, raises a crash, then reruns the application's onCreate as
 * the next start. The report must carry the cause chain, the recorded path and pam, and device and
 * app versions, and it is cleared once accepted, so a later upload sends nothing. The second test
 * shows a stored report waits until the privacy dialog is agreed. The third shows a report is sent
 * without path and pam keys when no record exists.
 */
package com.velnetec.wat.push;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.RecordInfacerBean;
import com.velnetec.wat.ui.activity.SplashActivity;
import com.velnetec.wat.utils.WatErrorInfoCollect;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A crash caught by the handler WatApplication installs is stored, then uploaded on the next start after consent. */
public class CrashReportTest extends WatTestBase {

    /** Raises a crash through the default handler, as an uncaught exception on this thread would. */
    private static void crash(Throwable e) {
        // Calls the handler directly instead of throwing, so the test thread keeps running and can
        // inspect what the handler stored.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }

    @Test
    public void crashIsStoredThenUploadedOnTheNextStart() {
        login("13800002001");
        HashMap<String, String> nav = new HashMap<>();
        nav.put("id", "1");
        // This request leaves the RecordInfacerBean read next, whose path and pam the report must
        // later carry.
        api().getNavInfo(nav).blockingFirst();
        RecordInfacerBean record = WatPreferences.getRecordInfacerBean();

        crash(new IllegalStateException("boom", new IllegalArgumentException("root cause")));
        // The stored message holds the exception's class and text.
        assertTrue(WatPreferences.getErrorInfoBean().getMsg().contains("IllegalStateException: boom"));

        // The next start, after consent: WatApplication.onCreate sends the stored report.
        Application app = RuntimeEnvironment.getApplication();
        // The server may already hold reports, so the baseline count picks out the new one.
        int before = server.crashReports().size();
        app.onCreate();
        waitFor("the crash report", () -> server.crashReports().size() > before);
        // Index before is the first report sent after the baseline.
        Map<String, String> report = server.crashReports().get(before);
        // The stored message includes the cause, not just the top exception.
        assertTrue(report.get("msg").contains("Caused by: java.lang.IllegalArgumentException: root cause"));
        assertEquals(record.getPath(), report.get("path"));
        assertEquals(record.getPam(), report.get("pam"));
        assertEquals(Build.VERSION.RELEASE, report.get("version"));
        assertEquals(Build.BRAND + " " + Build.MODEL, report.get("phone_dev"));
        assertTrue(report.get("app_version").startsWith("V"));

        // Once the server has it, the report is cleared and a later start sends nothing.
        waitFor("the stored report to clear", () -> WatPreferences.getErrorInfoBean() == null);
        // A direct upload after clearing must send nothing; idling the main looper lets any work
        // it posted run before counting.
        WatErrorInfoCollect.uploadErrorInfo(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, server.crashReports().size());
    }

    @Test
    public void storedReportWaitsForThePrivacyConsent() throws InterruptedException {
        crash(new NullPointerException("before consent"));
        int before = server.crashReports().size();
        RuntimeEnvironment.getApplication().onCreate();   // the next start, not yet agreed
        // Absence can't be waited for, so a fixed second gives an upload time to appear if one
        // were sent.
        Thread.sleep(1000);
        assertEquals(before, server.crashReports().size());

        // Setting up the splash screen shows the privacy dialog; agreeing there is what releases
        // the stored report.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_in).performClick();
        waitFor("the crash report after consent", () -> server.crashReports().size() > before);
    }

    @Test
    public void crashBeforeAnyRequestIsSentWithoutARecord() {
        // The test starts with no record, since no request has been made.
        assertNull(WatPreferences.getRecordInfacerBean());
        crash(new NullPointerException("first screen"));
        int before = server.crashReports().size();
        WatErrorInfoCollect.uploadErrorInfo(RuntimeEnvironment.getApplication());
        waitFor("the crash report", () -> server.crashReports().size() > before);
        Map<String, String> report = server.crashReports().get(before);
        assertTrue(report.get("msg").contains("NullPointerException: first screen"));
        // Without a record the keys are left out entirely rather than sent empty.
        assertFalse(report.containsKey("pam"));
        assertFalse(report.containsKey("path"));
    }
}
