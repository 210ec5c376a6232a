/*
 * Guides the user through choosing a station type as a chain of option columns (house type,
 * product type, rent mode, rent years, sales product) and submits the chosen keys with the order.
 * loadConfig fetches the option catalogs and the allowed key combinations; each build step then
 * asks a finder which options still fit the keys chosen so far, appends a column, and auto-selects
 * and advances when only one fits. A tap stores that column's key and rebuilds every later column;
 * the last step derives a year key and shows the next button, whose click fills orderBean and
 * calls commit.
 */
package com.obbetia.tenant.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.CreateOrderBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.order.adapter.SelectTheTypeOfStationAdapter;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.tenant.widget.CustomHorizontalProgress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtil;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择建站类型
 */
public class SelectStationTypesActivity extends BaseActivity {
    /**
     * Filled in by the ViewBinder's bind and nulled by its unbind, so they can be used only
     * between the two calls.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.cw_progress)
    public CustomHorizontalProgress cwProgress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_next)
    public TextView tv_next;

    /**
     * Columns now on screen, in step order. Build steps replace this reference with a subList view
     * when trimming, so code must re-read the field and hand it to the adapter again.
     */
    public List<StationTypeConfig> configList = new ArrayList<>();//数据源
    public SelectTheTypeOfStationAdapter adapter;
    public BaseDialog loadingDialog;
    /**
     * Option catalogs from the server. The finders put these same TypeInfo objects into the
     * columns, so isSelected set on a column item is also set on the catalog entry.
     */
    public StationTypeConfig currentConfig = null;

    public CreateOrderBean orderBean;
    public String activityId;

    /**
     * Allowed combinations, each a dash-joined key string in step order: house type, product type,
     * rent mode, rent years, sales product, year, for example "1-2-3-4-5-6".
     */
    public List<String> selectedKeys = new ArrayList<>();
    public List<StationTypeConfig.TypeInfo> houseTypes = new ArrayList<>();//步骤一数据：房屋类型
    public List<StationTypeConfig.TypeInfo> productTypes = new ArrayList<>();//步骤二数据：产品类型
    public List<StationTypeConfig.TypeInfo> typeOptions = new ArrayList<>();//步骤三数据：租赁模式
    public List<StationTypeConfig.TypeInfo> rentYears = new ArrayList<>();//步骤四数据：出租年限
    public List<StationTypeConfig.TypeInfo> attributes = new ArrayList<>();//步骤五数据：销售产品

