/*
 * Result of one picture upload: a success flag, the file URL, a local file path and an int upload
 * type.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class UpdateMorePicBean implements Serializable {
    public boolean isSuccess;
    public String fileUrl;
    public String filepath;//camera/images/fix/20180709154816.png  camera/images/back/20180709154816.png  camera/images/front/20180709154816.png
    /**
     * Capitalized field name kept as it stands; it is separate from any type field in
     * UpdatePicBean.
     */
    public int UpdateType;
}
