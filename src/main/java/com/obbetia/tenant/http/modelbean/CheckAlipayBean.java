/*
 * Holds one serial number string returned for an Alipay payment check.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 *
 * 接取当前订单号支付宝回调 流水号用做判断是否支付成功
 */

public class CheckAlipayBean implements Serializable {
    public String serialNumber;
}
