/*
 * Holds design details as a list of material lines, each with sku id, quantity, title, model,
 * specification and unit, plus a list of picture strings.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class DesignDetailBean implements Serializable{
    public List<BathchingBean> batchingList;
    public List<String> pics;

    public static class BathchingBean implements Serializable{
        public String skuId;
        public int num;
        public String title;// 标题
        public String model;//型号
        public String specification; // 规格
        public String unit;//单位:块:
    }


}