    /**
     * Used as the progress total: 5, or 4 when the rent mode step has a single option and gets no
     * column.
     */
    public int totalSteps = 5;//总步骤数
    /**
     * Each key stays "-1" until its step is chosen, and onClick copies whatever value is present
     * into the order.
     */
    public String houseTypeKey = "-1";
    public String productTypeKey = "-1";
    public String typeKey = "-1";
    public String rentYearKey = "-1";
    public String attributeKey = "-1";
    /**
     * Has no column; resolveYear takes it from the sixth segment of the matching combination.
     */
    public String yearKey = "-1";

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_type;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
        tv_title.setText("选择建站类型");
        // The save and next buttons start hidden; next appears only once a sales product is
        // chosen.
        tv_save.setVisibility(View.GONE);
        tv_next.setVisibility(View.GONE);
        cwProgress.setProgress(0, 5);
    }

    @Override
    public void loadData() {
        // Without stationInfo or with an empty district no configuration is loaded and no column
        // appears; a null orderBean also makes the next button send nothing.
        activityId = getIntent().getStringExtra("acId");
        orderBean = getIntent().getParcelableExtra("stationInfo");
        adapter = new SelectTheTypeOfStationAdapter();
        // parentPos is the tapped column's index in configList, childPos the option's index in
        // that column, and model the tapped option.
        adapter.setOnClickListener((parentPos, childPos, model) -> {
            if (model == null) {
                return;
            }
            // Progress follows the tapped column, so a tap in column 0 shows step 1; build steps
            // called below may move it further.
            cwProgress.setProgress(parentPos + 1, totalSteps);
            // Hidden on every tap; it comes back only when a sales product is chosen again, by tap
            // or by auto-selection.
            tv_next.setVisibility(View.GONE);
            if (configList == null || (configList.size() <= parentPos || configList.get(parentPos) == null)) {
                return;
            }
            StationTypeConfig stationTypeConfig = configList.get(parentPos);//当前点击的列
            if (stationTypeConfig == null) {
                return;
            }
            // The column records the tapped option's text; the progress phase of paySuccess reads
            // it to find the last chosen column.
            stationTypeConfig.mSelectTypeStr = model.value;
            // Clears every flag in the column, then sets it on options whose key equals the tapped
            // one; an option with an empty key is never marked.
            if (stationTypeConfig.itemList != null && stationTypeConfig.itemList.size() > childPos) {//当前列其他选项的选中状态刷新
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    typeInfo.isSelected = false;
                }
                for (StationTypeConfig.TypeInfo info : stationTypeConfig.itemList) {
                    if (info == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(info.key)
                            && !TextUtils.isEmpty(model.key)
                            && TextUtils.equals(info.key, model.key)) {
                        info.isSelected = true;
                    }
                }
            }
            // The column's type decides which key is stored and which later step is rebuilt; each
            // build step first cuts configList back to the columns before it, so later choices are
            // dropped.
            if (!TextUtils.isEmpty(stationTypeConfig.mType)) {
                switch (stationTypeConfig.mType) {
                    case "房屋类型"://选中了房屋类型，需要显示的是产品类型
                        houseTypeKey = model.key;
                        buildProductTypeStep();
                        break;
                    case "产品类型"://选中了产品类型，需要显示的是类型
                        productTypeKey = model.key;
                        buildTypeStep();
                        break;
                    case "租赁模式"://选中了租赁模式，需要显示的是租赁年限
                        typeKey = model.key;
                        buildRentYearStep();
                        break;
                    case "租赁年限"://选中了租赁年限，需要显示的是属性
                        rentYearKey = model.key;
                        buildAttributeStep();
                        break;
                    case "销售产品"://选中了属性，需要显示的是年限
                        attributeKey = model.key;
                        resolveYear();
                        // resolveYear runs before the button appears, so yearKey is set by the
                        // time onClick can read it.
                        tv_next.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // The build steps may have replaced configList with a new list object, so the adapter
            // is given the current field rather than the list it held.
            adapter.setData(configList);
        });
        recyclerView.setAdapter(adapter);
        if (orderBean != null && !TextUtils.isEmpty(orderBean.district)) {
            loadConfig(activityId, orderBean.district);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                // Joined only for the log line; keys never chosen show up as -1.
                String keys = houseTypeKey
                        + "-"
                        + productTypeKey
                        + "-"
                        + typeKey
                        + "-"
                        + rentYearKey
                        + "-"
                        + attributeKey
                        + "-"
                        + yearKey;
                LogUtil.log("kds", "提交-所选项：" + keys);
                // The six keys are written into the order just before commit sends it.
                if (orderBean != null) {
                    orderBean.userAttribute = houseTypeKey;
                    orderBean.productType = productTypeKey;
                    orderBean.type = typeKey;
                    orderBean.rentYear = rentYearKey;
                    orderBean.attribute = attributeKey;
                    orderBean.year = yearKey;
                    commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets yearKey from the first combination whose first five segments equal the five chosen keys
     * and whose sixth is not empty; with no match yearKey keeps its earlier value, "-1" at first.
     */
    public final void resolveYear() {//步骤六数据：年限
        if (selectedKeys != null && selectedKeys.size() > 0) {
            for (String str : selectedKeys) {
                // split drops trailing empty strings, so "1-2-3-4-5-" gives five segments and
                // fails the length check, as a missing year does.
                String[] sSegment = str.split("-");
                if (sSegment.length > 5
                        && !TextUtils.isEmpty(sSegment[0])
                        && TextUtils.equals(sSegment[0], this.houseTypeKey)
                        && !TextUtils.isEmpty(sSegment[1])
                        && TextUtils.equals(sSegment[1], this.productTypeKey)
                        && !TextUtils.isEmpty(sSegment[2])
                        && TextUtils.equals(sSegment[2], this.typeKey)
                        && !TextUtils.isEmpty(sSegment[3])
                        && TextUtils.equals(sSegment[3], this.rentYearKey)
                        && !TextUtils.isEmpty(sSegment[4])
                        && TextUtils.equals(sSegment[4], this.attributeKey)
                        && !TextUtils.isEmpty(sSegment[5])) {
                    this.yearKey = sSegment[5];
                    break;
                }
            }
        }
    }

    /**
     * Builds the first column from the house types found in the combinations. It appends without
     * trimming and is called once per load.
     */
    public final void buildHouseTypeStep() {//步骤一数据：房屋类型
        totalSteps = 5;
        // clear empties the old list object, which a column still holding it as itemList shares,
        // before the field takes the finder's new list.
        houseTypes.clear();
        houseTypes = findHouseTypes();
        if (houseTypes.size() > 0) {
            StationTypeConfig stationTypeConfig = new StationTypeConfig();
            stationTypeConfig.mType = "房屋类型";
            // With a single house type there is nothing to choose: it is marked, its key stored,
            // progress set to step 1, and the chain continues into the product step.
            if (houseTypes.size() == 1) {
                houseTypes.get(0).isSelected = true;
                houseTypeKey = houseTypes.get(0).key;
                stationTypeConfig.mSelectTypeStr = houseTypes.get(0).value;
                cwProgress.setProgress(1, totalSteps);
            }
            stationTypeConfig.itemList = houseTypes;
            configList.add(stationTypeConfig);

            if (houseTypes.size() == 1) {
                buildProductTypeStep();
            }
        }
    }

    public final void buildProductTypeStep() {//步骤二数据：产品类型

        totalSteps = 5;
        // Keeps only the house type column, so a product column and anything after it from an
        // earlier choice are dropped; [house, product, mode] becomes [house].
        if (configList.size() >= 2) {//清空旧数据
            configList = configList.subList(0, 1);
        }
        productTypes.clear();
        productTypes = findProductTypes();
        if (productTypes.size() > 0) {
            StationTypeConfig stationTypeConfig = new StationTypeConfig();
            stationTypeConfig.mType = "产品类型";
            if (productTypes.size() == 1) {
                cwProgress.setProgress(2, totalSteps);
                productTypes.get(0).isSelected = true;
                productTypeKey = productTypes.get(0).key;
                stationTypeConfig.mSelectTypeStr = productTypes.get(0).value;
            }
            stationTypeConfig.itemList = productTypes;
            configList.add(stationTypeConfig);
            if (productTypes.size() == 1) {
                buildTypeStep();
            }
        }
    }

    /**
     * Rent mode step: keeps the first two columns, then either shows the modes found or, when only
     * one fits, skips the column.
     */
    public final void buildTypeStep() {//步骤三数据：租赁模式
        if (configList.size() >= 3) {//清空旧数据
            configList = configList.subList(0, 2);
        }
        typeOptions.clear();
        typeOptions = findTypeOptions();
        if (typeOptions.size() > 0) {
            // A single mode is taken without a column, so the total drops to 4 and the rent years
            // column lands at index 2 instead of 3; later steps detect this by looking for a rent
            // mode column.
            if (typeOptions.size() == 1) {//只有一个选项 跳过
                totalSteps = 4;
                cwProgress.setProgress(2, totalSteps);
                typeKey = typeOptions.get(0).key;
                buildRentYearStep();
            } else {
                totalSteps = 5;
                cwProgress.setProgress(2, totalSteps);
                StationTypeConfig stationTypeConfig = new StationTypeConfig();
                stationTypeConfig.mType = "租赁模式";
                stationTypeConfig.itemList = typeOptions;
                configList.add(stationTypeConfig);
            }
        }
    }

    /**
     * Rent years step; it auto-selects and moves on to the sales product step when only one option
     * fits.
     */
    public final void buildRentYearStep() {//步骤四数据：出租年限

        // Whether a rent mode column exists decides how many columns come before this one: three
        // with it, two without.
        boolean isTypeOptionsShow = false;
        for (StationTypeConfig config : configList) {
            if (config == null || TextUtils.isEmpty(config.mType)) {
                continue;
            }
            if (TextUtils.equals(config.mType, "租赁模式")) {
                isTypeOptionsShow = true;
            }
        }
        // Example: [house, product, mode, years] is cut to [house, product, mode]; without a mode
        // column, [house, product, years] is cut to [house, product].
        if (isTypeOptionsShow) {
            if (configList.size() >= 4) {//清空旧数据
                configList = configList.subList(0, 3);
            }
        } else {
            if (configList.size() >= 3) {//清空旧数据
                configList = configList.subList(0, 2);
            }
        }

        rentYears.clear();
        rentYears = findRentYears();
        if (rentYears.size() > 0) {
            StationTypeConfig stationTypeConfig = new StationTypeConfig();
            stationTypeConfig.mType = "租赁年限";
            if (rentYears.size() == 1) {
                // Step 4 when a rent mode column exists, otherwise 3, out of totalSteps.
                cwProgress.setProgress(isTypeOptionsShow ? 4 : 3, totalSteps);
                rentYears.get(0).isSelected = true;
                rentYearKey = rentYears.get(0).key;
                stationTypeConfig.mSelectTypeStr = rentYears.get(0).value;
            }
            stationTypeConfig.itemList = rentYears;
            configList.add(stationTypeConfig);
            if (rentYears.size() == 1) {
                buildAttributeStep();
            }
        }
    }

    /**
     * Sales product step, the last column; trims like buildRentYearStep one column further,
     * keeping four columns with a rent mode column and three without.
     */
    public final void buildAttributeStep() {//步骤五数据：销售产品

        boolean isTypeOptionsShow = false;
        for (StationTypeConfig config : configList) {
            if (config == null || TextUtils.isEmpty(config.mType)) {
                continue;
            }
            if (TextUtils.equals(config.mType, "租赁模式")) {
                isTypeOptionsShow = true;
            }
        }
        if (isTypeOptionsShow) {
            if (configList.size() >= 5) {//清空旧数据
                configList = configList.subList(0, 4);
            }
        } else {
            if (configList.size() >= 4) {//清空旧数据
                configList = configList.subList(0, 3);
            }
        }

        attributes.clear();
        attributes = findAttributes();
        if (attributes.size() > 0) {
            StationTypeConfig stationTypeConfig = new StationTypeConfig();
            stationTypeConfig.mType = "销售产品";
            // A single product completes the choice at once: it is marked, the next button appears
            // and resolveYear fills yearKey; with several, the tap handler does this.
            if (attributes.size() == 1) {
                cwProgress.setProgress(isTypeOptionsShow ? 5 : 4, totalSteps);
                attributes.get(0).isSelected = true;
                attributeKey = attributes.get(0).key;
                stationTypeConfig.mSelectTypeStr = attributes.get(0).value;
                tv_next.setVisibility(View.VISIBLE);
                resolveYear();
            }
            stationTypeConfig.itemList = attributes;
            configList.add(stationTypeConfig);
        }
    }

    /**
     * Collects the house types named by the first segment of any combination, looked up in
     * currentConfig's catalog, in the order they first appear; empty when no combinations or no
     * catalog are loaded.
     */
    public final List<StationTypeConfig.TypeInfo> findHouseTypes() {//查找房屋类型

        List<StationTypeConfig.TypeInfo> temList = new ArrayList<>();//按指定条件找到的显示列表
        if (selectedKeys != null && selectedKeys.size() > 0) {//1.整个配置
            for (String str : selectedKeys) {//2.一个组合
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                String[] sSegment = str.split("-");
                if (sSegment.length > 0//当前键长度大于0，格式正确
                        && !TextUtils.isEmpty(sSegment[0])) {//当前键不为空
                    if (currentConfig != null && currentConfig.userAttributeList != null && currentConfig.userAttributeList.size() > 0) {
                        for (StationTypeConfig.TypeInfo info : currentConfig.userAttributeList) {
                            // contains skips an option already collected, so a house type shared
                            // by many combinations is listed once.
                            if (info == null
                                    || TextUtils.isEmpty(info.key)
                                    || !TextUtils.equals(info.key, sSegment[0])
                                    || temList.contains(info)) {
                                continue;
                            }
                            // The flag is reset on the shared catalog object, so a previous
                            // selection does not show through in the new column.
                            info.isSelected = false;
                            temList.add(info);
                        }
                    }
                }
            }
        }
        return temList;
    }

    /**
     * Like findHouseTypes one level down: only combinations whose first segment equals
     * houseTypeKey count, and their second segment picks the product types.
     */
    public final List<StationTypeConfig.TypeInfo> findProductTypes() {//查找产品类型

        List<StationTypeConfig.TypeInfo> temList = new ArrayList<>();//按指定条件找到的显示列表
        if (selectedKeys != null && selectedKeys.size() > 0) {//1.整个配置
            for (String str : selectedKeys) {//2.一个组合
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                String[] sSegment = str.split("-");
                if (sSegment.length > 1//当前键长度大于1，格式正确
                        && !TextUtils.isEmpty(sSegment[0])//当前键不为空
                        && TextUtils.equals(sSegment[0], houseTypeKey)
                        && !TextUtils.isEmpty(sSegment[1])//当前键不为空
                ) {
                    if (currentConfig != null && currentConfig.productTypeList != null && currentConfig.productTypeList.size() > 0) {
                        for (StationTypeConfig.TypeInfo info : currentConfig.productTypeList) {
                            if (info == null
                                    || TextUtils.isEmpty(info.key)
                                    || !TextUtils.equals(info.key, sSegment[1])
                                    || temList.contains(info)) {
                                continue;
                            }
                            info.isSelected = false;
                            temList.add(info);
                        }
                    }
                }
            }
        }
        return temList;
    }

    /**
     * Third level: combinations must match the house and product keys, and their third segment
     * picks rent modes. With "1-2-3-4-5-6" and "1-2-7-4-5-8" and keys 1 and 2, it returns the
     * modes keyed 3 and 7, in that order.
     */
    public final List<StationTypeConfig.TypeInfo> findTypeOptions() {//查找租赁模式

        List<StationTypeConfig.TypeInfo> temList = new ArrayList<>();//按指定条件找到的显示列表
        if (selectedKeys != null && selectedKeys.size() > 0) {//1.整个配置
            for (String str : selectedKeys) {//2.一个组合
                String[] sSegment = str.split("-");
                if (sSegment.length > 2//当前键长度大于2，格式正确
                        && !TextUtils.isEmpty(sSegment[0])//当前键不为空
                        && TextUtils.equals(sSegment[0], houseTypeKey)
                        && !TextUtils.isEmpty(sSegment[1])
                        && TextUtils.equals(sSegment[1], productTypeKey)
                        && !TextUtils.isEmpty(sSegment[2])
                ) {
                    if (currentConfig != null && currentConfig.typeList != null && currentConfig.typeList.size() > 0) {
                        for (StationTypeConfig.TypeInfo info : currentConfig.typeList) {
                            if (info == null
                                    || TextUtils.isEmpty(info.key)
                                    || !TextUtils.equals(info.key, sSegment[2])
                                    || temList.contains(info)) {
                                continue;
                            }
                            info.isSelected = false;
                            temList.add(info);
                        }
                    }
                }
            }
        }
        return temList;
    }

    /**
     * Fourth level: the first three segments must equal the chosen keys, and the fourth picks rent
     * years.
     */
    public final List<StationTypeConfig.TypeInfo> findRentYears() {//查找租赁年限

        List<StationTypeConfig.TypeInfo> temList = new ArrayList<>();//按指定条件找到的显示列表
        if (selectedKeys != null && selectedKeys.size() > 0) {
            for (String str : selectedKeys) {
                String[] sSegment = str.split("-");
                if (sSegment.length > 3
                        && !TextUtils.isEmpty(sSegment[0])
                        && TextUtils.equals(sSegment[0], houseTypeKey)
                        && !TextUtils.isEmpty(sSegment[1])
                        && TextUtils.equals(sSegment[1], productTypeKey)
                        && !TextUtils.isEmpty(sSegment[2])
                        && TextUtils.equals(sSegment[2], typeKey)
                        && !TextUtils.isEmpty(sSegment[3])
                ) {
                    if (currentConfig != null && currentConfig.rentYearList != null && currentConfig.rentYearList.size() > 0) {
                        for (StationTypeConfig.TypeInfo info : currentConfig.rentYearList) {
                            if (info == null
                                    || TextUtils.isEmpty(info.key)
                                    || !TextUtils.equals(info.key, sSegment[3])
                                    || temList.contains(info)) {
                                continue;
                            }
                            info.isSelected = false;
                            temList.add(info);
                        }
                    }
                }
            }
        }
        return temList;
    }

    /**
     * Fifth level: the first four segments must equal the chosen keys, and the fifth picks sales
     * products.
     */
    public final List<StationTypeConfig.TypeInfo> findAttributes() {//查找销售产品
        List<StationTypeConfig.TypeInfo> temList = new ArrayList<>();//按指定条件找到的显示列表
        if (selectedKeys != null && selectedKeys.size() > 0) {
            for (String str : selectedKeys) {
                String[] sSegment = str.split("-");
                if (sSegment.length > 4
                        && !TextUtils.isEmpty(sSegment[0])
                        && TextUtils.equals(sSegment[0], houseTypeKey)
                        && !TextUtils.isEmpty(sSegment[1])
                        && TextUtils.equals(sSegment[1], productTypeKey)
                        && !TextUtils.isEmpty(sSegment[2])
                        && TextUtils.equals(sSegment[2], typeKey)
                        && !TextUtils.isEmpty(sSegment[3])
                        && TextUtils.equals(sSegment[3], rentYearKey)
                        && !TextUtils.isEmpty(sSegment[4])
                ) {
                    if (currentConfig != null && currentConfig.attributeList != null && currentConfig.attributeList.size() > 0) {
                        for (StationTypeConfig.TypeInfo info : currentConfig.attributeList) {
                            if (info == null
                                    || TextUtils.isEmpty(info.key)
                                    || !TextUtils.equals(info.key, sSegment[4])
                                    || temList.contains(info)) {
                                continue;
                            }
                            info.isSelected = false;
                            temList.add(info);
                        }
                    }
                }
            }
        }
        return temList;
    }

    /**
     * Requests the configuration for the activity id and district, then builds the first column
     * and every column a chain of single options reaches.
     */
    public final void loadConfig(String acId, String district) {
        TenantRepository.create()
                .getStationTypeConfig(acId, district)
                .subscribe(new HttpSubscriber<BaseBeans<StationTypeConfig>>() {
                    @Override
                    public void onNext(BaseBeans<StationTypeConfig> stationTypeConfigBaseBeans) {
                        // A failed check leaves currentConfig and selectedKeys as they were.
                        if (ResponseChecker.isSuccess(stationTypeConfigBaseBeans)
                                && stationTypeConfigBaseBeans.data != null) {
                            if (stationTypeConfigBaseBeans.data.showConfig != null) {
                                currentConfig = stationTypeConfigBaseBeans.data.showConfig;
                            }
                            if (stationTypeConfigBaseBeans.data.allConfigCompound != null
                                    && stationTypeConfigBaseBeans.data.allConfigCompound.size() > 0) {
                                selectedKeys.clear();
                                // Replaced only by a non-empty list; the old list is cleared
                                // first.
                                selectedKeys = stationTypeConfigBaseBeans.data.allConfigCompound;
                            }
                        }
                        // Runs even after a failed response; with no combinations every finder
                        // returns nothing and no column is added.
                        buildHouseTypeStep();
                        adapter.setData(configList);
                    }
                });
    }

    /**
     * Sends the filled orderBean; the loading dialog is shown only if one exists and is not
     * already showing.
     */
    public final void commit() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
        TenantRepository.create()
                .createOrder(orderBean)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                    @Override
                    public void onNext(BaseBeans<Object> stringBaseBeans) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (stringBaseBeans != null) {
                            // Only this code counts as success; any other code shows the server's
                            // message and the screen stays open.
                            if ("SYS000000".equals(stringBaseBeans.code)) {
                                ToastUtil.show("创建成功");
                                // On success an inherited token entry is set to empty, a
                                // RefreshEvent with both flags "true" is posted, and the screen
                                // closes.
                                tokenManager.put("again_application_station", "");
                                RefreshEvent refreshEvent = new RefreshEvent();
                                refreshEvent.refreshList = "true";
                                refreshEvent.refreshData = "true";
                                EventBus.getDefault().post(refreshEvent);
                                finish();
                            } else {
                                ToastUtil.show(stringBaseBeans.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on failure too, after the base subscriber's own
                        // error handling.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Dismisses a dialog still on screen before dropping the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Runs on the main thread for each RefreshEvent and rebuilds the screen from the current
     * selection in three phases: replay the marked options through the build steps, rebuild the
     * columns after the house type with flags set from the keys, then set the progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshEvent refreshEvent) {
        if (refreshEvent == null) {
            return;
        }
        Thread t1 = new Thread(() -> SelectStationTypesActivity.this.runOnUiThread(() -> {
            // For each column, its marked option goes through the same dispatch as a tap, so the
            // stored keys and the later columns follow the marks.
            for (int i = 0; i < configList.size(); i++) {
                StationTypeConfig stationTypeConfig = configList.get(i);
                if (stationTypeConfig == null || stationTypeConfig.itemList == null || stationTypeConfig.itemList.size() <= 0) {
                    continue;
                }
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    if (typeInfo.isSelected) {
                        switch (stationTypeConfig.mType) {
                            case "房屋类型"://选中了房屋类型，需要显示的是产品类型
                                houseTypeKey = typeInfo.key;
                                buildProductTypeStep();
                                break;
                            case "产品类型"://选中了产品类型，需要显示的是类型
                                productTypeKey = typeInfo.key;
                                buildTypeStep();
                                break;
                            case "租赁模式"://选中了租赁模式，需要显示的是租赁年限
                                typeKey = typeInfo.key;
                                buildRentYearStep();
                                break;
                            case "租赁年限"://选中了租赁年限，需要显示的是属性
                                rentYearKey = typeInfo.key;
                                buildAttributeStep();
                                break;
                            case "销售产品"://选中了属性，需要显示的是年限
                                attributeKey = typeInfo.key;
                                resolveYear();
                                tv_next.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        // Only the first marked option of a column is replayed.
                        break;
                    }
                }
            }
            adapter.setData(configList);
        }));
        // run, not start: the three steps must follow one another on the main thread, as the
        // rebuild reads the replayed keys and the progress reads the rebuilt list.
        t1.run();

        // Builds a fresh column list from the current keys after the house type column, which is
        // kept first, where the build steps' trimming by index expects it.
        Thread t2 = new Thread(() -> SelectStationTypesActivity.this.runOnUiThread(() -> {
            // The house type column is reused as it is; every other column is built anew.
            List<StationTypeConfig> temList = new ArrayList<>();
            if (configList.size() > 0) {
                temList.add(configList.get(0));
            }

            List<StationTypeConfig.TypeInfo> typeInfos = findProductTypes();
            if (typeInfos.size() > 0) {
                StationTypeConfig stationTypeConfig = new StationTypeConfig();
                stationTypeConfig.mType = "产品类型";
                stationTypeConfig.itemList = typeInfos;
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    // The finder has just cleared the flag on these shared options, so the
                    // chosen key sets it again.
                    typeInfo.isSelected = TextUtils.equals(typeInfo.key, productTypeKey);
                    if (typeInfo.isSelected) {
                        stationTypeConfig.mSelectTypeStr = typeInfo.value;
                        break;
                    }
                }
                temList.add(stationTypeConfig);
            }

            // Unlike buildTypeStep, a single rent mode option still gets its own column here.
            typeInfos = findTypeOptions();
            if (typeInfos.size() > 0) {
                StationTypeConfig stationTypeConfig = new StationTypeConfig();
                stationTypeConfig.mType = "租赁模式";
                stationTypeConfig.itemList = typeInfos;
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    typeInfo.isSelected = TextUtils.equals(typeInfo.key, typeKey);
                    if (typeInfo.isSelected) {
                        stationTypeConfig.mSelectTypeStr = typeInfo.value;
                        break;
                    }
                }
                temList.add(stationTypeConfig);
            }

            typeInfos = findRentYears();
            if (typeInfos.size() > 0) {
                StationTypeConfig stationTypeConfig = new StationTypeConfig();
                stationTypeConfig.mType = "租赁年限";
                stationTypeConfig.itemList = typeInfos;
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    typeInfo.isSelected = TextUtils.equals(typeInfo.key, rentYearKey);
                    if (typeInfo.isSelected) {
                        stationTypeConfig.mSelectTypeStr = typeInfo.value;
                        break;
                    }
                }
                temList.add(stationTypeConfig);
            }

            typeInfos = findAttributes();
            if (typeInfos.size() > 0) {
                StationTypeConfig stationTypeConfig = new StationTypeConfig();
                stationTypeConfig.mType = "销售产品";
                stationTypeConfig.itemList = typeInfos;
                for (StationTypeConfig.TypeInfo typeInfo : stationTypeConfig.itemList) {
                    if (typeInfo == null) {
                        continue;
                    }
                    typeInfo.isSelected = TextUtils.equals(typeInfo.key, attributeKey);
                    if (typeInfo.isSelected) {
                        stationTypeConfig.mSelectTypeStr = typeInfo.value;
                        // The next button appears only when an option matches attributeKey.
                        tv_next.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                temList.add(stationTypeConfig);
            }

            // The old list is emptied after its first column was copied into temList, then the
            // field takes the new list.
            configList.clear();
            configList = temList;
            adapter.setData(configList);
        }));
        t2.run();

        Thread t3 = new Thread(() -> SelectStationTypesActivity.this.runOnUiThread(() -> {
            // With no column built, e.g. when the configuration failed to load, there is nothing
            // to show.
            if (configList.isEmpty()) {
                return;
            }
            // position ends as the index of the last column with options that shows a selected
            // text; it stays 1 when none does.
            int position = 1;
            for (int i = 0; i < configList.size(); i++) {
                StationTypeConfig stationTypeConfig = configList.get(i);
                if (stationTypeConfig == null
                        || stationTypeConfig.itemList == null
                        || stationTypeConfig.itemList.size() <= 0) {
                    continue;
                }
                if (!TextUtils.isEmpty(stationTypeConfig.mSelectTypeStr)) {
                    position = i;
                }
            }
            // When the last column is chosen, position becomes the column count.
            if (!TextUtils.isEmpty(configList.get(configList.size() - 1).mSelectTypeStr)) {
                position = configList.size();
            }
            // Example: four columns with selected text in the first three give position 2 and
            // progress 3 of 4.
            cwProgress.setProgress(position + 1, configList.size());
        }));
        t3.run();
    }
}
