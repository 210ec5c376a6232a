// Stand-in for XPopup 2.x's PhotoView (com.lxj.xpopup.photoview, not served here): an ImageView
// that can be pinch-zoomed.
package com.lxj.xpopup.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView zoomed by pinching, between 1x and the maximum scale.
 */
@SuppressLint("AppCompatCustomView")
public class PhotoView extends ImageView {

    private float maxScale = 3f;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(maxScale, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        maxScale = maximumScale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch-zoom here; PhotoView also pans a zoomed image and zooms on double tap.
        detector.onTouchEvent(event);
        return true;
    }
}
