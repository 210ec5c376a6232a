/*
 * Supplies the LoadSir loading page from its layout resource and returns true from onReloadEvent,
 * so taps on the loading page count as handled.
 */
package com.obbetia.view.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.view.R;

public class LoadingCallback extends Callback {

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }
}
