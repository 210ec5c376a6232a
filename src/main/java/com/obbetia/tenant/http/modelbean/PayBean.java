/*
 * A name and code pair exposed both as public fields and through accessors over the same storage.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PayBean implements Serializable {
    public String pccName;
    public String pccCode;

    /**
     * Each accessor returns or overwrites the field directly, with no checks, so null passes
     * through unchanged.
     */
    public String getPccCode() {
        return pccCode;
    }

    public String getPccName() {
        return pccName;
    }

    public void setPccCode(String pccCode) {
        this.pccCode = pccCode;
    }

    public void setPccName(String pccName) {
        this.pccName = pccName;
    }
}
