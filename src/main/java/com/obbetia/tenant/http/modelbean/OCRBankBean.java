/*
 * Bank card fields read by OCR, all plain strings, including the valid date.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class OCRBankBean implements Serializable {
    public String bankInfo;
    public String cardName;
    public String cardNo;
    public String cardType;
    public String validDate;
}
