// Stand-in for Luban's InputStreamProvider (top.zibin.luban, not served here): the source of the
// image data a compressor reads.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the image data; each call gives a fresh stream from its start.
 */
public interface InputStreamProvider {

    InputStream open() throws IOException;
}
