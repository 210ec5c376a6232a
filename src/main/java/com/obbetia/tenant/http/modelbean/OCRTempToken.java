/*
 * Temporary credential triple of token, secret id and secret key, with capitalized field names.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class OCRTempToken implements Serializable {
    public String Token;
    public String TmpSecretId;
    public String TmpSecretKey;
}
