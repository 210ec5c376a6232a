/*
 * A URL string with an ischeckd boolean flag.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class UrlBean implements Serializable {
    public String url;
    public boolean ischeckd;
}
