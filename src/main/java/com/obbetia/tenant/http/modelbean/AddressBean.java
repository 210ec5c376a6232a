package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * Area node of the address pickers: name and area code.
 */
public class AddressBean implements Serializable {
    public String name;
    /**
     * code has no setter. Being public, it is filled directly or by deserialisation.
     */
    public String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }
}
