/*
 * One income period row: payment time, period labels, an amount kept as text, and a status code
 * beside its display name.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MyIncomeBean implements Serializable {
    public String payTime;
    public String year;
    public String periods;
    public String settleTimeSection;
    /**
     * A String, so any sum or comparison needs parsing first; new BigDecimal(amount) throws on
     * null or non-numeric text.
     */
    public String amount;
    public String statusName;
    public String remark;
    public int status;

    /**
     * Static nested, so it can be built without an income row; holds headline totals as strings
     * and a list of income years.
     */
    public static class MyIncomeTopBean implements Serializable {
        public String yearIncome;
        public String countIncome;
        public String quarterIncome;
        public List<String> incomeYears;
    }
}
