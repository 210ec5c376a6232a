/*
 * Shows a list of address names for one level and reports taps to a listener together with that
 * level. The caller replaces the list with setData, which refreshes every row, and installs the
 * listener with setOnitemClick. Each bound row gets a click handler that checks the item's code.
 * One of three listed codes shows a toast instead of calling the listener, while any other code,
 * or no code at all, passes level and item to the listener.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;

public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {
    public AddressItemClickListener itemClickListener;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Starts empty, so the list shows no rows before setData. setData swaps the reference rather
     * than copying entries.
     */
    public List<AddressBean> addresses = new ArrayList<>();
    /**
     * Fixed at construction and passed back in every itemClick, so one listener can tell which
     * level's list was tapped.
     */
    public int level;
    public SelectAddressListAdapter(Context context, int level) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.level = level;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setData(List<AddressBean> addresses) {
        this.addresses = addresses;
        // Every row is refreshed, because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public void setOnitemClick(AddressItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here and RecyclerView adds it
        // itself.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(addresses.get(position).getName());
        // A new handler is made on each bind and captures position. The item is read from
        // addresses when the tap happens, not when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null code skips the comparison and goes straight to the listener, so entries
                // without a code are never blocked.
                if (addresses.get(position).getCode() != null) {
                    // These region codes are not available yet
                    if (addresses.get(position).getCode().equals("810000")
                            || addresses.get(position).getCode().equals("820000")
                            || addresses.get(position).getCode().equals("830000")) {
                        ToastUtil.show("暂未开通此区域");
                    } else {
                        // The listener must be installed before any row is tapped. level is this
                        // adapter's own level, not the item's.
                        itemClickListener.itemClick(level, addresses.get(position));
                    }
                } else {
                    itemClickListener.itemClick(level, addresses.get(position));
                }
            }
        });
    }

    /**
     * Called for an accepted tap. bean is the entry at the tapped position.
     */
    public interface AddressItemClickListener {
        void itemClick(int level, AddressBean bean);
    }
}
