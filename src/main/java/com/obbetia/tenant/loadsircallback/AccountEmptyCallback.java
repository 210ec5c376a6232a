/*
 * Supplies the empty-account layout as a LoadSir state view by returning its layout resource id.
 */
package com.obbetia.tenant.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.tenant.R;

public class AccountEmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_empty_account;
    }
}
