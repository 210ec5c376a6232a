package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 联系人页面
 */

public class ContactBean implements Serializable {

    /**联系人
     * contactPerson
     */
    public String contactPerson;

    /**联系人电话
     * contactTel
     */
    public String contactTel;

    /**安装地址
     * address
     */
    public String address;
}
