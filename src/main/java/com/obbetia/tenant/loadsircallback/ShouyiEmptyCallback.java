/*
 * Supplies the item_shouyi_empty_layout resource to LoadSir as this callback state's view.
 */
package com.obbetia.tenant.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.tenant.R;

public class ShouyiEmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_shouyi_empty_layout;
    }
}
