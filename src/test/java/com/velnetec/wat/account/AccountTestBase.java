package com.velnetec.wat.account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob.pushsdk.MobPush;
import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.utils.WatToast;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;

/** Helpers shared by the account and settings tests. */
public abstract class AccountTestBase extends WatTestBase {

    /** Taps the view and lets the main looper run what the tap posted, as between two real taps. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a pending answer arrive and run. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Text of the latest WatToast (its custom view). */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    protected static int calls(String path) {
        int n = 0;
        for (Map<String, String> r : server.requests()) {
            if (path.equals(r.get("path"))) n++;
        }
        return n;
    }

    protected static Map<String, String> lastCall(String path) {
        Map<String, String> last = null;
        for (Map<String, String> r : server.requests()) {
            if (path.equals(r.get("path"))) last = r;
        }
        return last;
    }

    protected static Map<String, String> record(String table, String id) {
        for (Map<String, String> r : server.records(table)) {
            if (id.equals(r.get("id"))) return r;
        }
        return null;
    }

    /** The MobPush stand-in's current tags. */
    protected static Set<String> pushTags() {
        return ReflectionHelpers.getStaticField(MobPush.class, "tags");
    }

    /** The last started activity of this type among those started since the last call, or null. */
    protected static Intent lastStarted(Class<?> type) {
        Intent found = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    /** First view of the type under root (with this text, for a TextView, when text is not null). */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
