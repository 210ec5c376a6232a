/*
 * Login request parameters: username, password and an integer type code.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 登录请求 参数
 */
public class LoginBean implements Serializable {
    public String username;
    public String password;
    public int type;
}
