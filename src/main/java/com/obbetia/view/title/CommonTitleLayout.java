package com.obbetia.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obbetia.view.R;
import com.obbetia.view.databinding.LayoutCommonTitleBinding;

/**
 * Title bar that inflates layout_common_title into itself and exposes its binding so callers can
 * reach the views directly.
 */
public class CommonTitleLayout extends LinearLayout {
    public LayoutCommonTitleBinding binding;

    public CommonTitleLayout(Context context) {
        super(context);
        initView(context);
    }

    public CommonTitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaches to this layout (attachToRoot true), so the binding is ready as soon as any
        // constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_title, this, true);
    }

    public void setTitle(String title) {
        binding.tvCommonTitle.setText(title);
    }

    public LayoutCommonTitleBinding getBinding() {
        return binding;
    }

    public void setLeftClickListener(OnClickListener listener) {
        binding.tvCommonTitleBack.setOnClickListener(listener);
    }

    /**
     * The text button is only made visible here; calling this again overwrites the text and
     * listener.
     */
    public void setRightButton(String title, OnClickListener listener) {
        binding.tvCommonTitleTextButton.setVisibility(VISIBLE);
        binding.tvCommonTitleTextButton.setText(title);
        binding.tvCommonTitleTextButton.setOnClickListener(listener);
    }
}
