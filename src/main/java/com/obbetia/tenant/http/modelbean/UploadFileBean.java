package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * An uploaded file: uri is what the upload returns, the rest describe a file in a list.
 */
public class UploadFileBean implements Serializable {
    /**
     * No accessors; every field is read and written directly and defaults to null.
     */
    public String uri;
    public String url;
    public String name;
    public String fileType;
    public String dowFileUri;
    public String originalFilename;
}
