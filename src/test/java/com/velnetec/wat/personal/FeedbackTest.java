/*
 * Covers the feedback screen from two entry points. The first submits empty text and expects a
 * refusal toast, then submits written text and expects exactly one stored proposal for the user.
 * The second writes a small JPEG, serves it through a Screenshots provider registered under the
 * MediaStore authority, and signals a change on the external images URI so the app shows its
 * screenshot pop-up. The pop-up's button opens feedback with the file path as its link, and
 * sending is retried until the upload allows it. The stored record's image then points under the
 * server's upload path.
 */
package com.velnetec.wat.personal;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velnetec.wat.R;
import com.velnetec.wat.Screenshots;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.HistoryListActivity;
import com.velnetec.wat.ui.activity.ProposalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from the Mine menu, and from the screenshot pop-up with the screenshot uploaded. */
public class FeedbackTest extends PersonalTestBase {

    /**
     * Filters in place the list that server.records returns, keeping only this user's proposals so
     * entries from other users don't change the counts.
     */
    private static List<Map<String, String>> proposalsOf(String uid) {
        List<Map<String, String>> all = server.records("proposals");
        all.removeIf(p -> !uid.equals(p.get("uid")));
        return all;
    }

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsStored() {
        String uid = signIn("13900000907").getId();
        ProposalActivity screen = open(new WatJumpBean().setLink_type(32), ProposalActivity.class);

        // With no text the tap only shows a toast; no proposal is stored, as the count of 1 below
        // confirms.
        screen.findViewById(R.id.proposal_commit_btn).performClick();
        assertEquals("请输入反馈内容", toast());

        ((EditText) screen.findViewById(R.id.proposal_content_et)).setText("希望增加夜间模式");
        screen.findViewById(R.id.proposal_commit_btn).performClick();
        // Finishing is the screen's response to a successful submit, so it marks that the server
        // answered.
        waitFor("the answer", screen::isFinishing);
        assertEquals("提交成功", toast());
        List<Map<String, String>> stored = proposalsOf(uid);
        assertEquals(1, stored.size());
        assertEquals("希望增加夜间模式", stored.get(0).get("content"));
    }

    @Test
    public void screenshotPopUpLeadsToFeedbackWithTheUploadedScreenshot() throws IOException {
        String uid = signIn("13900000908").getId();
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Screenshot_20240601.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A real 40 by 30 JPEG on disk gives the upload a decodable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The test provider answers media-store queries under MediaStore.AUTHORITY, so the app
        // reads the screenshot path from it.
        Robolectric.setupContentProvider(Screenshots.class, MediaStore.AUTHORITY);
        open(new WatJumpBean().setLink_type(27), HistoryListActivity.class);

        // The path is set before the change notice, so the provider already reports this file when
        // the app queries it.
        Screenshots.path = shot.getAbsolutePath();
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The pop-up is not tied to any view the test holds, so it is read from the application
        // shadow's latest popup window.
        waitFor("the screenshot pop-up", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popUp = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        drainStarted();
        popUp.getContentView().findViewById(R.id.oneKey_sugess).performClick();
        // Tapping the feedback button also dismisses the pop-up.
        assertFalse(popUp.isShowing());

        ProposalActivity screen = start(expectStarted(ProposalActivity.class), ProposalActivity.class);
        // The screenshot's path travels as the jump bean's link.
        assertEquals(shot.getAbsolutePath(), screen.watJumpBean.getLink());
        ((EditText) screen.findViewById(R.id.proposal_content_et)).setText("这里的按钮点不动");
        // Sending waits for the upload: until it ends a tap only says the image is still uploading.
        View commit = screen.findViewById(R.id.proposal_commit_btn);
        // Clicks again on each poll while the button is enabled and the screen is still open; a
        // click before the upload ends only reports the upload, and the loop stops once the screen
        // finishes.
        waitFor("the feedback sent", () -> {
            if (commit.isEnabled() && !screen.isFinishing()) {
                commit.performClick();
            }
            return screen.isFinishing();
        });
        List<Map<String, String>> stored = proposalsOf(uid);
        assertEquals(1, stored.size());
        // The message argument prints the actual img value if the prefix check fails.
        assertTrue(stored.get(0).get("img"), stored.get(0).get("img").startsWith(server.url() + "upload/"));
    }
}
