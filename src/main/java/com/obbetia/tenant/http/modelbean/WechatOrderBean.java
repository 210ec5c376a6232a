package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * WeChat pay parameters returned by the server, copied into a PayReq.
 */
public class WechatOrderBean implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * The sign covers the other fields, so all of them are passed on to PayReq as strings,
     * unchanged.
     */
    public String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
