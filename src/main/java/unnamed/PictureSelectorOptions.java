package unnamed;

import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;

/**
 * The options {@link PictureSelectorHelper} puts into the selector's config.
 */
public class PictureSelectorOptions {

    /**
     * All fields are static and shared by every caller, so the last value set wins. Listener and
     * style fields are null until set.
     */
    public static OnCustomLoadingListener customLoadingListener;
    public static OnBitmapWatermarkEventListener watermarkListener;
    public static OnPreviewInterceptListener previewInterceptListener;
    public static OnPermissionsInterceptListener permissionsEventListener;
    public static OnPermissionDeniedListener permissionDeniedListener;
    /**
     * Directory of the camera's pictures and of the sandbox copies.
     */
    public static File outputDir;
    public static TitleBarStyle titleBarStyle;
    public static BottomNavBarStyle bottomBarStyle;
    public static SelectMainStyle selectMainStyle;
    public static PictureWindowAnimationStyle windowAnimationStyle;
    public static OnGridItemSelectAnimListener itemSelectAnimListener;
    /**
     * Both flags are false until set.
     */
    public static boolean displayTimeAxis;
    public static boolean maxSelectEnabledMask;
}
