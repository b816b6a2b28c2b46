package com.velnetec.wat.course;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CourseAudioPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 (course audio player), B1 (the audio service) and B4 (progress written). */
public class CourseAudioPlayerTest extends CourseTestBase {

    @Test
    public void courseLessonPlaysResumesAndTakesLikeCommentAndShare() {
        String uid = login("13800000501").getId();
        HashMap<String, String> earlier = new HashMap<>();
        earlier.put("id", "301");
        earlier.put("finish_rate", "0.50000");
        earlier.put("learning_time", "150.0");
        api().writeHistory(earlier).blockingFirst();
        media("c301.wav", 300);
        media("c302.wav", 360);
        systemProvidesAudioService();

        CourseAudioPlayerActivity player = open(new WatJumpBean().setLink("301").setLink_type(41), CourseAudioPlayerActivity.class);
        MediaPlayer mp = audioService.get().mediaPlayer;
        waitFor("the lesson to play", mp::isPlaying);
        assertEquals("开店前的准备", ((TextView) player.findViewById(R.id.current_title)).getText().toString());
        waitFor("the resume toast", () -> "继续播放上次学习进度".equals(toast()));
        assertEquals(150, mp.getCurrentPosition() / 1000);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(Contact.AUDIOPLAYERNOTIFITION_ID));

        player.findViewById(R.id.jump_comment).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        input.findViewById(R.id.commit_input).performClick();
        assertEquals("尚未输入任何东西", toast());
        ((EditText) input.findViewById(R.id.input_et)).setText("讲得很清楚");
        input.findViewById(R.id.commit_input).performClick();
        waitFor("the comment stored", () -> server.records("comments").stream()
                .anyMatch(c -> "讲得很清楚".equals(c.get("content")) && uid.equals(c.get("uid"))));

        player.findViewById(R.id.is_like).performClick();
        waitFor("the like toast", () -> "收藏成功".equals(toast()));
        Map<String, String> like = server.records("likes").stream().filter(l -> uid.equals(l.get("uid"))).findFirst().orElse(null);
        assertEquals("3", like.get("id"));

        player.findViewById(R.id.share_bootom).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertNotNull(share.findViewById(R.id.view_share_weixin));
    }
}
