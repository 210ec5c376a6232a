/*
 * Models a paged list of live items: rows and pages hold counts, and data holds entries with id,
 * title, picture path, link, type and text fields. The sample shows an empty page, with zeros and
 * an empty list. The accessors mirror the public fields with no checks.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class GFLiveBean implements Serializable{
    /**
     * rows : 0
     * data : []
     * pages : 0
     */

    public int rows;
    public int pages;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public static class DataBean implements Serializable{
        /**
         * id : 3
         * title : 测试标题三
         * picUri : public/image/20180929180533836_84181.png
         * uri : https://www.baidu.com
         * type : 0
         */


        public int id;
        public String title;
        /**
         * Relative picture path as in the sample, with no leading slash.
         */
        public String picUri;
        public String uri;
        public int type;
        /**
         * content, description and thumbnail have no accessors and are read through the public
         * fields.
         */
        public String content;
        public String description;
        public String thumbnail;

        public int getId() {
            return id;
        }

        public String getPicUri() {
            return picUri;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUri(String picUri) {
            this.picUri = picUri;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
