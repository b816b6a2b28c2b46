/*
 * Plays course video lesson 201 with a fixed test duration, moving it forward on the main looper's
 * clock. It checks the purchase prompt for a locked section, comment, like and share, and the
 * progress written to the server. Progress is written when the screen is destroyed or when another
 * section is picked. Each time it is for the section that was playing, read back from the server's
 * requests for the logged-in user.
 */
package com.velnetec.wat.course;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CourseVideoPlayerActivity;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The course video player on the GSYVideoPlayer stand-in, and the progress it writes. */
public class CourseVideoPlayerTest extends CourseTestBase {

    /**
     * Sets the test duration back to 0 after each test so the next one does not inherit it.
     */
    @After
    public void noTestClock() {
        GSYVideoManager.setTestDuration(0);
    }

    @Test
    public void videoLessonPlaysAsksToBuyALockedSectionAndWritesProgressOnLeaving() {
        String uid = login("13800000511").getId();
        // 900000 ms makes a 900 s video; after play(30) the position is 30000 ms.
        GSYVideoManager.setTestDuration(900000);
        ActivityController<CourseVideoPlayerActivity> screen = screen(new WatJumpBean().setLink("201").setLink_type(42),
                CourseVideoPlayerActivity.class);
        CourseVideoPlayerActivity player = screen.get();
        RecyclerView sections = player.findViewById(R.id.section_rv);
        waitFor("the sections", () -> sections.getAdapter().getItemCount() == 2);
        play(30);
        assertEquals(30000, GSYVideoManager.instance().getCurrentPosition());

        // This user has not paid, so the second section is locked and a purchase prompt opens
        // instead of playback.
        clickRow(sections, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未购买此课程，是否前去购买？", ((TextView) ask.findViewById(R.id.content_dilog)).getText().toString());
        tap(ask.findViewById(R.id.sure));
        Intent order = nextStarted();
        assertTrue(startedActivity(order, SubmitOrderActivity.class));
        WatJumpBean buy = jumpData(order);
        assertEquals("1", buy.getNumber());
        TextView course = Robolectric.buildActivity(SubmitOrderActivity.class, order).setup().get().findViewById(R.id.online_title_tv);
        waitFor("the order for the lesson's course", () -> "菜品研发实战".equals(course.getText().toString()));

        comment(player, "调研方法很实用");
        waitFor("the comment stored", () -> server.records("comments").stream()
                .anyMatch(c -> "调研方法很实用".equals(c.get("content")) && "201".equals(c.get("target"))));

        tap(player.findViewById(R.id.is_like));
        waitFor("the like toast", () -> "收藏成功".equals(toast()));

        tap(player.findViewById(R.id.share_bootom));
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share.findViewById(R.id.view_share_weixin));

        // Leaving the screen writes progress: 30 s of 900 s gives 30 / 900 = 0.033333, written
        // with five decimals as 0.03333.
        screen.pause().stop().destroy();
        waitFor("the progress written", () -> historyWrites(uid).size() == 1);
        Map<String, String> rate = historyWrites(uid).get(0);
        assertEquals("201", rate.get("id"));
        assertEquals("0.03333", rate.get("finish_rate"));
        assertEquals("30.0", rate.get("learning_time"));
    }

    /**
     * With the order marked paid, the second section opens without a prompt. Switching to it
     * writes the 45 s of the first section under id 201.
     */
    @Test
    public void switchingSectionsWritesTheProgressOfTheSectionThatPlayed() {
        String uid = login("13800000512").getId();
        server.markOrderPaid(order("2", "1"));
        GSYVideoManager.setTestDuration(900000);
        CourseVideoPlayerActivity player = open(new WatJumpBean().setLink("201").setLink_type(42), CourseVideoPlayerActivity.class);
        RecyclerView sections = player.findViewById(R.id.section_rv);
        waitFor("the sections", () -> sections.getAdapter().getItemCount() == 2);
        play(45);
        clickRow(sections, 1);
        waitFor("the progress written", () -> historyWrites(uid).size() == 1);
        assertEquals("201", historyWrites(uid).get(0).get("id"));
        assertEquals("45.0", historyWrites(uid).get(0).get("learning_time"));
    }
}
