/*
 * Two tests of the user's comment list. The first posts one article comment and one course comment
 * through the API, then opens the list and expects the course comment in row 0 and the article
 * comment in row 1, each showing its title, type and the user's nickname. Tapping each row starts
 * the matching screen with its link. The second opens the list while signed out so the request is
 * refused and a retry view appears, then signs in, posts a comment and taps retry to load it.
 */
package com.velnetec.wat.personal;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CommentListActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** My comments lists what the user wrote on articles and courses, each row opening what it was about. */
public class CommentsTest extends PersonalTestBase {

    @Test
    public void writtenCommentsAreListedAndOpenTheirTarget() {
        // The nickname is kept to check the author column, which shows the commenter rather than
        // the article's author.
        String nickname = signIn("13900000903").getNickname();
        // The article page and the course player send these when the user comments.
        HashMap<String, String> onArticle = new HashMap<>();
        onArticle.put("article_id", "1");
        onArticle.put("content", "选址讲得透");
        api().artComment(onArticle).blockingFirst();
        HashMap<String, String> onCourse = new HashMap<>();
        onCourse.put("id", "2");
        onCourse.put("content", "干货满满");
        api().goodsComment(onCourse).blockingFirst();

        CommentListActivity screen = open(new WatJumpBean().setLink_type(30), CommentListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the comments", () -> rows(list) > 0);
        // waitFor only needs some rows; asserting exactly 2 makes an extra row fail instead of
        // passing.
        assertEquals(2, rows(list));
        assertEquals("干货满满", rowText(list, 0, R.id.desct_comment));
        // The title is the course name for goods id 2 from the test server's data, not anything
        // sent in onCourse.
        assertEquals("菜品研发实战", rowText(list, 0, R.id.art_title));
        assertEquals("线上课程", rowText(list, 0, R.id.art_type));
        assertEquals(nickname, rowText(list, 0, R.id.author_tv));
        assertEquals("开一家餐厅前必须想清楚的五件事", rowText(list, 1, R.id.art_title));

        // Drained so each expectStarted below sees only the start from its own tap.
        drainStarted();
        row(list, 0).performClick();
        // The course row opens with the bare id "2" that onCourse sent, while the article row
        // opens the full article URL.
        assertEquals("2", jumpData(expectStarted(WebViewOnlineGoodsActivity.class)).getLink());
        row(list, 1).performClick();
        assertEquals(server.url() + "h5/art/1", jumpData(expectStarted(WebViewCommonsActivity.class)).getLink());
    }

    @Test
    public void aFailedLoadShowsTheRetryViewAndRetryLoadsTheList() {
        // Sets the two flags directly instead of signing in, so the screen can open with no user
        // logged in.
        WatPreferences.setFristRun(false);
        WatPreferences.setAgreePrivacyPolicy(true);
        // Signed out, the server refuses the list.
        CommentListActivity screen = open(new WatJumpBean().setLink_type(30), CommentListActivity.class);
        LinearLayout overlay = screen.findViewById(R.id.loading_view_poc_ll);
        // The condition requires both that the comment request reached the server and that the
        // overlay holds one clickable child.
        waitFor("the retry view", () -> server.requests().stream().anyMatch(r -> "/apiv1/user/comment".equals(r.get("path")))
                && overlay.getChildCount() == 1 && overlay.getChildAt(0).hasOnClickListeners());

        String nickname = signIn("13900000913").getNickname();
        HashMap<String, String> onArticle = new HashMap<>();
        onArticle.put("article_id", "2");
        onArticle.put("content", "收藏了");
        api().artComment(onArticle).blockingFirst();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The retry runs after sign-in and the new comment, so the reload returns exactly that one
        // row under the user's nickname.
        overlay.getChildAt(0).performClick();
        waitFor("the comments", () -> rows(list) == 1);
        assertEquals(nickname, rowText(list, 0, R.id.author_tv));
    }
}
