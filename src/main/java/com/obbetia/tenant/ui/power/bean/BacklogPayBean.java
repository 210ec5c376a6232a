/*
 * Serializable holder for one record's ids, amount, start and end dates, and a payment status kept
 * both as a code and as a display name.
 */
package com.obbetia.tenant.ui.power.bean;

import java.io.Serializable;

/**
 * devops结算状态
 */
public class BacklogPayBean implements Serializable {

    public String guid;
    public String bizId;
    public String designInstalledKw;
    public double devopsAmount;
    public String devopsEndDate;
    public int devopsPaymentStatus;
    public String devopsPaymentStatusName;
    public String devopsStartDate;
}
