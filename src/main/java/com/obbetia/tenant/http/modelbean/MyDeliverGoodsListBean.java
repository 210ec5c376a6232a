/*
 * Describes one delivery record: consignee, main lessee and second contact details, region names,
 * a set of int flags, and a list of shipment details. Each shipment detail lists the appliances it
 * carries.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MyDeliverGoodsListBean implements Serializable {
    public String address;
    public String consigneeName;
    public String phone;
    public String mainLesseeName;
    public String secondContactPeopleName;
    public String secondContactPeoplePhone;
    public int affirmStatus;
    public int isReChooseAppliances;
    public int isChangeAddress;
    public int isChangePhotovoltaic;
    public int supplierShow;
    /**
     * Each entry is an inner DetailBean, so each element is tied to the enclosing record that
     * created it.
     */
    public List<DetailBean> detail;
    public String provinceName;
    public String cityName;
    public String districtName;
    public int isDownloadGuarantee;
    public int isVerify;

    /**
     * Non-static inner class, so each DetailBean holds a hidden reference to an enclosing
     * MyDeliverGoodsListBean. It must be built as outer.new DetailBean(), and serializing it also
     * writes that outer bean.
     */
    public class DetailBean implements Serializable {
        public String company;
        public String number;
        public int modeType;
        public int deliveryStatus;
        public String opdGuid;
        public String deliveryDetail;
        public List<AppliancesListBean> appliancesList;

        /**
         * Nested one level deeper, so an instance needs an enclosing DetailBean, which in turn
         * needs an outer record.
         */
        public class AppliancesListBean implements Serializable {
            public String aiId;
            public String title;
            public String pic;
            public double price;
            public int num;
        }
    }

    /**
     * Also non-static: it carries a context string and a time string, and needs an outer instance
     * to exist.
     */
    public class LogisticsBean implements Serializable {
        public String context;
        public String time;
    }
}
