/*
 * Carries an agent account id and an installer id, both as strings.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class ChangeAgentBean implements Serializable {

    /**
     * "agentId"：代理商账号id
     * "aeId"：安装员id
     */
    public String agentId;
    public String aeId;
}
