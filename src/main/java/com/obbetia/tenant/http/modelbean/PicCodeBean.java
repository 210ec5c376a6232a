/*
 * Picture verification code: a Base64 image string with its key and value strings.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PicCodeBean implements Serializable {
    public String imgBase64;
    public String imgKey;
    public String imgValue;
}
