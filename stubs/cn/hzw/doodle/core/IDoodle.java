// Stand-in for Doodle (cn.hzw.doodle, not served here): the drawing surface that holds the
// doodle items.
package cn.hzw.doodle.core;

/**
 * The doodle surface an item is drawn on.
 */
public interface IDoodle {

    /** The surface's rotation, in degrees. */
    float getDoodleRotation();

    /** Redraws the surface. */
    void refresh();
}
