/*
 * Shows one PDFFileInfo per row of the pdf_item layout, with its name, formatted size and time. A
 * tapped row's entry is passed to the listener set through setmItemOnClickListener.
 */
package com.obbetia.tenant.ui.pdf.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.tenant.R;

import unnamed.PdfUtils;

public class PdfAdapter extends BaseQuickAdapter<PDFFileInfo, BaseViewHolder> {

    public ItemClickListener itemClickListener;


    public PdfAdapter(Activity context) {
        // The context argument is not kept; only the row layout goes to the base adapter.
        super(R.layout.pdf_item);
    }

    public interface ItemClickListener {

        void onClick(PDFFileInfo pdfFileInfo);

    }

    public void setmItemOnClickListener(ItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public void convert(BaseViewHolder vh, final PDFFileInfo info) {
        TextView tvName = vh.itemView.findViewById(R.id.tv_pdf_name);
        TextView tvSize = vh.itemView.findViewById(R.id.tv_pdf_size);
        TextView tvTime = vh.itemView.findViewById(R.id.tv_pdf_time);

        // A null or empty name shows as blank text; the time is handled the same way below.
        tvName.setText(TextUtils.isEmpty(info.fileName) ? "" : info.fileName);

        tvSize.setText(PdfUtils.formatFileSize(info.fileSize));

        tvTime.setText(TextUtils.isEmpty(info.time) ? "" : info.time);

        // A new listener is set on every bind and captures this row's info, so a recycled view
        // reports its current item. Taps are ignored while no listener is set.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(info);
                }
            }
        });
    }
}
