package unnamed;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Copies a picked medium given by a content URI into the app's sandbox and records the copy's
 * path on it.
 */
public class PictureSandboxEngine implements SandboxFileEngine {

    @Override
    public void onStartSandboxFileTransform(Context context, boolean isOriginalImage, int index, LocalMedia media,
                                            OnCallbackIndexListener<LocalMedia> listener) {
        // Only media whose available path is a content URI are copied. Others leave here with
        // their sandbox path unchanged.
        if (PictureMimeType.isContent(media.getAvailablePath())) {
            media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
        }
        // Called for every medium, copied or not, with its index so the selector can match the
        // result.
        listener.onCall(media, index);
    }
}
