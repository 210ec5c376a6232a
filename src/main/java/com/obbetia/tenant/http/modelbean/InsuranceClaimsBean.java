package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 理赔历史 item
 */
public class InsuranceClaimsBean implements Serializable {

    /**
     * id : 4257965adbf44b90828e163a78cb4e71,	// 家庭财产保险id
     * criId : 94ed31c3d2dc4e65af97e0c0d2552dff,	// 理赔信息id
     * accidentDate : 1529420160000,	// 事故日期
     * accidentReason : 3,	// 事故原因编码
     * accidentReasonName : 搏击,	 //事故原因
     * closeStatus : 2,	// 关闭状态 2 的 显示为：进行中
     * createTime : 1528944000000,	// 创建时间
     * isClaim : 1,	// 是否理赔
     * isClaimName : 是,	 //是否理赔
     * closeStatusName : 进行中	 //关闭状态
     */

    public String id;
    /**
     * Timestamps are strings of epoch milliseconds, for example 1529420160000.
     */
    public String criId;
    public String accidentDate;
    public int accidentReason;
    public String accidentReasonName;
    /**
     * A value of 2 is shown as in progress; closeStatusName carries the label.
     */
    public int closeStatus;
    public String closeStatusName;
    public String createTime;
    /**
     * 1 means a claim was made, and isClaimName holds the matching text.
     */
    public int isClaim;
    public String isClaimName;
}
