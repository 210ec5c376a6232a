package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MyContractBean implements Serializable {

    /**
     * provinceName : 广东省,
     * cityName : 深圳市,
     * districtName : 宝安区,
     * address : 详细地址,
     * isShow : 1,// 是否显示签署合同
     * fpType : 1,// 安装状态
     * contractList : [
     * {"name":"合同-11","url":"2333333","type":1,"status":0},
     * {"name":"合同-22","url":"","type":1,"status":1},
     * {"name":"合同-33","url":"444444444","type":1,"status":2}
     * ]
     */

    public String provinceName;
    public String cityName;
    public String districtName;
    public String address;
    /**
     * 1 shows the sign-contract entry.
     */
    public int isShow;
    public int fpType;
    public List<MyContractListBean> contractList;

    public static class MyContractListBean implements Serializable {
        /**
         * name : 合同-11,
         * url : 2333333,
         * type : 1,
         * status : 0
         *
         * "1,租赁合同;2,回租合同;3,通讯合同",
         * "0：待签署 1：审核中 2：合同审批驳回 3：合同审批成功 5:签署中 6：银行审核驳回 7：银行审核通过",
         */

        public String name;// 合同名称
        public String url;// 合同url
        public int type; // 合同类型
        /**
         * 0 to 7 as listed above; 4 is not used.
         */
        public int status;
        /**
         * 1 allows download and 0 does not; check this before offering the url.
         */
        public int download;// 是否允许下载 1=允许 0=不允许
    }
}
