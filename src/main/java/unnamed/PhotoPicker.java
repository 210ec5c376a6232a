package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks photos from the gallery or camera of the screen on top (PictureSelector), re-encodes them
 * as JPEG at the set quality in the sandbox directory, and hands the file paths to the callback.
 */
public class PhotoPicker {

    public static PathProvider pathProvider;
    /**
     * JPEG quality of the picked photos, 0-100.
     */
    public static int quality = 80;

    /**
     * Also points CropConfig at the same provider, so cropped files are written to the same
     * directory as compressed ones. Call this before pick: pick and COMPRESS_ENGINE call
     * pathProvider.getPath() without a null check.
     */
    public static void setPathProvider(PathProvider provider) {
        pathProvider = provider;
        CropConfig.pathProvider = provider;
    }

    /**
     * The value is read each time a picture is compressed, so a change applies to the next picture
     * written. Cropping reads it once, when pick is called.
     */
    public static void setQuality(int value) {
        quality = value;
    }

    /**
     * Lets the user pick up to maxCount photos.
     */
    public static void pick(int maxCount, PhotoPickCallback callback) {
        pick(maxCount, callback, 0, 0);
    }

    /**
     * As pick, then crops each photo to the aspect ratio aspectX:aspectY (both above 0).
     */
    public static void pick(int maxCount, PhotoPickCallback callback, int aspectX, int aspectY) {
        // The selector opens over the screen on top. If there is none, the callback gets onError
        // and onResult or onCancel is never called.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity == null) {
            callback.onError("no screen to pick from");
            return;
        }
        // A maxCount of 0 or below still allows one photo. With 1 or less, a single pick returns
        // at once without a confirm step.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(IMAGE_ENGINE)
                .setMaxSelectNum(Math.max(1, maxCount))
                .isDirectReturnSingle(maxCount <= 1)
                .setOutputCameraDir(pathProvider.getPath())
                .setCompressEngine(COMPRESS_ENGINE);
        // Cropping is set up only when both sides are above 0, so pick(n, cb) never crops. The
        // CropConfig values are static and keep the last cropped pick's settings.
        if (aspectX > 0 && aspectY > 0) {
            CropConfig.aspectRatioX = aspectX;
            CropConfig.aspectRatioY = aspectY;
            CropConfig.compressionQuality = quality;
            model.setCropEngine(new PictureCropEngine());
        }
        // The selected media are passed on as the selector returns them, with no copying or
        // filtering.
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                callback.onResult(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * Shows the gallery's pictures through Glide.
     */
    static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(android.content.Context context, String url, android.widget.ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(android.content.Context context, android.widget.ImageView imageView, String url,
                              int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        // Album covers load at 180x180 and grid cells at 200x200, centre-cropped, so the list
        // never decodes full-size pictures.
        @Override
        public void loadAlbumCover(android.content.Context context, String url, android.widget.ImageView imageView) {
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(android.content.Context context, String url, android.widget.ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(android.content.Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(android.content.Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /**
     * Writes each picked picture as a JPEG at the set quality into the sandbox directory; a
     * picture that can't be read keeps its original path.
     */
    static final CompressFileEngine COMPRESS_ENGINE = (context, source, call) -> {
        // Every source URI gets exactly one callback, in order. A null output tells the selector
        // to keep the original.
        for (Uri uri : source) {
            String out = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode. No file is written then,
                // and out stays null.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // The directory path is joined to the file name directly, so getPath() must
                    // end with a separator.
                    out = pathProvider.getPath() + ImageUtil.withTimestamp("IMG_") + ".jpg";
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                    }
                    bitmap.recycle();
                    // Re-encoding through a Bitmap drops the EXIF data. Without this step a photo
                    // taken sideways would show unrotated.
                    copyOrientation(context, uri, out);
                }
            } catch (Exception e) {
                // Any failure, including one while copying the orientation after the JPEG was
                // written, reports null, so the original is used.
                out = null;
            }
            call.onCallback(uri.toString(), out);
        }
    };

    /**
     * Carries the orientation tag of the source picture over to the written JPEG.
     */
    private static void copyOrientation(android.content.Context context, Uri uri, String out) throws IOException {
        // android.media.ExifInterface can read from an InputStream only from API 24 on. Below that
        // the orientation is not copied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        // The source is opened again because the first stream was used up by decoding.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            String orientation = new ExifInterface(in).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(out);
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
        }
    }
}
