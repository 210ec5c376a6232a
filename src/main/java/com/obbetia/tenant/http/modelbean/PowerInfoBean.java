package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * Station power data. dayPower is a double, while totalPower and monthPower are ints.
 */
public class PowerInfoBean implements Serializable {

    public int status;
    public String statusName;
    public int isViewDevopsContract;//是否生成电站协议
    /**
     * 0 means to be generated, 10 OA review, 20 awaiting payment, 30 paid.
     */
    public int devopsContractStatus;//电站协议状态 0 : 待生成, 10 : OA审核中, 20 : 待打款,30 : 已打款
    public String devopsContractStatusName;//电站协议状态名称 0 : 待生成, 10 : OA审核中, 20 : 待打款,30 : 已打款
    public int isViewDevopsPayment;// 是否查看运维费打款
    /**
     * 10 payment requested (OA rejected), 20 to confirm (returned), 30 OA review, 40 paid.
     */
    public int devopsPaymentStatus;//运维费打款状态 : 10 打款申请中(OA驳回) 20:待确认(退回) 30:OA审核中 40：已打款
    public String devopsPaymentStatusName;// 打款状态名
    public int isHide;// 是否隐藏
    public String isHideName;// 隐藏描述
    public String dataUpdateTimestamp;
    public double dayPower;
    public int totalPower;//累计发电量
    public int runningDays;//累计运行天数
    public int monthPower;//本月发电量
    public List<DayPowerListBean> dayPowerList;


    /**
     * Power for one hour of the day, with hour as an int and power as a double.
     */
    public static class DayPowerListBean implements Serializable {
        /**
         * hour : 1
         * power : 107986
         */

        public int hour;
        public double power;
    }
}
