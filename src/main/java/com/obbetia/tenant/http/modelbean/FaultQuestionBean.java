/*
 * Carries a fault question: work order id, description and picture strings.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class FaultQuestionBean implements Serializable {

    public String fpId; //	工单id
    public String content; //	问题描述
    public String[] pic;

}
