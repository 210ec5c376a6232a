/*
 * Holds rent figures: cumulative rent, the latest payment amount and date, and the current rent
 * and maintenance fee.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class LoadDetailBean implements Serializable {
    public double totalAmount;//累计租金
    public double latestAmount;//最新一次缴费金额
    public String latestDate;//最新一次缴费时间 2017-05-20
    public double rent; // 本期租金
    public double maintenanceFee; // 本期运维服务费
}
