/*
 * Generic paged wrapper: data holds the page payload of type T beside total pages and rows, plus
 * an amount block with total and received rent.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 分页工具类(没有实体)
 *
 * @param <T>
 */

public class GoodsPagesBean<T> implements Serializable {
    /**
     * "amount":{
     * "totalAmount": 256,//订单累计租金
     * "baseAmount":52,//已收租金
     * },
     */
    public Amount amount;
    public T data;
    public int pages;//总页数

    public int rows;//总条数


    public static class Amount implements Serializable {
        public double totalAmount;
        public double baseAmount;
    }
}
