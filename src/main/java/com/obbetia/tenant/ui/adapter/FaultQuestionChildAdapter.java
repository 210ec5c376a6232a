/*
 * Lists problem entries as a single-choice column of radio buttons and reports the chosen entry's
 * id to a listener. setProblems replaces the list and refreshes all rows. Each bind labels a row's
 * button, records the button in radioButtons and attaches a click handler. That handler unchecks
 * every other recorded button before passing the id on, so radioButtons is the state shared
 * between binds and clicks.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.R;
import com.obbetia.tenant.http.modelbean.ProblemListBean;

import java.util.ArrayList;
import java.util.List;

public class FaultQuestionChildAdapter extends RecyclerView.Adapter<FaultQuestionChildAdapter.MyViewHolder> {
    public Context context;
    public List<ProblemListBean> problems;
    public OnItemClickListener itemClickListener;
    /**
     * Grows by one entry per bind and is never trimmed, so a recycled button can be held more than
     * once; repeats only mean it is unchecked more than once.
     */
    public ArrayList<RadioButton> radioButtons;

    public FaultQuestionChildAdapter(Context context) {
        this.context = context;
        radioButtons = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Before setProblems is called the list is null and there are no rows.
        return problems == null ? 0 : problems.size();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setProblems(List<ProblemListBean> problems) {
        this.problems = problems;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fault_question_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.radio.setText(problems.get(position).getName());
        radioButtons.add(holder.radio);
        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: uncheck every other bound radio button
                for (int i = 0; i < radioButtons.size(); i++) {
                    // Each button in radioButtons is compared with the clicked view, so the
                    // clicked row's own button stays checked.
                    if (radioButtons.get(i) != v) {
                        radioButtons.get(i).setChecked(false);
                    }
                }
                // Needs setOnItemClick to have run before any click, since the listener is called
                // without a null check; the position used is the one captured at bind time.
                itemClickListener.onClick(problems.get(position).getId());
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio)
        public RadioButton radio;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
