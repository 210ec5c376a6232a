/*
 * Serializable record of one document file: its name, path, size, a time string and a type code
 * from the TYPE_FILE_ constants that starts as PDF. The fields are public and set directly, and
 * toString prints all five.
 */
package com.obbetia.base.file.pdf;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PDFFileInfo implements Serializable {
    public String fileName;
    public String filePath;
    public long fileSize;
    public String time;

    public static final int TYPE_FILE_PDF = 1;
    public static final int TYPE_FILE_WORD = 2;
    public static final int TYPE_FILE_EXCEL = 3;
    public static final int TYPE_FILE_OFD = 4;

    public int fileType = TYPE_FILE_PDF;

    @NonNull
    @Override
    public String toString() {
        return "PDFFileInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                ", fileType='" + fileType + '\'' +
                '}';
    }
}
