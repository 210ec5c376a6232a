package unnamed;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Compresses the picked pictures with {@link ImageCompressor} into the options' output
 * directory; a picture that can't be compressed keeps its original path.
 */
public class PictureCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String out = null;
            try {
                // The name comes from the URI's hash in hex, so the same URI always gives the same
                // file name. outputDir is read here on every picture.
                File file = new File(PictureSelectorOptions.outputDir, "CMP_" + Integer.toHexString(uri.hashCode()) + ".jpg");
                // The lambda opens a new stream from the resolver each time ImageCompressor asks
                // for one.
                out = new ImageCompressor(() -> context.getContentResolver().openInputStream(uri), file, false)
                        .compressToFile().getPath();
            } catch (Exception e) {
                // not compressed: the original is used
            }
            // One callback per source. A null output keeps the original.
            call.onCallback(uri.toString(), out);
        }
    }
}
