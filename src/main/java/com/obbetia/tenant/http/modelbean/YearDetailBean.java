/*
 * Holds one year's income broken into per-month entries.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class YearDetailBean implements Serializable {
    public List<DataBean> monthIncomeList;

    /**
     * Each entry pairs an int month with a double pg value.
     */
    public static class DataBean implements Serializable {
        public int month;
        public double pg;
    }
}
