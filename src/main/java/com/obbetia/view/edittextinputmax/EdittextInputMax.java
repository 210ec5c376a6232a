/*
 * Wraps an inflated edit field and a counter label in a RelativeLayout, reading an optional text
 * size and maximum length from XML attributes. The constructor inflates the layout into itself,
 * applies the size and a length filter, then attaches a watcher that rewrites the counter after
 * each edit as current length over maximum. Callers read the trimmed text or swap the field
 * background through the public methods.
 */
package com.obbetia.view.edittextinputmax;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obbetia.view.R;

import unnamed.DensityUtil;

public class EdittextInputMax extends RelativeLayout {

    public EditText remarkEditText;

    public TextView countText;

    public EdittextInputMax(Context context) {
        this(context, null);
    }

    public EdittextInputMax(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdittextInputMax(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both attributes default to 0, which the code below treats as not set: no size change, no
        // length filter, and a hidden counter.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdittextInputMax);
        int edittextSize = typedArray.getDimensionPixelSize(R.styleable.EdittextInputMax_edittextSize, 0);
        int edittextMax = typedArray.getInteger(R.styleable.EdittextInputMax_edittextMax, 0);
        typedArray.recycle();

        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views as children and returns this
        // view, so the lookups below search its own children.
        View inflate1 = inflate.inflate(R.layout.inclue_edittext_100, this);
        remarkEditText = (EditText) inflate1.findViewById(R.id.et_remark);
        countText = (TextView) inflate1.findViewById(R.id.tv_text_num);

        if (edittextSize != 0)
            remarkEditText.setTextSize(DensityUtil.pxToSp(edittextSize));
        if (edittextMax != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(edittextMax)};
            // The length filter stops input at the maximum, so with a maximum of 100 the counter
            // reads at most 100/100.
            remarkEditText.setFilters(filters);
        }

        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    countText.setText("0/" + edittextMax);
                } else {
                    // Counts the untrimmed text, so 3 letters plus 2 spaces shows 5/100, although
                    // getEdittextText returns 3 characters.
                    countText.setText(s.toString().length() + "/" + edittextMax);
                }

                if (edittextMax == 0) {
                    countText.setVisibility(View.GONE);
                }
            }
        });

    }

    public static TextView getCountText(EdittextInputMax edittextInputMax) {
        return edittextInputMax.countText;
    }

    /**
     * 获取输入的内容
     */
    public String getEdittextText() {
        return remarkEditText.getText().toString().trim();
    }

    /**
     * 设置输入框背景图片
     */
    public void setBgRes(int resID) {
        remarkEditText.setBackground(ContextCompat.getDrawable(getContext(), resID));
    }
}
