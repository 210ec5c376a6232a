package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MyAccountBean implements Serializable {

    /**
     * userAttribute : 3,	// 用户属性：3：自然人 4：法人
     * settleBankId : 1,	 竟然会没有id???	// 账户开户行id
     * settleBankName : 开户行,	// 账户开户行名称
     * settleBankPhone : 	// 账户预留电话
     * settleBankAccount : 	// 账户
     * secondBankAccount : ,	// 副账户
     */

    public int userAttribute;
    /**
     * The bank id is a String and may be missing.
     */
    public String settleBankId;
    public String settleBankName;
    public String settleBankPhone;
    public String settleBankAccount;
    public String secondBankAccount;

    /**
     * Operation record; statusDesc holds text for codes 1 to 12.
     */
    public static class MyAccountOperationBean implements Serializable{
        public String payTime; // 支付时间
        public int id;
        public int installed; // 安装类型
        /**
         * 1，待付款（待审核）；2，待收货；3，已取消（已关闭）；4，待到货；5，待发货；6，待安装；7，待归还；8，已收货；9，已完成；10，审核中（待审核）；11，待完善资料；12，审核失败；SSS
         */
        public String statusDesc;
        public String shouldRefundAmount;// 应退计算金额
        /**
         * Refund period in years, from 1 to 5.
         */
        public int settleYearNum; // 退款周期(1、2、3、4、5)
        public String unitPrice; // 产品单位
    }

}
