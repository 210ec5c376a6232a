/*
 * Upload request pairing an int type with a file name.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class UpdatePicBean implements Serializable {
    public int type;
    public String fileName;
}
