/*
 * Popup animator whose only work is in initAnimator, which blurs blurSource and sets the result as
 * the target view's background, with an optional colour overlay. Show and dismiss do nothing, so
 * the background is set once during setup and stays there.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.XPopupUtils;

public class BlurViewTarget
  extends PopupAnimator
{
	/**
	 * When true, initAnimator draws tintColor over the blurred image with SRC_OVER.
	 */
	public boolean tinted = false;
  public int tintColor;
  /**
   * initAnimator reads this as the image to blur, so it has to be assigned before that call.
   */
  public Bitmap blurSource;
  
  public BlurViewTarget(View defaultView, int tintColor)
  {
    super(defaultView, 0);
    new FloatEvaluator();
    this.tintColor = tintColor;
  }

  @Override
  public void animateShow() {}

  @Override
  public void initAnimator()
  {
    Bitmap blurRatioBitmap = XPopupUtils.renderScriptBlur(this.targetView.getContext(), this.blurSource, 25.0F, true);

    
    BitmapDrawable drawable = new BitmapDrawable(this.targetView.getResources(), blurRatioBitmap);
    if (this.tinted) {
      drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_OVER);
    }
    this.targetView.setBackground(drawable);
  }

  @Override
  public void animateDismiss() {}
}
