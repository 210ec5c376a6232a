package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * App登录返回json实体
 */
public class LoginResultBean implements Serializable {
    public String accessToken;//: string, // 访问令牌
    /**
     * A string even though the server sends a number.
     */
    public String expiresIn;//: number, // 令牌有效期
    public String refreshToken;//: string  // 刷新令牌
}
