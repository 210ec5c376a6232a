/*
 * Carries the fields of a new order request and flattens them into an Android Parcel so the
 * request can move between components. writeToParcel and the Parcel constructor must visit the
 * same fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.obbetia.tenant.http.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateOrderBean implements Parcelable {
    /**
     * agentId : 31
     * aeId : 41
     * houseNumber : 中间的
     * province : 310000
     * city : 310100
     * district : 310101
     * town :
     * village :
     * knowPofit : 收益50w人的发生大幅度的是否
     * knowPofitType : 1
     * bacId : 501d4c1333ff4868bbfe9f9ed98fda16
     * userAttribute : 33是发是范德萨发生
     * productType : 294
     * type : 1
     * year : 14
     * attribute : 1
     * csType : 2
     */

    public String agentId;
    public String aeId;
    public String address;
    public String houseNumber;
    public String province;
    public String city;
    public String district;
    public String town;// 暂时可以不填写
    public String village;
    public String knowProfit;
    public int knowProfitType;// 是，1    不是，0'
    public String bacId;
    public String userAttribute;
    public String productType;
    public String type;
    public String year;
    public String attribute;
    public String csType;
    public String rentYear;

    /**
     * No-arg constructor for building a request field by field; every String field starts null and
     * knowProfitType starts at 0.
     */
    public CreateOrderBean() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeString(this.aeId);
        dest.writeString(this.address);
        dest.writeString(this.houseNumber);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.town);
        dest.writeString(this.village);
        dest.writeString(this.knowProfit);
        // The only int write; the constructor must call readInt at this same position, or every
        // following string is read from the wrong bytes.
        dest.writeInt(this.knowProfitType);
        dest.writeString(this.bacId);
        dest.writeString(this.userAttribute);
        dest.writeString(this.productType);
        dest.writeString(this.type);
        dest.writeString(this.year);
        dest.writeString(this.attribute);
        dest.writeString(this.csType);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them,
     * starting from the parcel's current position.
     */
    public CreateOrderBean(Parcel in) {
        this.agentId = in.readString();
        this.aeId = in.readString();
        this.address = in.readString();
        this.houseNumber = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.town = in.readString();
        this.village = in.readString();
        this.knowProfit = in.readString();
        this.knowProfitType = in.readInt();
        this.bacId = in.readString();
        this.userAttribute = in.readString();
        this.productType = in.readString();
        this.type = in.readString();
        this.year = in.readString();
        this.attribute = in.readString();
        this.csType = in.readString();
    }

    /**
     * Required by Parcelable: Android uses this static field to recreate instances and typed
     * arrays when unparcelling.
     */
    public static final Creator<CreateOrderBean> CREATOR = new Creator<CreateOrderBean>() {
        @Override
        public CreateOrderBean createFromParcel(Parcel source) {
            return new CreateOrderBean(source);
        }

        @Override
        public CreateOrderBean[] newArray(int size) {
            return new CreateOrderBean[size];
        }
    };
}
