/*
 * Shows a loading layout in a dialog that dismisses itself when an observed lifecycle reaches
 * ON_DESTROY, once the dialog has been added as that lifecycle's observer.
 */
package com.obbetia.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.view.R;

import unnamed.LogUtil;

public class LoadingDialog extends Dialog implements LifecycleObserver {

    protected LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_http);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        LogUtil.log("JDOE", "销毁");
        dismiss();
    }

}
