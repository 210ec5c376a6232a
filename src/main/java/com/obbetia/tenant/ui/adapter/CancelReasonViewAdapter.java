/*
 * Quick-adapter that draws each cancel reason as a CancelReasonFrameLayout labelled with the
 * reason's name. The item's select flag picks between the selected background and icon and the
 * normal ones, so a change of selection shows once the row is bound again.
 */
package com.obbetia.tenant.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.CancelReasonBean;
import com.obbetia.tenant.widget.CancelReasonFrameLayout;

public class CancelReasonViewAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {


    public CancelReasonViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CancelReasonBean item) {
        CancelReasonFrameLayout frameLayout = helper.getView(R.id.frame_cancel_reason);
        EditText editText = helper.getView(R.id.edt_cancel_reason);
        frameLayout.setLeftText(item.getName());
        // Both branches set the background and the right icon, so a reused row never keeps the
        // look of an earlier item.
        if (item.isSelect()) {
            //选中
            frameLayout.setFrameLayoutBg(R.drawable.cancel_order_item_bg_select);
            frameLayout.setRightDraw(R.drawable.cancel_select_moth_icon);

        } else {
            //未选中
            frameLayout.setFrameLayoutBg(R.drawable.cancel_order_item_bg_normel);
            frameLayout.setRightDraw(R.drawable.cancel_normal_moth_icon);
        }


    }
}
