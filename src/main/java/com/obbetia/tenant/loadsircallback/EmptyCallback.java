/*
 * Supplies the shared empty-state layout to LoadSir as the view for this callback state.
 */
package com.obbetia.tenant.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.tenant.R;

public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_common_empty;
    }
}
