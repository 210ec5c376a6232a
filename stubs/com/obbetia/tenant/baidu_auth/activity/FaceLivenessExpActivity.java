// Stand-in for the face-liveness screen of the Baidu face SDK (its sample activity, kept in the
// app's baidu_auth module). The SDK stand-in refuses its licence, so nothing opens this screen;
// there is no camera check here: opened anyway, it closes at once.
package com.obbetia.tenant.baidu_auth.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Face-liveness check before the account is closed.
 */
public class FaceLivenessExpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
