/*
 * Serializable record holding a template file's code, name, remark, id and uri.
 */
package com.obbetia.tenant.ui.pdf.model;

import java.io.Serializable;

public class TemplateFileInfo implements Serializable {

    public String code;
    public String name;
    public String remark;
    public String id;
    public String uri;
}
