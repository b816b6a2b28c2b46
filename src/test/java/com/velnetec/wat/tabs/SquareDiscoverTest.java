/*
 * Robolectric tests of the Square and Discover tabs, each a WebView page with a side icon above
 * it. Each test checks the URL the tab loaded, waits for the side icon's server data, then taps
 * the icon and checks the screen that opens. The Square test also sends the app's share link
 * through the page's WebViewClient twice. Before the page has given its share data the link
 * produces a toast; after pageLoaded it opens the share dialog.
 */
package com.velnetec.wat.tabs;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Square and Discover tabs are H5 pages with a side icon and the H5 share link. */
public class SquareDiscoverTest extends TabsTestSupport {

    @Test
    public void squareLoadsItsPageSideIconOpensHelpAndShareWithoutDataSaysSo() {
        MainActivity main = openMain("13800000401");
        tap(main.findViewById(R.id.tab_square));
        WebView page = main.findViewById(R.id.square_watx5);
        // The shadow records the last URL passed to the WebView, which must be Contact.SQUARE_URL.
        assertEquals(Contact.SQUARE_URL, Shadows.shadowOf(page).getLastLoadedUrl());

        // The side icon is not inside the WebView but in the tab's page layout three parents above
        // it.
        View side = ((View) page.getParent().getParent().getParent()).findViewById(R.id.home_side_icon);
        waitForSideIcon(side);
        tap(side);
        Intent help = nextStarted();
        assertTrue(startedActivity(help, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/page/square-help", jumpData(help).getLink());

        // the page asks to share (link_type 69) before it has given its share data
        String link = "watapp://h5.app.example/link?link_type="
                + Base64.getEncoder().encodeToString("{\"link_type\":69}".getBytes(StandardCharsets.UTF_8));
        // Calling the client directly is how a link tapped in the page reaches the app; the Base64
        // query holds the JSON {"link_type":69}.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        idle();
        // With no share data yet, the app shows the toast "分享数据有误" and opens nothing.
        assertEquals("分享数据有误", toast());

        // once the served page has given its share data, the same link opens the share sheet without a complaint
        pageLoaded(page);
        // The toast count is taken here, so an unchanged count after the second link shows that no
        // new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The latest dialog must be the share sheet, identified by its view_share_weixin view.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_share_weixin) != null);
    }

    @Test
    public void discoverLoadsItsPageAndSideIconOpensMessages() {
        MainActivity main = openMain("13800000402");
        tap(main.findViewById(R.id.tab_discover));
        WebView page = main.findViewById(R.id.find_watx5);
        assertEquals(Contact.FIND_URL, Shadows.shadowOf(page).getLastLoadedUrl());
        // served(FIND_URL, null) returns the page body served for that URL, which contains the
        // heading "<h1>发现</h1>".
        assertTrue(served(Contact.FIND_URL, null).contains("<h1>发现</h1>"));

        // As on Square, the side icon sits three parents above the WebView.
        View side = ((View) page.getParent().getParent().getParent()).findViewById(R.id.home_side_icon);
        waitForSideIcon(side);
        tap(side);
        Intent messages = nextStarted();
        assertTrue(String.valueOf(messages), startedActivity(messages, MessageListActivity.class));
    }
}
