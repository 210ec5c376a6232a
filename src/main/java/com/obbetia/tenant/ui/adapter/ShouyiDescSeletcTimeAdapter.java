/*
 * Shows a list of date labels and lets one be picked. A tap restyles every label seen so far, so
 * only the tapped one looks selected, and reports that row's date to the listener. Dates and
 * listener come in through the constructor. timeViews collects label views as holders are bound
 * and is shared by every click handler, which walks it to apply the selected and normal styles. A
 * label is restyled only after it has been bound at least once.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;

import java.util.ArrayList;
import java.util.List;

public class ShouyiDescSeletcTimeAdapter extends RecyclerView.Adapter<ShouyiDescSeletcTimeAdapter.MyViewHolder> {
    public Context context;
    public List<String> dates;
    public TimeSelectListener selectListener;
    /**
     * Gains one entry the first time each holder is bound, and nothing here removes entries. With
     * recycling, it holds a label for every holder bound so far, not just the rows on screen.
     */
    public List<TextView> timeViews;

    /**
     * The listener is required up front, since every click calls it without a null check.
     */
    public ShouyiDescSeletcTimeAdapter(Context context, List<String> dates, TimeSelectListener selectListener) {
        this.context = context;
        this.dates = dates;
        this.selectListener = selectListener;
        timeViews = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null dates list gives zero rows.
        return dates == null ? 0 : dates.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shouyi_desc_select_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTime.setText(dates.get(position));
        // Each view is kept once, so the list holds one entry per view holder, not one per bind.
        if (!timeViews.contains(holder.tvTime)) {
            timeViews.add(holder.tvTime);
        }
        // The handler captures holder and position. The tapped label is found by identity rather
        // than by text, so two rows with equal dates still select only the tapped one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlight the clicked entry and reset all others
                for (int i = 0; i < timeViews.size(); i++) {
                    // The tapped row's view gets the selected style and triggers the listener;
                    // every other entry gets the normal style.
                    if (timeViews.get(i) == holder.tvTime) {
                        timeViews.get(i).setBackground(context.getResources().getDrawable(R.drawable.time_selected_bg));
                        timeViews.get(i).setTextColor(context.getResources().getColor(R.color.text_on_selected));
                        // The listener is called inside the loop when the tapped view is reached.
                        // At that moment labels earlier in the list have already been reset and
                        // later ones have not.
                        selectListener.onTimeSelected(dates.get(position));
                    } else {
                        timeViews.get(i).setBackground(context.getResources().getDrawable(R.drawable.time_normal_bg));
                        timeViews.get(i).setTextColor(context.getResources().getColor(R.color.text_666));
                    }
                }
            }
        });
    }

    /**
     * Holder whose only view is the date label, filled by ButterKnife.bind in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's date exactly as it appears in dates.
     */
    public interface TimeSelectListener {
        void onTimeSelected(String date);
    }
}
