/*
 * Confirmation data for an appliance selection: a delivery address split into region code fields
 * and matching name fields, consignee and second contact, two totals, and per-item details.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MySureGoodsListBean implements Serializable {
    /**
     * Codes and names are separate fields per region level, so setting one never updates the
     * other.
     */
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;
    public String address;
    public String houseNumber;
    public String consigneeName;
    public String phone;
    public String secondContactPeopleName;
    public String secondContactPeoplePhone;
    /**
     * sumPrice and sumAmount are stored as received; neither is computed from appliancesDetails in
     * this class.
     */
    public double sumPrice;
    public double sumAmount;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String townName;
    public String villageName;
    public List<AppliancesDetails> appliancesDetails;

    public static class AppliancesDetails implements Serializable {
        public String mainImgUrl;
        public String itemTitle;
        public String itemDesc;
        /**
         * salePrice, amount, itemPrice and price are stored side by side with num; none is derived
         * from another here.
         */
        public double salePrice;
        public int num;
        public double amount;
        public double itemPrice;
        public double price;
    }
}
