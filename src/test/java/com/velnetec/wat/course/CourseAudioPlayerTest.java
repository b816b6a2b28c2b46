/*
 * Drives the course audio player end to end. Each test logs a user in, gives the MediaPlayer
 * shadow the lesson lengths and hands the app a bound AudioService. It then opens the player
 * through the app's own link routing and taps views or sends notification broadcasts. Results are
 * read back from the player's views and toasts, from the ServiceModel singleton that the service
 * and screens share, and from the server's stored records and received requests. Expected finish
 * rates are played seconds over those lengths: 60 s of the 300 s lesson 301 gives 0.2.
 */
package com.velnetec.wat.course;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.activity.CourseAudioPlayerActivity;
import com.velnetec.wat.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course audio player, the audio service behind it, and the progress it writes. */
public class CourseAudioPlayerTest extends CourseTestBase {

    /**
     * Seeds a half-way history for lesson 301 so the player resumes there. It then checks the
     * resume toast, the seek, the posted notification, and that comment, like and share reach the
     * server or open their dialog.
     */
    @Test
    public void courseLessonPlaysResumesAndTakesLikeCommentAndShare() {
        String uid = login("13800000501").getId();
        // The earlier record says half of the 300-second lesson 301 was heard: 0.5 × 300 s = 150
        // s, which is where the seek must land.
        HashMap<String, String> earlier = new HashMap<>();
        earlier.put("id", "301");
        earlier.put("finish_rate", "0.50000");
        earlier.put("learning_time", "150.0");
        api().writeHistory(earlier).blockingFirst();

        CourseAudioPlayerActivity player = playLesson301();
        MediaPlayer mp = audioService.get().mediaPlayer;
        assertEquals("开店前的准备", title(player));
        waitFor("the resume toast", () -> "继续播放上次学习进度".equals(toast()));
        // getCurrentPosition is in milliseconds and the division is integer, so any position from
        // 150000 to 150999 ms passes.
        waitFor("the seek to the last position", () -> mp.getCurrentPosition() / 1000 == 150);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(Contact.AUDIOPLAYERNOTIFITION_ID));

        comment(player, "讲得很清楚");
        waitFor("the comment stored", () -> server.records("comments").stream()
                .anyMatch(c -> "讲得很清楚".equals(c.get("content")) && uid.equals(c.get("uid"))));

        tap(player.findViewById(R.id.is_like));
        waitFor("the like toast", () -> "收藏成功".equals(toast()));
        // If this user stored no like, orElse yields null and the next line throws, which still
        // fails the test.
        Map<String, String> like = server.records("likes").stream().filter(l -> uid.equals(l.get("uid"))).findFirst().orElse(null);
        assertEquals("3", like.get("id"));

