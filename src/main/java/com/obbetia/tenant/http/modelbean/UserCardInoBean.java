/*
 * Identity card data: number, name, address, validity start and end as strings, a long-term flag,
 * and two picture references.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class UserCardInoBean implements Serializable {
    public String id;
    public String idCard;
    public String name;
    public String idcardAddress;
    /**
     * Validity dates are plain strings, so ordering or expiry checks need parsing; the long-term
     * flag sits apart from the end date.
     */
    public String idcardValidStart;
    public String idcardValidEnd;
    public int idcardLongTimeFlag; // 是否长期
    public String idCardPositivePic;
    public String idCardReversePic;

}
