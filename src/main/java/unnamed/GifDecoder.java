/*
 * Declares a frame-by-frame GIF decoder over the data returned by getData, with calls to move
 * through frames (advance, rewind, getNextFrame), report position, counts and size, and release
 * state (clear). The nested BitmapProvider lets an implementation obtain and hand back its bitmaps
 * and its byte and int buffers instead of allocating them itself.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * GIF解码器
 */
public interface GifDecoder {

    int getLoopCount();

    int getByteSize();

    void clear();

    void advance();

    void rewind();

    int getFrameCount();

    @NonNull
    ByteBuffer getData();

    int getCurrentFrameIndex();

    /**
     * 设置默认的位图的配置[图片中间保存形式]
     */
    void setDefaultBitmapConfig(@NonNull Bitmap.Config config);

    /**
     * Callers must handle a null frame.
     */
    @Nullable
    Bitmap getNextFrame();

    /**
     * GIF解码过程中所需要的Bitmap创建器
     */
    interface BitmapProvider {
        /**
         * 创建Bitmap
         */
        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        /**
         * 用于释放Bitmap
         */
        void releaseBitmap(@NonNull Bitmap bitmap);

        /**
         * 用于创建bytes缓冲区
         */
        @NonNull
        byte[] obtainByteArray(int size);

        /**
         * 用于回收这个byte字节缓冲区
         */
        void releaseByteArray(@NonNull byte[] bytes);

        /**
         * 用于创建数组缓冲区
         */
        @NonNull
        int[] obtainIntArray(int size);

        /**
         * 用于回收这个int字节缓冲区
         */
        void releaseIntArray(@NonNull int[] array);
    }

}
