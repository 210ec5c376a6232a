/*
 * Bottom dialog that walks the user through a four-level address pick (province, city, district,
 * town) in one RecyclerView whose adapter is swapped for each level. onCreate builds the tab strip
 * and one list adapter per level, registers the list with LoadSir and fetches the top level with
 * code "000000". Each itemClick stores that level's name and code, clears the deeper levels, moves
 * the tab strip on and fetches the next level through loadAreas, loadTowns or loadStreets, whose
 * callbacks fill the matching adapter. The finish button reports hyphen-joined names and codes to
 * the listener only once all four names are set. Picking the "无" placeholder reports the levels
 * chosen so far.
 */
package com.obbetia.tenant.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.SelectAddressListAdapter;
import com.obbetia.view.loadsir.EmptyCallback;
import com.obbetia.view.loadsir.LoadingCallback;
import com.obbetia.view.titleselect.TitleSelectView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class AddressSelectFourLevelLinkageDialog extends Dialog implements SelectAddressListAdapter.AddressItemClickListener, LifecycleObserver {

    /**
     * Context given at construction; used to build the list's layout manager and the adapters in
     * onCreate.
     */
    public Context context;

    /**
     * Set by show() to the dialog window whose width and gravity show() then adjusts.
     */
    public Window window;

    /**
     * Receives the final name and code strings; the finish button and the "无" path call it without
     * a null check, so it must be set before the user can finish.
     */
    public OnAddressSelectListener listener;

    /**
     * One adapter per level, created in onCreate with level indexes 0 to 4; the shared
     * RecyclerView shows whichever one belongs to the level in view, and each keeps its loaded
     * data when the user taps back to its tab.
     */
    public SelectAddressListAdapter provinceAdapter;
    public SelectAddressListAdapter cityAdapter;
    public SelectAddressListAdapter districtAdapter;
    public SelectAddressListAdapter townAdapter;
    public SelectAddressListAdapter streetAdapter;

    /**
     * Default tab labels; the tab listener copies them back onto the tabs below the one tapped,
     * resetting their text.
     */
    public ArrayList<String> titles;

    public TitleSelectView titleSelectView;
    public TextView addressView;
    public RecyclerView recyclerView;

    /**
     * Wraps the RecyclerView with loading and empty states; its retry hook reloads the province
     * list.
     */
    public LoadService loadService;

    /**
     * Index of the tab last tapped in the tab strip, 0 by default; loadAreas reads it to decide
     * whether its result goes to the province list or the city list.
     */
    public int selectedLevel;

    /**
     * Chosen level names: null before any pick and "" after a higher-level pick clears them, and
     * TextUtils.isEmpty treats both as unset.
     */
    public String provinceName, cityName, districtName, townName;
    /**
     * Codes matching the names above; the province, city and district codes are also the keys used
     * to fetch the next level.
     */
    public String provinceCode, cityCode, districtCode, townCode;


    public AddressSelectFourLevelLinkageDialog(@NonNull Context context) {
        super(context, R.style.dialog_default_style);
        this.context = context;
    }

    /**
     * Runs when a lifecycle that has this dialog as an observer reaches ON_DESTROY, releasing the
     * adapters and the list before dismissing the dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        provinceAdapter = null;
        cityAdapter = null;
        districtAdapter = null;
        townAdapter = null;
        streetAdapter = null;
        recyclerView = null;
        dismiss();
    }


    /**
     * position is treated as the level being picked: 0 province, 1 city, 2 district, 3 town. Each
     * branch stores its own name and code, clears every deeper level, moves the tab strip to the
     * next tab, updates the summary text and fetches the next level; a town pick only records
     * itself, because finishing goes through the button.
     */
    @Override
    public void itemClick(int position, AddressBean bean) {
        // "无" is the placeholder item added when a level has no children
        if (bean.getName().equals("无")) {
            // If a level has no children, finishing here reports the levels chosen so far, which
            // getAddressName and getAddressCode join up to the first unset level.
            listener.onAddressSelected(getAddressName(), getAddressCode());
            dismiss();
            return;
        }
        switch (position) {
            case 0:
                provinceName = bean.getName();
                provinceCode = bean.getCode();
                // Clearing the deeper levels stops a new province from carrying an old city,
                // district or town, which would otherwise pass the finish-button checks as a mixed
                // address.
                cityName = "";
                cityCode = "";
                districtName = "";
                districtCode = "";
                townName = "";
                townCode = "";

                // The loading state stays until the response callback calls showSuccess.
                loadService.showCallback(LoadingCallback.class);
                titleSelectView.setChooseItem(1);
                addressView.setText(provinceName);
                // Cities come from the same endpoint as provinces, keyed by the province code;
                // loadAreas puts them in cityAdapter only if selectedLevel is 1 when the response
                // arrives.
                loadAreas(bean.getCode());
                break;
            case 1:
                cityName = bean.getName();
                cityCode = bean.getCode();
                districtName = "";
                districtCode = "";
                townName = "";
                townCode = "";
                titleSelectView.setChooseItem(2);
                loadService.showCallback(LoadingCallback.class);
                // The summary gains one part per level, for example "A-B" after picking city B in
                // province A.
                addressView.setText(provinceName + "-" + cityName);
                // loadTowns fetches this city's children into districtAdapter.
                loadTowns(bean.getCode());

                break;
            case 2:
                districtName = bean.getName();
                districtCode = bean.getCode();
                townName = "";
                townCode = "";

                titleSelectView.setChooseItem(3);
                addressView.setText(provinceName + "-" + cityName + "-" + districtName);
                // loadStreets fetches this district's children into townAdapter; this step shows
                // no loading state first.
                loadStreets(bean.getCode());
                break;
            // Last level: the pick is only recorded, and the finish button reports the address.
            case 3:
                townName = bean.getName();
                townCode = bean.getCode();
                addressView.setText(provinceName + "-" + cityName + "-" + districtName + "-" + townName);
                break;
        }
    }


    /**
     * Runs inside the first show(); wires the views and adapters, then starts the province fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);

        // show() sets this back to true after super.show() returns, so touches outside do cancel
        // the visible dialog.
        setCanceledOnTouchOutside(false);

        TextView tv_title = findViewById(R.id.tv_title);

        tv_title.setText("选择意向建站地址");

        addressView = findViewById(R.id.tv_address);

        HorizontalScrollView horizontalScrollView = findViewById(com.airbnb.lottie.R.id.scrollView);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        titleSelectView = findViewById(R.id.titleSelectView);
        titles = new ArrayList<>();
        titles.add("省份");
        titles.add("城市");
        titles.add("区县");
        titles.add("乡镇");
        titleSelectView.setChildView(titles);

        // Tapping a tab shows that level's stored list, resets the labels of every deeper tab to
        // its default title, and leaves only that tab and those above it clickable, so the user
        // can go back up but not skip ahead.
        titleSelectView.setOnSelectItemListener((index, text) -> {
            // Stored names and codes are not cleared here; they change only when a new item is
            // picked.
            selectedLevel = index;
            switch (selectedLevel) {
                case 0:
                    recyclerView.setAdapter(provinceAdapter);
                    for (int i = 1; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(titles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = false;
                    titleSelectView.clickableItem2 = false;
                    titleSelectView.clickableItem3 = false;
                    titleSelectView.clickableItem4 = false;
                    break;
                case 1:
                    recyclerView.setAdapter(cityAdapter);
                    // Example: tapping tab 1 resets tabs 2 and 3 to "区县" and "乡镇" and leaves tabs
                    // 0 and 1 clickable.
                    for (int i = 2; i < titleSelectView.getTextList().size(); i++) {
                        titleSelectView.getTextList().get(i).setText(titles.get(i));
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
                        titleSelectView.getTextList().get(i).setText(titles.get(i));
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
                        titleSelectView.getTextList().get(i).setText(titles.get(i));
                    }
                    titleSelectView.clickableItem0 = true;
                    titleSelectView.clickableItem1 = true;
                    titleSelectView.clickableItem2 = true;
                    titleSelectView.clickableItem3 = true;
                    titleSelectView.clickableItem4 = false;
                    break;
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Five adapters for four tabs: streetAdapter, with index 4, is filled by
        // StreetAddressSubscriber and not by this class's loaders.
        provinceAdapter = new SelectAddressListAdapter(context, 0);
        cityAdapter = new SelectAddressListAdapter(context, 1);
        districtAdapter = new SelectAddressListAdapter(context, 2);
        townAdapter = new SelectAddressListAdapter(context, 3);
        streetAdapter = new SelectAddressListAdapter(context, 4);
        // Clicks from every adapter come back to itemClick.
        provinceAdapter.setOnitemClick(this);
        cityAdapter.setOnitemClick(this);
        districtAdapter.setOnitemClick(this);
        townAdapter.setOnitemClick(this);
        streetAdapter.setOnitemClick(this);

        // A retry tap on the LoadSir state view restarts at the province level.
        loadService = LoadSir.getDefault().register(recyclerView, v -> reloadProvinces());
        // The loading state stays until the first province response arrives.
        loadService.showCallback(LoadingCallback.class);

        // Checks the levels from the top down and names the first missing one in a toast; it
        // reports and closes only when all four names are set.
        findViewById(R.id.btn_finish).setOnClickListener(v -> {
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
            listener.onAddressSelected(getAddressName(), getAddressCode());
            dismiss();
        });
        // With selectedLevel at its default 0, the result fills provinceAdapter.
        loadAreas("000000");
    }


    /**
     * Each show stretches the window to the display width, pins it to the bottom and makes it
     * cancelable by the back key or an outside touch; these calls follow super.show(), so they
     * apply to the window onCreate has just set up.
     */
    @Override
    public void show() {
        super.show();
        window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();
        layoutParams.width = defaultDisplay.getWidth();//宽度填充整个屏幕
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the LoadSir retry: moves the tab strip to the first tab and refetches the top
     * level, which loadAreas then places according to selectedLevel.
     */
    public final void reloadProvinces() {
        titleSelectView.setChooseItem(0);
        loadAreas("000000");
    }


    /**
     * Fills the town-level list with the children of a district code, fetched through
     * getChildAddressesByNode, and shows them in townAdapter. Only the success code is acted on:
     * other codes leave the list unchanged, and errors go to HttpSubscriber's own handling.
     */
    public final void loadStreets(String code) {
        TenantRepository.create().getChildAddressesByNode(code).subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
            @Override
            public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                loadService.showSuccess();
                if (listBaseBeans != null) {
                    switch (listBaseBeans.getCode()) {
                        case "SYS000000":
                            List<AddressBean> list = listBaseBeans.getData();
                            // An empty level gets a single "无" item, which itemClick treats as
                            // finishing with the levels chosen so far.
                            if (list.size() <= 0) {
                                AddressBean bean = new AddressBean();
                                bean.setName("无");
                                list.add(bean);
                            }
                            recyclerView.setAdapter(townAdapter);
                            townAdapter.setData(list);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Fills the district-level list with the children of a city code, fetched through
     * getChildAddresses. A non-success code toasts the server message; a network error switches to
     * the empty state, whose retry restarts at the provinces.
     */
    public final void loadTowns(String code) {
        TenantRepository.create().getChildAddresses(code).subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
            @Override
            public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                loadService.showSuccess();
                if (listBaseBeans != null) {
                    switch (listBaseBeans.getCode()) {
                        case "SYS000000":
                            List<AddressBean> list = listBaseBeans.getData();
                            if (list.size() <= 0) {
                                AddressBean bean = new AddressBean();
                                bean.setName("无");
                                list.add(bean);
                            }
                            recyclerView.setAdapter(districtAdapter);
                            districtAdapter.setData(list);
                            break;
                        default:
                            ToastUtil.show(listBaseBeans.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadService.showCallback(EmptyCallback.class);
            }
        });
    }

    /**
     * Fetches by value code, both for the top level ("000000") and for a province's cities. The
     * result goes to provinceAdapter or cityAdapter according to selectedLevel, and any other
     * selectedLevel places no list. Non-success codes and errors are handled as in loadTowns.
     */
    public final void loadAreas(String code) {
        TenantRepository.create().getAddressByValue(code).subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
            @Override
            public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                loadService.showSuccess();
                if (listBaseBeans != null) {
                    switch (listBaseBeans.getCode()) {
                        case "SYS000000":
                            List<AddressBean> list = listBaseBeans.getData();
                            if (list.size() <= 0) {
                                AddressBean bean = new AddressBean();
                                bean.setName("无");
                                list.add(bean);
                            }
                            switch (selectedLevel) {
                                case 0:
                                    recyclerView.setAdapter(provinceAdapter);
                                    provinceAdapter.setData(list);
                                    break;
                                case 1:
                                    recyclerView.setAdapter(cityAdapter);
                                    cityAdapter.setData(list);
                                    break;
                            }
                            break;
                        default:
                            ToastUtil.show(listBaseBeans.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadService.showCallback(EmptyCallback.class);
            }
        });
    }

    /**
     * Receives the chosen address as two hyphen-joined strings, built by getAddressName and
     * getAddressCode.
     */
    public interface OnAddressSelectListener {
        void onAddressSelected(String name, String code);
    }

    /**
     * All four names set gives "A-B-C-D"; otherwise chosenLevels joins the leading set names, for
     * example "A-B" when the district is empty.
     */
    public String getAddressName() {
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(districtName) && !TextUtils.isEmpty(townName)) {
            return provinceName + "-" + cityName + "-" + districtName + "-" + townName;
        } else {
            return chosenLevels(provinceName, cityName, districtName, townName);
        }
    }

    /**
     * Applies the getAddressName rule to codes, so an empty code at one level cuts the result
     * there even when that level's name is set.
     */
    public String getAddressCode() {
        if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(districtCode) && !TextUtils.isEmpty(townCode)) {
            return provinceCode + "-" + cityCode + "-" + districtCode + "-" + townCode;
        } else {
            return chosenLevels(provinceCode, cityCode, districtCode, townCode);
        }
    }

    /**
     * The levels chosen so far, up to the first unset one, joined by "-": "p-c-d" when the town
     * list held only the "无" placeholder, "" when no level is set.
     */
    private static String chosenLevels(String... levels) {
        StringBuilder joined = new StringBuilder();
        for (String level : levels) {
            // Stops at the first gap: ("A", "", "C") gives "A", not "A-C".
            if (TextUtils.isEmpty(level)) {
                break;
            }
            // The separator goes only before the second and later parts.
            joined.append(joined.length() > 0 ? "-" : "").append(level);
        }
        return joined.toString();
    }


}
