/*
 * Serializable holder for an account name, bank card number and bank name.
 */
package com.obbetia.tenant.ui.power.bean;

import java.io.Serializable;

public class BacklogAccountBean implements Serializable {

    public String accountName;
    public String bankNumber;//银行卡号
    public String bankName;
}
