/*
 * Lists selectable time strings and highlights the tapped one. Every bound text view is kept in
 * timeViews, which all click handlers share. A tap walks that list, gives the tapped view the
 * selected background and colour, resets every other view to the normal style and passes the
 * tapped string to the listener. The times list is kept as passed in, and a null list shows no
 * rows.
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

import java.util.ArrayList;
import java.util.List;
import com.obbetia.tenant.R;

public class YearSeletcTimeAdapter extends RecyclerView.Adapter<YearSeletcTimeAdapter.MyViewHolder> {

    public Context context;
    public List<String> times;
    /**
     * Holds each distinct text view that has been bound. Holders are recycled, so the list never
     * grows past the number of holders created.
     */
    public List<TextView> timeViews;
    public OnTimeSelectListener listener;

    public YearSeletcTimeAdapter(Context context, List<String> times, OnTimeSelectListener listener) {
        this.context = context;
        this.times = times;
        this.listener = listener;
        timeViews = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_year_select_time, parent, false));
    }

    @Override
    public int getItemCount() {
        return times == null ? 0 : times.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvTime.setText(times.get(position));
        // Each view is kept once, so recycled and rebound rows do not add duplicates.
        if (!timeViews.contains(holder.tvTime)) {
            timeViews.add(holder.tvTime);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped row's view is matched against each kept view, so highlighting
                // does not depend on the order in which rows were bound.
                for (int i = 0; i < timeViews.size(); i++) {
                    if (timeViews.get(i) == holder.tvTime) {
                        // The tapped view is found by identity, because each holder owns exactly
                        // one tvTime.
                        timeViews.get(i).setBackground(context.getResources().getDrawable(R.drawable.time_selected_bg));
                        timeViews.get(i).setTextColor(context.getResources().getColor(R.color.text_on_selected));
                        // The listener is called once per tap, and only for the matched view.
                        listener.onTimeSelected(times.get(position));
                    } else {
                        // Every other kept view, including ones now off screen, is reset to the
                        // normal look, so at most one view is highlighted.
                        timeViews.get(i).setBackground(context.getResources().getDrawable(R.drawable.time_normal_bg));
                        timeViews.get(i).setTextColor(context.getResources().getColor(R.color.text_666));
                    }
                }
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView tvTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvTime so that onBindViewHolder can set its text.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);
    }
}
