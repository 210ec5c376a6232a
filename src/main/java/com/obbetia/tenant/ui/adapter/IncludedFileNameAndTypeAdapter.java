/*
 * Binds each uploaded-file entry into a row that shows its name, an icon picked from its file type
 * and, in mode 1, a name control that reports deletion. The BindingAdapter base binds the row
 * first; bindItem then sets visibility and the icon and installs click handlers. Those handlers
 * pass the row position and the entry's download fields to whatever OnFileActionListener is set.
 * The listener is read only when a click happens, so setListener may be called before or after
 * rows are bound.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.LayoutIncludedFileNameTypeItemBinding;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.view.adapter.BindingAdapter;

/**
 *  文件附件上传显示适配器
 */
public class IncludedFileNameAndTypeAdapter extends BindingAdapter<UploadFileBean, LayoutIncludedFileNameTypeItemBinding> {

    /**
     * Receives delete and download requests; while it is null, clicks do nothing.
     */
    public OnFileActionListener listener;
    /**
     * Display mode; only 1 makes nameText, the delete trigger, visible, and any other value hides
     * it.
     */
    public int mode = 1;
    public Context context;

    public IncludedFileNameAndTypeAdapter(Context context, int mode) {
        super(R.layout.layout_included_file_name_type_item, 3);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void bindItem(int position, LayoutIncludedFileNameTypeItemBinding binding, UploadFileBean data) {
        // The base binding runs first so the explicit changes below are applied on top of it.
        super.bindItem(position, binding, data);

        binding.nameText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // An entry without a name hides the whole clickable row, which also removes the download
        // trigger.
        if (!TextUtils.isEmpty(data.name)) {

            binding.typeText.setText(data.name);
            binding.itemLayout.setVisibility(View.VISIBLE);
        } else {

            binding.itemLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.fileType)) {
            Drawable drawable;
            // Matching ignores case and accepts the extension with or without a leading dot, so
            // "PDF" and ".pdf" both pick the PDF icon; a null or empty type skips this block and
            // sets no icon.
            switch (data.fileType.toLowerCase()) {
                case "doc":
                case ".doc":
                case "docx":
                case ".docx":
                case "xls":
                case ".xls":
                case "xlsx":
                case ".xlsx":

                    drawable = context.getDrawable(R.mipmap.file_type_doc);
                    binding.typeIcon.setImageDrawable(drawable);
                    break;
                case "pdf":
                case ".pdf":

                    drawable = context.getDrawable(R.mipmap.file_type_pdf);
                    binding.typeIcon.setImageDrawable(drawable);
                    break;
                // These types set no icon.
                case "ofd":
                case ".ofd":
                case "xml":
                case ".xml":
                case "zip":
                case ".zip":

                    break;
                // Any type not listed above, for example "jpg", gets the image icon.
                default:
                    drawable = context.getDrawable(R.mipmap.file_type_image);
                    binding.typeIcon.setImageDrawable(drawable);
                    break;

            }
        }
        // Each handler captures the position passed to this bind.
        binding.nameText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(position);
            }
        });
        binding.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                // Passes url, fileType, dowFileUri and name, in that order.
                listener.onDownload(position, data.url, data.fileType, data.dowFileUri, data.name);
            }
        });
    }

    public interface OnFileActionListener {
       void onDelete(int position);

       void onDownload(int position, String FileUrl, String FileType, String dowFileUri, String name);
    }

    public void setListener(OnFileActionListener listener) {
        this.listener = listener;
    }
}
