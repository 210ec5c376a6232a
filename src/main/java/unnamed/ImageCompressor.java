/*
 * Downsamples an image taken from an InputStreamProvider and writes it back out compressed to a
 * file. The constructor decodes only the bounds. compressToFile derives a sample size from those
 * bounds, decodes at that size, rotates JPEGs by the orientation Checker reports, and writes PNG
 * or JPEG at quality 60. The provider is opened again for each read: bounds, decode, type check
 * and orientation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Checker;
import top.zibin.luban.InputStreamProvider;

public class ImageCompressor
{
  public boolean preserveFormat = false;
  public File outFile;
  public InputStreamProvider source;
  public int sourceWidth;
  public int sourceHeight;
  
  public ImageCompressor(InputStreamProvider source, File result, boolean preserveFormat) throws IOException

  {
    this.outFile = result;
    this.source = source;
    this.preserveFormat = preserveFormat;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
    options.inJustDecodeBounds = true;
    options.inSampleSize = 1;
    BitmapFactory.decodeStream(source.open(), null, options);
    
    this.sourceWidth = options.outWidth;
    this.sourceHeight = options.outHeight;
  }

  /**
   * Rotates through a matrix with filtering on and returns a new bitmap sized to the rotated
   * bounds.
   */
  public final Bitmap rotateBitmap(Bitmap bitmap, int rotateAngle)
  {
    Matrix matrix = new Matrix();
    matrix.postRotate(rotateAngle);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
  
  public final int computeSampleSize()
  {
    // Odd sides are rounded up to even by writing back to the fields, so a second call sees values
    // that are already even.
    sourceWidth = (sourceWidth % 2 == 1 ? sourceWidth + 1 : sourceWidth);
    sourceHeight = (sourceHeight % 2 == 1 ? sourceHeight + 1 : sourceHeight);
    
    int longSide = Math.max(sourceWidth, sourceHeight);
    int shortSide = Math.min(sourceWidth, sourceHeight);
    
    float scale = (float) shortSide / longSide;
    // Near-square images are bucketed by their long side. For example, 3000x4000 gives a scale of
    // 0.75 and a long side of 4000, so the result is 2.
    if ((scale <= 1.0F) && (scale > 0.5625D))
    {
      if (longSide < 1664) {
        return 1;
      }
      if ((longSide >= 1664) && (longSide < 4990)) {
        return 2;
      }
      if ((longSide > 4990) && (longSide < 10240)) {
        return 4;
      }
      return longSide / 1280;
    }
    // Moderately elongated images use the long side divided by 1280, with a floor of 1. For
    // example, 1080x2000 gives a scale of 0.54 and a result of 1.
    if ((scale <= 0.5625D) && (scale > 0.5D))
    {
      int rate = longSide / 1280;
      return rate == 0 ? 1 : rate;
    }
    // Very elongated images are divided by 1280/scale and rounded up. For example, 1000x4000 gives
    // 4000/5120 = 0.78, which rounds up to 1.
    return (int)Math.ceil(longSide / (1280.0D / scale));
  }
  

  public File compressToFile()
    throws IOException
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = computeSampleSize();
    // Android's decoder treats inSampleSize as a subsampling factor and rounds it down to a power
    // of two.
    Bitmap tagBitmap = BitmapFactory.decodeStream(source.open(), null, options);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    if (Checker.SINGLE.isJPG(source.open())) {
      tagBitmap = rotateBitmap(tagBitmap, Checker.SINGLE.getOrientation(source.open()));
    }
    // Uses PNG when preserveFormat is set or the decoded bitmap has alpha, and JPEG otherwise. PNG
    // ignores the quality value.
    tagBitmap.compress((this.preserveFormat) || (tagBitmap.hasAlpha()) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
    // Recycling is possible because the compressed bytes already sit in the memory buffer.
    tagBitmap.recycle();
    FileOutputStream fos = new FileOutputStream(this.outFile);
    fos.write(stream.toByteArray());
    fos.flush();
    fos.close();
    stream.close();
    return this.outFile;
  }
}
