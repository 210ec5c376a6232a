package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * A shareable page address.
 */
public class ShareBean implements Serializable {
    /**
     * Null until filled, since no constructor or setter sets it.
     */
    public String uri;

    public String getUri() {
        return uri;
    }
}
