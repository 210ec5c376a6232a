// Stand-in for uCrop, PictureSelector fork (com.yalantis.ucrop, not served here): the crop screen.
// It crops at once, without controls: the centre of the image at the asked aspect ratio, scaled
// down to the maximum result size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the input image and finishes with the result extras PictureSelector reads.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input, maxW > 0 ? maxW : 4096, maxH > 0 ? maxH : 4096, this::crop);
        } else {
            try (InputStream is = getContentResolver().openInputStream(input)) {
                crop(BitmapFactory.decodeStream(is));
            } catch (Exception e) {
                fail(e);
            }
        }
    }

    private void crop(Bitmap source) {
        Intent in = getIntent();
        try {
            if (source == null) {
                throw new IllegalStateException("the image could not be loaded");
            }
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int w = source.getWidth();
            int h = source.getHeight();
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) {
                    w = Math.round(h * ax / ay);
                } else {
                    h = Math.round(w * ay / ax);
                }
            }
            int x = (source.getWidth() - w) / 2;
            int y = (source.getHeight() - h) / 2;
            Bitmap result = Bitmap.createBitmap(source, x, y, w, h);
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = 1f;
            if (maxW > 0 && w > maxW) scale = Math.min(scale, maxW / (float) w);
            if (maxH > 0 && h > maxH) scale = Math.min(scale, maxH / (float) h);
            if (scale < 1f) {
                result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), os);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_PREFIX + ".CropAspectRatio", result.getWidth() / (float) result.getHeight())
                    .putExtra(UCrop.EXTRA_PREFIX + ".ImageWidth", result.getWidth())
                    .putExtra(UCrop.EXTRA_PREFIX + ".ImageHeight", result.getHeight())
                    .putExtra(UCrop.EXTRA_PREFIX + ".OffsetX", x)
                    .putExtra(UCrop.EXTRA_PREFIX + ".OffsetY", y));
            finish();
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Throwable e) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_PREFIX + ".Error", e));
        finish();
    }
}
