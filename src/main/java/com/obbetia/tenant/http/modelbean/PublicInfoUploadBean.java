/*
 * Organization details to upload: contact and phone, business license, credit code, name and an
 * int type.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PublicInfoUploadBean implements Serializable {
    public String contactPhone;
    public String contact;
    public String businessLicense;
    public String creditCode;
    public String name;
    public int type;
}
