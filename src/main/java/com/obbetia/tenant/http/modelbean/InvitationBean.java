/*
 * Holds an invitation code, a station pmCode and a flag telling whether the code was supplied.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 邀请码实体类
 *
 */

public class InvitationBean implements Serializable {
    public String invitationCode;//邀请码
    public String pmCode;//电站 pmCode
    public boolean checkInvitationCode;//邀请码是否带过来
}
