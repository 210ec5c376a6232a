/*
 * Carries a logoff request's description and method id and flattens them into an Android Parcel;
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.obbetia.tenant.http.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoffBean implements Parcelable {
    public String detail;//注销说明
    public int hdId;//变更方式id

    public String getDetail() {
        return detail;
    }

    public int getHdId() {
        return hdId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHdId(int hdId) {
        this.hdId = hdId;
    }

    public static final Creator<LogoffBean> CREATOR = new Creator<LogoffBean>() {
        @Override
        public LogoffBean createFromParcel(Parcel source) {
            return new LogoffBean(source);
        }

        @Override
        public LogoffBean[] newArray(int size) {
            return new LogoffBean[size];
        }
    };

    public LogoffBean() {
    }

    /**
     * Reads hdId and then detail, the same order writeToParcel writes them; the int comes first
     * here even though detail is declared first, and swapping either side alone corrupts both
     * values.
     */
    public LogoffBean(Parcel in) {
        this.hdId = in.readInt();
        this.detail = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hdId);
        dest.writeString(this.detail);
    }
}
