/*
 * Supplies the picture selector configuration. On first use it takes the config from
 * SelectorProviders and queues it there. Every getConfig call then re-applies the app's image
 * engine, newly created compress, crop, URI and sandbox engines, listeners, output directories,
 * styles and flags. Because applyConfig runs on every call, changes to the static values in
 * PictureSelectorOptions take effect at the next getConfig.
 */
package unnamed;

import android.provider.MediaStore;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;

public class PictureSelectorHelper {

    /**
     * Cached after the first getConfig and reused by every later call.
     */
    public static SelectorConfig config;

    /**
     * 获取配置
     */
    public static SelectorConfig getConfig() {
        if (null == config) {
            config = SelectorProviders.getInstance().getSelectorConfig();
            SelectorProviders.getInstance().addSelectorConfigQueue(config);
        }
        // Runs even when the config is cached, so each call replaces the engine objects with new
        // instances.
        applyConfig();
        return config;
    }

    /**
     * 动态配置
     */
    public static void applyConfig() {
        // Sorts media on the modification-date column, oldest first.
        config.sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " ASC";
        config.imageEngine=PhotoPicker.IMAGE_ENGINE;
        config.compressFileEngine=new PictureCompressEngine();
        config.cropFileEngine = new PictureCropEngine();
        config.uriToFileTransformEngine = new PictureUriFileEngine();
        config.sandboxFileEngine = new PictureSandboxEngine();
        config.onCustomLoadingListener = PictureSelectorOptions.customLoadingListener;
        config.onBitmapWatermarkListener = PictureSelectorOptions.watermarkListener;
        config.onPreviewInterceptListener = PictureSelectorOptions.previewInterceptListener;
        config.onPermissionsEventListener = PictureSelectorOptions.permissionsEventListener;
        config.onPermissionDeniedListener = PictureSelectorOptions.permissionDeniedListener;
        // Camera output and the sandbox share one directory path.
        config.outPutCameraDir = PictureSelectorOptions.outputDir.getPath();
        config.sandboxDir = PictureSelectorOptions.outputDir.getPath();
        config.selectorStyle.setTitleBarStyle(PictureSelectorOptions.titleBarStyle);
        config.selectorStyle.setBottomBarStyle(PictureSelectorOptions.bottomBarStyle);
        config.selectorStyle.setSelectMainStyle(PictureSelectorOptions.selectMainStyle);
        config.selectorStyle.setWindowAnimationStyle(PictureSelectorOptions.windowAnimationStyle);
        config.onItemSelectAnimListener = PictureSelectorOptions.itemSelectAnimListener;
        config.isDisplayTimeAxis = PictureSelectorOptions.displayTimeAxis;
        config.isMaxSelectEnabledMask = PictureSelectorOptions.maxSelectEnabledMask;
    }

}
