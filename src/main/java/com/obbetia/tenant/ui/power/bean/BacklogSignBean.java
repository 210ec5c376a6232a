/*
 * Serializable holder with public fields that pairs each status code (contract, settle, cwPayment)
 * with its display name, and adds an apply date, money amounts as doubles, message strings and the
 * isDevops and housePoint ints; it has no logic of its own.
 */
package com.obbetia.tenant.ui.power.bean;

import java.io.Serializable;

/**
 * 审核签署合同信息
 */
public class BacklogSignBean implements Serializable {

    public String guid;
    public String bizId;

    public int contractStatus;
    public String contractStatusName;
    public int settleStatus;
    public String settleStatusName;
    public int cwPaymentStatus;
    public String cwPaymentStatusName;

    public String applyDate;
    public String isHouseholdBailPaymentName;
    public double householdBail;
    public String isPaymentInstallFeeName;
    public double advanceAmount;
    public double installFee;

    public String cwAdvanceSettleMsg;
    public String cwPaymentAmount;
    public int isDevops;//是否为DEVOPS

    public String advanceSettleMsg;
    public double devopsDownPayment;

    public int housePoint;
}
