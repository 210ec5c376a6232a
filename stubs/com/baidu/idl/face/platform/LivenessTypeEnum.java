// Stand-in for the Baidu face SDK's LivenessTypeEnum: the liveness actions a user can be asked for.
package com.baidu.idl.face.platform;

/**
 * Liveness actions.
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadLeftOrRight, HeadUp, HeadDown
}
