/*
 * One goods entry; num and selectNum are separate counts, and nothing here ties or bounds one by
 * the other.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class MyGoodsListBean implements Serializable {
    public String pic;
    public String title;
    public String id;
    public int num;
    public double price;
    public int selectNum;
}
