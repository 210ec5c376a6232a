package unnamed;

/**
 * File-name endings and their MIME types. A path is matched against the endings in this order,
 * so the longer ones (".docx") come before the ones they contain (".doc").
 */
public class MimeTypes {

    /**
     * Each row is {ending with its dot, type}, with endings in lower case. A new ending goes above
     * any shorter ending it contains, as .html sits above .htm.
     */
    public static final String[][] MIME_TABLE = {
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".doc", "application/msword"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".xls", "application/vnd.ms-excel"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pdf", "application/pdf"},
            {".txt", "text/plain"},
            {".html", "text/html"},
            {".htm", "text/html"},
            {".xml", "text/xml"},
            {".jpeg", "image/jpeg"},
            {".jpg", "image/jpeg"},
            {".png", "image/png"},
            {".gif", "image/gif"},
            {".bmp", "image/bmp"},
            {".mp4", "video/mp4"},
            {".3gp", "video/3gpp"},
            {".mp3", "audio/x-mpeg"},
            {".wav", "audio/x-wav"},
            {".apk", "application/vnd.android.package-archive"},
            {".zip", "application/x-zip-compressed"},
            {".rar", "application/x-rar-compressed"},
    };
}
