/*
 * Holds a link with a title, description and thumbnail for an H5 page.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 首页H5相关数据返回bean
 */

public class H5ResponseBean implements Serializable {
    public String uri;
    public String title;
    public String description;
    public String thumbnail;
}
