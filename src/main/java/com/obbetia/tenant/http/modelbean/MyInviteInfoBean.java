/*
 * Invitation summary: a remark plus the running totals noted on each field.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MyInviteInfoBean implements Serializable {

    public String remark;
    public int allNums;//累计数量
    public double sumAmount;//累计奖励
    public int outNums;//本月登出
}
