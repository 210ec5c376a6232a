/*
 * Binds each contract row: it shows the item name, a title built from the shared contract's
 * address parts, and a status label, button and icon chosen from the item's status, then passes
 * row taps to an optional listener. The contract and the editable flag are adapter-wide state read
 * during every bind, so they should be set before rows are bound.
 */
package com.obbetia.tenant.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ItemMyContractBinding;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.view.adapter.BaseAdapter;

public class MyContractAdapter extends BaseAdapter<MyContractBean.MyContractListBean,ItemMyContractBinding> {
    public Context context;
    public OnItemClickListener itemClickListener;



    /**
     * Shared by all rows. Only its province, city, district and address are read, joined with no
     * separator, e.g. parts A, B, C, D give "ABCD".
     */
    public MyContractBean contract;
    public MyContractAdapter(Context context, int layoutResId, int brVariable) {
        super(layoutResId, brVariable);
        this.context = context;


    }

    public void setOnItemClick(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    /**
     * Read at bind time and only for status 1 rows, so a change shows on rows bound afterwards.
     */
    public boolean editable;

    public void setContract(MyContractBean contract) {
        this.contract = contract;
    }

    @Override
    public void bindItem(int position, ItemMyContractBinding binding, MyContractBean.MyContractListBean item) {
        // Null items get no binding at all.
        if (item == null)
            return;

        binding.contentText.setText(TextUtils.isEmpty(item.name)?"":item.name);

        // With no contract set, the title text is not touched.
        if(contract!=null){
            StringBuilder sb = new StringBuilder();
            sb.append(contract.provinceName);
            sb.append(contract.cityName);
            sb.append(contract.districtName);
            sb.append(contract.address);
            binding.titleText.setText(sb);
        }

        // Status 1 gets the orange pending label and, when editable, the action button. Status 4
        // clears the label, hides the button and shows the icon. Any other value, e.g. 2, gets the
        // signed label in the main color.
        switch (item.status){
            case 1:
                binding.valueText.setText("待签署");
                binding.valueText.setTextColor(context.getResources().getColor(R.color.orange));
                binding.statusButton.setVisibility(editable?View.VISIBLE:View.GONE);
                binding.icon.setVisibility(View.GONE);
                break;

            case 4:

                binding.valueText.setText("");
                binding.statusButton.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);

                break;
            default:
                binding.valueText.setText("已签署");
                binding.valueText.setTextColor(context.getResources().getColor(R.color.main_bg_color));
                binding.statusButton.setVisibility(View.GONE);
                binding.icon.setVisibility(View.GONE);
                break;
        }

        // The listener is looked up at click time, so one set after binding still receives the
        // tapped item.
        binding.getRoot().setOnClickListener(v->{
            if(itemClickListener!=null){
                itemClickListener.onItemClick(item);
            }
        });
    }


    public interface OnItemClickListener{
        void onItemClick(MyContractBean.MyContractListBean item);
    }
}
