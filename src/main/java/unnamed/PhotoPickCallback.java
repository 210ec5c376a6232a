package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Results of PhotoPicker.pick. By default the whole result is handed on one path at a time to
 * onPicked; a screen that wants the list overrides onResult.
 */
public interface PhotoPickCallback {

    default void onResult(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Called once per item, in list order. An empty result calls nothing.
            onPicked(media.getAvailablePath());
        }
    }

    /**
     * One picked photo, as a file path.
     */
    default void onPicked(String path) {
    }

    default void onCancel() {
    }

    default void onError(String message) {
    }
}
