package unnamed;

/**
 * Posted on the event bus when a {@link FileDownloader#download(String, String)} ends. Screens read
 * the outcome under different names: result, status and flag all hold "true" or "false", and
 * filePath and pdfPath both hold the saved file (null on failure).
 */
public class PdfDownloadEvent {
    public String result;
    public String status;
    public String flag;
    public String filePath;
    public String pdfPath;

    public PdfDownloadEvent(boolean success, String path) {
        // The chained assignment keeps the three names equal: success true gives "true" in each.
        result = status = flag = String.valueOf(success);
        filePath = pdfPath = path;
    }
}
