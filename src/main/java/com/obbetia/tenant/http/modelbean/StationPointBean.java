/*
 * Holds a station progress snapshot: top-level flags and counters, plus one order whose nested
 * beans each pair a stage status code with its display name. The order also carries location codes
 * with names, an agent, a credit review, price breakdowns, installation, service-fee and deposit
 * details. Every nested type is static and Serializable, so the whole graph can go through Java
 * serialization. Accessors exist beside public fields for some members and read or write the same
 * storage as direct field access.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class StationPointBean implements Serializable {

    /**
     * The is-prefixed getter makes JavaBeans introspection see this as a property named isBuilt.
     */
    public boolean isBuilt;

    public boolean hasOrder;
    /**
     * The point and status fields have no accessor methods, so code reads and writes them as
     * fields directly.
     */
    public int point;
    /**
     * Like every object field here it starts null, so reading order.signPoint.status needs null
     * checks on order and then on signPoint.
     */
    public OrderBean order;
    public int status;
    /**
     * PointBean declares no fields, so whatever is stored here carries no data beyond its type.
     */
    public PointBean pointMap;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * OrderBean change this bean.
     */
    public OrderBean getOrder() {
        return order;
    }

    public PointBean getPointMap() {
        return pointMap;
    }

    /**
     * Uses the is prefix for a boolean, so introspection maps it to property hasOrder.
     */
    public boolean isHasOrder() {
        return hasOrder;
    }

    public boolean isIsBuilt() {
        return isBuilt;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setIsBuilt(boolean isBuilt) {
        this.isBuilt = isBuilt;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested record for one order. Its stage fields each hold a small bean, and its scalar
     * fields mix location codes, display names, int flag codes and money breakdowns.
     */
    public static class OrderBean implements Serializable {
        /**
         * Set only by whoever fills the bean; no accessor is declared for it.
         */
        public String bacId;

        /**
         * Each stage bean pairs an int status with a statusName string. The two are stored
         * independently, so nothing here keeps the code and the text consistent.
         */
        public SurverBean surveyPoint;

        public DesignBean designPoint;

        public SignPoint signPoint;

        public GridPoint gridPoint;

        public BuildPoint buildPoint;

        /**
         * Resolves to the nested OrderBean.LogisticsBean (status plus name), a different type from
         * the one of the same simple name in MyDeliverGoodsListBean.
         */
        public LogisticsBean logisticsPoint;
        //渔光互补
        public int designInstalled;
        /**
         * The surveyInstalled and designInstalled fields are ints here, while
         * OrderInstallation.surveyInstalled and PsAmountBean.designInstalled are doubles; these
         * are separate fields, and no value flows between them in this code.
         */
        public int surveyInstalled;
        /**
         * Each region level comes as a code field and a name field with separate setters, so
         * updating province does not refresh provinceName.
         */
        public String province;
        public String provinceName;
        public String city;
        public String cityName;
        public String district;
        public String districtName;
        public String address;
        public int modelType; // 2 个人  3环保
        public String guid;
        public String createTime;
        public int householdPoint; // 0未认证；1已认证
        /**
         * The credit review holds its own status, name, failure reason and failure type; an order
         * with a null creditReview has none of these.
         */
        public CreditBean creditReview;
        /**
         * Agent details repeat the code and name pairing for province, city and district,
         * independent of the order's own address fields.
         */
        public AgentEmpBean agentEmp;
        public String signStatusName; //合同状态名
        /**
         * Unlike signStatusName, the int signStatus has no accessor and is read as a field.
         */
        public int signStatus; // 合同状态
        public PsAmountBean psAmount;// 金额明细
        /**
         * These four status names are declared as Object, while surveyStatusName and
         * signStatusName are String. A direct cast to String throws ClassCastException if a
         * non-string was stored; String.valueOf gives text for any value, including "null" for
         * null.
         */
        public Object logisticsStatusName;// 物流状态名
        public Object gridStatusName;// 验收状态名
        public Object designStatusName; // 设计状态名
        public Object buildStatusName; // 建设状态名
        public String surveyStatusName;
        public OrderInstallation orderInstallation;
        public int offlineGiftStatus;  // 线下活动状态 0 否 1 是
        public int serviceContractStatus; // 服务合同状态 10已签未打款 20 已打款
        public int fpAttribute;//户用特殊：（0 普通户用，1 供电局快电） 电站分类 0分布式,1集中式
        public int userAttribute;//0 个人，1 企业（国企）
        public int isSurveyInstall;//是否上门安装 1是 0否
        public int filingMethod;//备案方式 0 平台备案 1 电网备案
        /**
         * Reached as order.serviceFee, whose own serviceFee field is a double, so
         * order.serviceFee.serviceFee is the amount.
         */
        public ServiceFeeBean serviceFee;
        public int fpType;//户用特殊：0数字平台(加盟)户用
        public OrderDepositBean orderDeposit;//订单保证金

        /**
         * Accessors cover only part of the fields; the others, such as the int flags and money
         * beans, are reached directly.
         */
        public String getAddress() {
            return address;
        }

        public AgentEmpBean getAgentEmp() {
            return agentEmp;
        }

        /**
         * Returns Object, matching the field, so the caller decides how to turn it into display
         * text.
         */
        public Object getBuildStatusName() {
            return buildStatusName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public CreditBean getCreditReview() {
            return creditReview;
        }

        public Object getDesignStatusName() {
            return designStatusName;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public Object getGridStatusName() {
            return gridStatusName;
        }

        public String getGuid() {
            return guid;
        }

        public int getHouseholdPoint() {
            return householdPoint;
        }

        public Object getLogisticsStatusName() {
            return logisticsStatusName;
        }

        public OrderDepositBean getOrderDeposit() {
            return orderDeposit;
        }

        public OrderInstallation getOrderInstallation() {
            return orderInstallation;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getSignStatusName() {
            return signStatusName;
        }

        public String getSurveyStatusName() {
            return surveyStatusName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgentEmp(AgentEmpBean agentEmp) {
            this.agentEmp = agentEmp;
        }

        public void setBuildStatusName(Object buildStatusName) {
            this.buildStatusName = buildStatusName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreditReview(CreditBean creditReview) {
            this.creditReview = creditReview;
        }

        public void setDesignStatusName(Object designStatusName) {
            this.designStatusName = designStatusName;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setGridStatusName(Object gridStatusName) {
            this.gridStatusName = gridStatusName;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setHouseholdPoint(int householdPoint) {
            this.householdPoint = householdPoint;
        }

        public void setLogisticsStatusName(Object logisticsStatusName) {
            this.logisticsStatusName = logisticsStatusName;
        }

        public void setOrderDeposit(OrderDepositBean orderDeposit) {
            this.orderDeposit = orderDeposit;
        }

        public void setOrderInstallation(OrderInstallation orderInstallation) {
            this.orderInstallation = orderInstallation;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSignStatusName(String signStatusName) {
            this.signStatusName = signStatusName;
        }

        public void setSurveyStatusName(String surveyStatusName) {
            this.surveyStatusName = surveyStatusName;
        }

        /**
         * Deposit record whose accessors cover amount, payTime, serialNumber, statusName and
         * inPay, while remark, status and title are reached only as fields.
         */
        public static class OrderDepositBean implements Serializable {
            public double amount;
            public String payTime;
            public String remark;
            public int status;
            public String title;
            public String statusName;
            public boolean inPay;
            /**
             * Typed Object, so it can hold a string or a number; getSerialNumber and
             * setSerialNumber keep that type.
             */
            public Object serialNumber;

            public double getAmount() {
                return amount;
            }

            public String getPayTime() {
                return payTime;
            }

            public Object getSerialNumber() {
                return serialNumber;
            }

            /**
             * Returns the String field through an Object return type, so callers get an Object
             * reference even though only a String can be stored.
             */
            public Object getStatusName() {
                return statusName;
            }

            /**
             * Boolean getter with the is prefix, seen by introspection as property inPay.
             */
            public boolean isInPay() {
                return inPay;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setInPay(boolean inPay) {
                this.inPay = inPay;
            }

            public void setSerialNumber(Object serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        /**
         * Price breakdown stored as binary doubles, so sums need rounding before display: 0.1 +
         * 0.2 yields 0.30000000000000004. These fields hold amounts as given; none is computed
         * from the others here.
         */
        public static class PsAmountBean implements Serializable {
            public double totalPrice; // 电站总价
            public double estimatedEarnings15; // 预计收益
            public double estimatedInterest; // 预计利息
            public double financeAmount; // 融资额度
            public double designInstalled; // 设计费
            public double comboFee; // 逆变器附属费
            public double serviceFee; // 云端服务
            public int year; //15 20 25
        }

        /**
         * Installation record that repeats several PsAmountBean fields (financeAmount, totalPrice,
         * estimatedEarnings15, estimatedInterest, year). They are stored separately, and no code
         * here copies values between the two.
         */
        public static class OrderInstallation implements Serializable {
            /**
             * amount : 40000.0
             * deposit : 7000.0
             * payTime : 2018-09-20 10:46:22
             * status : 20
             * statusName : 已签合同
             * signStatus : 20
             */
            public double amount;
            /**
             * The deposit and amount are independent doubles; nothing here checks that the deposit
             * stays at or below the amount.
             */
            public double deposit;
            public String payTime;
            public int status;
            /**
             * The signStatus and status fields are separate ints, each with its own meaning per
             * field; statusName is text beside status.
             */
            public int signStatus;
            public String statusName;
            public double financeAmount; // 融资额度
            public double totalPrice; // 电站总价
            public double estimatedEarnings15; // 预计收益
            public double estimatedInterest; // 预计利息
            public double householdBail; // 户用保证金
            public double installFee; // 安装费
            public double surveyInstalled; // 上门安装费
            public int year; //15 20 25
        }

        /**
         * Service fee record with its own householdBail, comboFee and serviceFee, held apart from
         * the same-named fields in OrderInstallation and PsAmountBean.
         */
        public static class ServiceFeeBean implements Serializable {
            public double amount;
            public double householdBail;
            public double comboFee;
            public double serviceFee;
            public String payTime;
            public int signStatus;
            public int serviceFeeStatus;//（0:待支付服务费,10:已支付服务费）
        }

        /**
         * Survey stage: an int status beside its display name.
         */
        public static class SurverBean implements Serializable {
            public int status;
            public String statusName;

        }

        /**
         * Design stage; besides status and name it carries its own signStatus, separate from the
         * order-level one.
         */
        public static class DesignBean implements Serializable {
            public int status;
            public String statusName;
            public int signStatus;
        }

        public static class LogisticsBean implements Serializable {
            public int status;
            public String statusName;
        }

        /**
         * Signing stage, with a reason text and three boolean flags next to the status code.
         */
        public static class SignPoint implements Serializable {
            public String reason;
            public int status;
            public String statusName;
            /**
             * Public boolean fields whose names already start with is; no accessors are declared,
             * so they are used as fields.
             */
            public boolean isSelectAppliance;
            public boolean isAffirmAppliance;
            public boolean isPvPlus; // 是否绑定电网(true:绑定，false:未绑定)
        }

        public static class BuildPoint implements Serializable {
            public int status;
            public String statusName;
        }

        public static class GridPoint implements Serializable {
            public int status;
            public String statusName;
        }

        /**
         * Agent identity and contact, plus region codes with names; id and acId are distinct
         * string fields.
         */
        public static class AgentEmpBean implements Serializable {
            public String acId;
            public String acName;
            public String city;
            public String cityName;
            public String district;
            public String districtName;
            public String id;
            public String name;
            public String phone;
            public String province;
            public String provinceName;
        }


        /**
         * Credit review status with a name, a failure reason and a failure type code.
         */
        public static class CreditBean implements Serializable {
            public int status;
            public String statusName;
            public String failReason;
            public int failType; // 1 个人 2渔光互补
        }

    }

    /**
     * Declares no fields and no methods.
     */
    public static class PointBean implements Serializable {}
}
