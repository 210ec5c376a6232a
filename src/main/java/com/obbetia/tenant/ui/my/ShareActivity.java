/*
 * Shows a share screen: it requests share info, loads the returned image URI into the QR view, and
 * lets the user save or share a snapshot of the share panel. The apply button opens a BaseDialog
 * with two confirm buttons. The first button saves a bitmap of rlSharePic, the second shares it,
 * and each one then dismisses the dialog. dialog8 is created on the first use, reused on later
 * taps, and dismissed in onDestroy.
 */
package com.obbetia.tenant.ui.my;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ShareBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;

import unnamed.BitmapUtil;
import unnamed.ImageLoader;
import unnamed.ShareUtil;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.llTitleView)
    public RelativeLayout llTitleView;
    @BindView(R.id.llTitleBar)
    public LinearLayout llTitleBar;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.iv_qr)
    public ImageView ivQR;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.ll_view)
    public LinearLayout llView;
    @BindView(R.id.rl_share_pic)
    public ConstraintLayout rlSharePic;

    /**
     * The click handler, getDialog in the button callbacks and onDestroy all use this one field.
     */
    public BaseDialog dialog8;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped so its window is not left
        // attached to a destroyed activity.
        if (dialog8 != null && dialog8.isShowing()) {
            dialog8.dismiss();
        }
        dialog8 = null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {
        loadShareInfo();
    }

    @Override
    public void initView() {
        tvTitle.setText("分享");
        tvSave.setVisibility(View.GONE);
    }

    public final void loadShareInfo() {
        // Requests share info with type 1, and the response arrives in onNext.
        TenantRepository.create().getShareByType(1).subscribe(new HttpSubscriber<BaseBeans<ShareBean>>() {
            @Override
            public void onNext(BaseBeans<ShareBean> baseBeans) {
                // A null response is ignored without a message, and any code other than SYS000000
                // shows the server's msg as a toast.
                if (baseBeans != null) {
                    switch (baseBeans.code) {
                        case "SYS000000":
                            // On the success code, getData() is dereferenced without a null check.
                            String qrUrl = baseBeans.getData().getUri();
                            ImageLoader.loadImage(ShareActivity.this, qrUrl, ivQR);
                            break;
                        default:
                            ToastUtil.show(baseBeans.msg);
                            break;
                    }
                }
            }
        });
    }

    /**
     * The binder calls this handler first and then onViewClicked(View) for the same tap, so
     * finish() runs twice.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_back, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_apply:
                // The dialog is built once and reused on later taps of apply.
                if (dialog8 == null) dialog8 = new BaseDialog(this);
                dialog8.showConfirmButtons(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The capture happens when the button is pressed, so the bitmap shows the
                        // panel as it is then, including the QR image if it has loaded.
                        ShareUtil.saveImage(captureView(rlSharePic));
                        getDialog(ShareActivity.this).dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtil.shareImage(captureView(rlSharePic));
                        getDialog(ShareActivity.this).dismiss();
                    }
                });
                break;
        }
    }

    public static BaseDialog getDialog(ShareActivity shareActivity) {
        return shareActivity.dialog8;
    }

    public static Bitmap captureView(View view) {
        return drawViewToBitmap(view);
    }

    public static Bitmap drawViewToBitmap(View view) {
        // The size comes from the view's current layout, and a view that is not laid out (width or
        // height 0) makes createBitmap throw. RGB_565 uses 2 bytes per pixel with no alpha, so a
        // 1080x1920 panel takes about 4.1 MB and transparent areas come out black.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void cropAndSaveImage(final View view) {
        // Runs on a new background thread, without touching the UI. The file goes under
        // filesDir/synthesizedImage and is named by the current milliseconds, with no extension.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap mBitmap = BitmapUtil.getViewBitmap(view);
                String savePath = getFilesDir().getAbsolutePath();
                File filePic = new File(savePath + File.separator + "synthesizedImage" + File.separator + System.currentTimeMillis());
                BitmapUtil.saveBitmap(filePic, mBitmap);
            }

        }.start();
    }
}
