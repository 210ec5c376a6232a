/*
 * A Parcelable title and URL pair that Android can flatten into a Parcel and rebuild, for example
 * when passed in an Intent or Bundle.
 */
package com.obbetia.tenant.ui.insurance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PicInfo implements Parcelable {

    public String title;
    public String url;

    public PicInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in PicInfo(Parcel), title then url;
        // swapping either side swaps the two fields.
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    public PicInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public PicInfo(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single objects and arrays from
     * a Parcel.
     */
    public static final Creator<PicInfo> CREATOR = new Creator<PicInfo>() {
        @Override
        public PicInfo createFromParcel(Parcel source) {
            return new PicInfo(source);
        }

        @Override
        public PicInfo[] newArray(int size) {
            return new PicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }
}
