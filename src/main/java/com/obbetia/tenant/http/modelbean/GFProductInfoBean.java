/*
 * Describes one selectable product, with id, name, type flags and a local isChecked selection
 * state.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class GFProductInfoBean implements Serializable {

    /**
     * name : 新月亮产品-自营
     * id : 76
     */

    /**
     * 产品id
     */
    public String id;

    /**
     * 产品名称
     */
    public String name;

    /**
     * 是否是pv+
     */
    public boolean isPvPlus;

    /**
     * 1=户用；2=电站;
     */
    public int attribute;

    /**
     * 1新增拍照，2无需拍照，3询问客服
     */
    public int surveyInstalled;

    /**
     * 1=户用；2=电站;
     */
    public String attributeName;
    /**
     * Selection state for a list, absent from the sample payload; starts false for each new
     * instance.
     */
    public boolean isChecked = false;

}
