/*
 * Fills each row of an upload list grouped by file type, showing the type name, a nested list of
 * attached files and an upload button. Each bind creates a new nested adapter. That adapter's
 * download taps go to this adapter's listener, and its deletes edit the row's bean list in place.
 * The upload button is hidden once a type holds nine or more files. Callbacks go out only after
 * setListener has set a listener.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.round.GRoundFrameLayout;
import com.obbetia.tenant.http.modelbean.UpdateStationInFileBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class UpdateStationInFileAdapter extends BaseRecyclerAdapter<UpdateStationInFileBean> {


    /**
     * Passed to every nested file adapter. The constructor always replaces the default of 1.
     */
    public int fileType = 1;
    public OnFileActionListener listener;
    public Context context;

    public UpdateStationInFileAdapter(Context context, int fileType) {
        super(R.layout.layout_update_file_item);
        this.fileType = fileType;
        this.context = context;
    }

    @Override
    public void bindItem(SmartViewHolder holder, UpdateStationInFileBean bean, int position) {
        TextView tvType = holder.itemView.findViewById(2131231839);//类型名称
        tvType.setText(bean.typeName);

        GRoundFrameLayout frameLayout = holder.itemView.findViewById(2131231123);//上传按钮布局
        RecyclerView recyclerView = holder.itemView.findViewById(2131231618);


        //上传按钮显示与隐藏
        frameLayout.setVisibility(View.VISIBLE);


        // With no files the nested list's adapter is cleared, so a recycled row does not keep the
        // previous row's adapter and files.
        if (bean.list != null && !bean.list.isEmpty()) {
            IncludedFileNameAndTypeAdapter fileNameAndTypeAdapter = new IncludedFileNameAndTypeAdapter(context, fileType);
            recyclerView.setAdapter(fileNameAndTypeAdapter);

            fileNameAndTypeAdapter.setDatas(bean.list);
            // With 9 or more files the button is hidden; with 8 it stays visible.
            frameLayout.setVisibility(bean.list.size() >= 9 ? View.GONE : View.VISIBLE);

            fileNameAndTypeAdapter.setListener(new IncludedFileNameAndTypeAdapter.OnFileActionListener() {
                @Override
                public void onDownload(int type, String fileName, String filePath, String fileSize, String createTime) {
                    if (listener != null) {
                        listener.onFileSelected(fileName, filePath, fileSize, createTime);
                    }
                }

                @Override
                public void onDelete(int atPosition) {
                    // The deletion edits bean.list itself, so the row's bean still lacks the file
                    // when it is rebound later.
                    bean.list.remove(atPosition);
                    fileNameAndTypeAdapter.setDatas(bean.list);
                    if (bean.list.size() >= 8) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            recyclerView.setAdapter(null);
        }

        // A tap on the upload button reports the row's type, not a position, through
        // onFileRemoved.
        frameLayout.setOnClickListener(view -> {

            if (listener != null) {
                listener.onFileRemoved(bean.type);
            }
        });

    }

    public void setListener(OnFileActionListener listener) {
        this.listener = listener;
    }

    public interface OnFileActionListener {
        void onFileSelected(String fileName, String filePath, String fileSize, String createTime);

        void onFileRemoved(int position);
    }

}
