/*
 * Holds one feedback entry: submitted text and time, and reply text and time, all as strings.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 反馈意见
 */

public class FeedbackBean implements Serializable {
    public String submitContext;//提交内容
    public String submitTime;//提交时间
    public String replyContext;//回复内容
    public String replyTime;//回复时间
}
