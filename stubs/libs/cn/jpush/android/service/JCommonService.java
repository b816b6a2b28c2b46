/* Stand-in for the JPush client SDK (not served by Maven Central): only the members this app uses. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares for JPush; with no push connection behind it, it offers no binding. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
