/* Stand-in for the modified CustomActivityOnCrash copy this app used (the served release lacks these members): only the members this app calls. */
package cat.ereza.customactivityoncrash;

public class CustomActivityOnCrash {
    private static UncaughtExceptionListener listener;
    private static boolean installed;

    public interface UncaughtExceptionListener {
        void uncaughtException(Thread thread, Throwable throwable);
    }

    /**
     * Installs, once, a default uncaught exception handler that tells the current listener and then
     * hands the crash on to the handler that was there before. A later call only swaps the listener.
     */
    public static synchronized void setUncaughtExceptionListener(UncaughtExceptionListener newListener) {
        listener = newListener;
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    if (listener != null) {
                        listener.uncaughtException(thread, throwable);
                    }
                } finally {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                }
            }
        });
    }
}
