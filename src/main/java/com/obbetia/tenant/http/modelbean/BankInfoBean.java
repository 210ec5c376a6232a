package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 银行信息对象
 */

public class BankInfoBean implements Serializable {
    /**
     * Bank choice; a branch that has not been chosen shows up as null bcId and cnaps, not as an
     * empty string.
     */
    public int id;
    /**
     * val返回的是查询丰行的接口 数据返回为了兼容保存中心的保存选择银行操作 将对象转化为string
     */
    public String bcId;//丰行银行id 未选择时 bcId为 null
    /**
     * Check for null here before treating a branch as selected.
     */
    public String cnaps;//支行行号 未选择时 cnaps为 null
    public String name;
    public String code;
    public String bankName;
    public String cnapsName;
}
