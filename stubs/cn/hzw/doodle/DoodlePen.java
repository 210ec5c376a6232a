// Stand-in for Doodle (cn.hzw.doodle, not served here): the kinds of pen a doodle item is drawn
// with.
package cn.hzw.doodle;

/**
 * Pen kinds; BITMAP marks an item drawn from a picture.
 */
public enum DoodlePen {
    /**
     * This stub has only BITMAP. Doodle's DoodlePen also has BRUSH, ERASER, TEXT and others.
     */
    BITMAP
}
