/*
 * A single image cell for an upload list. It inflates image_cell_layout, keeps references to its
 * child views, and bind() loads a picture and switches overlays according to the bean's
 * UpdateType. Clicks go to a Listener supplied on each bind, and the bean is captured so that
 * retry and preview report the item that was bound.
 */
package com.obbetia.tenant.widget.otherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.UpdateMorePicBean;
import com.wang.avi.AVLoadingIndicatorView;

import unnamed.ImageLoader;

public class UploadImageView extends LinearLayout {
    public Context context;
    public ImageView pictureView, retryButton, addButton;
    public RelativeLayout progressLayout, errorLayout;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView retryText;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        this.context = context;
        // Inflated with a null parent, so the layout root's params are ignored and addView gives
        // it default LinearLayout params.
        View v = LayoutInflater.from(context).inflate(R.layout.image_cell_layout, null);
        RelativeLayout basicLayout = v.findViewById(R.id.basic_rl);
        progressLayout = v.findViewById(R.id.progress_rl);
        errorLayout = v.findViewById(R.id.error_rl);
        pictureView = v.findViewById(R.id.picture_view);
        // retryButton holds the view with id remove_icon; its click reports onRemove.
        retryButton = v.findViewById(R.id.remove_icon);
        addButton = v.findViewById(R.id.add_icon);
        loadingIndicator = v.findViewById(R.id.loading_indicator);
        retryText = v.findViewById(R.id.retry_text);
        addView(v);
    }

    public void bind(UpdateMorePicBean bean, Listener listener) {
        ImageLoader.loadImage(context, bean.filepath, pictureView);

        // 0 shows the progress overlay and indicator; 1 shows only the add icon; 2 shows the error
        // overlay and the add icon; 3 hides every overlay. Any other value changes no visibility,
        // so a reused cell keeps the state of its previous bind.
        switch (bean.UpdateType) {
            case 0: {
                progressLayout.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                break;
            }
            case 1: {
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;
            }
            case 2: {
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;

            }
            case 3: {    //上传成功
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;

            }
        }

        // Listeners are reassigned on each bind so callbacks carry the current bean and listener.
        // Retry switches the cell to the loading state at once, before the listener runs, instead
        // of waiting for a rebind.
        retryText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                progressLayout.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                listener.onRetry(bean);
            }
        });

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the remove icon before notifying the listener; onAdd receives no bean.
                retryButton.setVisibility(View.VISIBLE);
                listener.onAdd();
            }
        });

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRemove();
            }
        });

        pictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPreview(bean);
            }
        });
    }

    /**
     * Callbacks from a cell; only onRetry and onPreview receive the bound bean.
     */
    public interface Listener {
        void onAdd();

        void onRemove();

        void onRetry(UpdateMorePicBean bean);

        void onPreview(UpdateMorePicBean bean);

    }
}
