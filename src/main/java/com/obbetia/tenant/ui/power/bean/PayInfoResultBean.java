/*
 * Serializable holder for a single integer status value.
 */
package com.obbetia.tenant.ui.power.bean;

import java.io.Serializable;

public class PayInfoResultBean implements Serializable {

    public int status;
}
