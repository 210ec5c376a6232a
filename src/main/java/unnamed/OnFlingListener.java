/*
 * Callback for a fling between two motion events, with the X and Y velocities.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface OnFlingListener
{
  public abstract boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
