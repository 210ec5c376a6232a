package unnamed;

import android.content.res.Resources;

/**
 * Unit conversions on the device's display metrics.
 */
public class DensityUtil {

    /**
     * Pixels to scaled pixels (sp) at the current font scale.
     */
    public static float pxToSp(int px) {
        // Uses system metrics: 30 px at a scaledDensity of 3.0 gives 10 sp.
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
