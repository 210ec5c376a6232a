/*
 * Asks a list of Glide ImageHeaderParsers in order about one image source and returns the first
 * known type or orientation. Each public entry point wraps its source in a TypeParser or
 * OrientationParser callback. The source can be a ByteBuffer, an InputStream or a
 * ParcelFileDescriptorRewinder. getImageTypeFromParsers and getOrientationFromParsers then run the
 * shared loop. Streams are marked once and reset after each parser, and descriptors are rewound
 * and reopened for each parser, so every parser reads from the start. A null buffer or stream, an
 * empty parser list, or all parsers failing yields UNKNOWN or -1.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeParser {
    /**
     * Applies one parser to a source held by the implementing callback.
     */
    public interface TypeParser {
        ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
            throws IOException {
        // A null buffer returns at once without asking any parser.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                // The same buffer instance goes to each parser in turn.
                return parser.getType(buffer);
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromStream(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The wrap makes mark and reset available, which each parser needs so it can start from
        // the beginning.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit so every parser can rewind to the start
        is.mark(5242880);
        // A final copy is needed because is was reassigned and the anonymous class can only
        // capture effectively final locals.
        final InputStream markedIs = is;

        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    // Resetting in finally returns the stream to the mark for the next parser even
                    // if this one throws. The reset itself may throw if a parser read past the
                    // mark limit.
                    markedIs.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(@NonNull List<ImageHeaderParser> parsers,
                                                                      TypeParser parser) throws IOException {
        // Example: for parsers [A, B], if A gives UNKNOWN and B gives JPEG, the result is JPEG and
        // the loop stops there.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser.ImageType type = parser.parseImageType(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        // Reached on an empty list or when every parser reports UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getImageTypeFromDescriptor(@NonNull List<ImageHeaderParser> parsers,
                                                                         @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream bufferedIs = null;
                try {
                    // Each parser gets a new FileInputStream over the rewound descriptor, buffered
                    // through the array pool.
                    bufferedIs = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(bufferedIs);
                } finally {
                    if (bufferedIs != null) {
                        try {
                            // Close errors are ignored so they cannot hide the parse result or an
                            // exception from the parser.
                            bufferedIs.close();
                        } catch (IOException e) {
                            // Ignored
                        }
                    }
                    // Rewinds again so the next parser or the caller finds the descriptor at the
                    // start.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * The orientation counterpart of TypeParser, where -1 means no orientation found.
     */
    public interface OrientationParser {
        int parseOrientation(ImageHeaderParser parser) throws IOException;
    }

    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            // A null buffer gives -1, the same value as every parser failing.
            return -1;
        }
        return getOrientationFromParsers(
                parsers,
                new OrientationParser() {
                    @Override
                    public int parseOrientation(ImageHeaderParser parser) throws IOException {
                        return parser.getOrientation(byteBuffer, byteArrayPool);
                    }
                });
    }

    public static int getOrientationFromStream(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        // Same mark-and-reset scheme as getImageTypeFromStream, so every parser reads from the
        // beginning.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit so every parser can rewind to the start
        is.mark(5242880);
        final InputStream markedIs = is;

        return getOrientationFromParsers(
                parsers,
                new OrientationParser() {
                    @Override
                    public int parseOrientation(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(markedIs, byteArrayPool);
                        } finally {
                            markedIs.reset();
                        }
                    }
                });
    }

    @RequiresApi(21)
    public static int getOrientationFromDescriptor(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return getOrientationFromParsers(
                parsers,
                new OrientationParser() {
                    @Override
                    public int parseOrientation(ImageHeaderParser parser) throws IOException {
                        RecyclableBufferedInputStream bufferedIs = null;
                        try {
                            // As in the descriptor type lookup, each parser reads through its own
                            // stream, and the rewinder is reset in finally.
                            bufferedIs = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            return parser.getOrientation(bufferedIs, byteArrayPool);
                        } finally {
                            if (bufferedIs != null) {
                                try {
                                    bufferedIs.close();
                                } catch (IOException e) {
                                    // Ignored
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    public static int getOrientationFromParsers(
            @NonNull List<ImageHeaderParser> parsers, OrientationParser parser) throws IOException {
        // The first value other than -1 wins, and 0 counts as a result. If A returns -1 and B
        // returns 6, the answer is 6.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            int orientation = parser.parseOrientation(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
