/*
 * Groups uploaded files under one int type and its name; list is a concrete ArrayList of
 * UploadFileBean.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdateStationInFileBean implements Serializable {
    public int type;
    public ArrayList<UploadFileBean> list;
    public String typeName;
}
