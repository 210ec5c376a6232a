/*
 * Shows a dialog fragment anchored to the bottom of the screen, with two text options and a close
 * icon. onCreate reads the two labels from the arguments bundle under oneText and twoText.
 * onCreateView anchors the window to the bottom, then inflates and wires the layout, and onStart
 * stretches the window to full width with a transparent background. Tapping either option notifies
 * the listener, if one was set with setListener, and then dismisses the dialog; the close icon
 * only dismisses.
 */
package com.obbetia.tenant.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.tenant.R;

import java.util.Objects;

public class TowBottomTextDialog extends DialogFragment {

    public String oneText;
    public String twoText;

    public OnOptionClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = this.getArguments();
        // Without arguments both labels stay null, so both text views show empty.
        if (b != null) {
            oneText=b.getString("oneText");
            twoText=b.getString("twoText");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested here, before the inflated view becomes the dialog's
        // content, because window features must be requested before content is added.
        // requireNonNull throws if the fragment is used without a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(p);

        View v = LayoutInflater.from(requireContext()).inflate(R.layout.two_bottom_text_layout, container, false);
        initView(v);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        this.getContext().getResources().getDisplayMetrics();
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {
        LinearLayout llOne = view.findViewById(R.id.ll_two_bottom_text_first);
        TextView oneTextTv = view.findViewById(R.id.text_view_a);
        LinearLayout llTwo = view.findViewById(R.id.ll_two_bottom_text_second);
        TextView twoTextTv = view.findViewById(R.id.text_view_b);

        oneTextTv.setText(oneText);
        twoTextTv.setText(twoText);
        view.findViewById(R.id.iv_two_bottom_text_close).setOnClickListener(view1 -> {
            dismiss();
        });
        llOne.setOnClickListener(view12 -> {
            // listener lives only in this field, not in the arguments, so it is null unless
            // setListener was called on this instance; in that case the click just dismisses.
            if (listener != null) listener.onFirstClick();
            dismiss();
        });
        llTwo.setOnClickListener(view13 -> {
            if (listener != null) listener.onSecondClick();
            dismiss();
        });
    }

    public void setListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionClickListener {
        void onFirstClick();

        void onSecondClick();
    }
}
