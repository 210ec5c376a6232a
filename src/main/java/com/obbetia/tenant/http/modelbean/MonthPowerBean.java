/*
 * Holds a list of monthly entries, each with a month label, a timestamp string such as 2018-09, a
 * pg value and income.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MonthPowerBean implements Serializable {

    /**
     * monthIncomeList : [{"timestamp":"2018-09","month":"月","pg":"553.841","income":"332.304"},
     * {"timestamp":"2018-08","month":"8","pg":"610.308","income":"366.185"}],
     */

    public List<MonthIncomeListBean> monthIncomeList;

    public List<MonthIncomeListBean> getMonthIncomeList() {
        return monthIncomeList;
    }

    public void setMonthIncomeList(List<MonthIncomeListBean> monthIncomeList) {
        this.monthIncomeList = monthIncomeList;
    }

    public static class MonthIncomeListBean implements Serializable {
        /**
         * In the sample the latest month reads 月 while an earlier one reads 8, so this is a label,
         * not always a number.
         */
        public String month;
        public double pg;
        /**
         * A year-month string here, not a millisecond long as in the daily income bean.
         */
        public String timestamp;
        public double income;

        public double getIncome() {
            return income;
        }

        public String getMonth() {
            return month;
        }

        /**
         * Exposes the pg field under the name Power; setPower writes the same field.
         */
        public double getPower() {
            return pg;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPower(double power) {
            this.pg = power;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
