/*
 * A serializable bean that carries a single ID string in a request.
 */
package com.obbetia.tenant.ui.insurance.model;

import java.io.Serializable;

public class InsuranceClaimRequestBean implements Serializable {

    /**
     * iciId : 保单ID
     */
    public String iciId;

}
