// Stand-in for Luban's Checker (top.zibin.luban, not served here with these members public): tells
// JPEG data and reads its EXIF rotation.
package top.zibin.luban;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Looks at image data.
 */
public enum Checker {
    SINGLE;

    /** Whether the stream starts with the JPEG marker FF D8 FF. */
    public boolean isJPG(InputStream is) {
        try {
            byte[] head = new byte[3];
            return is.read(head) == 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        } catch (IOException e) {
            return false;
        }
    }

    /** The clockwise rotation, in degrees, that the JPEG's EXIF orientation asks for. */
    public int getOrientation(InputStream is) {
        try {
            switch (new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
