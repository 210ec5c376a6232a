package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * A cancellation reason the user can tick.
 */
public class CancelReasonBean implements Serializable {
    public int id;
    public String name;
    /**
     * The only state with a setter is the tick, which defaults to false for a new bean.
     */
    public boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
