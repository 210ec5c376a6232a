/*
 * Serializable holder for an inviter's name, phone, code, share id and four address levels,
 * province down to town.
 */
package com.obbetia.tenant.ui.activity.model;

import java.io.Serializable;

public class InviterInfo implements Serializable {

    public String name;
    public String phone;
    public String code;
    public String shareId;
    public String province;
    public String city;
    public String district;
    public String town;
}
