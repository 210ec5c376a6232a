/*
 * Holds one page of gift order history: page number, total amount paid out, a list of orders and a
 * red dot flag.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * 礼品单历史bean
 */

public class GiftCheckBean implements Serializable {
    public int page;//当前页码
    public double amount;//累计已发放总金额

    public List<MyGoodsOrderListBean> list;

    public boolean display;//是否显示红点

    public double getAmount() {
        return amount;
    }

    public int getPage() {
        return page;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
