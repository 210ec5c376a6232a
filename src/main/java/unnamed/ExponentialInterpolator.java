/*
 * Interpolator built on an exponential ease curve, scaled so that input 1 maps to about 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialInterpolator
  implements Interpolator
{
  public static final float scale;
  public static final float offset;
  
  static
  {
    scale = 1.0F / expCurve(1.0F);
    // Because scale is the reciprocal of expCurve(1), offset works out to about zero.
    offset = 1.0F - scale * expCurve(1.0F);
  }
  
  /**
   * The input is stretched by 8, and the two branches meet at ratio 1, where each gives about
   * 0.3679. At factor 1 (ratio 8) the result is about 0.99942, so scale is about 1.00058.
   */
  public static float expCurve(float factor)
  {
    float ratio = factor * 8.0F;
    if (ratio < 1.0F) {
      return ratio - (1.0F - (float)Math.exp(-ratio));
    }
    return (1.0F - (float)Math.exp(1.0F - ratio)) * 0.63212055F + 0.36787945F;
  }
  
  @Override
  public float getInterpolation(float input)
  {
    float exp = scale * expCurve(input);
    if (exp > 0.0F) {
      return exp + offset;
    }
    return exp;
  }
}
