/*
 * Base for bottom-sheet dialogs: onCreate sets the subclass layout and calls initViews, then
 * onStart sizes the sheet and its window from getPeekHeight. The default peek height is
 * WRAP_CONTENT, which is negative, so setupBottomSheet changes nothing unless a subclass returns a
 * positive pixel height.
 */
package com.obbetia.view.bootomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog基类
 * 说明，基于BottomSheetDialog实现
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    /**
     * 设置Dialog的peekHeight，
     * 注意：一定要在BottomSheetDialog的onStart方法中调用setPeekHeight设置的Dialog
     */
    public final void setupBottomSheet() {
        int peekHeight = getPeekHeight();
        if (peekHeight > 0) {
            // The design_bottom_sheet id comes from the material library's R imported above, not
            // from this module's resources.
            View bottomSheetView = findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
            behavior.setPeekHeight(peekHeight);
            behavior.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels);

            ViewGroup.LayoutParams lp = bottomSheetView.getLayoutParams();
            // The sheet's height is fixed to the peek height as well. For example, 600 gives a
            // sheet 600 pixels tall both peeked and expanded.
            lp.height = peekHeight;
            bottomSheetView.setLayoutParams(lp);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        int layoutId = getContentLayoutId();
        // initViews runs only after the layout is set, so subclasses can look up their views
        // there.
        setContentView(layoutId);
        //初始化，如view改变，监听改变等
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupBottomSheet();

        Window window = getWindow();
        if (window != null) {
            // The window is full width and its height is getPeekHeight, so with the default height
            // the window wraps its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPeekHeight());
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
    }

    protected BaseBottomSheetDialog(Context context) {
        super(context);
    }

    /**
     * 获取布局文件id
     * return <int>
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化等操作
     */
    public abstract void initViews();

    /**
     * 获取Dialog的高度设置
     * 需要重写
     * PS: 如果需要设置高度必须强制重写这个函数，否则不生效！
     */
    public int getPeekHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
