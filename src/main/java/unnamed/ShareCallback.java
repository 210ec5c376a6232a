package unnamed;

import android.content.Context;

import java.io.File;

/**
 * What the share module needs from the app: its icons, its WeChat app id and how to send a file.
 */
public interface ShareCallback {

    int getLauncherIconRes();

    /**
     * WxApiManager reads this once, on first use; a later change is not picked up.
     */
    String getWxAppId();

    /**
     * The picture shown when a share has no image of its own.
     */
    int getLogoRes();

    void shareFile(Context context, File file);
}
