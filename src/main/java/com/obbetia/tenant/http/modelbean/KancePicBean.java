/*
 * Holds one overlookPic string, exposed both as a public field and through a getter and setter.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class KancePicBean implements Serializable {
    public String overlookPic;

    public String getOverlookPic() {
        return overlookPic;
    }

    public void setOverlookPic(String overlookPic) {
        this.overlookPic = overlookPic;
    }
}
