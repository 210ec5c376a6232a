package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * Messages: the request sets msgType (1 系统消息, 2 其他消息) and the page; the answer carries
 * code, msg and one page of messages.
 */
public class MessageBean implements Serializable {
    /**
     * Request fields; pageSize and pageNum are 0 unless set.
     */
    public int msgType;
    public int pageSize;
    public int pageNum;

    public String code;
    public String msg;
    /**
     * The messages sit in data.data. Either level is null when the answer leaves it out.
     */
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One message; its status picks the list marker.
         */
        public static class DataBean implements Serializable {
            public int id;
            public String title;
            public String message;
            public String createTime;
            /**
             * status is the numeric code; statusName is its text, sent separately.
             */
            public int status;
            public String statusName;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
