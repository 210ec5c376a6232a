package unnamed;

import com.obbetia.base.file.pdf.PDFFileInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Details of local PDF files for the file picker.
 */
public class PdfUtils {

    /** Name, path, size and last-modified time ("yyyy-MM-dd HH:mm") of file. */
    public static PDFFileInfo getFileInfo(File file) {
        PDFFileInfo info = new PDFFileInfo();
        info.fileName = file.getName();
        info.filePath = file.getPath();
        // length and lastModified are 0 for a missing file, so its time shows as the epoch start.
        info.fileSize = file.length();
        info.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified()));
        return info;
    }

    /** A byte count as B, KB, MB or GB with up to two decimals, e.g. 1536 gives "1.5KB". */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        // Thresholds use 1024, and #.## drops trailing zeros: 1048576 gives "1MB" and 1600 gives
        // "1.56KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // 1024 * 1024 * 1024 still fits in an int. One more factor would overflow.
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
