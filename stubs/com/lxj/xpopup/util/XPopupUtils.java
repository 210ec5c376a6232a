// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the popup utilities; the blur is a
// plain box blur in Java, as RenderScript is not available.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Popup utilities.
 */
public class XPopupUtils {

    /**
     * Returns a copy of source blurred with the given radius (at most 25 pixels); recycles the
     * source when recycleOriginal is set.
     */
    public static Bitmap renderScriptBlur(Context context, Bitmap source, float radius, boolean recycleOriginal) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The radius is truncated and clamped to 1–25 here; RenderScript's blur takes a fractional
        // radius and throws outside (0, 25].
        int r = Math.max(1, Math.min(25, (int) radius));
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        boxBlur(pixels, pass, w, h, 1, w, r);
        boxBlur(pass, pixels, h, w, w, 1, r);
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        if (recycleOriginal) {
            source.recycle();
        }
        return blurred;
    }

    /**
     * Averages each pixel of every line over 2r+1 neighbours along the line (edges repeated);
     * step is the distance between two pixels of a line, lineStep between two lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep, int r) {
        int count = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long[] sum = new long[4];
            for (int i = -r; i <= r; i++) {
                add(sum, in[start + Math.max(0, Math.min(length - 1, i)) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (sum[0] / count) << 24 | (int) (sum[1] / count) << 16
                        | (int) (sum[2] / count) << 8 | (int) (sum[3] / count);
                add(sum, in[start + Math.min(length - 1, i + r + 1) * step], 1);
                add(sum, in[start + Math.max(0, i - r) * step], -1);
            }
        }
    }

    private static void add(long[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xFF);
        sum[2] += sign * (color >> 8 & 0xFF);
        sum[3] += sign * (color & 0xFF);
    }
}
