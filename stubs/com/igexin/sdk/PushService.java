// Stand-in for the GeTui push SDK's PushService: the SDK's background service, here an empty
// Android Service (no push connection).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push connection service; apps declare a subclass of it.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
