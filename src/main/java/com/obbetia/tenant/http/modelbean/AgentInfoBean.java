package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 代理商信息
 */
public class AgentInfoBean implements Serializable {
    /**
     * Agent data from the server; each place is held twice, once as a code and once as a display
     * name.
     */
    public String id;
    public String name;//名称
    public String province;//省
    public String provinceName;//省名称
    public String city;//市
    public String cityName;//市名称
    public String district;//区
    public String districtName;//区名称
    public String phone;//电话
    /**
     * Unlike id, the account id is an int, so a missing value reads as 0.
     */
    public int acId;//代理商账号id
    public String acName;//代理商账号
}
