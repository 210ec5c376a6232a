/*
 * Holds a cumulative award total and a list of awards, each with an id, an amount and an
 * application time kept as a millisecond string.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

public class MyAwardBean implements Serializable {

    /**
     * amount : 8888,	// 累计总额
     * list : [
     * {"id":"a021799f86624289a754b214def69634,	// 奖励id
     * "amount":444,	// 奖励金额
     * "applyDate":"1529127386000"	// 申请时间},
     */

    public double amount;
    public List<AwardList> list;

    public static class AwardList implements Serializable {
        public String id;
        public double amount;
        public String applyDate; // 申请时间
    }

}
