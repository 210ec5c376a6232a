/*
 * EditText that shows a clear icon in its right-hand compound drawable slot while it has focus and
 * holds text, and empties itself when that icon is tapped. The constructors call initClearIcon,
 * which stores the icon, hides it and registers this view as its own focus listener and text
 * watcher. onFocusChange records focus in hasFocus, onTextChanged uses it to toggle the icon, and
 * onTouchEvent turns a tap over the icon into setText(""). An optional ClearClickListener is told
 * about both clears and focused text changes.
 */
package com.obbetia.view.clearedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.obbetia.view.R;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    public interface ClearClickListener {
        /**
         * 回调函数
         */
        void onClearClick();

        void onTextChange();

    }

    /**
     * Optional listener; while it is null, no callbacks are made.
     */
    public ClearEditText.ClearClickListener clickListener;

    /**
     * 删除按钮的引用
     */
    public Drawable clearIcon;
    /**
     * 控件是否有焦点
     */
    public boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //这里构造方法也很重要，不加这个控件不能再布局中实例化
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    /**
     * This view registers itself as its own focus listener in initClearIcon. If other code sets a
     * different focus listener, this method stops running and hasFocus no longer updates.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当EditText输入框内容发生变化时
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method serves both as TextView's own onTextChanged hook and as the watcher added in
        // initClearIcon, so one edit can run it more than once. Changes made while unfocused, such
        // as setText from code, neither show the icon nor notify the listener.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
            if(clickListener != null){
                clickListener.onTextChange();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Slot 2 is the right drawable; it is null while the icon is hidden, so touches are
            // then ignored here.
            if (getCompoundDrawables()[2] != null) {
                // The hit area is the strip between the text area's right edge and the right
                // padding. For example, width 500, paddingRight 20 and a 40-pixel icon give
                // totalPaddingRight 60, so a tap with x between 440 and 480 clears the text.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // If the view has focus, setText("") first runs onTextChanged, which hides the
                    // icon and calls onTextChange; onClearClick follows.
                    this.setText("");
                    if(clickListener != null){
                        clickListener.onClearClick();
                    }
                }
            }
        }
        // The event still reaches the normal EditText handling, including taps that cleared the
        // text.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除图片
     */
    public final void initClearIcon() {
        //获取EditText的DrawableEnd
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            // Fallback icon used when the layout sets no right drawable.
            clearIcon = getResources().getDrawable(R.mipmap.icon_clear_n);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so a drawable without bounds
        // would not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    public void setClearIconVisible(boolean visible) {
        // The other three compound drawables are kept, and only the right one is swapped.
        Drawable ic = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], ic, getCompoundDrawables()[3]);
    }

    /**
     * 读取点击事件
     * 外部需要感知onTextChanged时，或者清理按钮监听时，调用此方法
     */
    public void  setClickListener(ClearEditText.ClearClickListener listener){
        this.clickListener = listener;
    }

}
