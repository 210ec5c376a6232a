/*
 * Configures and launches the UCrop crop screen for picture selection. buildCropOptions reads
 * aspect ratio, output directory, maximum result size and compression quality from CropConfig,
 * turns on free-style cropping with frame and grid, skips GIF, WebP and MP4 files, and chooses
 * status bar, toolbar and title colours from a default selector style with grey and white
 * fallbacks. onStartCrop applies those options to a UCrop request for the source and output URIs
 * plus the data source list, installs a Glide-backed image engine for thumbnails and the bitmap to
 * crop, and starts it in fragment mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.StyleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbetia.picture.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * @description: 裁剪相关配置
 */
public class PictureCropEngine implements CropFileEngine {

    /**
     * 构建裁剪配置
     */
    public static UCrop.Options buildCropOptions(Activity activity) {
        // A freshly constructed default style, so the colour branch below depends only on
        // PictureSelectorStyle's defaults, not on any style configured elsewhere.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        UCrop.Options options = new UCrop.Options();
        // 是否隐藏底部控制栏
        options.setHideBottomControls(false);
        //是否自由裁剪(默认是否)
        options.setFreeStyleCropEnabled(true);
        //是否顺滑中心
        options.isCropDragSmoothToCenter(true);
        //是否显示裁剪边框
        options.setShowCropFrame(true);
        //是否显示网格
        options.setShowCropGrid(true);
        //设置宽高比
        options.withAspectRatio(CropConfig.aspectRatioX, CropConfig.aspectRatioY);
        //裁剪保存地址
        options.setCropOutputPathDir(CropConfig.pathProvider.getPath());
        //设置裁剪是否顺滑中心
        options.isCropDragSmoothToCenter(true);


        //跳过裁剪类型
        options.setSkipCropMimeType(
                PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP(),
                PictureMimeType.ofMP4());

        //是否禁止裁剪动图和WebP
        options.isForbidCropGifWebp(true);

        //多图裁剪时是否禁止跳过
        options.isForbidSkipMultipleCrop(true);


        //设置裁剪缩放倍数
        options.setMaxScaleMultiplier(100);


        // 配置裁剪结果最大尺寸
        options.withMaxResultSize(CropConfig.maxResultWidth, CropConfig.maxResultHeight);
        // 配置压缩参数
        options.setCompressionQuality(CropConfig.compressionQuality);


        // A status bar colour of 0 counts as unset, and the else branch then uses grey for status
        // bar and toolbar and white for the title.
        if (selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            //设置状态栏是否深色模式
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);

            // When the colour fails StyleUtils' validity check, grey is used for both status bar
            // and toolbar instead.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                //设置状态栏颜色
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                //设置状态栏颜色
                options.setStatusBarColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_grey));
            }
            // The title colour falls back to white in the same way.
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            //设置标题颜色
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_white));
            }
        } else {
            //设置状态栏颜色
            options.setStatusBarColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ps_color_white));

        }
        // Every path has set the status bar, toolbar and toolbar widget colours.
        return options;
    }

    /**
     * The fragment should be attached: buildCropOptions may dereference its activity for colour
     * resources, and start calls requireActivity.
     */
    @Override
    public void onStartCrop(Fragment fragment, Uri currentUri, Uri outputUri, ArrayList<String> dataSource, int requestCode) {
        // 初始化UCrop.Options 对象
        UCrop.Options options = buildCropOptions(fragment.getActivity());
        //crop page - Fragment Mode
        UCrop uCrop = UCrop.of(currentUri, outputUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips the load when ActivityCompatHelper rejects the context.
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return;
                }
                // Thumbnails are requested at 180x180 pixels.
                Glide.with(context).load(url)
                        .override(180, 180)
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  UCropImageEngine.OnCallbackListener<Bitmap> call) {
                // The bitmap to crop is requested at the maxWidth by maxHeight target the crop
                // screen passes in.
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            // When Glide clears the target, the listener gets null, so it must
                            // handle a missing bitmap.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }
                        });
            }
        });
        // Opens the crop screen from the fragment, so the result comes back to it under
        // requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
