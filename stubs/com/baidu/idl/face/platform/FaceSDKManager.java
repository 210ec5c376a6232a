// Stand-in for the Baidu face SDK's FaceSDKManager: holds the face config; the licence check
// always refuses, so initialisation always fails (no native library, no licence server).
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Face SDK entry point.
 */
public class FaceSDKManager {
    /** Error code reported when the licence is refused. */
    public static final int LICENSE_REFUSED = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Checks the licence; it is always refused, so the callback gets initFailure. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(LICENSE_REFUSED, "license refused: " + licenseId);
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
