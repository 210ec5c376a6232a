package unnamed;

import android.view.View;

import com.obbetia.tenant.ui.adapter.MyGoodsListAdapter;
import com.obbetia.tenant.ui.widget.BaseDialog;

/**
 * The button of the goods list's "out of stock" notice: closes the notice.
 */
public class GoodsDialogClickListener implements View.OnClickListener {

    private final BaseDialog dialog;

    public GoodsDialogClickListener(MyGoodsListAdapter adapter, BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the notice. Nothing in the goods list changes.
        dialog.dismiss();
    }
}
