/*
 * Small image helpers: timestamped names, fetching a bitmap from a URL, PNG encoding, and a check
 * of the API level reported by WxApiManager's API object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 对图片进行操作的工具类
 */
public class ImageUtil {

    /**
     * 在前缀后追加当前时间戳
     */
    public static String withTimestamp(String imgPrefix) {
        String imgName;
        // A null prefix yields just the millisecond count; otherwise the count is appended to the
        // prefix.
        if (imgPrefix == null) {
            imgName = String.valueOf(System.currentTimeMillis());
        } else {
            imgName = imgPrefix + System.currentTimeMillis();
        }
        return imgName;
    }

    /**
     * 下载bitmap
     */
    public static Bitmap downloadBitmap(String urlPath) {
        Bitmap bitmap = null;
        try {
            LogUtil.debug("FileUtil", urlPath);
            URL url = new URL(urlPath);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // Returns null when the body cannot be decoded; an IOException, including a malformed
            // URL, is swallowed and also yields null.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * 将图片资源压缩为png
     */
    public static byte[] compressToPng(Bitmap bitmap, boolean recycler) {
        byte[] mCompressData = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            // Recycling right after compress means the caller must not use the bitmap again when
            // recycler is true.
            if (recycler) {
                bitmap.recycle();
            }
            mCompressData = output.toByteArray();
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mCompressData;
        } catch (Exception e) {
            // Any exception, such as a null bitmap, returns whatever was collected, which is null
            // when the failure comes before toByteArray.
            return mCompressData;
        }
    }

    /**
     * 判断微信版本是否支持
     */
    public static boolean isWxApiSupported() {
        int wxTimelineSupportedVersion = WxApiManager.getInstance().getApi().getWXAppSupportAPI();
        return wxTimelineSupportedVersion >= 654314752;
    }
}
