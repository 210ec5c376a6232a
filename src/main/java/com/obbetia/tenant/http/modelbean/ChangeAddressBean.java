/*
 * Holds the single address string returned after changing an address.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 修改地址返回bean
 */

public class ChangeAddressBean implements Serializable {
    public String address;
}
