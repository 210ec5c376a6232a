/*
 * Shows a bottom-anchored dialog where the user drills down through five address levels (province,
 * city, district, town and village), each with its own list adapter. A tap on a list item arrives
 * in itemClick. It records that level's name and code, clears every deeper level, moves the tab
 * strip forward and fetches the children of the tapped code. loadAreas serves the first three
 * levels, while loadTowns and loadVillages serve the last two. Responses arrive asynchronously and
 * fill the adapter their loader targets, adding a single 无 placeholder row when a level has no
 * children. The result leaves only through OnAddressSelectListener, so a listener must be set
 * before the user confirms or taps a placeholder.
 */
package com.obbetia.tenant.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.SelectAddressListAdapter;
import com.obbetia.view.loadsir.ErrorCallback;
import com.obbetia.view.loadsir.LoadingCallback;
import com.obbetia.view.titleselect.TitleSelectView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class AddressSelectDialog extends Dialog implements SelectAddressListAdapter.AddressItemClickListener, LifecycleObserver {
    public Context context;
    public TextView addressText;
    public TitleSelectView titleSelectView;
    public RecyclerView recyclerView;
    public SelectAddressListAdapter cityAdapter;
    public SelectAddressListAdapter provinceAdapter;
    public SelectAddressListAdapter districtAdapter;
    public SelectAddressListAdapter townAdapter;
    public SelectAddressListAdapter villageAdapter;
    /**
     * Default tab labels indexed by level 0–4. The tab listener writes them back onto every tab
     * after the chosen one, so picks made at deeper levels vanish from the strip.
     */
    public ArrayList<String> levelTitles;
    public Window window;
    /**
     * Index of the tab last chosen in the title strip. Only the tab listener writes it, and
     * loadAreas reads it when a response arrives to decide which of the first three adapters
     * receives the data.
     */
    public int level;
    /**
     * Picked names and codes per level. A null or empty value means that level is not chosen yet,
     * which getAddressName, getAddressCode and the confirm button all test.
     */
    public String provinceName, cityName, districtName, townName, villageName;
    public String provinceCode, cityCode, districtCode, townCode, villageCode;
    /**
     * Overlays the RecyclerView with loading, error or success states. Its retry action returns to
     * tab 0 and reloads the top level.
     */
    public LoadService loadService;

    // 回调接口
    public OnAddressSelectListener listener;

    /**
     * Only stores the context. Views, adapters and the first load are set up in onCreate, which
     * Dialog runs during the first show().
     */
    public AddressSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog_default_style);
        this.context = context;
    }

    /**
     * When the dialog is registered as an observer of a lifecycle, ON_DESTROY drops the adapters
     * and the list and then closes the dialog. The null recyclerView makes late network responses
     * return early instead of touching views.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        provinceAdapter = null;
        cityAdapter = null;
        districtAdapter = null;
        townAdapter = null;
        villageAdapter = null;
        recyclerView = null;

        dismiss();
    }

    @Override
    public void itemClick(int level, AddressBean bean) {
        // The placeholder row ends selection at once with whatever levels are filled. Example: if
        // a city has no districts, tapping 无 leaves districtName null, so getAddressName and
        // getAddressCode both hand empty strings to the listener.
        if (bean.getName().equals("无")) {
            listener.onAddressSelected(getAddressName(), getAddressCode());
            this.dismiss();
            return;
        }

        // Each case keeps the levels above, overwrites this level and nulls every level below it,
        // so a new province never keeps an old city or village. The tab strip then moves one step
        // forward and the matching loader fetches the children of the tapped code.
        switch (level) {
            case 0:
                provinceName = bean.getName();
                provinceCode = bean.getCode();
                cityName = cityCode = districtName = districtCode = null;
                townName = townCode = villageName = villageCode = null;
                // Covers the list with the loading view until the next response calls showSuccess.
                loadService.showCallback(LoadingCallback.class);
                titleSelectView.setChooseItem(1);
                addressText.setText(provinceName);
                // Children for levels 0 and 1 both come through loadAreas, which picks the target
                // adapter from the level field rather than from this case.
                loadAreas(bean.getCode());
                break;
            case 1:
                cityName = bean.getName();
                cityCode = bean.getCode();
                districtName = districtCode = townName = townCode = villageName = villageCode = null;
                titleSelectView.setChooseItem(2);
                loadService.showCallback(LoadingCallback.class);
                addressText.setText(provinceName + "-" + cityName);
                loadAreas(bean.getCode());
                break;
            case 2:
                districtName = bean.getName();
                districtCode = bean.getCode();
                townName = townCode = villageName = villageCode = null;
                titleSelectView.setChooseItem(3);
                addressText.setText(provinceName + "-" + cityName + "-" + districtName);
                // Towns use a different repository call, and their response always lands in
                // townAdapter whatever the level field holds.
                loadTowns(bean.getCode());
                break;
            case 3:
                townName = bean.getName();
                townCode = bean.getCode();
                villageName = villageCode = null;
                titleSelectView.setChooseItem(4);
                addressText.setText(provinceName + "-" + cityName + "-" + districtName + "-" + townName);
                loadVillages(bean.getCode());
                break;
            // The last level fetches nothing; the user finishes with the confirm button.
            case 4:
                villageName = bean.getName();
                villageCode = bean.getCode();
                addressText.setText(provinceName + "-" + cityName + "-" + districtName + "-" + townName + "-" + villageName);

                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside-touch canceling is turned off here, but show() turns it back on once
        // super.show() has run this method.
        setContentView(R.layout.layout_address_select);
        this.setCanceledOnTouchOutside(false);
        TextView textView = findViewById(R.id.tvTitle);
        addressText = findViewById(R.id.address_text);
        HorizontalScrollView scrollView = findViewById(R.id.scrollView);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());

        titleSelectView = findViewById(R.id.title_select);
        levelTitles = new ArrayList<>();
        levelTitles.add("省份");
        levelTitles.add("城市");
        levelTitles.add("区县");
        levelTitles.add("乡镇");
        levelTitles.add("村");
        titleSelectView.setChildView(levelTitles);
        // Fires with the tapped tab index. It records the level, puts that level's adapter on the
        // list, resets the labels of all later tabs to their defaults and allows clicks only on
        // tabs up to the chosen one. Example: choosing tab 2 shows districtAdapter, relabels tabs
        // 3 and 4 as 乡镇 and 村, and leaves tabs 0–2 clickable.
        titleSelectView.setOnSelectItemListener((btnId, text) -> {
            level = btnId;
            switch (btnId) {
                case 0:
                    recyclerView.setAdapter(provinceAdapter);
                    for (int i = 1; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(levelTitles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = false;
                    titleSelectView.clickableItem2 = false;
                    titleSelectView.clickableItem3 = false;
                    titleSelectView.clickableItem4 = false;
                    break;
                case 1:
                    recyclerView.setAdapter(cityAdapter);
                    for (int i = 2; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(levelTitles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = true;
                    titleSelectView.clickableItem2 = false;
                    titleSelectView.clickableItem3 = false;
                    titleSelectView.clickableItem4 = false;
                    break;
                case 2:
                    recyclerView.setAdapter(districtAdapter);
                    for (int i = 3; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(levelTitles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = true;
                    titleSelectView.clickableItem2 = true;
                    titleSelectView.clickableItem3 = false;
                    titleSelectView.clickableItem4 = false;
                    break;
                case 3:
                    recyclerView.setAdapter(townAdapter);
                    for (int i = 4; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(levelTitles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = true;
                    titleSelectView.clickableItem2 = true;
                    titleSelectView.clickableItem3 = true;
                    titleSelectView.clickableItem4 = false;
                    break;
                // The village tab keeps whatever adapter is on the list and only makes all five
                // tabs clickable.
                case 4:
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = true;
                    titleSelectView.clickableItem2 = true;
                    titleSelectView.clickableItem3 = true;
                    titleSelectView.clickableItem4 = true;
                    break;
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Creates one adapter per level; all five report taps to this dialog's itemClick.
        provinceAdapter = new SelectAddressListAdapter(context, 0);
        cityAdapter = new SelectAddressListAdapter(context, 1);
        districtAdapter = new SelectAddressListAdapter(context, 2);
        townAdapter = new SelectAddressListAdapter(context, 3);
        villageAdapter = new SelectAddressListAdapter(context, 4);

        provinceAdapter.setOnitemClick(this);
        cityAdapter.setOnitemClick(this);
        districtAdapter.setOnitemClick(this);
        townAdapter.setOnitemClick(this);
        villageAdapter.setOnitemClick(this);

        // Registered on the list so the loading and error views replace it. Retry puts the strip
        // back on tab 0 and refetches the top level.
        loadService = LoadSir.getDefault().register(recyclerView, v -> {
            titleSelectView.setChooseItem(0);
            loadProvinces();
        });
        loadService.showCallback(LoadingCallback.class);

        // Confirm demands all five names, checked top-down so the toast names the highest missing
        // level. Only then is the five-part name and code string sent and the dialog closed.
        findViewById(R.id.confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(provinceName)) {
                ToastUtil.show("请选择省份");
                return;
            }
            if (TextUtils.isEmpty(cityName)) {
                ToastUtil.show("请选择城市");
                return;
            }
            if (TextUtils.isEmpty(districtName)) {
                ToastUtil.show("请选择区县");
                return;
            }
            if (TextUtils.isEmpty(townName)) {
                ToastUtil.show("请选择乡镇");
                return;
            }
            if (TextUtils.isEmpty(villageName)) {
                ToastUtil.show("请选择村庄");
                return;
            }
            listener.onAddressSelected(getAddressName(), getAddressCode());
            dismiss();
        });

        // The initial fetch uses the same fixed parent code as loadProvinces. While level is still
        // at its default of 0, loadAreas routes the result into provinceAdapter.
        loadAreas("000000");
    }

    @Override
    public void show() {
        super.show();
        window = this.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    /**
     * Used by the retry action registered with loadService.
     */
    public final void loadProvinces() {
        loadAreas("000000");
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns an empty string unless province, city and district are all set. It returns three
     * parts if town or village is missing, and all five otherwise. Example: A, B and C with no
     * town gives A-B-C, and adding town D alone still gives A-B-C.
     */
    public String getAddressName() {
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(districtName)) {
            return "";
        }
        if (TextUtils.isEmpty(townName) || TextUtils.isEmpty(villageName)) {
            return provinceName + "-" + cityName + "-" + districtName;
        }
        return provinceName + "-" + cityName + "-" + districtName + "-" + townName + "-" + villageName;
    }

    /**
     * Applies the same empty, three-part or five-part rule to the codes, checked independently of
     * the names.
     */
    public String getAddressCode() {
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(districtCode)) {
            return "";
        }
        if (TextUtils.isEmpty(townCode) || TextUtils.isEmpty(villageCode)) {
            return provinceCode + "-" + cityCode + "-" + districtCode;
        }
        return provinceCode + "-" + cityCode + "-" + districtCode + "-" + townCode + "-" + villageCode;
    }

    /**
     * Fetches the villages under a town code. Only the SYS000000 response code fills
     * villageAdapter and puts it on the list; any other code leaves the list as it was.
     */
    public final void loadVillages(String parentCode) {
        TenantRepository.create()
                .getChildAddressesByStatus(parentCode)
                .subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                        loadService.showSuccess();
                        // recyclerView is null after destroy(), so a response arriving later stops
                        // here.
                        if (listBaseBeans == null || recyclerView == null) {
                            return;
                        }

                        switch (listBaseBeans.getCode()) {
                            case "SYS000000":
                                List<AddressBean> addressInfos = listBaseBeans.getData();
                                //判断 后面还有没有
                                if (addressInfos.size() <= 0) {
                                    AddressBean info = new AddressBean();
                                    info.setName("无");
                                    addressInfos.add(info);
                                }
                                recyclerView.setAdapter(villageAdapter);
                                villageAdapter.setData(addressInfos);
                                break;
                        }
                    }
                });
    }

    /**
     * Serves levels 0–2. The adapter is chosen from the level field when the response arrives, not
     * when the request is made, so a tab change during a request redirects the data. A non-success
     * code shows the server message as a toast, and a failure switches to the error view.
     */
    public final void loadAreas(String parentCode) {
        TenantRepository.create()
                .getChildAddresses(parentCode)
                .subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                        loadService.showSuccess();
                        if (listBaseBeans == null || recyclerView == null) {
                            return;
                        }

                        switch (listBaseBeans.getCode()) {
                            case "SYS000000":
                                List<AddressBean> addressInfos = listBaseBeans.getData();
                                //判断 后面还有没有
                                if (addressInfos.size() <= 0) {
                                    AddressBean info = new AddressBean();
                                    info.setName("无");
                                    addressInfos.add(info);
                                }
                                // Levels 3 and 4 have no case here, so a response arriving while
                                // level holds those values fills no list.
                                switch (level) {
                                    case 0://省份
                                        recyclerView.setAdapter(provinceAdapter);
                                        provinceAdapter.setData(addressInfos);
                                        break;
                                    case 1://城市
                                        recyclerView.setAdapter(cityAdapter);
                                        cityAdapter.setData(addressInfos);
                                        break;
                                    case 2://区县
                                        recyclerView.setAdapter(districtAdapter);
                                        if (addressInfos.size() <= 0) {
                                            AddressBean info = new AddressBean();
                                            info.setName("无");
                                            addressInfos.add(info);
                                        }
                                        districtAdapter.setData(addressInfos);
                                        break;
                                }
                                break;
                            default:
                                ToastUtil.show(listBaseBeans.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Showing the error view exposes the retry action, which reloads the top
                        // level from tab 0.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    /**
     * Fetches the towns under a district code through a separate repository call. It always fills
     * townAdapter on the SYS000000 code.
     */
    public final void loadTowns(String parentCode) {
        TenantRepository.create()
                .getChildAddressesByNode(parentCode)
                .subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                        loadService.showSuccess();
                        if (listBaseBeans == null || recyclerView == null) {
                            return;
                        }

                        switch (listBaseBeans.getCode()) {
                            case "SYS000000":
                                List<AddressBean> addressInfos = listBaseBeans.getData();
                                //判断 后面还有没有
                                if (addressInfos.size() <= 0) {
                                    AddressBean info = new AddressBean();
                                    info.setName("无");
                                    addressInfos.add(info);
                                }
                                recyclerView.setAdapter(townAdapter);
                                townAdapter.setData(addressInfos);
                                break;
                        }
                    }
                });
    }

    /**
     * Receives the dash-joined names and codes. Both are empty strings when a 无 tap came before
     * province, city and district were all chosen.
     */
    public interface OnAddressSelectListener {
        void onAddressSelected(String address, String adcode);
    }
}
