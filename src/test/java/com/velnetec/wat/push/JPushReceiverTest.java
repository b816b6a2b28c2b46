package com.velnetec.wat.push;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.SlideVideoCommnetActivity;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intents the JPush service sends, through the declared JPushReceiver to the screens. */
public class JPushReceiverTest extends WatTestBase {

    /** Sends the broadcast a push service sends to the app's receiver (category = the app's package). */
    private static void push(String action, String key, Object value) {
        Intent intent = new Intent("cn.jpush.android.intent." + action).addCategory("com.velnetec.wat");
        if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else {
            intent.putExtra(key, (String) value);
        }
        started();
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities started since the last push, oldest first (the shadow hands out the newest first). */
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            all.add(0, i);
        }
        return all;
    }

    private static MainActivity loggedInMain(String phone) {
        login(phone);
        WatPreferences.setUserMessPremissCancle(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pushIntentsReachTheScreens() {
        MainActivity main = loggedInMain("13800001001");
        TextView badge = main.findViewById(R.id.red_count_nonum);
        waitFor("the message badge", () -> "3".equals(badge.getText().toString()));

        push("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "rid-1001");
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.endsWith("Registration Id : rid-1001")));

        // A custom message without a type: the text dialog with its ignore and open buttons.
        push("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"title\":\"新课上线\",\"content\":\"《门店经营十二讲》已上线\"}");
        Dialog text = ShadowDialog.getLatestDialog();
        assertEquals("新课上线", ((TextView) text.findViewById(R.id.tile_dilog)).getText().toString());
        assertEquals("忽略", ((TextView) text.findViewById(R.id.cancle)).getText().toString());
        assertEquals("进入", ((TextView) text.findViewById(R.id.sure)).getText().toString());
        text.findViewById(R.id.cancle).performClick();
        assertFalse(text.isShowing());
        assertNull(nextStarted());

        // With a type: the image dialog, whose tap opens the push's link type (29: messages).
        push("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":\"29\",\"title\":\"消息\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.push_img).performClick();
        assertTrue(startedActivity(nextStarted(), MessageListActivity.class));

        // A received notification makes Main fetch the badge again (the messages were read meanwhile).
        HashMap<String, String> readAll = new HashMap<>();
        readAll.put("msg_id", "");
        api().jpushRead(readAll).blockingFirst();
        push("NOTIFICATION_RECEIVED", "cn.jpush.android.NOTIFICATION_ID", 17);
        waitFor("the badge to clear", () -> badge.getVisibility() == View.GONE);

        // An opened notification starts Main in a new task, then jumps by the push's type.
        push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"29\",\"title\":\"消息\"}");
        List<Intent> opened = started();
        assertEquals(2, opened.size());
        assertTrue(startedActivity(opened.get(0), MainActivity.class));
        assertTrue((opened.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(startedActivity(opened.get(1), MessageListActivity.class));
    }

    @Test
    public void pushLinkRules() {
        loggedInMain("13800001002");

        // The text dialog's open, for a push that has no link type, closes it and opens nothing.
        push("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"title\":\"通知\",\"content\":\"今晚直播\"}");
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.sure).performClick();
        assertFalse(text.isShowing());
        assertTrue(started().isEmpty());

        // 73: the link is JSON whose create_time and video_source go into the jump; this tap comes
        // while the app is not running (no live Main), so the receiver's own context starts both.
        MainActivity live = MainActivity.mainActivity;
        MainActivity.mainActivity = null;
        push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"73\",\"id\":\"9\",\"link\":\"{\\\"create_time\\\":\\\"1717400000\\\",\\\"video_source\\\":\\\"1\\\"}\"}");
        List<Intent> opened = started();
        assertTrue(startedActivity(opened.get(0), MainActivity.class));
        Intent video = opened.get(1);
        assertTrue(startedActivity(video, SlideVideoCommnetActivity.class));
        WatJumpBean bean = (WatJumpBean) video.getSerializableExtra(WatJump.JUMP_DATA);
        assertEquals("1717400000", bean.getCreate_time());
        assertEquals("1", bean.getVideo_source());
        assertEquals("9", bean.getId());
        MainActivity.mainActivity = live;

        // A type that is not a number still opens Main but jumps nowhere; bad JSON opens nothing.
        push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"x\"}");
        opened = started();
        assertEquals(1, opened.size());
        assertTrue(startedActivity(opened.get(0), MainActivity.class));
        push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{not json");
        assertTrue(started().isEmpty());
    }
}
