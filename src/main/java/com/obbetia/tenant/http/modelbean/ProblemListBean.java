package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * A fault type the user can choose when declaring a fault.
 */
public class ProblemListBean implements Serializable {
    public int id;
    public String name;

    /**
     * 0 when the answer carries no id.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
