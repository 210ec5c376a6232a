/*
 * Supplies the LoadSir error-state page by returning its layout resource.
 */
package com.obbetia.view.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.view.R;

public class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
