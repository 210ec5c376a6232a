/*
 * Serializable holder for option lists made of key/value entries that each carry their own
 * selection flag. It also holds a map from string keys to extra detail records, two plain strings,
 * and a nested instance of the same type in showConfig.
 */
package com.obbetia.tenant.ui.order.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StationTypeConfig implements Serializable {

    public List<TypeInfo> typeList;
    public List<TypeInfo> attributeList;
    public List<String> allConfigCompound;
    public List<TypeInfo> userAttributeList;
    public List<TypeInfo> customerInfoList;
    public Map<String, ExtraInfo> configDetailMap;
    public String mType;
    public List<TypeInfo> productTypeList;
    public List<TypeInfo> itemList;
    public List<TypeInfo> rentYearList;
    public String mSelectTypeStr;
    public StationTypeConfig showConfig;


    public static class ExtraInfo implements Serializable {
        public String bacId;
    }

    public static class TypeInfo implements Serializable{
        public String key;
        public String value;
        /**
         * Entries start unselected, because the constructor sets only key and value.
         */
        public boolean isSelected = false;

        public TypeInfo(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
