/*
 * Holds one month of income data as a month label, month totals and a list of per-day entries,
 * each with income, date, a pg value and a millisecond timestamp. Every class here is
 * Serializable, so the whole tree can be passed or stored together.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 每日收益实体bean
 */

public class DayShouyiDetailBean implements Serializable{

    /**
     * month : 2018-11
     * monthIncome : 153
     * dayIncomeList : [{"income":59.5,"date":"2018-11-27","pg":0,"timestamp": 1542211200000},{"income":93.5,"date":"2018-11-28","pg":0,"timestamp": 1542211200000}]
     */

    public String month;
    public double monthIncome;
    /**
     * Has no getter or setter, unlike the other top-level fields, so it is read and written
     * directly.
     */
    public double monthPower;
    public List<DayIncomeListBean> dayIncomeList;

    public List<DayIncomeListBean> getDayIncomeList() {
        return dayIncomeList;
    }

    public String getMonth() {
        return month;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setDayIncomeList(List<DayIncomeListBean> dayIncomeList) {
        this.dayIncomeList = dayIncomeList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    /**
     * Static nested class, so a parser can create entries without an outer instance.
     */
    public static class DayIncomeListBean implements Serializable{
        /**
         * income : 59.5
         * date : 2018-11-27
         * pg : 0
         * timestamp : 1542211200000 时间戳
         */

        public double income;
        public String date;
        public double pg;
        /**
         * Millisecond timestamp as in the sample; kept as long because such values exceed the int
         * range.
         */
        public long timestamp;

        public String getDate() {
            return date;
        }

        /**
         * Exposes the pg field under the name Etoday; setEtoday writes the same field.
         */
        public double getEtoday() {
            return pg;
        }

        public double getIncome() {
            return income;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEtoday(double pg) {
            this.pg = pg;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