        tap(player.findViewById(R.id.share_bootom));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertNotNull(share.findViewById(R.id.view_share_weixin));
    }

    /** finish_rate with 5 decimals and learning_time in seconds, as the app writes them. */
    private static void assertRate(double rate, double seconds, Map<String, String> written) {
        // The written string doubles as the failure message. The pattern demands a leading 0 and
        // exactly five decimals, so a rate written as 1.0 or with other rounding fails here even
        // when it is close in value.
        assertTrue(written.get("finish_rate"), written.get("finish_rate").matches("0\\.\\d{5}"));
        assertEquals(rate, Double.parseDouble(written.get("finish_rate")), 0.001);
        assertEquals(seconds, Double.parseDouble(written.get("learning_time")), 0.2);
    }

    /** Opens lesson 301 from its link, with the audio service the system would bind, and waits for it to play. */
    private CourseAudioPlayerActivity playLesson301() {
        // Lengths in seconds that the MediaPlayer shadow reports for the two lessons; 300 s and
        // 360 s are the divisors behind the expected finish rates.
        media("c301.wav", 300);
        media("c302.wav", 360);
        // Must come before open, so the bind the player asks for returns this service.
        systemProvidesAudioService();
        CourseAudioPlayerActivity player = open(new WatJumpBean().setLink("301").setLink_type(41), CourseAudioPlayerActivity.class);
        waitFor("the lesson to play", () -> audioService.get().mediaPlayer.isPlaying());
        return player;
    }

    private static String title(CourseAudioPlayerActivity player) {
        return ((TextView) player.findViewById(R.id.current_title)).getText().toString();
    }

    /**
     * Picks speed x1.5, then steps through both lessons with next and previous, wrapping at each
     * end, and from the list. Each next must write the rate of the lesson being left and keep the
     * speed.
     */
    @Test
    public void stepsWrapAroundWriteTheRateOfTheLessonLeftAndTheSpeedSticks() {
        String uid = login("13800000502").getId();
        CourseAudioPlayerActivity player = playLesson301();
        MediaPlayer mp = audioService.get().mediaPlayer;
        serviceRunning();

        tap(player.findViewById(R.id.tab_speed));
        // Row 4 of the speed list is the x1.5 entry, as the next two assertions confirm.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 4);
        assertEquals("x1.5", ((TextView) player.findViewById(R.id.num_speech_tv)).getText().toString());
        assertEquals(1.5f, ServiceModel.getInstance().getPlayMultipleSpeech(), 0f);

        // 60 s of the 300 s lesson 301: 60 / 300 = 0.2 is the rate expected when next leaves it.
        play(60);
        tap(player.findViewById(R.id.next_sing));
        waitFor("the rate of lesson 301", () -> historyWrites(uid).size() == 1);
        Map<String, String> rate = historyWrites(uid).get(0);
        assertEquals("301", rate.get("id"));
        assertRate(0.2, 60, rate);
        assertEquals("开业第一个月", title(player));
        waitFor("lesson 302 to play", mp::isPlaying);
        assertEquals("x1.5", ((TextView) player.findViewById(R.id.num_speech_tv)).getText().toString());

        // 36 s of the 360 s lesson 302 gives 36 / 360 = 0.1.
        play(36);
        tap(player.findViewById(R.id.next_sing));
        waitFor("the rate of lesson 302", () -> historyWrites(uid).size() == 2);
        assertEquals("302", historyWrites(uid).get(1).get("id"));
        assertRate(0.1, 36, historyWrites(uid).get(1));
        // Next on the last lesson wraps round to the first.
        assertEquals("开店前的准备", title(player));

        tap(player.findViewById(R.id.up_sing));
        assertEquals("开业第一个月", title(player));
        tap(player.findViewById(R.id.tab_list));
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 0);
        assertEquals("开店前的准备", title(player));
        assertEquals(0, ServiceModel.getInstance().getCurrentPlayerIndex());
    }

    @Test
    public void notificationControlsWrapToggleReopenAndClose() {
        login("13800000503");
        playLesson301();
        MediaPlayer mp = audioService.get().mediaPlayer;
        ServiceModel model = ServiceModel.getInstance();

        // Previous from index 0 wraps to index 1, the last of the two lessons; next from 1 wraps
        // back to 0.
        control("up_sing");
        assertEquals("开业第一个月", model.getCurrentPlayingItemBean().getTitle());
        assertEquals(1, model.getCurrentPlayerIndex());
        control("next_sing");
        assertEquals("开店前的准备", model.getCurrentPlayingItemBean().getTitle());
        assertEquals(0, model.getCurrentPlayerIndex());
        waitFor("the lesson to play again", mp::isPlaying);

        control("play_sing");
        assertFalse(mp.isPlaying());
        control("play_sing");
        assertTrue(mp.isPlaying());

        // in_home starts two activities, the player first and Main second. The player's intent
        // carries the jump data that reopens lesson 301 with link type 41.
        control("in_home");
        Intent back = nextStarted();
        assertTrue(startedActivity(back, CourseAudioPlayerActivity.class));
        assertTrue(startedActivity(nextStarted(), MainActivity.class));
        WatJumpBean jump = jumpData(back);
        assertEquals(41, jump.getLink_type());
        assertEquals("301", jump.getLink());

        control("cancel");
        // cancel clears the static service reference and resets the model, whose audio id falls
        // back to "0".
        assertNull(AudioServiceConnection.getAudioService());
        assertNull(model.getCurrentPlayingItemBean());
        assertEquals("0", model.getPlayeringAudioID());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(Contact.AUDIOPLAYERNOTIFITION_ID));
    }

    /**
     * Opens lesson 101 by id, cid and gid with link type 54. Its course holds only this lesson, so
     * the step buttons and list are disabled, and the notification controls answer with toasts
     * instead of moving.
     */
    @Test
    public void singleLessonHasNoNeighbours() {
        String uid = login("13800000504").getId();
        media("c101.wav", 600);
        systemProvidesAudioService();
        CourseAudioPlayerActivity player = open(new WatJumpBean().setId("101").setCid("1").setGid("1").setLink_type(54),
                CourseAudioPlayerActivity.class);
        waitFor("the lesson to play", () -> audioService.get().mediaPlayer.isPlaying());
        assertEquals("第一讲 定位", title(player));
        assertFalse(player.findViewById(R.id.next_sing).isEnabled());
        assertFalse(player.findViewById(R.id.up_sing).isEnabled());
        assertFalse(player.findViewById(R.id.tab_list).isEnabled());

        control("next_sing");
        assertEquals("后边已无课程", toast());
        control("up_sing");
        assertEquals("前边已无课程", toast());
        assertEquals("第一讲 定位", ServiceModel.getInstance().getCurrentPlayingItemBean().getTitle());
        // Neither step moved, so nothing is written for this user.
        assertTrue(historyWrites(uid).isEmpty());
    }
}
