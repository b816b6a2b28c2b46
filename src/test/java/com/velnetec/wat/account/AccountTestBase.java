package com.velnetec.wat.account;

import android.content.Intent;

import com.mob.pushsdk.MobPush;
import com.velnetec.wat.WatTestBase;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;

/** Helpers shared by the account and settings tests. */
public abstract class AccountTestBase extends WatTestBase {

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
}
