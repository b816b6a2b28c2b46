/*
 * Drives the generic H5 article screen under Robolectric against the test server. openPage routes
 * a link_type 1 bean to WebViewCommonsActivity, finishes the page load, and answers the screen's
 * jsCallBack() request with the served page's value; both tests build on it. The first test
 * checks, on one page instance and in order, the load headers, the title bar, collect and cancel,
 * the comment dialog, and the share sheet's font size and feedback entries. The second test calls
 * the WebViewClient and WebChromeClient directly. It covers watapp, tel and sms links, image share
 * and preview, an app-host page, a cancelled file chooser and a back request.
 */
package com.velnetec.wat.content;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BeChoiceArticlesListActivity;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.encryption.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The generic H5 page, its title bar, collect, comment, share sheet and the WatX5WebView link bridge. */
public class ArticlePageTest extends ContentTestBase {

    /** Opens an H5 page as link_type 1 does and feeds it the jsCallBack() answer of the page the server serves. */
    static WebViewCommonsActivity openPage(String link, String uid) {
        // route asserts that WatJump sends link_type 1 to WebViewCommonsActivity and returns that
        // intent, so the screen is built exactly as a real link would start it.
        Intent intent = route(new WatJumpBean().setLink_type(1).setLink(link), WebViewCommonsActivity.class);
        // setup() runs create, start and resume, so the WebView and its clients exist before the
        // shadow is read.
        WebViewCommonsActivity page = Robolectric.buildActivity(WebViewCommonsActivity.class, intent).setup().get();
        WatX5WebView web = page.findViewById(R.id.watx5);
        ShadowWebView shadow = Shadows.shadowOf((WebView) web);
        // Progress 100 reports a finished load; the assertion below shows the screen then
        // evaluates jsCallBack() on the page.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("javascript:jsCallBack()", shadow.getLastEvaluatedJavascript());
        // Robolectric runs no page JavaScript, so the test calls the captured callback itself with
        // the value the served page would return for this link and user.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(jsCallBack(link, uid));
        // Idling the main looper runs whatever the callback posted before the page is handed back
        // to the caller.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return page;
    }

    /** What the served page's jsCallBack() returns. */
    static String jsCallBack(String link, String uid) {
        // Looks the page up through served and passes it to the one-argument jsCallBack, which
        // builds the returned string.
        return jsCallBack(served(link, uid));
    }

