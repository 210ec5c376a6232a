/*
 * Collects a routine insurance claim and submits it: up to three whole-station photos, up to
 * twenty damaged components with four photos each, and a remark. loadData fills the lists from the
 * Intent and, unless rectifying, from a JSON draft in tokenManager, and later photo changes call
 * saveDraft to rewrite that draft. Photo picks go through PhotoPicker to the inherited upload.
 * onPicUploaded uses requestCode and the current component and photo indexes to decide where an
 * uploaded path lands. Each component's mPicList holds its four photos by position, and commit
 * copies them into the named fields before sending the claim.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.insurance.adapter.ClaimComponentAdapter;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.tenant.ui.insurance.model.InsuranceClaimInfo;
import com.obbetia.tenant.ui.insurance.model.PicInfo;
import com.obbetia.view.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.ClickUtil;

/**
 * 理赔申请-常规组件
 */
public class ClaimRoutineComponentsActivity extends BaseWithUploadPicActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_title_station_view)
    public TextView tvTitleStationView;
    @BindView(R.id.rv_station_view)
    public RecyclerView rvStationView;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.rv_damaged)
    public RecyclerView rvDamaged;
    @BindView(R.id.cl_remark)
    public ConstraintLayout cl_remark;
    @BindView(R.id.et_remark)
    public EditText et_remark;

    @BindView(R.id.tv_commit)
    public TextView tvCommit;

    //电站理赔照片适配器
    public Pic80Adapter stationAdapter;
    /**
     * loadData may replace this list with another one, so each replacement is pushed to
     * stationAdapter again with setPhotos.
     */
    public List<String> stationPics = new ArrayList<>();
    //剩余可上传理赔图片数量
    public int remainingPicSlots = 3;

    /**
     * One entry per damaged component. Slots 0 to 3 of mPicList hold the whole, break point,
     * barcode and nameplate photos, with an empty string marking an empty slot.
     */
    public List<InsuranceClaimInfo.ComponentInfo> components = new ArrayList<>();

    public ClaimComponentAdapter componentAdapter;

    public InsuranceClaimInfo.NormalClaimResDTO routineInfo;
    public InsuranceClaimInfo.ClaimReportResDTO claimReport;
    public String claimRemarks;
    public String iciId;
    public String criId;

    /**
     * When true, no draft is read, written or removed, and iciId is sent with the claim.
     */
    public boolean isRectify = false;
    /**
     * Set only in loadData when not rectifying. saveDraft and commit use it for the same draft
     * entry.
     */
    public String cacheKey;
    // 当前选图的类型：1001 电站整体照片，1002 组件照片
    public int requestCode;
    // 当前操作的组件下标（用于多组件多图片的上传场景）
    public int currentComponentIndex = -1;
    // 当前操作的照片下标（用于多组件多图片的上传场景）
    public int currentPicIndex = -1;

    /**
     * Both pick paths share this callback. requestCode, set just before the pick, decides what the
     * upload result updates.
     */
    public PhotoPickCallback uploadCallback = new PhotoPickCallback() {
        @Override
        public void onPicked(String path) {
            uploadFromPath(path);
        }
    };

    @Override
    public void onPicUploaded(String filePath) {
        // An empty path leaves the lists and the draft unchanged.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        switch (requestCode) {
            //新增照片
            case 1001:
                // The slot count floors at 0 while the path is still added. For example, 3 slots
                // drop to 1 after two uploads.
                if (remainingPicSlots > 0) {
                    remainingPicSlots--;
                }
                stationPics.add(filePath);
                stationAdapter.setPhotos(stationPics);
                break;

            //更换组件照片
            case 1002:
                // With no component chosen nothing is replaced, but the draft is still saved
                // below.
                if (currentComponentIndex == -1) {
                    break;
                }
                // Indexes beyond the current lists are ignored. The adapter is refreshed only when
                // the component exists.
                if (components != null && components.size() > currentComponentIndex) {
                    InsuranceClaimInfo.ComponentInfo componentInfo = components.get(currentComponentIndex);
                    if (currentPicIndex != -1 && componentInfo != null && componentInfo.mPicList != null
                            && componentInfo.mPicList.size() > currentPicIndex) {
                        componentInfo.mPicList.set(currentPicIndex, filePath);
                    }
                    componentAdapter.setData(components);
                }
                break;
        }
        saveDraft();
    }

    @Override
    public void onPdfUploaded(String filePath) {

    }

    @Override
    public void loadData() {
        super.loadData();

        // This must run first so stationAdapter and componentAdapter exist when setPhotos and
        // setData are called below.
        setupAdapters();

        // 从Intent获取传递的数据
        routineInfo = (InsuranceClaimInfo.NormalClaimResDTO) getIntent().getSerializableExtra("RoutineInfo");
        claimReport = (InsuranceClaimInfo.ClaimReportResDTO) getIntent().getSerializableExtra("claimReportResDTO");
        claimRemarks = getIntent().getStringExtra("claimRemarks");
        iciId = getIntent().getStringExtra("iciId");
        criId = getIntent().getStringExtra("criId");
        isRectify = getIntent().getBooleanExtra("isRectify", false);

        // 加载初始数据到UI
        if (routineInfo != null && routineInfo.stationTotalPic != null && routineInfo.stationTotalPic.size() > 0) {
            stationPics.clear();
            stationPics = routineInfo.stationTotalPic;
            // Free slots are 3 minus the passed-in photos. For example, 2 route photos leave 1
            // slot for the picker.
            remainingPicSlots = remainingPicSlots - stationPics.size();
            stationAdapter.setPhotos(stationPics);
        }

        if (routineInfo != null && routineInfo.componentList != null
                && routineInfo.componentList.size() > 0) {
            components.clear();
            components = routineInfo.componentList;
            // Appends the four named photo fields to mPicList as slots 0 to 3, with an empty
            // string for any missing one. commit relies on this order to map them back.
            for (InsuranceClaimInfo.ComponentInfo componentInfo : components) {
                if (componentInfo.mPicList == null) {
                    componentInfo.mPicList = new ArrayList<>();
                }
                componentInfo.mPicList.add(TextUtils.isEmpty(componentInfo.breakTotalPic) ? "" : componentInfo.breakTotalPic);
                componentInfo.mPicList.add(TextUtils.isEmpty(componentInfo.breakPointPic) ? "" : componentInfo.breakPointPic);
                componentInfo.mPicList.add(TextUtils.isEmpty(componentInfo.breakCodePic) ? "" : componentInfo.breakCodePic);
                componentInfo.mPicList.add(TextUtils.isEmpty(componentInfo.breakNameplatePic) ? "" : componentInfo.breakNameplatePic);
            }
            componentAdapter.setData(components);
        }
        et_remark.setText(TextUtils.isEmpty(claimRemarks) ? "" : claimRemarks);
        if (!isRectify) {
            String userPhone = tokenManager.getString("user_phone");
            // The middle part is criId when no claim report came in and empty otherwise, and the
            // stored user phone ends the key.
            cacheKey = "claimInsuranceComponent-" + (claimReport == null ? criId : "") + "-" + userPhone;
            String cacheStr = tokenManager.getString(cacheKey);
            LogUtil.log("kds", cacheStr);
            if (!TextUtils.isEmpty(cacheStr)) {
                InsuranceClaimInfo.NormalClaimResDTO claimResDTO = new Gson().fromJson(cacheStr, InsuranceClaimInfo.NormalClaimResDTO.class);
                if (claimResDTO != null) {
                    if (claimResDTO.stationTotalPic != null && claimResDTO.stationTotalPic.size() > 0) {
                        stationPics.clear();
                        stationPics = claimResDTO.stationTotalPic;
                        // Draft photos replace any route photos, so slots are counted from 3
                        // against the draft photos alone.
                        remainingPicSlots = 3 - stationPics.size();
                        stationAdapter.setPhotos(stationPics);
                    }

                    // Draft components replace the passed-in ones and are shown as stored, without
                    // the four-slot expansion done above.
                    if (claimResDTO.componentList != null && claimResDTO.componentList.size() > 0) {
                        LogUtil.log("kds", "组件数量：" + claimResDTO.componentList.size());
                        components.clear();
                        components = claimResDTO.componentList;
                        componentAdapter.setData(components);
                    }
                }
            }
        }
    }

    /**
     * 设置适配器
     */
    public final void setupAdapters() {
        // 电站理赔照片适配器
        stationAdapter = createPicAdapter(
                3,
                stationPics,
                "电站整体照片",
                new SelectCallback() {
                    @Override
                    public void onRemove() {
                        // A removed photo frees one slot, and the count never rises above 3.
                        if (remainingPicSlots < 3) {
                            remainingPicSlots++;
                        } else {
                            remainingPicSlots = 3;
                        }
                        saveDraft();
                    }

                    @Override
                    public void onAdd() {
                        // The picker may return at most as many photos as there are free slots.
                        requestCode = 1001;
                        PhotoPicker.pick(remainingPicSlots, uploadCallback);
                    }
                }
        );
        rvStationView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvStationView.setAdapter(stationAdapter);

        componentAdapter = new ClaimComponentAdapter(this);
        componentAdapter.setOnItemClick(new ClaimComponentAdapter.ComponentClickListener() {
            @Override
            public void onComponentClick(int position) {
                // An out-of-range position removes nothing, but the draft is still saved.
                if (components != null && components.size() > position) {
                    components.remove(position);
                    componentAdapter.setData(components);
                }
                saveDraft();
            }

            @Override
            public void onItemPhotoAdd(int componentIndex, int photoIndex) {
                // These indexes are read by the 1002 case of onPicUploaded after the upload
                // finishes. Only one photo is picked because it fills exactly one slot.
                currentComponentIndex = componentIndex;
                currentPicIndex = photoIndex;
                requestCode = 1002;
                PhotoPicker.pick( 1, uploadCallback);
            }

            @Override
            public void onItemPhotoDelete(int componentIndex, int photoIndex) {
                if (components != null && components.size() > componentIndex) {
                    InsuranceClaimInfo.ComponentInfo componentInfo = components.get(componentIndex);
                    if (componentInfo != null && componentInfo.mPicList != null
                            && componentInfo.mPicList.size() > photoIndex) {
                        // The slot is blanked rather than removed, so the four positions keep
                        // their meaning for commit.
                        componentInfo.mPicList.set(photoIndex, "");
                    }
                    componentAdapter.setData(components);
                }
                saveDraft();
            }

            @Override
            public void onItemPhotoClick(int componentIndex, int photoIndex, String path) {
                if (components != null && components.size() > componentIndex
                        && components.get(componentIndex) != null
                        && components.get(componentIndex).mPicList != null
                        && components.get(componentIndex).mPicList.size() > 0) {
                    selectedFilePath = path;
                    List<PicInfo> picInfos = new ArrayList<>();
                    // Builds the preview from non-empty slots only, labelled by slot index.
                    // Preview positions can therefore differ from slot numbers when earlier slots
                    // are empty.
                    for (int i = 0; i < components.get(componentIndex).mPicList.size(); i++) {
                        if (!TextUtils.isEmpty(components.get(componentIndex).mPicList.get(i))) {
                            picInfos.add(new PicInfo(i == 0 ? "损坏组件整体照片" : i == 1 ? "损坏组件破损点照片"
                                    : i == 2 ? "损坏组件条形码照片" : i == 3 ? "损坏组件铭牌照片" : "",
                                    components.get(componentIndex).mPicList.get(i)));
                        }
                    }
                    // A component with every slot empty opens no preview.
                    if (picInfos.size() == 0) {
                        return;
                    }
                    ActivityNavigator.openPicPreview(ClaimRoutineComponentsActivity.this,
                            picInfos, selectedFilePath);
                }

            }
        });
        rvDamaged.setAdapter(componentAdapter);
    }

    @OnClick({R.id.tv_add, R.id.tv_commit, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (components == null) {components = new ArrayList<>();}
                // At most 20 components can be added. Past that a toast is shown and nothing is
                // added.
                if (components.size() >= 20) {
                    ToastUtil.show("最多可添加20块组件");
                    return;
                }
                // The new component starts with four empty slots, and commit refuses to submit
                // until all of them are filled.
                InsuranceClaimInfo.ComponentInfo info = new InsuranceClaimInfo.ComponentInfo();
                List<String> tempPicList = new ArrayList<>();
                tempPicList.add("");
                tempPicList.add("");
                tempPicList.add("");
                tempPicList.add("");
                if (info.mPicList == null) {
                    info.mPicList = new ArrayList<>();
                }else {
                    info.mPicList.clear();
                }
                info.mPicList.addAll(tempPicList);
                components.add(info);
                componentAdapter.setData(components);
                break;
            case R.id.tv_commit:
                // isFastClick screens repeated taps so commit does not send the claim twice.
                if (!ClickUtil.isFastClick()) {
                    commit();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();

        tvTitle.setText("申请理赔");
        tvSave.setVisibility(View.GONE);
        tvCommit.setSelected(true);

        cl_remark.setVisibility(View.VISIBLE);

        SpanUtil.builder()
                .append("* 电站整体照片")
                .appendColorOfLastIgnoreCase("*", 0xfffa5555)
                .applyTo(tvTitleStationView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_claim_routine_components;
    }

    public final void commit() {
        // The checks stop at the first failure with a toast: station photos present, at least one
        // component, then every slot of every component filled.
        if (stationPics == null || stationPics.size() == 0) {
            ToastUtil.show("请先上传电站整体照片");
            return;
        }

        if (components == null || components.size() == 0) {
            ToastUtil.show("请先添加组件");
            return;
        }

        for (InsuranceClaimInfo.ComponentInfo info : components) {
            if (info == null || info.mPicList == null || info.mPicList.size() == 0) {
                ToastUtil.show("请先完善组件信息");
                return;
            }
            //遍历四张图集合必须都要上传
            for (String pic : info.mPicList) {
                if (TextUtils.isEmpty(pic)) {
                    ToastUtil.show("请先完善组件信息");
                    return;
                }
            }

        }
        //赋值子对象属性
        for (InsuranceClaimInfo.ComponentInfo info : components) {
            if (info == null || info.mPicList == null || info.mPicList.size() <= 0) {
                continue;
            }
            for (int i = 0; i < info.mPicList.size(); i++) {
                String pic = info.mPicList.get(i);
                if (TextUtils.isEmpty(pic)) {
                    continue;
                }
                switch (i) {
                    case 0:
                        info.breakTotalPic = pic;
                        break;
                    case 1:
                        info.breakPointPic = pic;
                        break;
                    case 2:
                        info.breakCodePic = pic;
                        break;
                    case 3:
                        info.breakNameplatePic = pic;
                        break;
                }
            }
        }
        // 检查所有组件的图片是否完整
        for (InsuranceClaimInfo.ComponentInfo info : components) {
            if (info == null || TextUtils.isEmpty(info.breakTotalPic) || TextUtils.isEmpty(info.breakPointPic)
                    || TextUtils.isEmpty(info.breakCodePic) || TextUtils.isEmpty(info.breakNameplatePic)) {
                ToastUtil.show("请先完善组件信息~");
                return;
            }
        }
        // 构建最终提交的数据
        InsuranceClaimInfo claimReportInfo = new InsuranceClaimInfo();
        // iciId is sent only when rectifying. The claim report is sent when one was passed in,
        // otherwise criId is sent.
        if (isRectify) {
            claimReportInfo.iciId = iciId;
        }
        if (claimReport != null) {
            claimReportInfo.claimReportReqDTO = claimReport;
        }else{
            claimReportInfo.criId = criId;
        }
        InsuranceClaimInfo claimInfo = new InsuranceClaimInfo();
        claimInfo.claimType = 1;
        // The routineInfo object from the Intent carries the current station photos and components
        // into the request.
        routineInfo.stationTotalPic = stationPics;
        routineInfo.componentList = components;

        claimInfo.normalReqDTO = routineInfo;
        String remark = et_remark.getText().toString();
        // A blank remark leaves claimRemarks unset.
        if (!TextUtils.isEmpty(remark)) {
            claimInfo.claimRemarks = remark;
        }
        claimReportInfo.claimInfoReqDTO = claimInfo;

        // The second argument is true exactly when no claim report was passed in.
        TenantRepository.create().submitInsuranceClaim(claimReportInfo,claimReport == null)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> baseBeans) {
                        // Only on success the screen closes and posts a RefreshEvent with action
                        // commitClaim. Outside rectify mode the draft is also dropped.
                        if (ResponseChecker.isSuccess(baseBeans)) {
                            ToastUtil.show("提交成功");
                            finish();
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.action = "commitClaim";
                            EventBus.getDefault().post(refreshEvent);
                            if (!isRectify)
                                tokenManager.remove(cacheKey);
                        }
                    }
                });
    }

    public final void saveDraft(){
        // Rectify mode never writes a draft, and cacheKey is unset in that mode.
        if (isRectify) {
            return;
        }
        // The old entry is removed before the new JSON is put under the same key.
        tokenManager.remove(cacheKey);
        InsuranceClaimInfo.NormalClaimResDTO claimResDTO= new InsuranceClaimInfo.NormalClaimResDTO();
        //电站照片
        if (stationPics!=null&&stationPics.size()>0){
            claimResDTO.stationTotalPic = stationPics;
        }
        //组件信息
        if (components!=null&&components.size()>0){
            List<InsuranceClaimInfo.ComponentInfo> componentInfo = new ArrayList<>();
            // Keeps only components with at least one non-empty slot. For example, a component
            // just added by tv_add with four empty slots is left out of the draft.
            for (InsuranceClaimInfo.ComponentInfo info : components) {
                if (info == null || info.mPicList == null
                        || info.mPicList.size() <= 0) { continue; }
                for (String pic : info.mPicList) {
                    if (TextUtils.isEmpty(pic)) { continue; }
                    componentInfo.add(info);
                    break;
                }
            }
            claimResDTO.componentList = componentInfo;
        }
        // Stored as NormalClaimResDTO JSON, the same type loadData parses back.
        tokenManager.put(cacheKey,new Gson().toJson(claimResDTO));
    }
}
