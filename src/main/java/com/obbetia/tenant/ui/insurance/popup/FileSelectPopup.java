/*
 * A bottom popup, built on XPopup's BottomPopupView, that inflates layout_pop_up_file_select,
 * titles it "选择" and wires three child views to one click handler. Any click closes the popup
 * first. The first two views then report type 1 or 2 to the registered listener, and the third
 * only closes.
 */
package com.obbetia.tenant.ui.insurance.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.tenant.R;

public class FileSelectPopup extends BottomPopupView implements View.OnClickListener {

    public FileSelectPopup(@NonNull Activity context) {
        super(context);
    }

    /**
     * The type passed is 1 or 2, from the first or second view wired in onCreate.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public OnItemClickListener listener;

    /**
     * Overloads View.setOnClickListener by parameter type; passing a View.OnClickListener calls
     * the inherited View method instead.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tvTitle);
        textView.setText("选择");
        // These three ids must match the case labels in onClick, or a click falls through the
        // switch and only dismisses.
        findViewById(2131232073).setOnClickListener(this);
        findViewById(2131232066).setOnClickListener(this);
        findViewById(2131231886).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pop_up_file_select;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the switch means every click closes the popup, even when no listener
        // is set.
        dismiss();
        switch (view.getId()) {
            case 2131232073:
                if (listener != null) {
                    listener.onItemClick(1);
                }
                break;
            case 2131232066:
                if (listener != null) {
                    listener.onItemClick(2);
                }
                break;
            // The third view has no callback, so tapping it only closes the popup.
            case 2131231886:
                break;
        }
    }
}
