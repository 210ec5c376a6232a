/*
 * Wraps a single payBody string for a pay order.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PayOrderinfoBean implements Serializable {
    public String payBody;
}
