/* Stand-in for the MobPush SDK (not served by Maven Central): only the members this app calls. */
package com.mob.pushsdk;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the push state in memory; there is no push server behind it, so nothing arrives. */
public class MobPush {
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean stopped;

    public static synchronized void addTags(String[] newTags) {
        tags.addAll(Arrays.asList(newTags));
    }

    public static synchronized void deleteTags(String[] oldTags) {
        tags.removeAll(Arrays.asList(oldTags));
    }

    public static synchronized void restartPush() {
        stopped = false;
    }

    public static synchronized void stopPush() {
        stopped = true;
    }

    public static void clearAllNotification() {
        // No push ever arrives here, so this SDK has shown no notifications to clear.
    }
}
