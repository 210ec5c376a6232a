/*
 * Plain loading dialog showing layout_loading; it ties itself to the hosting activity's lifecycle
 * and dismisses when that activity is destroyed.
 */
package com.obbetia.tenant.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.LogUtil;
import com.obbetia.tenant.R;

public class LoadingDialog extends Dialog implements LifecycleObserver {

    /**
     * context must be a ComponentActivity, or the cast fails. Registering here makes destroy run
     * on ON_DESTROY without the caller having to dismiss the dialog.
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_default_style);
        ((ComponentActivity) context).getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        LogUtil.log("QIANMO", "销毁");
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
    }
}
