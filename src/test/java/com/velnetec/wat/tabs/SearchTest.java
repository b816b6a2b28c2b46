/*
 * Tests the search path that MainActivity stores. The test opens Main, starts a course chapter
 * through WatJump with link_type 41, and builds the player from the resulting Intent. Tapping the
 * player's float-search button then opens WebViewCommonsActivity on that stored path.
 */
package com.velnetec.wat.tabs;

import android.content.Intent;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CourseAudioPlayerActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search path that Main stores opens from the course player's float-search button. */
public class SearchTest extends TabsTestSupport {

    @Test
    public void playerSearchButtonOpensTheStoredSearchPage() {
        MainActivity main = openMain("13800000601");
        // a course chapter opened from any list (link_type 41)
        WatJump.agreementJump(main, new WatJumpBean().setLink("101").setLink_type(41));
        Intent chapter = nextStarted();
        assertTrue(startedActivity(chapter, CourseAudioPlayerActivity.class));
        // The player is built from the chapter Intent, so it gets the link "101" just as a real
        // launch would.
        CourseAudioPlayerActivity player = Robolectric.buildActivity(CourseAudioPlayerActivity.class, chapter).setup().get();

        tap(player.findViewById(R.id.xuanfu_search));
        Intent search = nextStarted();
        assertTrue(startedActivity(search, WebViewCommonsActivity.class));
        // Unlike a hot word on Home, this search carries no keyword, only the bare H5_HOST +
        // "h5/page/search" path.
        assertEquals(Contact.H5_HOST + "h5/page/search", jumpData(search).getLink());
    }
}
