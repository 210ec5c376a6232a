package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 拆迁变更详情实体
 *
 */
public class ChangeInfoBean implements Serializable {

    /**
     * id : 294c0298134348e3b622c804bf189308
     * orderNuo : GF2018062139729
     * createTime : 1529588451
     * changeTypeName : 退租拆迁
     * changeReasonTypeName : 拆建改造
     * changeType : 2
     * changeReasonType : 8
     * isPush : false
     * orderGuid : 141AEE44A05B4591970F225C7B94A503
     */

    public String id;                   // 变更guid
    /**
     * Location is sent both as a full address and as separate province, city and district names.
     */
    public String address;              // 安装地址
    public String changeTypeName;       // 变更类型名称
    public String changeReasonTypeName; // 变更原因名称
    /**
     * The change type is a string here, while the change reason type is an int.
     */
    public String changeType;           // 变更类型
    public int changeReasonType;        // 变更原因
    /**
     * A false value means the change has not been submitted yet.
     */
    public boolean isPush;              // 是否提交
    public String mainLesseeName;       // 电站承租人
    public String mainLesseePhone;      // 电站承租人电话
    public String addressName;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String orderGuid;

    /**
     * Attached images reuse the same file bean as ChangeCheckBean.
     */
    public ArrayList<UpdateStationInFileBean> fileList;
}
