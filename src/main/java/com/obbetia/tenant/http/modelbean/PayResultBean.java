/*
 * Carries a payment result made of a nested response record, a signature string and its signature
 * type. Field names keep underscores, and each field has a getter and setter that return or
 * replace the stored value without copying or checking.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PayResultBean implements Serializable {

    /**
     * The sign and sign_type fields live beside this record at the top level, not inside it, so
     * both must be read from the outer bean.
     */
    public AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    public String sign;
    public String sign_type;

    /**
     * Under JavaBeans introspection the getter's name is decapitalized, so the property is named
     * exactly like the field, underscores included.
     */
    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Static nested, so it can be created and serialized without an outer bean. Every field is a
     * String, including total_amount and timestamp, so numeric or time use needs parsing by the
     * caller. For example, new BigDecimal(total_amount) throws NumberFormatException on text such
     * as an empty string and NullPointerException when the field is unset.
     */
    public static class AlipayTradeAppPayResponseBean implements Serializable{

        /**
         * The code and msg fields are kept as text; comparing code to a number means comparing
         * strings, so a value like "10000" must be matched as text.
         */
        public String code;
        public String msg;
        public String app_id;
        public String auth_app_id;
        public String charset;
        public String timestamp;
        public String out_trade_no;
        public String total_amount;
        public String trade_no;
        public String seller_id;

        /**
         * Getters return the field as stored and setters overwrite it; none validate, so null or
         * blank values are kept and returned as they are.
         */
        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getAuth_app_id() {
            return auth_app_id;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setAuth_app_id(String auth_app_id) {
            this.auth_app_id = auth_app_id;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }
    }
}
