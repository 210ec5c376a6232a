/*
 * Serializable record of an order and its main lessee: GUIDs, reason, model type, lessee name and
 * phone, address names, and separate code, province, city and district strings.
 */
package com.obbetia.tenant.ui.my.model;

import java.io.Serializable;

public class PsBuyBackInfo implements Serializable {

    public String preOrderGuid;
    public String orderGuid;
    public String mainLessee;
    public String reason;
    public int modelType;
    public String mainLesseeName;
    public String mainLesseePhone;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String address;
    public String code;
    public String city;
    public String district;
    public String province;
}
