/*
 * Combines registration input (name, password, phone, ID card, privacy consent as an int) with the
 * reply's code, message and token data in one class.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class RegistBean implements Serializable {
    public String name;
    public String password;
    public String phone;
    public String idCard;
    public int privacyProtocol;
    public String code;
    public String msg;
    public DataBean data;

    /**
     * Token data as strings; expiresIn is text too, so any expiry arithmetic has to parse it
     * first.
     */
    public static class DataBean implements Serializable{
        public String accessToken;
        public String refreshToken;
        public String expiresIn;
    }
}
