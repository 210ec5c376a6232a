/*
 * Password reset input (phone, password) together with the reply's message, description, code and
 * token data.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class ResertPwdBean implements Serializable {
    public String phone;
    public String password;

    public String msg;
    public String desc;
    public String code;
    /**
     * Typed as RegistBean.DataBean, the same token triple that registration returns, not the
     * nested DataBean declared below.
     */
    public RegistBean.DataBean data;

    public static class DataBean implements Serializable {
        public String accessToken;
        public String refreshToken;
        public String expiresIn;
    }
}
