package com.obbetia.tenant.http.modelbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in user: name, id, code and whether the station is built.
 */
public class UserInfoBean implements Serializable {
    public String name;
    public String id;
    /** The user code, sent as "code". */
    @SerializedName("code")
    public String codeX;
    /**
     * Without an annotation the JSON key is the field name isBuilt, and the getter gets a doubled
     * "is" prefix.
     */
    public boolean isBuilt;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCodeX() {
        return codeX;
    }

    public boolean isIsBuilt() {
        return isBuilt;
    }
}
