/*
 * Shows a PDF from the app's assets under a title. loadData reads both from the launching intent's
 * pdf_title and pdf_asset_name extras and starts loading the PDF viewer. The back button closes
 * the screen.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

public class LocalPdfActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.pdfview)
    public PDFView pdfview;

    public String pdfTitle;
    public String pdfAssetName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_pdf;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        // Only tv_back is routed here; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {
        pdfTitle = getIntent().getStringExtra("pdf_title");
        pdfAssetName = getIntent().getStringExtra("pdf_asset_name");
        tvTitle.setText(pdfTitle);
        // recycle releases any document the viewer already holds, so a repeated loadData shows
        // only the new file.
        pdfview.recycle();
        PDFView.Configurator configurator = pdfview.fromAsset(pdfAssetName);
        // Pages scroll vertically, with swipe and double-tap zoom turned on; nothing is shown
        // until load is called.
        configurator.swipeHorizontal(false);
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        configurator.load();
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.GONE);
    }
}
