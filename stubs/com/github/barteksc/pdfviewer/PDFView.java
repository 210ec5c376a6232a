// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer): nothing is rendered;
// it reads the PDF it is given and counts its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * PDF view: a Configurator built from a file or an asset loads the document, whose page count is
 * then known. Pages are not drawn.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";
    /** A page object; "/Pages" (the page tree) does not match. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\\r?\\n");

    private boolean recycled = true;
    private int pageCount;
    private boolean swipeEnabled;
    private boolean swipeHorizontal;
    private boolean doubletapEnabled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens a document's bytes. */
    interface DocumentSource {
        InputStream open() throws IOException;
    }

    public Configurator fromFile(final File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromAsset(final String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    /** Drops the loaded document. */
    public void recycle() {
        recycled = true;
        pageCount = 0;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator configurator) {
        recycle();
        // Stored only; the library applies these to swiping and double-tap zoom.
        swipeEnabled = configurator.enableSwipe;
        swipeHorizontal = configurator.swipeHorizontal;
        doubletapEnabled = configurator.enableDoubletap;
        // Read and counted on the calling thread, so the page count is set once load returns; the
        // library decodes in the background.
        try (InputStream in = configurator.source.open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            pageCount = countPages(out.toByteArray());
            recycled = false;
        } catch (IOException | RuntimeException e) {
            // As the library does with no error listener set: the failure is logged, not thrown.
            Log.e(TAG, "load pdf error", e);
        }
        invalidate();
    }

    /**
     * Counts page objects in the file, including those packed in compressed (Flate) streams such
     * as object streams.
     */
    static int countPages(byte[] pdf) {
        // The library takes the count from Pdfium; this stub counts page-object matches in the raw
        // and inflated bytes.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int count = count(text);
        Matcher m = STREAM.matcher(text);
        while (m.find()) {
            int end = text.indexOf("endstream", m.end());
            if (end < 0) {
                break;
            }
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, m.end(), end - m.end());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            try {
                while (!inflater.finished()) {
                    int n = inflater.inflate(buf);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        break;
                    }
                    out.write(buf, 0, n);
                }
                count += count(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            } catch (DataFormatException notFlate) {
                // Not a Flate stream (an image or other encoding): no objects inside.
            } finally {
                inflater.end();
            }
            m.region(end + "endstream".length(), text.length());
        }
        return count;
    }

    private static int count(String text) {
        int n = 0;
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            n++;
        }
        return n;
    }

    /**
     * Settings for loading one document.
     */
    public class Configurator {
        private final DocumentSource source;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;

        Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            enableDoubletap = enable;
            return this;
        }

        /** Loads the document into the view. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
