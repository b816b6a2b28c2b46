/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls. */
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
