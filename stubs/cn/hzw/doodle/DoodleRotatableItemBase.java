// Stand-in for Doodle (cn.hzw.doodle, not served here): a doodle item placed at a location,
// rotated about a pivot, with a size and bounds its subclass computes.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import cn.hzw.doodle.core.IDoodle;

/**
 * A rotatable doodle item; subclasses draw its content and compute its bounds.
 */
public abstract class DoodleRotatableItemBase {

    private final IDoodle doodle;
    private final PointF location = new PointF();
    private final Rect bounds = new Rect();
    private final float rotate;
    private float pivotX;
    private float pivotY;
    private float size;
    private DoodlePen pen;

    public DoodleRotatableItemBase(IDoodle doodle, float rotate, float x, float y) {
        this.doodle = doodle;
        this.rotate = rotate;
        location.set(x, y);
    }

    public void setDoodlePen(DoodlePen pen) {
        this.pen = pen;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    /** Sets the size, recomputes the bounds and redraws. */
    public void setSize(float size) {
        this.size = size;
        updateBounds(bounds);
        refresh();
    }

    public float getSize() {
        return size;
    }

    public PointF getLocation() {
        return location;
    }

    public Rect getBounds() {
        return bounds;
    }

    /** Recomputes the given bounds from the content. */
    public void updateBounds(Rect rect) {
        computeBounds(rect);
    }

    /** Asks the doodle to redraw. */
    public void refresh() {
        doodle.refresh();
    }

    /** Draws the content, relative to the item's location. */
    public abstract void drawContent(Canvas canvas);

    /** Puts the content's bounds, relative to the item's location, into bounds. */
    public abstract void computeBounds(Rect bounds);
}
