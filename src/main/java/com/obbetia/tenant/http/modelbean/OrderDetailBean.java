/*
 * Three int values for an order: status, point, and a hasOrder flag stored as an int.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
    public int status;
    public int point;
    public int hasOrder;
}
