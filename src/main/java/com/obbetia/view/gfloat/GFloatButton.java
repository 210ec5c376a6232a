/*
 * Implements a draggable button in its own application window over an activity. Only the Activity
 * constructor adds it to the window manager, sizing it from screen density and starting it hidden
 * near the bottom-right corner. Touch handling records the down point, moves the window once the
 * finger travels far enough, and on release snaps it to the nearer left or right edge. Every
 * positioning method edits the shared layoutParams and pushes them back through updateViewLayout.
 */
package com.obbetia.view.gfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.obbetia.view.R;

public class GFloatButton extends RelativeLayout {

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int screenWidth;
    public int screenHeight;
    public float downX;
    public float downY;
    public float rawX;
    public float rawY;
    public int buttonSize;
    public int downRawX;
    public int downRawY;
    public boolean moved;
    public boolean dragging;

    public GFloatButton(Activity context) {
        super(context);
        addToWindow(context);
    }

    public GFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps display density to a pixel size; for example 320 dpi gives 96 and anything above 320
     * gives 108.
     */
    public final int dpiToSize(int dpi) {
        if (dpi <= 120) return 36;
        if (dpi <= 160) return 48;
        if (dpi <= 240) return 72;
        if (dpi <= 320) return 96;
        return 108;
    }

    public final void addToWindow(final Activity context) {
        // The null check makes a second call do nothing, so the view is not added twice.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.layout_button_gfloat, this);

            //设置buttonSize等参数
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            buttonSize = dpiToSize(dm.densityDpi);

            ///设置屏幕宽高
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            screenHeight = windowManager.getDefaultDisplay().getHeight();

            //设置UI参数
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.width = buttonSize;
            layoutParams.height = buttonSize;
            // With a 1080 by 1920 screen and a 96-pixel button this starts at x 984, flush right,
            // and y 1344, six button heights above the bottom.
            layoutParams.x = screenWidth - buttonSize;
            layoutParams.y = screenHeight - 6 * buttonSize;

            windowManager.addView(this, layoutParams);
            this.hide();
        }
    }

    public void removeFromWindow() {
        this.hide();
        windowManager.removeViewImmediate(this);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
    }

    public final void updatePosition() {
        // Subtracting the touch offset within the view keeps the grabbed point under the finger; y
        // also loses a twenty-fifth of the screen height, 76 pixels on a 1920-pixel screen.
        layoutParams.x = (int) (rawX - downX);
        layoutParams.y = (int) (rawY - downY - screenHeight / 25);
        windowManager.updateViewLayout(this, layoutParams);
    }

    public final void snapToSide() {
        // Compares the button's left edge with the left edge it would have when centred, so a
        // button left of the middle goes to x 0 and any other to the right edge.
        int[] location = new int[2];
        getLocationOnScreen(location);
        int centerX = location[0];//屏幕上的左边x坐标
        int posX = screenWidth / 2 - getWidth() / 2;//按钮居中时的左边x坐标
        if (centerX < posX) {
            snapToEdge(0);
        } else {
            snapToEdge(1);
        }
    }

    // 0：左边，1：右边，3：顶部，4：底部
    public final void snapToEdge(int edge) {
        switch (edge) {
            case 0:
                layoutParams.x = 0;
                break;
            case 1:
                layoutParams.x = screenWidth - buttonSize;
                break;
            case 3:
                layoutParams.y = 0;
                break;
            case 4:
                layoutParams.y = screenHeight - buttonSize;
                break;
        }
        windowManager.updateViewLayout(this, layoutParams);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        // Raw coordinates are screen-based and drive the window position; getX and getY are
        // relative to this view and give the grab offset.
        rawX = ev.getRawX();
        rawY = ev.getRawY();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // moved is reset only here, so after a drag it stays true through the release and
                // the final return consumes that up event without calling the parent class
                // handler.
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                downRawX = (int) rawX;
                downRawY = (int) rawY;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Snapping only follows a drag, so a plain tap leaves the button where it is.
                if (dragging) {
                    setPressed(!moved);  // 不是拖动就是点击事件
                    snapToSide();
                }
                dragging = false;
                downY = 0;
                downX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int dx = (int) (rawX - downRawX);
                    int dy = (int) (rawY - downRawY);
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    moved = distance > 0;
                    if (moved) {
                        updatePosition();
                        dragging = true;
                    }
                    break;
                }
                // Before a drag starts, the finger must move more than a third of the button size
                // along either axis; with a 96-pixel button that is 32 pixels.
                if (Math.abs(downX - ev.getX()) > (buttonSize / 3.0f)
                        || Math.abs(downY - ev.getY()) > buttonSize / 3.0f) {
                    updatePosition();
                    dragging = true;
                }
                break;
        }

        //根据moved判断用户点击事件是否被拖动事件影响
        //根据super.onTouchEvent(ev)判断用户点击事件是否消费
        return moved || super.onTouchEvent(ev);
    }
}
