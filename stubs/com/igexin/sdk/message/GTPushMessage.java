// Stand-in for the GeTui push SDK's GTPushMessage: the ids every push message carries.
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Base of push messages: app id, client id and package name.
 */
public class GTPushMessage implements Serializable {
    private String appid;
    private String clientId;
    private String pkgName;

    public GTPushMessage() {
    }

    public GTPushMessage(String appid, String clientId, String pkgName) {
        this.appid = appid;
        this.clientId = clientId;
        this.pkgName = pkgName;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPkgName() {
        return pkgName;
    }
}