    /**
     * Counts the rows of a server table whose key column equals value exactly; a row without that
     * key never matches, because value.equals(null) is false, and value itself must not be null.
     */
    private static int count(String table, String key, String value) {
        int n = 0;
        for (Map<String, String> row : server.records(table)) {
            if (value.equals(row.get(key))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void articlePageLoadsWithHeadersCollectsCommentsAndShares() {
        String uid = login("13800008001").getId();
        String link = server.url() + "h5/art/1";
        WebViewCommonsActivity page = openPage(link, uid);
        WatX5WebView web = page.findViewById(R.id.watx5);

        ShadowWebView shadow = Shadows.shadowOf((WebView) web);
        // The WebView must load the link itself, with extra headers: the user id, its MD5 as
        // token, and the fixed app name.
        assertEquals(link, shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertEquals(uid, headers.get("watUserId"));
        assertEquals(MD5.MD5Encode(uid), headers.get("watToken"));
        assertEquals("wat_android", headers.get("app_name"));

        TextView title = page.findViewById(R.id.cener_title);
        assertEquals("开一家餐厅前必须想清楚的五件事", title.getText().toString());
        // The comments side of the title bar must be visible for an article page.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.comments_side).getVisibility());

        // collect, then cancel
        page.findViewById(R.id.is_like_tv).performClick();
        // Collect is asynchronous, so the test polls the collects table for this user's row with
        // type_id 1 instead of asserting right after the click.
        waitFor("the collect", () -> server.records("collects").stream().anyMatch(r -> uid.equals(r.get("uid")) && "1".equals(r.get("type_id"))));
        waitFor("its toast", () -> "收藏成功".equals(toast()));
        // A second click on the same button cancels the collect; the wait passes once no collect
        // row for this uid remains.
        page.findViewById(R.id.is_like_tv).performClick();
        waitFor("the cancel", () -> server.records("collects").stream().noneMatch(r -> uid.equals(r.get("uid"))));

        // comment: empty first, then a text
        page.findViewById(R.id.jump_comment_et).performClick();
        // The comment field opens an input dialog rather than taking text in place; the latest
        // dialog is that input dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the last toast means the next assertion sees the toast from the empty submit
        // and not the earlier collect toast.
        WatToast.mMsg = null;
        dialog.findViewById(R.id.commit_input).performClick();
        assertEquals("尚未输入任何东西", toast());
        // An empty submit must leave the dialog open so the user can still type.
        assertTrue(dialog.isShowing());
        // Comments are counted relative to this snapshot, so other rows already in the table do
        // not affect the check.
        int before = count("comments", "uid", uid);
        ((EditText) dialog.findViewById(R.id.input_et)).setText("写得好");
        dialog.findViewById(R.id.commit_input).performClick();
        // Exactly one new row for this uid must appear; a duplicate submit would make the count
        // before + 2 and the wait would time out.
        waitFor("the comment", () -> count("comments", "uid", uid) == before + 1);
        waitFor("its toast", () -> "评论成功".equals(toast()));

        // the title-bar share opens the article sheet; the font size goes to 120
        page.findViewById(R.id.icon_right).performClick();
        // The title bar's right icon opens the article variant of the share sheet, in which the
        // feedback entry is shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.view_jianyi).isShown());
        // view_zidingyi reveals the font seek bar. Its listener is fetched from the shadow and
        // called directly, since no thumb is dragged in the test.
        sheet.findViewById(R.id.view_zidingyi).performClick();
        SeekBar seek = sheet.findViewById(R.id.seek_bar);
        SeekBar.OnSeekBarChangeListener l = Shadows.shadowOf(seek).getOnSeekBarChangeListener();
        // The test expects progress 18 followed by stop-tracking to set text zoom 120 on the
        // WebView and to store 120 in preferences.
        l.onProgressChanged(seek, 18, true);
        l.onStopTrackingTouch(seek);
        assertEquals(120, web.getSettings().getTextZoom());
        assertEquals(120, WatPreferences.getStallNum());
        // The feedback entry of the sheet must start ProposalActivity.
        sheet.findViewById(R.id.view_jianyi).performClick();
        assertTrue(startedActivity(nextStarted(), ProposalActivity.class));
    }

    @Test
    public void linkBridgeRoutesWatappTelAndSms() {
        login("13800008002");
        // The page is opened with a null uid, so served and jsCallBack receive no user.
        WebViewCommonsActivity page = openPage(server.url() + "h5/art/2", null);
        WebView web = page.findViewById(R.id.watx5);
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // Discards any intent still queued from opening the page, so each later nextStarted
        // returns the intent of the link just handled.
        nextStarted();

        // watapp links carry their jump bean as Base64 JSON in the link_type query parameter; the
        // bean {"link_type":13} must open the weekly picks list.
        String carry = Base64.getEncoder().encodeToString("{\"link_type\":13}".getBytes(StandardCharsets.UTF_8));
        // true from shouldOverrideUrlLoading means the client handled the URL and the WebView does
        // not navigate to it.
        assertTrue(client.shouldOverrideUrlLoading(web, "watapp://h5.app.example/link?link_type=" + carry));
        assertTrue(startedActivity(nextStarted(), BeChoiceArticlesListActivity.class));

        String article = server.url() + "h5/art/3";
        // A link_type 1 bean with a link opens another WebViewCommonsActivity, and the link must
        // arrive unchanged in the JUMP_DATA bean.
        carry = Base64.getEncoder().encodeToString(("{\"link_type\":1,\"link\":\"" + article + "\",\"title\":\"t\"}").getBytes(StandardCharsets.UTF_8));
        assertTrue(client.shouldOverrideUrlLoading(web, "watapp://h5.app.example/link?link_type=" + carry));
        Intent next = nextStarted();
        assertTrue(startedActivity(next, WebViewCommonsActivity.class));
        assertEquals(article, ((WatJumpBean) next.getSerializableExtra(WatJump.JUMP_DATA)).getLink());

        // A tel: link becomes an ACTION_VIEW intent with the same URI, which opens the dialer
        // instead of placing the call.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4001234567"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:4001234567"), dial.getData());

        // The sms: link is split: sms:10086?body=hello becomes ACTION_SENDTO with data
        // smsto:10086, and hello goes into the sms_body extra.
        assertTrue(client.shouldOverrideUrlLoading(web, "sms:10086?body=hello"));
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:10086"), sms.getData());
        assertEquals("hello", sms.getStringExtra("sms_body"));

        // link_type 56 shares the page's image and link_type 74 previews it: both ask the page for backImg()
        String image = "\"" + server.url() + "img/poster.png\"";
        // Both link types first ask the page for backImg(). The callback is fed a JSON-quoted URL,
        // as evaluateJavascript returns string results. Only the preview sheet for 74 has the
        // collect view, and picking WeChat closes either sheet.
        for (int lt : new int[]{56, 74}) {
            carry = Base64.getEncoder().encodeToString(("{\"link_type\":" + lt + "}").getBytes(StandardCharsets.UTF_8));
            assertTrue(client.shouldOverrideUrlLoading(web, "watapp://h5.app.example/link?link_type=" + carry));
            assertEquals("javascript:backImg()", Shadows.shadowOf(web).getLastEvaluatedJavascript());
            Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(image);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertEquals(lt == 74, sheet.findViewById(R.id.view_share_collect) != null);
            sheet.findViewById(R.id.view_share_weixin).performClick();
            assertTrue(!sheet.isShowing());
        }

        // a page of the app host loads once, by the app, with its headers
        String host = "https://h5.app.example/index.php/app/article/9";
        // A URL on the app's H5 host is intercepted and loaded by the app itself, so the app_name
        // header is attached again.
        assertTrue(client.shouldOverrideUrlLoading(web, host));
        assertEquals(host, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("wat_android", Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("app_name"));

        // a photo sheet closed without a pick answers the page's file input
        Uri[][] chosen = {{Uri.EMPTY}};
        // The file chooser opens a photo sheet. chosen starts as Uri.EMPTY, so reading null
        // afterwards proves that cancelling the sheet passed null to the page's callback.
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, null);
        ShadowDialog.getLatestDialog().cancel();
        // The cancel handling is posted, so the looper is idled before reading chosen.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, chosen[0]);

        // link_type 68 from the page is "back": with no history the page closes
        carry = Base64.getEncoder().encodeToString("{\"link_type\":68}".getBytes(StandardCharsets.UTF_8));
        // link_type 68 acts as back; this page has no history to go back to, so the activity must
        // be finishing.
        assertTrue(client.shouldOverrideUrlLoading(web, "watapp://h5.app.example/link?link_type=" + carry));
        assertTrue(page.isFinishing());
    }
}
