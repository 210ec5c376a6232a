// Stand-in for the Baidu face SDK's IInitCallback: the result of the SDK's licence initialisation.
package com.baidu.idl.face.platform.listener;

/**
 * Told whether the face SDK initialised.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
