/*
 * HTTP callback that fills the fifth, street-level list of an AddressSelectFourLevelLinkageDialog
 * from a child-address response. Only the success code is acted on. An empty list gets a single
 * "无" item, which the dialog's itemClick treats as finishing with the levels chosen so far.
 */
package com.obbetia.tenant.ui.widget;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.util.HttpSubscriber;

import java.util.List;

public class StreetAddressSubscriber extends HttpSubscriber<BaseBeans<List<AddressBean>>> {

    /**
     * Must be set before a response arrives: onNext dereferences it along with its loadService,
     * recyclerView and streetAdapter, which the dialog assigns in onCreate.
     */
    public AddressSelectFourLevelLinkageDialog dialog;

    @Override
    public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
        dialog.loadService.showSuccess();
        if (listBaseBeans != null) {
            switch (listBaseBeans.getCode()) {
                case "SYS000000":
                    List<AddressBean> list = listBaseBeans.getData();
                    if (list.size() <= 0) {
                        AddressBean bean = new AddressBean();
                        bean.setName("无");
                        list.add(bean);
                    }
                    dialog.recyclerView.setAdapter(dialog.streetAdapter);
                    dialog.streetAdapter.setData(list);
                    break;
            }
        }
    }


}
