/*
 * Serializable holder pairing an order GUID with a list of picture strings; the public fields are
 * also reachable through plain getters and setters.
 */
package com.obbetia.tenant.ui.my.model;

import java.io.Serializable;
import java.util.List;

public class DeliverGoodsTakePhotoBean implements Serializable {
    public String orderGuid;
    public List<String> pics;

    public String getOrderGuid() {
        return orderGuid;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
