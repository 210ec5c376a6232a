/*
 * Models one page of a fault-report list: rows and pages carry the counts, and data holds the
 * reports, each with text, creation time, status code and label, picture paths and ids. The nested
 * DataBean also carries fpId and psGuid, marked as values passed to views. Every field is public
 * and also has a getter and setter, so both access styles reach the same state; the setters
 * neither validate nor copy.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class FaultListBean implements Serializable {
    /**
     * rows : 4
     * data : [{"content":"拨测下同","createTime":"2018-08-15 17:30:26","faultProblem":"首页，我的租金（费），在质保维修期内发生的故障联系问题，ekxkifipotjc","guid":"5d103a613b604296a54c701c94aac830","picList":["/public/image/20171218144759087_22127.jpg@1e_480w_480h_0c_1l","/public/image/20180703100126452_29617.jpg@1e_480w_480h_0c_1l","/public/image/20180716175820218_27126.jpg@1e_480w_480h_0c_1l"],"psGuid":"929B26AD65F944738799EE60C9557108","tenantId":1829,"status":0,"statusName":"待处理"},{"content":"1","createTime":"2018-07-31 15:17:38","faultProblem":"首页，我的租金（费），在质保维修期内发生的故障联系问题，ekxkifipotjc","guid":"e78ccf370bb14d5bbe3d951fcc5ca0a1","picList":["/public/image/20171218144759087_22127.jpg@1e_480w_480h_0c_1l","/public/image/20180716175820218_27126.jpg@1e_480w_480h_0c_1l"],"psGuid":"929B26AD65F944738799EE60C9557108","tenantId":1829,"status":1,"statusName":"已解决"},{"content":"无","createTime":"2018-07-04 10:16:56","faultProblem":"首页，我的租金（费），在质保维修期内发生的故障联系问题，ekxkifipotjc","guid":"feab132602ef49b68b5581d08e4df58c","picList":["/public/image/20180703100126452_29617.jpg@1e_480w_480h_0c_1l"],"psGuid":"929B26AD65F944738799EE60C9557108","tenantId":1829,"status":0,"statusName":"待处理"},{"content":"无","createTime":"2018-07-04 10:16:12","faultProblem":"首页，我的租金（费），在质保维修期内发生的故障联系问题，ekxkifipotjc","guid":"4abbe73eb2714014811e817a25ce2d2e","picList":["/public/image/20180703100126452_29617.jpg@1e_480w_480h_0c_1l"],"psGuid":"929B26AD65F944738799EE60C9557108","tenantId":1829,"status":1,"statusName":"已解决"}]
     * pages : 1
     */

    public int rows;
    /**
     * Total number of pages; in the sample, 4 rows fit in 1 page.
     */
    public int pages;
    /**
     * Reports on the current page; null until set or deserialized, so callers that iterate it
     * should check first.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getPages() {
        return pages;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    /**
     * One fault report; static so it can be created without an outer FaultListBean instance, for
     * example by a JSON parser.
     */
    public static class DataBean implements Serializable{
        /**
         * content : 拨测下同
         * createTime : 2018-08-15 17:30:26
         * faultProblem : 首页，我的租金（费），在质保维修期内发生的故障联系问题，ekxkifipotjc
         * guid : 5d103a613b604296a54c701c94aac830
         * picList : ["/public/image/20171218144759087_22127.jpg@1e_480w_480h_0c_1l","/public/image/20180703100126452_29617.jpg@1e_480w_480h_0c_1l","/public/image/20180716175820218_27126.jpg@1e_480w_480h_0c_1l"]
         * psGuid : 929B26AD65F944738799EE60C9557108
         * tenantId : 1829
         * status : 0
         * statusName : 待处理
         */

        public String content;
        public String createTime;
        public String faultProblem;
        public String guid;
        /**
         * Numeric status; in the sample, 0 pairs with statusName 待处理 and 1 with 已解决, so the two
         * fields are expected to agree.
         */
        public int status;
        public String statusName;
        /**
         * Relative image paths, each with a suffix after @ as the server returns it; the bean adds
         * no host.
         */
        public List<String> picList;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFaultProblem() {
            return faultProblem;
        }

        public String getGuid() {
            return guid;
        }

        /**
         * Returns the stored list itself, so changes made by the caller alter this report.
         */
        public List<String> getPicList() {
            return picList;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFaultProblem(String faultProblem) {
            this.faultProblem = faultProblem;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        // 视图用传递的参数
        /**
         * 工单id
         */
        public int fpId;
        /**
         * Identifier shared by every report in the sample, unlike guid, which differs per report.
         */
        public String psGuid;

        public String getPsGuid() {
            return psGuid;
        }

        public void setPsGuid(String psGuid) {
            this.psGuid = psGuid;
        }

        /**
         * Returns 0 when fpId was never set, since it is a primitive int.
         */
        public int getFpId() {
            return fpId;
        }

        public void setFpId(int fpId) {
            this.fpId = fpId;
        }
    }
}
