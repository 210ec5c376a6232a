/*
 * Pairs an install type code, held as a string, with its display name.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 安装类型bean
 */

public class InstallTypeBean implements Serializable {

    /**
     * type : 1
     * name : 新安装
     */

    public String type;
    public String name;

}
