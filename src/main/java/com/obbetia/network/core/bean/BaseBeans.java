package com.obbetia.network.core.bean;

/**
 * Envelope of every backend response: a business code ("SYS000000" on success), a message, an
 * optional description and the payload.
 */
public class BaseBeans<T> {
    public String code;
    public String msg;
    /**
     * Unlike code, msg and data, desc has no getter and is read through the field.
     */
    public String desc;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
