/*
 * Supplies the shared loading layout to LoadSir; because its reload hook returns true, a tap on
 * the loading view is consumed rather than starting a reload, and success-view visibility keeps
 * the library default.
 */
package com.obbetia.tenant.loadsircallback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.tenant.R;

public class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_common_loading;
    }

    /**
     * Returning true intercepts the tap, so LoadSir does not pass it on to the page's reload
     * listener.
     */
    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }
}
