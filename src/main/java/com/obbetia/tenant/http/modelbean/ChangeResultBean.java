package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 变更详情实体
 *
 */

public class ChangeResultBean implements Serializable{

    /**
     * "id": "294c0298134348e3b622c804bf189308",  //变更id
     * "changeStatus": 1,	// 变更单状态(合心)  1：待提交 2：已提交 3：客服主管审核 4：电网审核 5：已转户   22：驳回
     * "changeContractStatus": 29,	// 变更合同状态(自营)29：待用户签署新合同   4：已签署
     * "hxRejectReason": "拆建改造"  //当变更单状态为驳回时，显示驳回原因
     */

    public String id;                           // 变更id
    /**
     * The value 22 means rejected; only then is hxRejectReason expected to be filled.
     */
    public int changeStatus;                    // 变更单状态(合心)  1：待提交 2：已提交 3：客服主管审核 4：电网审核 5：已转户   22：驳回
    /**
     * The two states seen here are 29 and 4; they are not ordered like a sequence.
     */
    public int changeContractStatus;            // 变更合同状态(自营)29：待用户签署新合同   4：已签署
    public String hxRejectReason;               // / 当变更单状态为驳回时，显示驳回原因
    /**
     * No meaning for this value is given; it is stored as received.
     */
    public String bsUrl;
    public boolean isCurrentUser;   // 是否显示过当前用户
    public boolean isOldUser;
}
