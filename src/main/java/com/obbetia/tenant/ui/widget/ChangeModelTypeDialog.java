/*
 * Centered full-window dialog with two content modes: showConfirm builds a title, message and
 * two-button prompt, and showLogistics lists logistics entries with a close icon. Each method
 * replaces the content view and then shows the dialog, so one instance can serve either mode. Only
 * showConfirm applies configureWindow.
 */
package com.obbetia.tenant.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.ui.adapter.LogisticsAdapter;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class ChangeModelTypeDialog extends Dialog implements LifecycleObserver {
    public Window window;

    public ChangeModelTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog_default_style);
    }

    /**
     * The buttons close nothing by themselves: listener1 and listener2 decide what happens,
     * including dismissing. An empty label keeps the layout's default text.
     */
    public void showConfirm(String title, String msg, String leftBtn, String rightBtn, View.OnClickListener listener1, View.OnClickListener listener2) {
        // Window attributes are set before setContentView and show.
        configureWindow();
        setContentView(R.layout.dialog_show_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_msg = findViewById(R.id.tv_msg);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(leftBtn))
            tv_left.setText(leftBtn);
        if (!TextUtils.isEmpty(rightBtn))
            tv_right.setText(rightBtn);
        tv_title.setText(title);
        tv_msg.setText(msg);

        findViewById(R.id.tv_left).setOnClickListener(listener1);
        findViewById(R.id.tv_right).setOnClickListener(listener2);

        show();
    }

    /**
     * A null list leaves the adapter empty; the close icon dismisses the dialog.
     */
    public void showLogistics(List<MyDeliverGoodsListBean.LogisticsBean> list) {
        setContentView(R.layout.dialog_show_logistics);
        RecyclerView recyclerView = findViewById(2131231557);
        BaseRecyclerAdapter<MyDeliverGoodsListBean.LogisticsBean> adapter = new LogisticsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        if (list != null)
            adapter.setData(list);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        show();
    }

    /**
     * Makes the window fill the screen with its content centered; outside touches do not cancel
     * it, but the back key does.
     */
    public final void configureWindow() {
        window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
