/*
 * Carries a consignee change for one order: names, phone numbers, and an address split into
 * province, city, district, town, village and house number.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class ModifyConsigneeBean implements Serializable {
    public String orderGuid;
    public String consigneeName; //收货人
    public String secondContactName;
    public String secondContactPhone;
    public String phone; //主要联系电话
    public String province;//省份
    public String city; //城市
    public String district; //区域
    public String town;
    public String village;
    public String houseNumber; //详细地址

}
