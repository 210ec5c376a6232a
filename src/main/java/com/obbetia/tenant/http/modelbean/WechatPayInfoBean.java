/*
 * Payment info: a payBody string, a serial number and a boolean flag.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class WechatPayInfoBean implements Serializable {
    public String payBody;
    public String serialNumber;
    public boolean flag;
}
