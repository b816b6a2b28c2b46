/*
 * Opens the invite screen, waits for the share button to become enabled as the sign that the
 * poster loaded, and checks that a my-share request carried the user's uid. Tapping share must
 * show a dialog with a thumb view.
 */
package com.velnetec.wat.personal;

import android.app.Dialog;
import android.widget.Button;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.RecommendSharingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Invite friends shows the user's poster and offers it to the share sheet. */
public class InviteTest extends PersonalTestBase {

    @Test
    public void posterLoadsAndOpensTheShareSheet() {
        String uid = signIn("13900000906").getId();
        RecommendSharingActivity screen = open(new WatJumpBean().setLink_type(31), RecommendSharingActivity.class);
        Button share = screen.findViewById(R.id.sharing_share_btn);
        waitFor("the poster", share::isEnabled);
        // Matches on both path and uid, so the request must have been made as this signed-in user.
        assertTrue(server.requests().stream().anyMatch(r -> "/api/share/my-share".equals(r.get("path")) && uid.equals(r.get("uid"))));

        share.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.thumb));
    }
}
