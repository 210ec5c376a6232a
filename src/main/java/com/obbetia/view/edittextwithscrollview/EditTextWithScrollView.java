/*
 * Lets a multi-line edit field scroll its own text inside a scrolling parent. Each measure pass
 * recomputes whether the text overflows. Touch handling asks the parent not to intercept while the
 * field can scroll, and hands control back once a scroll change lands on the top or bottom edge.
 * After that, the rest of the gesture reaches the field as cancel events until the next finger
 * down.
 */
package com.obbetia.view.edittextwithscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText嵌套ScrollView方案
 */
public class EditTextWithScrollView extends AppCompatEditText {
    public boolean canScroll;      // 输入框内容是否可以滚动的标志
    public int scrollRange = 0;    // 输入框内容的最大滚动距离
    public boolean atEdge = false; // 判断了滑动过程中是否到达了顶部或底部的标志
    // 构造方法
    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public final void init() {
    }

    // 判断输入框内容是否可以滚动的方法
    public final boolean isScrollable() {
        // getScrollY() 代表view内容已滚动的垂直距离，即scrollY滚动距离
        int distance = getScrollY();
        // 当前edittext可用高度 = 控件高度 - （上下padding）View的内容高度信息
        int scrollViewHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // getLayout(). 用于获取当前view的内容高度信息：
        // 利用这个当前view内容高度信息 - 实际可用高度 => 滚动条最大可下拉
        scrollRange = getLayout().getHeight() - scrollViewHeight;
        // 不需要滚动，直接返回false
        if (scrollRange == 0) {
            return false;
        } else {
            // 满足下拉区域，或者上拉区域，直接return true
            return distance > 0 || distance < scrollRange - 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false; // 每次点击事件重置当前标志值
        }
        if (atEdge) {
            // Rewriting the action to cancel ends the field's own handling of the gesture, so the
            // parent's scrolling takes over for the remaining moves.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so the height and text layout read by isScrollable are
        // current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 在测量时判断是否可以滚动
        canScroll = isScrollable();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t为当前垂直滚动位置，scrollRange是最大可滚动距离
        if (t == scrollRange || t == 0) {
            // Reaching either end lets the parent intercept again, and atEdge stops onTouchEvent
            // from disallowing it until the next finger down.
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouchEvent = super.onTouchEvent(event);// 获取父类返回值
        if (canScroll) {// 如果edittext可以滚动的时候，就让父亲view不拦截
            if (!atEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {// 反之，父亲拦截
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return isTouchEvent;
    }
}
