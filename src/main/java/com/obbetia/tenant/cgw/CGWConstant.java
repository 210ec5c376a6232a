/*
 * Exposes one fixed string through a static accessor, with no state or setup needed.
 */
package com.obbetia.tenant.cgw;

public class CGWConstant {

    public static String getConstant() {
        return "~*T~RQTZT;/eWbFh";
    }
}
