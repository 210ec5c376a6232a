package unnamed;

/**
 * Crop settings read by PictureCropEngine, set by PhotoPicker before each pick.
 */
public class CropConfig {

    /**
     * Static and shared: values stay from one pick to the next unless set again.
     */
    public static float aspectRatioX;
    public static float aspectRatioY;
    /**
     * 0 leaves the cropped size unlimited.
     */
    public static int maxResultWidth;
    public static int maxResultHeight;
    public static int compressionQuality = 90;
    /**
     * Where cropped pictures are written.
     */
    public static PathProvider pathProvider;
}
