/*
 * Pairs a choice time with the appliance entries chosen then, reusing the delivery list's inner
 * appliance type.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MyGoodsHistoryBean implements Serializable {
    public String chooseTime;
    public List<MyDeliverGoodsListBean.DetailBean.AppliancesListBean> applianceList;

}
