/*
 * SMS request with a code, a type and a phone, plus a nested key and verify-code pair.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class SendSMSBean implements Serializable {
    public String code;
    public VerifyCodeObj verifyCodeObj;
    public String type;
    public String  phone;

    /**
     * Static nested, so the key and verifyCode pair stands alone; it is separate from the
     * top-level code field.
     */
    public static class VerifyCodeObj implements Serializable{
        public String key;
        public String verifyCode;


    }
}
