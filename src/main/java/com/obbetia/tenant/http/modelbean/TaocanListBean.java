package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * A package (套餐): name, unit price and description.
 */
public class TaocanListBean implements Serializable {
    public String name;
    /**
     * A double, so sums of prices can carry binary rounding error.
     */
    public double price;
    public String description;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
