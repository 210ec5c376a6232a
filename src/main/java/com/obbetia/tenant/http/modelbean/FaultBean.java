/*
 * Carries paging inputs for a fault list request: page size and page number.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class FaultBean implements Serializable {
    /**
     * pageSize : 5
     * pageNum : 1
     */

    public int pageSize;
    public int pageNum;

}
