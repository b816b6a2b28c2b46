/*
 * Tests the video screens against the test server: the video list and its detail page, the
 * slide-video player opened from a course page, and the WeChat-video feed. After each click the
 * test polls with waitFor, on server state read through requested and stored and on the counts
 * shown in rows. requested covers logged request parameters; stored covers saved like and comment
 * rows. The feed test runs like, unlike, share, comment and comment-like in order on the first
 * video, and each step relies on the counts the previous step left.
 */
package com.velnetec.wat.content;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.SlideVideoActivity;
import com.velnetec.wat.ui.activity.SlideVideoCommnetActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.WatTvDetaileActivity;
import com.velnetec.wat.ui.activity.WatTvListActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video list and detail, the slide-video player, and the WeChat-video feed with comments and likes. */
public class VideoTest extends ContentTestBase {

    /**
     * True once any logged request to exactly this path carried key equal to value; path compares
     * by equals, so its leading slash must match.
     */
    private static boolean requested(String path, String key, String value) {
        for (Map<String, String> r : server.requests()) {
            if (path.equals(r.get("path")) && value.equals(r.get(key))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a row of this user and kind for the given item. The likes table keeps the item in the
     * id column, and every other table keeps it in target.
     */
    private static boolean stored(String table, String uid, String kind, String id) {
        for (Map<String, String> r : server.records(table)) {
            if (uid.equals(r.get("uid")) && kind.equals(r.get("kind")) && id.equals(r.get(table.equals("likes") ? "id" : "target"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void videoListLikesAndOpensTheDetail() {
        // link_type 15 must route to WatTvListActivity.
        Intent intent = route(new WatJumpBean().setLink_type(15), WatTvListActivity.class);
        WatTvListActivity screen = Robolectric.buildActivity(WatTvListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.listview);
        // banner header + three videos
        waitFor("the videos", () -> list.getAdapter().getItemCount() == 4);
        // Position 0 is the banner header, so the first video is at position 1.
        View first = row(list, 1);
        assertEquals("三分钟看懂门店动线", text(first, R.id.title_tv));
        // the row's fullscreen button puts a full player over the screen
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Counting content's children before and after the click shows that fullscreen adds the
        // player as exactly one extra child.
        int views = content.getChildCount();
        ((GSYBaseVideoPlayer) first.findViewById(R.id.video_item_player)).getFullscreenButton().performClick();
        assertEquals(views + 1, content.getChildCount());

        // like without a user goes to login
        first.findViewById(R.id.dianzan).performClick();
        // No user is logged in at this point, so the like must start UserLoginActivity instead of
        // calling the server.
        assertTrue(startedActivity(nextStarted(), UserLoginActivity.class));
        String uid = login("13800008051").getId();
        first.findViewById(R.id.dianzan).performClick();
        // Once logged in, the same button stores a video like for id 1, and the row shows 46. The
        // row is fetched again through row before its count is read.
        waitFor("the like", () -> stored("likes", uid, "video", "1"));
        waitFor("the count", () -> "46".equals(text(row(list, 1), R.id.dianzan_num)));

        // item_click opens the detail screen with the video URL in the jump bean.
        row(list, 1).findViewById(R.id.item_click).performClick();
        Intent detail = nextStarted();
        assertTrue(startedActivity(detail, WatTvDetaileActivity.class));
        WatJumpBean bean = (WatJumpBean) detail.getSerializableExtra(WatJump.JUMP_DATA);
        assertEquals(server.url() + "media/tv-1.mp4", bean.getVideoUrl());

        WatTvDetaileActivity page = Robolectric.buildActivity(WatTvDetaileActivity.class, detail).setup().get();
        WebView info = page.findViewById(R.id.class_info_webview);
        // The detail page loads the video's info H5 page into its own WebView, apart from the
        // player.
        assertEquals(server.url() + "h5/page/tv-1", Shadows.shadowOf(info).getLastLoadedUrl());
        WatVideoPlayer player = page.findViewById(R.id.videoview);
        waitFor("playback", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        // The player's share button must open a dialog.
        player.getVideo_share().performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void slideVideoFromTheCoursePageCountsViewsAndSwipes() {
        // link_type 2 with link 1 opens the course goods page, whose WebView is used next.
        Intent goods = route(new WatJumpBean().setLink_type(2).setLink("1"), WebViewOnlineGoodsActivity.class);
        // tapLink is given the fragment "link_type":66 on the goods page's WebView; the next
        // started screen must be SlideVideoActivity.
        tapLink(Robolectric.buildActivity(WebViewOnlineGoodsActivity.class, goods).setup().get().findViewById(R.id.watx5), "\"link_type\":66");
        Intent intent = nextStarted();
        assertTrue(startedActivity(intent, SlideVideoActivity.class));
        SlideVideoActivity screen = Robolectric.buildActivity(SlideVideoActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.title_tv);
        waitFor("the first clip", () -> "选址第一课".equals(title.getText().toString()));
        // Showing the first clip must also request a view count for id 11.
        waitFor("its view count", () -> requested("/apiv1/cly-pu/add-views", "id", "11"));

        RecyclerView pager = screen.findViewById(R.id.message_lv);
        // scrollToPosition alone does not count as a finished swipe, so after idling, the test
        // reports SCROLL_STATE_IDLE to the layout manager. The second clip and its view request
        // for id 12 must follow.
        pager.scrollToPosition(1);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        pager.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("the next clip", () -> "选址第二课".equals(title.getText().toString()));
        waitFor("its view count", () -> requested("/apiv1/cly-pu/add-views", "id", "12"));

        // The share button opens a dialog.
        screen.findViewById(R.id.share_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wechatVideoFeedLikesCommentsAndLikesAComment() {
        String uid = login("13800008071").getId();
        // link_type 73 with IsALLList 1 must open SlideVideoCommnetActivity.
        Intent intent = route(new WatJumpBean().setLink_type(73).setIsALLList(1), SlideVideoCommnetActivity.class);
        SlideVideoCommnetActivity screen = Robolectric.buildActivity(SlideVideoCommnetActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.title_tv);
        // The first page shows the newest video, and opening it must log both a history request
        // and a view for video 1.
        waitFor("the newest video", () -> "餐饮研究院".equals(title.getText().toString()));
        waitFor("history and views", () -> requested("/apiv1/wechat-video/history", "video_id", "1")
                && requested("/apiv1/cly-pu/add-views", "id", "1"));
        RecyclerView pager = screen.findViewById(R.id.message_lv);

        // like, then take it back
        pager.getChildAt(0).findViewById(R.id.dy_like_btn_ll).performClick();
        // The like count starts at 20: a like stores a wvideo like and shows 21, and taking it
        // back removes it and shows 20.
        waitFor("the like", () -> stored("likes", uid, "wvideo", "1"));
        waitFor("the count", () -> "21".equals(text(pager.getChildAt(0), R.id.like_num)));
        pager.getChildAt(0).findViewById(R.id.dy_like_btn_ll).performClick();
        waitFor("the unlike", () -> !stored("likes", uid, "wvideo", "1"));
        waitFor("the count", () -> "20".equals(text(pager.getChildAt(0), R.id.like_num)));

        // a share opens the preview sheet and counts the share
        pager.getChildAt(0).findViewById(R.id.dy_share_btn_ll).performClick();
        // A share opens a dialog and raises the shown share count to 4.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the share count", () -> "4".equals(text(pager.getChildAt(0), R.id.share_num)));

        // comment from the panel
        waitFor("the comment panel", () -> {
            // The click is repeated on each poll until a showing dialog that contains fabiao is
            // the latest one.
            pager.getChildAt(0).findViewById(R.id.dy_comment_btn_ll).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.fabiao) != null;
        });
        Dialog panel = ShadowDialog.getLatestDialog();
        EditText input = panel.findViewById(R.id.jump_comment_et);
        // fabiao stays hidden while the input is empty and appears once text is typed.
        assertEquals(View.GONE, panel.findViewById(R.id.fabiao).getVisibility());
        input.setText("学到了");
        assertEquals(View.VISIBLE, panel.findViewById(R.id.fabiao).getVisibility());
        panel.findViewById(R.id.fabiao).performClick();
        // Posting stores a wvideo comment for video 1, then the success toast shows.
        waitFor("the comment", () -> stored("comments", uid, "wvideo", "1"));
        waitFor("its toast", () -> "评论成功".equals(toast()));
        RecyclerView comments = panel.findViewById(R.id.comment_recyclerview);
        // After posting, the panel reloads its list to one comment and clears the input.
        waitFor("the reloaded comments", () -> comments.getAdapter().getItemCount() == 1 && "".equals(input.getText().toString()));
        assertEquals("学到了", text(row(comments, 0), R.id.comment_cotent));
        // The comment count on the video row rises to 1.
        waitFor("the count on the video", () -> "1".equals(text(pager.getChildAt(0), R.id.comment_num)));

        // like the comment
        String commentId = server.records("comments").stream().filter(c -> uid.equals(c.get("uid"))).findFirst().get().get("id");
        // commentId is the id of this user's stored comment; liking the row must store a like of
        // kind comment with that id.
        row(comments, 0).findViewById(R.id.like_is).performClick();
        waitFor("the comment like", () -> stored("likes", uid, "comment", commentId));
    }
}
