/*
 * Holds a single signing URL string.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class SignUrlBean implements Serializable {

    public String url;
}
