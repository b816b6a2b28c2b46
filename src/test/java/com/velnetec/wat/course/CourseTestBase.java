package com.velnetec.wat.course;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.receive.AudioNotifictionReceiver;
import com.velnetec.wat.service.AudioService;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.utils.WatJump;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the course and player tests: the app's routing, the audio service as the system runs it, toasts. */
public abstract class CourseTestBase extends WatTestBase {
    protected ServiceController<AudioService> audioService;

    @Before
    public void freshPlayerState() {
        // The app keeps its player state in statics, which outlive one test's application.
        ServiceModel.serviceModel = new ServiceModel();
        AudioServiceConnection.audioService = null;
        AudioServiceConnection.audioServiceConnection = null;
        ShadowMediaPlayer.resetStaticState();
    }

    @After
    public void stopTicking() {
        // The service's progress ticker outlives the test otherwise.
        if (audioService != null && audioService.get().mDisposable != null) {
            audioService.get().mDisposable.dispose();
        }
    }

    /** Routes the bean from a plain caller screen as the app does, and opens the screen it starts. */
    protected static <T extends Activity> T open(WatJumpBean bean, Class<T> type) {
        return screen(bean, type).get();
    }

    protected static <T extends Activity> ActivityController<T> screen(WatJumpBean bean, Class<T> type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WatJump.agreementJump(from, bean);
        Intent intent = nextStarted();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, startedActivity(intent, type));
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lesson audio of the stand-in server, known to the MediaPlayer shadow with its length. */
    protected static void media(String file, int seconds) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/" + file),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** The system's side of the audio service: created and bound when the app asks for it. */
    protected void systemProvidesAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        audioService = Robolectric.buildService(AudioService.class).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
                audioService.get().onBind(new Intent(app, AudioService.class)));
    }

    /** After the app started the service, the system lists it as running. */
    protected static void serviceRunning() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, AudioService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    /** Lets the main looper's clock (and so the MediaPlayer shadow's position) run on. */
    protected static void play(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Writes a comment in the player's comment box, after an empty one is refused. */
    protected static void comment(Activity player, String text) {
        tap(player.findViewById(R.id.jump_comment));
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        tap(input.findViewById(R.id.commit_input));
        assertEquals("尚未输入任何东西", toast());
        ((EditText) input.findViewById(R.id.input_et)).setText(text);
        tap(input.findViewById(R.id.commit_input));
    }

    /** Lays the list out on a tall screen and taps the row at this position. */
    protected static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a notification control to the app's receiver as the notification's buttons do. */
    protected static void control(String action) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, AudioNotifictionReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The write-history calls the server received from this user. */
    protected static List<Map<String, String>> historyWrites(String uid) {
        return server.requests().stream().filter(r -> "/api/education/write-history".equals(r.get("path")) && uid.equals(r.get("uid")))
                .collect(Collectors.toList());
    }
}
