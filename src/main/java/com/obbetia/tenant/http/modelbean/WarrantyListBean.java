/*
 * One warranty document entry: title, URL and the order guid it belongs to.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class WarrantyListBean implements Serializable {
    public String title;
    public String url;
    public String orderGuid;
}
