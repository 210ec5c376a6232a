/*
 * Supplies the home-message empty layout to LoadSir as the view for this callback state.
 */
package com.obbetia.tenant.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.tenant.R;

public class MessageEmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_home_message_empty_layout;
    }
}
