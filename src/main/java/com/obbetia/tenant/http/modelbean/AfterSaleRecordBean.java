/*
 * Pairs an order guid with an integer type code for one after-sale record; the getters and setters
 * only read and write the public fields, without checks.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class AfterSaleRecordBean implements Serializable {
    public String orderGuid;//"orderGuid": "1ad6e1bf04bf43948be6cb93d35356d5",
    public int type;//订单状态(0:售后注册订单 1:售后订单 2:退租订单)

    public String getOrderGuid() {
        return orderGuid;
    }

    public int getType() {
        return type;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
