/*
 * One invitation record: who was invited and when, an amount, and a status code beside its text.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MyInviteHistoryBean implements Serializable {
    public String createTime;
    public String name;
    public String phone;
    public double amount;
    public String statusStr;
    public int status;
}
