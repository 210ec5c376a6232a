package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * An agreement or policy document: its address and title.
 */
public class GetPolicy implements Serializable {
    /**
     * No setters; both fields stay null until filled from the response.
     */
    public String uri;
    public String description;

    public String getUri() {
        return uri;
    }

    public String getDescription() {
        return description;
    }
}
