/*
 * Binds product options into selectable cards and tracks one numeric capacity input shared by the
 * adapter. Each bind sets the tag label and shows the tag only for isPvPlus items. It shows the
 * input section only for a checked isPvPlus item when selectType is 0, styles the card by
 * isChecked and reports clicks through OnItemClickListener. The input's watcher caps the text and
 * stores the parsed number in inputValue, which getInputValue returns; setQuantity presets both
 * quantity and inputValue.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GFProductInfoBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

import unnamed.ToastUtil;

public class GFProductAdapter extends BaseRecyclerAdapter<GFProductInfoBean> {
    public OnItemClickListener itemClickListener;

    public int selectType;
    public int quantity;
    /**
     * Shared by all rows, so whichever bound input changed last decides the value.
     */
    public int inputValue;

    public int getInputValue() {
        return inputValue;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // Starting inputValue at the preset means getInputValue returns it even if the user never
        // edits the field.
        inputValue=quantity;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    public GFProductAdapter(Context context) {
        super(R.layout.activity_gf_product_item);
    }

    @Override
    public void bindItem(SmartViewHolder holder, GFProductInfoBean data, int position) {
        ViewGroup clContainer = (ConstraintLayout) holder.itemView.findViewById(2131230946);
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
        TextView tvTAG = (TextView) holder.itemView.findViewById(2131231875);
        ImageView ivSelect = (ImageView) holder.itemView.findViewById(2131231243);
        tvTAG.setText("安装光伏送家电");
        ViewGroup cl3 = (ConstraintLayout) holder.itemView.findViewById(2131230949);
        final EditText et=(EditText)holder.itemView.findViewById(2131231092);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 150000 exceeds the cap: a toast appears and the text becomes 100000 with
                // the cursor moved to its end. That reset re-enters this method, where 100000 no
                // longer passes the check.
                if(!TextUtils.isEmpty(s.toString())&&Double.parseDouble(s.toString())>100000){
                    ToastUtil.show("预估装机容量最大输入为100000");
                    et.setText("100000");
                    et.setSelection(et.getText().toString().length());
                }
                // Reads the field again rather than s, so after a reset it stores 100000; empty
                // text leaves inputValue unchanged.
                if(!TextUtils.isEmpty(et.getText().toString())){
                    inputValue =Integer.parseInt(et.getText().toString()) ;
                }
            }
        });
        if (data.isPvPlus) tvTAG.setVisibility(View.VISIBLE);
        else tvTAG.setVisibility(View.GONE);
        // selectType defaults to 0, so the section can show before setSelectType is ever called.
        if (data.isPvPlus&& data.isChecked &&selectType==0) cl3.setVisibility(View.VISIBLE);
        else cl3.setVisibility(View.GONE);
        // A preset quantity locks the input
        if(quantity>0){
            // The watcher is already attached, so this setText runs it and copies quantity into
            // inputValue.
            et.setText(String.valueOf(quantity));
            et.setClickable(false);
            et.setFocusable(false);
        }
        if (data.isChecked) {
            clContainer.setBackgroundResource(R.drawable.gf_product_selected_bg);
            ivSelect.setImageResource(R.drawable.gf_product_selected_icon);
        } else {
            clContainer.setBackgroundResource(R.drawable.button_unselected_bg);
            ivSelect.setImageResource(R.drawable.gf_product_unselected_icon);
        }
        tvName.setText(TextUtils.isEmpty(data.attributeName) ? "" : data.attributeName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public interface OnItemClickListener {
        void onItemClick(GFProductInfoBean bean);

    }
}
