package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionary reply; the value of code picks one of the groups listed below.
 */
public class DicInfo implements Serializable {
    public String code;
    /**
     * DYW_RECORD_MBFCD("添加补录原因码", 1),
     * DYW_SEARCH_TYPE("搜索订单类型码", 2),
     * DYW_SEARCH_SOURCE("搜索订单来源码", 3),
     * DYW_RECORD_FLAG("补录审核是否通过", 4),
     * DYW_ORDER_TYPE("服务单类型，目前关单类型仅限制于4和5", 5),
     * DYW_ORDER_SEARCH_DAY("服务单查询天数", 6),
     * DYW_PROXY_KNOW_TYPE("代理商渠道枚举", 7),
     * DYW_BEFORE_CAMERA("是否需要出摄像头", 8),
     * DYW_ORDER_STATUS("订单状态", 9),
     * VATTR_TYPE("增值属性id", 10),
     * PRODUCT_TYPE("产品类型", 11),
     * FP_INSTALL_STATUS("安装进度", 12),
     * DYW_RIHGT_TYPE("权益类型", 13);
     */
    public List<DataBean> data;

    /**
     * One dictionary entry; value is the int key and name is its label.
     */
    public static class DataBean implements Serializable {
        /**
         * 1001, 待关单发送极光提示 用户自行关单
         * 1002 关单审核通过,通知用户下载
         * 1003 待审核前2天,通知客服审核,解释下载
         * 1004待审核后2天,通知审核解释下载
         * 1005 审核成功,通知下载
         * 1006 审核拒绝,通知用户.
         */

        public String code;
        public String name;
        public int value;
        /**
         * Only some codes, such as the 1001 to 1006 notices, use reason.
         */
        public String reason;
    }
}
