/*
 * App version record with a code, a force flag as an int, a name and a download URI.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public int code;
    public int isForce;
    public String name;
    public String uri;

    /**
     * Read and write the code field under the name CodeX, so bean introspection sees a property
     * called codeX, not code.
     */
    public int getCodeX() {
        return code;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public void setCodeX(int code) {
        this.code = code;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
