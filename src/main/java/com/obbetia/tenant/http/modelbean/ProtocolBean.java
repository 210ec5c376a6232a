/*
 * Carries only a protocol type code as an int.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class ProtocolBean implements Serializable {
    public int type;
}
