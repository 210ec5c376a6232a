/*
 * Draws a bitmap as a rotatable doodle item whose width equals the item's size and whose height
 * follows the bitmap's aspect ratio. computeBounds fills bounds plus the src and dst rectangles
 * that drawContent paints with, so drawing depends on bounds having been computed. setBitmap swaps
 * the image, recomputes bounds and recentres the pivot before refreshing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleRotatableItemBase;
import cn.hzw.doodle.core.IDoodle;

/**
 * Bitmap涂鸦项
 */
public class DoodleBitmap extends DoodleRotatableItemBase {

    public Bitmap bitmap;

    public Rect bounds = new Rect();

    public Rect src = new Rect();
    public Rect dst = new Rect();

    public DoodleBitmap(IDoodle doodleView, Bitmap bitmap, float size, float x, float y) {

        // Starts at the negative of the view's current rotation.
        super(doodleView, -doodleView.getDoodleRotation(), x, y);

        setDoodlePen(DoodlePen.BITMAP);

        setPivotX(x);
        setPivotY(y);
        this.bitmap = bitmap;
        setSize(size);
    }

    /**
     * 设置要编辑的图片
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        computeBounds(bounds);
        setPivotX(getLocation().x + bounds.width() / 2);
        setPivotY(getLocation().y + bounds.height() / 2);
        updateBounds(getBounds());
        refresh();
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    @Override
    public void computeBounds(Rect bounds) {
        if (bitmap == null) {
            return;
        }
        float size = getSize();
        int width = (int) size;
        // Example: size 200 with a 400x300 bitmap gives bounds of 200x150.
        bounds.set(0, 0, width, (int) (bitmap.getHeight() * size / bitmap.getWidth()));

        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dst.set(0, 0, width, (int) (size * bitmap.getHeight()) / bitmap.getWidth());
    }
}
