/*
 * Two income totals, overall and monthly, stored as doubles.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class ShouyiDetailBean implements Serializable {
    public double totalIncome;
    public double monthIncome;
}
