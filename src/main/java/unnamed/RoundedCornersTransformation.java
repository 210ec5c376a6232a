/*
 * Glide bitmap transformation that center-crops to the requested size and then draws the result as
 * a rounded rectangle on an ARGB_8888 bitmap. Pixels outside the rounded shape are not painted.
 * The radius is given in dp and converted using the system display density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Every constructor call overwrites this field, and the two-argument roundBitmap reads it.
     * cornerRadius keeps each instance's own value.
     */
    public static float radius = 0f;

    private final float cornerRadius;

    public RoundedCornersTransformation(Context context, int dp) {
        // The radius is dp times the system density, so 8 dp at density 2.0 gives 16 px.
        radius=Resources.getSystem().getDisplayMetrics().density * dp;
        cornerRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap= TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        return roundBitmap(pool, bitmap, cornerRadius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        return roundBitmap(pool, bitmap, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {

        if (bitmap == null) {
            return null;
        }

        // Reuses a pooled bitmap of the same size when one exists, and allocates a new one when
        // the pool returns null.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels at their own positions, so the rounded rectangle
        // shows the image clipped to its corners.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {


    }
}
