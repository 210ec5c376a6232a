/*
 * Holds a link and a picture link plus title, description, thumbnail and content text; only uri
 * and picUri have accessors, the rest are read through the public fields.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 里程碑图片链接和<br/>
 * 通知图片链接
 */
public class BannerBean implements Serializable {
    public String uri;

    public String picUri;

    public String getPicUri() {
        return picUri;
    }

    public String getUri() {
        return uri;
    }

    public void setPicUri(String picUri) {
        this.picUri = picUri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String title;
    public String description;
    public String thumbnail;
    public String content;
}
