/*
 * Holds one day's date string and its pg value, for example 6.123.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MonthDetailBean implements Serializable {
    /**
     * date : 2018-09-20
     * pg : 6.123
     */

    public String date;
    public double pg;
}
