/*
 * Paging request for live data: page size, page number and a search type.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 上传实时数据请求参数
 */
public class LiveDataBean implements Serializable {
    public int pageSize;//	单页面条数
    public int pageNum; //	页面数
    public int type;//	搜索类型
}
