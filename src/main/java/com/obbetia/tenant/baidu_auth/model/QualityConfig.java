package com.obbetia.tenant.baidu_auth.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Face quality thresholds and liveness actions for the face SDK; a new instance holds the
 * default values.
 */
public class QualityConfig {
    /** Highest blur accepted, 0..1. */
    private float blur = 0.5f;
    /** Lowest and highest brightness accepted, 0..255. */
    private float minIllum = 40f;
    /**
     * Must stay above minIllum, or no brightness falls inside the accepted range.
     */
    private float maxIllum = 220f;
    /** Highest occlusion accepted per face part, 0..1. */
    private float leftEyeOcclusion = 0.6f;
    private float rightEyeOcclusion = 0.6f;
    private float noseOcclusion = 0.7f;
    private float mouseOcclusion = 0.7f;
    private float leftContourOcclusion = 0.8f;
    private float rightContourOcclusion = 0.8f;
    private float chinOcclusion = 0.6f;
    /** Largest head angles accepted, in degrees. */
    private int pitch = 20;
    private int yaw = 18;
    private int roll = 20;
    /** Liveness actions asked of the user. */
    private List<LivenessTypeEnum> actions = new ArrayList<>();
    /** Whether the actions are asked in random order. */
    private boolean faceVerifyRandom = false;

    /**
     * With no setters, every instance holds the defaults above; the actions are asked Eye, Mouth,
     * HeadRight in that order unless faceVerifyRandom is set.
     */
    public QualityConfig() {
        actions.add(LivenessTypeEnum.Eye);
        actions.add(LivenessTypeEnum.Mouth);
        actions.add(LivenessTypeEnum.HeadRight);
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }

    /**
     * Hands out the backing list itself, so a caller that edits it changes this config's actions.
     */
    public List<LivenessTypeEnum> getActions() {
        return actions;
    }

    /**
     * False unless changed inside this class, so the constructor's order is the order asked.
     */
    public boolean isFaceVerifyRandom() {
        return faceVerifyRandom;
    }
}
