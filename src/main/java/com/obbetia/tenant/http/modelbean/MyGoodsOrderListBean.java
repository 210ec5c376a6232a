/*
 * Goods entry of an order with item and order identifiers, an isAffirmAppliance flag and the page
 * value noted below.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MyGoodsOrderListBean implements Serializable {
    public String opiGuid;
    public String pic;
    public String title;
    public String orderGuid;
    public boolean isAffirmAppliance;
    public int page;//1第一次家电确认申请，2第二次家电确认申请
}
