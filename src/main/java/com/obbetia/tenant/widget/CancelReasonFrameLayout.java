/*
 * Builds a compound view by inflating a layout that holds a label, a right-side image and a
 * container, filled from XML attributes of the CancelReasonFrameLayout styleable. Both
 * constructors run initAttributes, which reads the attributes when present and then calls
 * initView. The setters change the same child views afterwards.
 */
package com.obbetia.tenant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.tenant.R;

public class CancelReasonFrameLayout extends FrameLayout {
    public String leftText;

    public int rightDrawable;

    public int containerBackground;

    public TextView leftTextView;

    public ImageView rightImageView;

    public FrameLayout containerLayout;

    public CancelReasonFrameLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CancelReasonFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Indices follow the order of R.styleable.CancelReasonFrameLayout: 0 is the container
            // background, 1 the label text and 2 the image resource. Missing resource attributes
            // default to 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CancelReasonFrameLayout);
            leftText = typedArray.getString(1);

            rightDrawable = typedArray.getResourceId(2, 0);
            containerBackground = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }
        // initView reads leftText, rightDrawable and containerBackground, so it must run after
        // they are set. With no attributes, as from the one-argument constructor, the label gets
        // null text and the image gets resource 0.
        initView(context);
    }

    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_cancel_reason_frame_layout, this, true);
        leftTextView = root.findViewById(R.id.text_view);
        rightImageView = root.findViewById(R.id.reason_image_view);
        containerLayout = root.findViewById(R.id.cancel_container_layout);
        leftTextView.setText(leftText);
        rightImageView.setImageResource(rightDrawable);
        // 0 表示未设置背景
        if (containerBackground != 0) {
            containerLayout.setBackground(getResources().getDrawable(containerBackground));
        }
    }

    public void setFrameLayoutBg(int id) {
        containerLayout.setBackground(getResources().getDrawable(id));
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    public void setRightDraw(int id) {
        rightImageView.setImageResource(id);
    }
}
