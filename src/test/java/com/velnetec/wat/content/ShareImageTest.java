/*
 * Covers sharing as images and the screenshot pop-up. The test opens an H5 article first, so that
 * link_type 76 starts from a live page. It then drives ShareImgActivity, where the poster strip
 * loads two images, a tap checks one of them, and share and close finish the screen. After
 * registering the Screenshots provider, screenshot fakes new screenshots; each pop-up offers a
 * share sheet or feedback carrying the screenshot's path. A camera picture brings no new pop-up.
 */
package com.velnetec.wat.content;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.Screenshots;
import com.velnetec.wat.data.entity.ShareBottomBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.ui.activity.ShareImgActivity;
import com.velnetec.wat.ui.adapter.ShareImgBottomAdapter;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Share as image (link_type 76) and the screenshot pop-up. */
public class ShareImageTest extends ContentTestBase {

    /**
     * Sets the path the Screenshots provider reports and notifies observers of the external images
     * URI. It then idles the looper so the observer runs, and returns the latest pop-up, which
     * must be showing.
     */
    private static PopupWindow screenshot(String path) {
        Screenshots.path = path;
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void fastNewsShareOpensTheImagesAndAScreenshotOffersShareAndFeedback() {
        String uid = login("13800008081").getId();
        // link_type 76 starts from the open H5 page
        ArticlePageTest.openPage(server.url() + "h5/art/1", uid);
        // The bean's link 5 must reach ShareImgActivity unchanged; the second poster's URL below
        // carries the same 5.
        Intent intent = route(new WatJumpBean().setLink("5").setLink_type(76), ShareImgActivity.class);
        assertEquals("5", ((WatJumpBean) intent.getSerializableExtra(WatJump.JUMP_DATA)).getLink());
        ShareImgActivity screen = Robolectric.buildActivity(ShareImgActivity.class, intent).setup().get();
        RecyclerView strip = screen.findViewById(R.id.recyclerview);
        // The strip's adapter may still be null before the posters load, hence the null check.
        waitFor("the poster images", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, strip.getVisibility());

        // Tapping row 1 must check its image and uncheck row 0, so one image at a time is
        // selected.
        row(strip, 1).performClick();
        List<ShareBottomBean> images = ((ShareImgBottomAdapter) strip.getAdapter()).getData();
        assertEquals(server.url() + "img/qart-5-2.png", images.get(1).getUrl());
        assertTrue(images.get(1).isIscheck());
        assertFalse(images.get(0).isIscheck());
        // share_pic shares the checked image, and disclick then closes the screen.
        screen.findViewById(R.id.share_pic).performClick();
        screen.findViewById(R.id.disclick).performClick();
        assertTrue(screen.isFinishing());

        // a screenshot while a screen is in front
        Robolectric.buildContentProvider(Screenshots.class).create("media");
        // A new ShareImgActivity is put in front, because the first one is finishing.
        Robolectric.buildActivity(ShareImgActivity.class, intent).setup().get();
        PopupWindow popup = screenshot("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        // oneKey_share dismisses the pop-up and opens a share sheet instead.
        popup.getContentView().findViewById(R.id.oneKey_share).performClick();
        assertFalse(popup.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.view_share_weixin).performClick();
        assertFalse(sheet.isShowing());

        // A second path yields a fresh pop-up, this time used for feedback.
        popup = screenshot("/sdcard/Pictures/Screenshots/Screenshot_2.png");
        popup.getContentView().findViewById(R.id.oneKey_sugess).performClick();
        // The feedback screen receives the screenshot path as the jump bean's link.
        Intent feedback = nextStarted();
        assertTrue(startedActivity(feedback, ProposalActivity.class));
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_2.png", ((WatJumpBean) feedback.getSerializableExtra(WatJump.JUMP_DATA)).getLink());

        // a picture that is no screenshot shows nothing
        Screenshots.path = "/sdcard/DCIM/Camera/IMG_3.jpg";
        // The change is notified again, but for a path outside a Screenshots folder.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest pop-up is still the same object, so no new pop-up was made for the camera
        // picture.
        assertTrue(popup == Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
