package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 取消订单 查看进度订单 关闭订单 bean
 */

public class CloseOrderDetailBean implements Serializable {

    public String createTime; // 时间
    public int userAttribute; //预问卷用户属性
    /**
     * The order type codes are not continuous; only the values listed in the comment appear.
     */
    public int orderType; //拆建（3）、补录审核（2）、5：审核中（豪心待我们审核）、9：退租关单
    public int orderStatus;
    public String reason; // 关单原因
    public String reasonTypeName;  // 关单原因类型
    /**
     * An extra status int next to orderStatus; it is stored as received.
     */
    public int hxStatus;
    /**
     * 当前进度
     */
    public int schedule;
}
