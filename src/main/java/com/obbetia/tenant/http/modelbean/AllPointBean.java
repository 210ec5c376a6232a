package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * One installation progress point; type is set by the installation page for its row style.
 */
public class AllPointBean implements Serializable {
    public int point;
    public String name;
    /**
     * type has no accessors; callers read and write the field directly.
     */
    public String type;

    public int getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }
}
