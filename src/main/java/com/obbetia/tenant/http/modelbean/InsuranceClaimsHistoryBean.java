package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class InsuranceClaimsHistoryBean implements Serializable {
    /**
     * iciId:"",      // 户用理赔id   --- >>  err！
     * accidentDate:"",     // 事故日期
     * accidentReason:"",     // 事故原因
     * createTime:"",     // 申请时间
     * claimType:"",   // 理赔类型
     * claimTypeName:"",   // 理赔类型名称
     * verifyRemarks:"",    // 驳回原因
     * isNeedRectify:"",     // 可编辑标志(1：可编辑)
     * householdClaimStatus:"",   // 理赔进度
     * householdClaimStatusName:"",  // 理赔进度名称
     */
    public String iciId;
    /**
     * accidentReason is an int code and accidentReasonName its label.
     */
    public String accidentDate;
    public int accidentReason;
    public String accidentReasonName;
    public String createTime;
    public int claimType;
    public String claimTypeName;
    /**
     * Filled when the claim was rejected.
     */
    public String verifyRemarks;
    /**
     * Only 1 marks the record as editable.
     */
    public int isNeedRectify;
    public int householdClaimStatus;
    public String householdClaimStatusName;
}
