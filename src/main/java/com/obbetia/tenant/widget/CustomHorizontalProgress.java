/*
 * Shows a horizontal progress bar with a text label, inflated through data binding into this
 * layout. Every constructor runs initBinding, so binding is ready for setProgress.
 */
package com.obbetia.tenant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.LayoutCustomeHorizontalProgressBinding;

public class CustomHorizontalProgress extends RelativeLayout {

    public LayoutCustomeHorizontalProgressBinding binding;

    public CustomHorizontalProgress(Context context) {
        super(context);
        initBinding(context);
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public void setProgress(int progress, int max) {
        // Max is set first because ProgressBar clamps progress to the current max; showing 150 of
        // 200 over an old max of 100 would otherwise stop at 100. The label then reads
        // progress/max, for example 150/200.
        binding.progressBar.setMax(max);
        binding.progressBar.setProgress(progress);

        String text = progress + "/" + max;
        binding.label.setText(text);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custome_horizontal_progress, this, true);
    }
}
