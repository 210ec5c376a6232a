package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 变更资料 初次提交 保存后台的返回值
 */

public class ChangeCheckBean implements Serializable {
    /**
     * int 变更原因类型
     */
    public int changeReasonType;
    /**
     * 图片list列表
     */
    public ArrayList<UpdateStationInFileBean> fileList;
}
