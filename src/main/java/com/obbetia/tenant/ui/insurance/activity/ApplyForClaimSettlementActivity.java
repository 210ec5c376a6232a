/*
 * Runs an insurance claim form made of an accident block that can be hidden and one of four
 * claim-type sections, where each section is a set of photo or file slots with its own
 * remaining-count. A slot's add button stores a request code in picRequestCode and opens
 * PhotoPicker. The upload hooks onPicUploaded and onPdfUploaded then use that code to route the
 * returned path into the right list. Most edits call saveDraft, which writes the form as JSON to
 * tokenManager under claimDraftKey. loadData restores that draft, and server detail fetched by
 * iciId, through fillClaimInfo. submitClaim checks the chosen type, then either sends the claim
 * or, for type 1, passes a bundle to ClaimRoutineComponentsActivity.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.insurance.adapter.File80Adapter;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.tenant.ui.insurance.model.InsuranceClaimInfo;
import com.obbetia.tenant.ui.pdf.model.TemplateFileInfo;
import com.obbetia.view.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.DateFormatUtil;
import unnamed.LogUtil;
import unnamed.MaxLengthFilter;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.TimePickerBuilder;
import unnamed.OnTimeSelectListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimePickerView;

// 申请理赔页面：按理赔类型切换不同区块，并在本地保存草稿。
public class ApplyForClaimSettlementActivity extends BaseWithUploadPicActivity {
    /**
     * Header and footer views. loadData sets the title, hides tvSave and marks tvCommit selected.
     * Each claim-type setup method later rewrites tvCommit's text, to "下一步" for type 1 and "提交申请"
     * for the others.
     */
    @BindView(R.id.tvCommit)
    public TextView tvCommit;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Claim-type caption and the tappable selector. The selector's displayed text is also what
     * saveDraft stores as claimTypeName, so the label comes back on restore without a dictionary
     * lookup.
     */
    @BindView(R.id.tvInfoType)
    public TextView tvInfoType;
    @BindView(R.id.tvInfoTypeSelect)
    public TextView tvInfoTypeSelect;

    /**
     * Section containers whose visibility onClick and fillClaimInfo switch by claim type.
     * clRoutine is for type 1, clOwnProperty for types 2 and 3, clThirdProperty for type 3 and
     * clThirdPersonalLoss for type 4. clRemark, which holds etRemark, is hidden only for type 1.
     */
    @BindView(R.id.clInfo)
    public ConstraintLayout clInfo;
    @BindView(R.id.clRoutine)
    public ConstraintLayout clRoutine;
    @BindView(R.id.clOwnProperty)
    public ConstraintLayout clOwnProperty;
    @BindView(R.id.clThirdProperty)
    public ConstraintLayout clThirdProperty;
    @BindView(R.id.clThirdPersonalLoss)
    public ConstraintLayout clThirdPersonalLoss;
    @BindView(R.id.clRemark)
    public ConstraintLayout clRemark;
    @BindView(R.id.etRemark)
    public EditText etRemark;

    /**
     * Damage-name caption and input, shown for types 1 to 3 and hidden for type 4. submitClaim
     * rejects types 1, 2 and 3 while this field is empty.
     */
    @BindView(R.id.tvDamageTitle)
    public TextView tvDamageTitle;
    @BindView(R.id.etDamage)
    public EditText etDamage;

    /**
     * Routine (type 1) views. The application, supplement and proof slots use file adapters and
     * download or select buttons. The two ID-card slots use photo adapters that hold one image
     * each.
     */
    @BindView(R.id.tvTitleRoutineApplication)
    public TextView tvTitleRoutineApplication;
    @BindView(R.id.tvDownloadRoutineApplication)
    public TextView tvDownloadRoutineApplication;
    @BindView(R.id.rvRoutineApplication)
    public RecyclerView rvRoutineApplication;
    @BindView(R.id.tvTitleRoutineSupplement)
    public TextView tvTitleRoutineSupplement;
    @BindView(R.id.tvDownloadRoutineSupplement)
    public TextView tvDownloadRoutineSupplement;
    @BindView(R.id.rvRoutineSupplement)
    public RecyclerView rvRoutineSupplement;
    @BindView(R.id.tvTitleRoutineProve)
    public TextView tvTitleRoutineProve;
    @BindView(R.id.tvRoutineSelectProve)
    public TextView tvRoutineSelectProve;
    @BindView(R.id.rvRoutineProve)
    public RecyclerView rvRoutineProve;
    @BindView(R.id.tvTitleRoutineIdCardFront)
    public TextView tvTitleRoutineIdCardFront;
    @BindView(R.id.rvRoutineIdCardFront)
    public RecyclerView rvRoutineIdCardFront;
    @BindView(R.id.tvTitleRoutineIdCardBack)
    public TextView tvTitleRoutineIdCardBack;
    @BindView(R.id.rvRoutineIdCardBack)
    public RecyclerView rvRoutineIdCardBack;

    /**
     * Own-property views shared by types 2 and 3, mixed with the third-party agreement and
     * third-party ID views that only type 3 shows through clThirdProperty.
     */
    @BindView(R.id.tvTitleOwnView)
    public TextView tvTitleOwnView;
    @BindView(R.id.rvOwnView)
    public RecyclerView rvOwnView;
    @BindView(R.id.tvDownloadThirdPayFor)
    public TextView tvDownloadThirdPayFor;
    @BindView(R.id.tvTitleOwnDamage)
    public TextView tvTitleOwnDamage;
    @BindView(R.id.rvOwnDamage)
    public RecyclerView rvOwnDamage;
    @BindView(R.id.tvTitleOwnDetailed)
    public TextView tvTitleOwnDetailed;
    @BindView(R.id.rvOwnDetailed)
    public RecyclerView rvOwnDetailed;
    @BindView(R.id.tvTitleThirdPayFor)
    public TextView tvTitleThirdPayFor;
    @BindView(R.id.rvThirdPayFor)
    public RecyclerView rvThirdPayFor;
    @BindView(R.id.tvTitleThirdIdCard)
    public TextView tvTitleThirdIdCard;
    @BindView(R.id.rvThirdIdCard)
    public RecyclerView rvThirdIdCard;

    /**
     * Third-party personal-loss (type 4) views. setupThirdPersonalLossUi styles four of these
     * titles with a required asterisk but not tvTitleThirdLossDeath, matching submitClaim, which
     * treats death documents as optional.
     */
    @BindView(R.id.tvTitleThirdLossIdCard)
    public TextView tvTitleThirdLossIdCard;
    @BindView(R.id.rvThirdLossIdCard)
    public RecyclerView rvThirdLossIdCard;
    @BindView(R.id.tvTitleThirdLossIdCardBack)
    public TextView tvTitleThirdLossIdCardBack;
    @BindView(R.id.rvThirdLossIdCardBack)
    public RecyclerView rvThirdLossIdCardBack;
    @BindView(R.id.tvTitleThirdLossDiagnosis)
    public TextView tvTitleThirdLossDiagnosis;
    @BindView(R.id.rvThirdLossDiagnosis)
    public RecyclerView rvThirdLossDiagnosis;
    @BindView(R.id.tvTitleThirdLossReport)
    public TextView tvTitleThirdLossReport;
    @BindView(R.id.rvThirdLossReport)
    public RecyclerView rvThirdLossReport;
    @BindView(R.id.tvTitleThirdLossDeath)
    public TextView tvTitleThirdLossDeath;
    @BindView(R.id.rvThirdLossDeath)
    public RecyclerView rvThirdLossDeath;

    /**
     * Accident block. It is visible when isReport is false, or when restored data carries a
     * claimReportResDTO. Its date, reason and photos go into the claim's report part.
     */
    @BindView(R.id.clAccident)
    public ConstraintLayout clAccident;
    @BindView(R.id.tvTitleTitleAccidentTime)
    public TextView tvTitleTitleAccidentTime;
    @BindView(R.id.tvAccidentTime)
    public TextView tvAccidentTime;
    @BindView(R.id.tvTitleAccidentReason)
    public TextView tvTitleAccidentReason;
    @BindView(R.id.tvAccidentReason)
    public TextView tvAccidentReason;
    @BindView(R.id.tvAccidentPicTitle)
    public TextView tvAccidentPicTitle;
    @BindView(R.id.rvAccidentPic)
    public RecyclerView rvAccidentPic;

    /**
     * One list dialog shared by the accident-reason, claim-type and proof-type selectors. It is
     * created in loadData and dismissed and dropped in onDestroy, so click handlers check it for
     * null.
     */
    public ConfirmDialog selectDialog = null;
    /**
     * Date-only picker built in setupAccidentSection. It stays null when the accident block is
     * never set up, which the tv_accident_time click checks before showing it.
     */
    public TimePickerView timePicker;
    /**
     * Accident-reason choices, replaced wholesale by loadDictionary type 1. The dialog refuses to
     * open while this list is null or empty.
     */
    public List<DicInfo.DataBean> accidentReasonOptions = new ArrayList<>();
    /**
     * Selected accident reason as a dictionary value, where -1 means none chosen. submitClaim
     * blocks on -1 whenever the accident block applies.
     */
    public int accidentReason = -1;
    /**
     * Remaining photo count for the accident slot, which PhotoPicker.pick receives as its limit.
     * It starts at 9, drops by one per upload and rises by one per removal. Example: after three
     * uploads it is 6, so the picker may return at most 6 more.
     */
    public int remainingAccidentPics = 9;
    public Pic80Adapter accidentPicAdapter;
    /**
     * Paths shown in the accident photo slot. saveDraft stores them as breakPicList, and
     * submitClaim sends them only when the list is non-empty.
     */
    public List<String> accidentPics = new ArrayList<>();

    /**
     * Claim-type choices loaded by loadDictionary type 2, and the chosen value. -1 means unset,
     * and the values 1 to 4 select which section is built, validated and drafted.
     */
    public List<DicInfo.DataBean> claimTypeOptions = new ArrayList<>();
    public int claimType = -1;

    /**
     * Proof-type choices loaded when the routine section is set up, and the chosen value.
     * submitClaim rejects both -1 and 0 as not chosen.
     */
    public List<DicInfo.DataBean> proveOptions = new ArrayList<>();
    public int evidenceType = -1;
    /**
     * Each list below backs one upload slot, and each remaining* counter beside it starts at that
     * slot's limit. For example, the two ID-card slots allow one image each, and the routine file
     * slots allow six.
     */
    public List<String> idCardFrontPics = new ArrayList<>();
    public List<String> idCardBackPics = new ArrayList<>();
    public int remainingIdFront = 1;
    public int remainingIdBack = 1;

    public File80Adapter routineApplicationAdapter;
    public File80Adapter routineSupplementAdapter;
    public File80Adapter routineProveAdapter;
    public Pic80Adapter idCardFrontAdapter;
    public Pic80Adapter idCardBackAdapter;
    public List<String> applicationPics = new ArrayList<>();
    public List<String> supplementPics = new ArrayList<>();
    public List<String> provePics = new ArrayList<>();
    public int remainingApplication = 6;
    public int remainingSupplement = 6;
    public int remainingProve = 6;
    /**
     * These two lists are never filled by a picker here. Only fillClaimInfo sets them, from
     * restored routine data, and submitClaim forwards them in the routine DTO when non-empty.
     */
    public List<String> stationTotalPics = new ArrayList<>();
    public List<InsuranceClaimInfo.ComponentInfo> componentList = new ArrayList<>();

    public Pic80Adapter ownTotalPicAdapter;
    public Pic80Adapter ownPartialPicAdapter;
    public Pic80Adapter ownMaintenancePicAdapter;
    public File80Adapter thirdIndemnityAdapter;
    public Pic80Adapter thirdIdCardAdapter;
    /**
     * The own-property lists are shared by types 2 and 3, so switching between those types in
     * onClick clears them. The agreement and third-party ID lists belong to type 3 only.
     */
    public List<String> ownTotalPics = new ArrayList<>();
    public List<String> ownPartialPics = new ArrayList<>();
    public List<String> ownMaintenancePics = new ArrayList<>();
    public List<String> indemnityPics = new ArrayList<>();
    public List<String> identityPics = new ArrayList<>();
    public int remainingOwnTotal = 1;
    public int remainingOwnPartial = 6;
    public int remainingOwnMaintenance = 6;
    public int remainingIndemnity = 3;
    public int remainingIdentity = 3;

    public Pic80Adapter injuredIdCardFrontAdapter;
    public Pic80Adapter injuredIdCardBackAdapter;
    public Pic80Adapter diagnosisPicAdapter;
    public Pic80Adapter reportPicAdapter;
    public Pic80Adapter deathPicAdapter;
    public List<String> injuredIdCardFrontPics = new ArrayList<>();
    public List<String> injuredIdCardBackPics = new ArrayList<>();
    public List<String> diagnosisPics = new ArrayList<>();
    public List<String> reportPics = new ArrayList<>();
    public List<String> deathPics = new ArrayList<>();
    public int remainingInjuredFront = 1;
    public int remainingInjuredBack = 1;
    public int remainingDiagnosis = 6;
    public int remainingReport = 6;
    public int remainingDeath = 6;

    /**
     * Tag of the slot whose picker was opened last. Each onAdd sets it before calling
     * PhotoPicker.pick, and the upload hooks switch on it to choose the list, counter and adapter.
     */
    public int picRequestCode;
    /**
     * Claim ids and mode flags read from the intent in loadData. loadClaimDetail can overwrite
     * criId and isReport from server data, and fillClaimInfo can overwrite criId from a restored
     * report part.
     */
    public String iciId;
    public String criId;
    public boolean isReport;
    public boolean isRectify;
    /**
     * Preference key for the local draft. loadData builds it only when isRectify is false, and
     * every read, write or removal of the draft is guarded by that same flag.
     */
    public String claimDraftKey;
    /**
     * Remarks carried over from restored routine data so submitClaim can put them in the bundle
     * for the next screen.
     */
    public String claimRemarks;

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_apply_for_claim_settlement;
    }

    @OnClick(R.id.tvCommit)
    public void commit() {
        // Drops a tap that follows too soon after the previous one, so a quick double tap doesn't
        // validate and submit, or open the next screen, twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        submitClaim();
    }

    @Override
    public void initView() {
        // Saves the draft on each change that leaves the remark non-empty. Clearing the field
        // saves nothing, so the stored remark stays as it was until some other edit triggers
        // saveDraft.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                if (!TextUtils.isEmpty(temp)) {
                    saveDraft();
                }
            }
        });
    }

    @Override
    public void loadData() {
        tvTitle.setText("申请理赔");
        tvSave.setVisibility(View.GONE);
        tvCommit.setSelected(true);
        selectDialog = new ConfirmDialog(this);
        // Both ids may be absent. loadClaimDetail returns early without iciId, and the draft key
        // uses criId only when isReport is true.
        iciId = getIntent().getStringExtra("iciId");
        criId = getIntent().getStringExtra("criId");
        // isReport defaults to true, so without the extra the accident block stays hidden and
        // criId goes into the submitted claim.
        isReport = getIntent().getBooleanExtra("isReport", true);
        isRectify = getIntent().getBooleanExtra("isRectify", false);
        // The accident block is set up only when it is shown, so timePicker and accidentPicAdapter
        // stay null in report mode unless fillClaimInfo later restores an accident part.
        clAccident.setVisibility(isReport ? View.GONE : View.VISIBLE);
        if (!isReport) {
            setupAccidentSection();
        }
        // bizCode comes from the base class. Example: when rectifying, it is iciId; otherwise,
        // with criId "R1" it is "R1", and with no criId it is the literal "申请理赔".
        bizCode = isRectify ? iciId : (TextUtils.isEmpty(criId) ? "申请理赔" : criId);
        // Runs before loadClaimDetail and the draft restore. That way the claim-type dictionary
        // request is already issued, and etDamage has its filter and watcher in place, when
        // fillClaimInfo writes to it.
        setupInfoTypeSection();
        loadClaimDetail();
        // Rectify mode neither reads nor writes a local draft; it relies only on the server detail
        // from loadClaimDetail.
        if (!isRectify) {
            String phone = tokenManager.getString("user_phone");
            // The key ties the draft to the user's phone and, in report mode, to the report.
            // Example: with criId "R1" and phone "P" it is "claimInsurance-R1-P", and when
            // isReport is false it is "claimInsurance--P".
            claimDraftKey = "claimInsurance-" + (isReport ? criId : "") + "-" + phone;
            String draft = tokenManager.getString(claimDraftKey);
            LogUtil.debug("kds", draft);
            if (!TextUtils.isEmpty(draft)) {
                // The draft is the JSON written by saveDraft, so fillClaimInfo reads the same
                // field layout: claimReportResDTO, claimTypeName and the per-type DTOs.
                InsuranceClaimInfo insuranceClaimInfo = new Gson().fromJson(draft, InsuranceClaimInfo.class);
                if (insuranceClaimInfo != null) {
                    fillClaimInfo(insuranceClaimInfo);
                }
            }
        }
    }

    public final void loadClaimDetail() {
        // Without an iciId there is no saved claim to fetch, so the screen starts from the draft
        // or blank.
        if (TextUtils.isEmpty(iciId)) {
            return;
        }
        TenantRepository tenantRepository = TenantRepository.create();
        tenantRepository.getInsuranceClaimInfo(iciId)
                .subscribe(new HttpSubscriber<BaseBeans<InsuranceClaimInfo>>() {
                    @Override
                    public void onNext(BaseBeans<InsuranceClaimInfo> listBaseBeans) {
                        if (ResponseChecker.isSuccess(listBaseBeans)) {
                            if (listBaseBeans.getData() != null && listBaseBeans.getData().claimInfoResDTO != null) {
                                InsuranceClaimInfo insuranceClaimInfo = listBaseBeans.getData().claimInfoResDTO;
                                // Adopts the server's criId. isReport becomes true only when the
                                // response has no report part, and that choice drives
                                // fillClaimInfo's else branch and submitClaim's field choice.
                                criId = insuranceClaimInfo.criId;
                                isReport = insuranceClaimInfo.claimReportResDTO == null;
                                fillClaimInfo(insuranceClaimInfo);
                            }
                        }
                    }
                });
    }

    public final void setupAccidentSection() {
        // Each title gets a leading asterisk coloured 0xFFFA5555; the same markers recur on every
        // field submitClaim requires.
        SpanUtil.builder().append("* 事故发生日期").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleTitleAccidentTime);
        SpanUtil.builder().append("* 事故原因").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleAccidentReason);
        // The picker fills tvAccidentTime in yyyy-MM-dd form, which saveDraft and submitClaim read
        // back as accidentDate. The six type flags enable the first three columns only.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                saveDraft();
                tvAccidentTime.setText(DateFormatUtil.format(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCyclic(true)
                .setOutSideCancelable(false)
                .setLabel("", "", "", "", "", "")
                .build();
        // Fills accidentReasonOptions asynchronously; until a reply arrives, tapping the reason
        // selector shows a toast instead of the dialog.
        loadDictionary("oam.claim_report_info.accident_reason", 1);
        // Calling this again, as fillClaimInfo does, replaces the adapter so the restored photos
        // are set on the new one. The limit is 9, and request code 1001 routes uploads back to
        // accidentPics.
        accidentPicAdapter = createPicAdapter(9, accidentPics, "受损照片", new SelectCallback() {
            @Override public void onRemove() {
                // Raises the counter by one per removal without passing 9. Example: with 2 photos
                // held the counter is 7, and a removal raises it to 8.
                if (remainingAccidentPics < 9) remainingAccidentPics++; else remainingAccidentPics = 9;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1001;
                PhotoPicker.pick(remainingAccidentPics, pickListener);
            }
        });
        rvAccidentPic.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvAccidentPic.setAdapter(accidentPicAdapter);
    }

    public final void setupInfoTypeSection() {
        // Marks the claim-type and damage-name captions as required with the red asterisk.
        SpanUtil.builder().append("* 理赔类型").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvInfoType);
        SpanUtil.builder().append("* 损失物品名称").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvDamageTitle);
        // Loads the claim-type choices into claimTypeOptions (type 2). The selector refuses to
        // open until they arrive.
        loadDictionary("oam.insurance_claim_info.claim_type", 2);
        // setFilters replaces any filters already on etDamage with this single MaxLengthFilter
        // built with 100.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new MaxLengthFilter(100);
        etDamage.setFilters(fArray);
        etDamage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                if (!TextUtils.isEmpty(temp)) {
                    saveDraft();
                }
            }
        });
    }

    /**
     * Builds the three own-property slots for types 2 and 3. The limits are 1, 6 and 6, with codes
     * 1007 to 1009, and the adapters are bound to the own* lists, which callers reset or fill
     * around this call.
     */
    public final void setupOwnPropertyUi() {
        tvDamageTitle.setVisibility(View.VISIBLE);
        etDamage.setVisibility(View.VISIBLE);
        clRemark.setVisibility(View.VISIBLE);
        tvCommit.setText("提交申请");
        SpanUtil.builder().append("* 损失物品/车辆照片（含车牌号）全貌").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnView);
        SpanUtil.builder().append("* 损失物品/车辆破损点照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnDamage);
        SpanUtil.builder().append("* 维修发票（收据）及维修清单").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnDetailed);

        ownTotalPicAdapter = createPicAdapter(1, ownTotalPics, "损失物品/车辆照片（含车牌号）全貌", new SelectCallback() {
            @Override public void onRemove() {
                // The full-view slot holds one image, so its counter moves between 0 and 1.
                if (remainingOwnTotal < 1) remainingOwnTotal++; else remainingOwnTotal = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                // The code is set before the picker opens, so onPicUploaded adds the returned path
                // to ownTotalPics.
                picRequestCode = 1007;
                PhotoPicker.pick(remainingOwnTotal, pickListener);
            }
        });
        rvOwnView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvOwnView.setAdapter(ownTotalPicAdapter);

        ownPartialPicAdapter = createPicAdapter(6, ownPartialPics, "损失物品/车辆破损点照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingOwnPartial < 6) remainingOwnPartial++; else remainingOwnPartial = 6;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1008;
                PhotoPicker.pick(remainingOwnPartial, pickListener);
            }
        });
        rvOwnDamage.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvOwnDamage.setAdapter(ownPartialPicAdapter);

        ownMaintenancePicAdapter = createPicAdapter(6, ownMaintenancePics, "维修发票（收据）及维修清单", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingOwnMaintenance < 6) remainingOwnMaintenance++; else remainingOwnMaintenance = 6;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1009;
                PhotoPicker.pick(remainingOwnMaintenance, pickListener);
            }
        });
        rvOwnDetailed.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvOwnDetailed.setAdapter(ownMaintenancePicAdapter);
    }

    /**
     * Builds the routine (type 1) section. Three file slots with limit 6 and codes 1002 to 1004 go
     * through showFileSelect, and two ID-card photo slots with limit 1 and codes 1005 and 1006
     * open the picker directly.
     */
    public final void setupRoutineUi() {
        tvDamageTitle.setVisibility(View.VISIBLE);
        etDamage.setVisibility(View.VISIBLE);
        clRemark.setVisibility(View.GONE);
        tvCommit.setText("下一步");
        SpanUtil.builder().append("* 请上传理赔申请书").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleRoutineApplication);
        SpanUtil.builder().append("* 上传证明材料").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleRoutineProve);
        SpanUtil.builder().append("* 上传用户身份证正面照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleRoutineIdCardFront);
        SpanUtil.builder().append("* 上传用户身份证背面照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleRoutineIdCardBack);

        // Loads the proof-type choices into proveOptions (type 3). onClick clears that list before
        // calling here, so the proof dialog stays closed until the reply arrives.
        loadDictionary("oam.claim_goods_detail.evidence_type", 3);
        routineApplicationAdapter = createFileAdapter(6, applicationPics, "理赔申请书", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingApplication < 6) remainingApplication++; else remainingApplication = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                // File slots set the code first, then pass through showFileSelect. Its callback's
                // onAdd opens the photo picker, while PDF results come back through onPdfUploaded,
                // which handles this code.
                picRequestCode = 1002;
                showFileSelect(new SelectCallback() {
                    @Override public void onRemove() { }
                    @Override public void onAdd() { PhotoPicker.pick(remainingApplication, pickListener); }
                });
            }
        });
        rvRoutineApplication.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvRoutineApplication.setAdapter(routineApplicationAdapter);

        routineSupplementAdapter = createFileAdapter(6, supplementPics, "客户信息补充单", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingSupplement < 6) remainingSupplement++; else remainingSupplement = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1003;
                showFileSelect(new SelectCallback() {
                    @Override public void onRemove() { }
                    @Override public void onAdd() { PhotoPicker.pick(remainingSupplement, pickListener); }
                });
            }
        });
        rvRoutineSupplement.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvRoutineSupplement.setAdapter(routineSupplementAdapter);

        routineProveAdapter = createFileAdapter(6, provePics, "证明材料", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingProve < 6) remainingProve++; else remainingProve = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1004;
                showFileSelect(new SelectCallback() {
                    @Override public void onRemove() { }
                    @Override public void onAdd() { PhotoPicker.pick(remainingProve, pickListener); }
                });
            }
        });
        rvRoutineProve.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvRoutineProve.setAdapter(routineProveAdapter);

        // The ID-card slots hold one image each. submitClaim and saveDraft read only the first
        // element of these lists.
        idCardFrontAdapter = createPicAdapter(1, idCardFrontPics, "用户身份证正面照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingIdFront < 1) remainingIdFront++; else remainingIdFront = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1005;
                PhotoPicker.pick(remainingIdFront, pickListener);
            }
        });
        rvRoutineIdCardFront.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvRoutineIdCardFront.setAdapter(idCardFrontAdapter);

        idCardBackAdapter = createPicAdapter(1, idCardBackPics, "用户身份证背面照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingIdBack < 1) remainingIdBack++; else remainingIdBack = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1006;
                PhotoPicker.pick(remainingIdBack, pickListener);
            }
        });
        rvRoutineIdCardBack.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvRoutineIdCardBack.setAdapter(idCardBackAdapter);
    }

    /**
     * Adds the third-party part for type 3 on top of setupOwnPropertyUi, which callers run first.
     * It sets the same own-section titles again, then builds an agreement file slot (limit 3, code
     * 1010) and a third-party ID photo slot (limit 3, code 1011).
     */
    public final void setupOwnAndThirdPartyUi() {
        tvDamageTitle.setVisibility(View.VISIBLE);
        etDamage.setVisibility(View.VISIBLE);
        clRemark.setVisibility(View.VISIBLE);
        tvCommit.setText("提交申请");
        SpanUtil.builder().append("* 损失物品/车辆照片（含车牌号）全貌").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnView);
        SpanUtil.builder().append("* 损失物品/车辆破损点照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnDamage);
        SpanUtil.builder().append("* 维修发票（收据）及维修清单").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleOwnDetailed);
        SpanUtil.builder().append("* 三者赔偿协议（村委会盖章）").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdPayFor);
        // The title spans two lines through the embedded newline, and the asterisk colouring still
        // applies to the leading star.
        SpanUtil.builder().append("* 三者身份证正反面照片\n（如遇车辆三者损失需提供驾驶证）").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdIdCard);

        thirdIndemnityAdapter = createFileAdapter(3, indemnityPics, "三者赔偿协议", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingIndemnity < 3) remainingIndemnity++; else remainingIndemnity = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                // Set before showFileSelect so that either path back, onPicUploaded or
                // onPdfUploaded, files the item under indemnityPics.
                picRequestCode = 1010;
                showFileSelect(new SelectCallback() {
                    @Override public void onRemove() { }
                    @Override public void onAdd() { PhotoPicker.pick(remainingIndemnity, pickListener); }
                });
            }
        });
        rvThirdPayFor.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdPayFor.setAdapter(thirdIndemnityAdapter);

        thirdIdCardAdapter = createPicAdapter(3, identityPics, "三者身份证正反面照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingIdentity < 3) remainingIdentity++; else remainingIdentity = 3;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1011;
                PhotoPicker.pick(remainingIdentity, pickListener);
            }
        });
        rvThirdIdCard.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdIdCard.setAdapter(thirdIdCardAdapter);
    }

    /**
     * Builds the personal-loss (type 4) section. It hides the damage name, which type 4 neither
     * validates nor drafts, and creates five photo slots with codes 1012 to 1016.
     */
    public final void setupThirdPersonalLossUi() {
        tvDamageTitle.setVisibility(View.GONE);
        etDamage.setVisibility(View.GONE);
        clRemark.setVisibility(View.VISIBLE);
        tvCommit.setText("提交申请");
        SpanUtil.builder().append("* 受伤人身份证正面照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdLossIdCard);
        SpanUtil.builder().append("* 受伤人身份证背面照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdLossIdCardBack);
        SpanUtil.builder().append("* 诊断证明照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdLossDiagnosis);
        SpanUtil.builder().append("* 检查报告、处方、发票照片").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tvTitleThirdLossReport);

        injuredIdCardFrontAdapter = createPicAdapter(1, injuredIdCardFrontPics, "受伤人身份证正面照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingInjuredFront < 1) remainingInjuredFront++; else remainingInjuredFront = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1012;
                PhotoPicker.pick(remainingInjuredFront, pickListener);
            }
        });
        rvThirdLossIdCard.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdLossIdCard.setAdapter(injuredIdCardFrontAdapter);

        injuredIdCardBackAdapter = createPicAdapter(1, injuredIdCardBackPics, "受伤人身份证背面照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingInjuredBack < 1) remainingInjuredBack++; else remainingInjuredBack = 1;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1013;
                PhotoPicker.pick(remainingInjuredBack, pickListener);
            }
        });
        rvThirdLossIdCardBack.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdLossIdCardBack.setAdapter(injuredIdCardBackAdapter);

        diagnosisPicAdapter = createPicAdapter(6, diagnosisPics, "诊断证明照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingDiagnosis < 6) remainingDiagnosis++; else remainingDiagnosis = 6;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1014;
                PhotoPicker.pick(remainingDiagnosis, pickListener);
            }
        });
        rvThirdLossDiagnosis.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdLossDiagnosis.setAdapter(diagnosisPicAdapter);

        reportPicAdapter = createPicAdapter(6, reportPics, "检查报告、处方、发票照片", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingReport < 6) remainingReport++; else remainingReport = 6;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1015;
                PhotoPicker.pick(remainingReport, pickListener);
            }
        });
        rvThirdLossReport.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdLossReport.setAdapter(reportPicAdapter);

        // The death-document slot allows up to 6 images, and submitClaim sends them only when
        // present.
        deathPicAdapter = createPicAdapter(6, deathPics, "死亡证明、火化证明、销户证明", new SelectCallback() {
            @Override public void onRemove() {
                if (remainingDeath < 6) remainingDeath++; else remainingDeath = 6;
                saveDraft();
            }
            @Override public void onAdd() {
                picRequestCode = 1016;
                PhotoPicker.pick(remainingDeath, pickListener);
            }
        });
        rvThirdLossDeath.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvThirdLossDeath.setAdapter(deathPicAdapter);
    }

    @OnClick({R.id.tv_back, R.id.tv_accident_time, R.id.tv_accident_reason, R.id.tv_info_type_select})
    public void onClick(View view) {
        // Click router for the back button and the three selectors. The pickers and dialogs are
        // checked for null because they exist only after loadData or setupAccidentSection.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_accident_time:
                if (timePicker != null) timePicker.show();
                break;
            case R.id.tv_accident_reason:
                // The dialog opens only once loadDictionary has delivered a non-empty list; before
                // that, or if the dictionary came back empty, the user gets a toast.
                if (selectDialog != null && accidentReasonOptions != null && accidentReasonOptions.size() > 0) {
                    selectDialog.showDicListDialog("选择事故原因", accidentReasonOptions, new ConfirmDialog.ItemClickListener() {
                        @Override public void onItemClick(DicInfo.DataBean dataBean) {
                            selectDialog.dismiss();
                            if (dataBean == null) return;
                            // The value is what submitClaim sends. The displayed name is what
                            // saveDraft stores as accidentReasonName, so the label can be restored
                            // without the options.
                            accidentReason = dataBean.value;
                            tvAccidentReason.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                            saveDraft();
                        }
                    });
                } else ToastUtil.show("暂无事故原因选项");
                break;
            case R.id.tv_info_type_select:
                if (selectDialog != null && claimTypeOptions != null && claimTypeOptions.size() > 0) {
                    selectDialog.showDicListDialog("选择理赔类型", claimTypeOptions, new ConfirmDialog.ItemClickListener() {
                        @Override public void onItemClick(DicInfo.DataBean dataBean) {
                            selectDialog.dismiss();
                            if (dataBean == null) return;
                            // Stores the new type and label, then rebuilds that type's section
                            // below.
                            claimType = dataBean.value;
                            tvInfoTypeSelect.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                            saveDraft();
                            // Each case shows that type's containers, resets that type's lists and
                            // counters to their limits, and rebuilds its adapters. Other types'
                            // lists keep their contents, but saveDraft and submitClaim read only
                            // the current type's. A value outside 1 to 4 changes no section.
                            switch (dataBean.value) {
                                case 1:
                                    clRoutine.setVisibility(View.VISIBLE);
                                    clOwnProperty.setVisibility(View.GONE);
                                    clThirdProperty.setVisibility(View.GONE);
                                    clThirdPersonalLoss.setVisibility(View.GONE);
                                    clRemark.setVisibility(View.GONE);
                                    // Clearing the options and evidenceType forces a fresh
                                    // proof-type choice. setupRoutineUi then requests the
                                    // dictionary again.
                                    proveOptions.clear();
                                    evidenceType = -1;
                                    applicationPics.clear(); remainingApplication = 6;
                                    supplementPics.clear(); remainingSupplement = 6;
                                    provePics.clear(); remainingProve = 6;
                                    idCardFrontPics.clear(); remainingIdFront = 1;
                                    idCardBackPics.clear(); remainingIdBack = 1;
                                    setupRoutineUi();
                                    break;
                                case 2:
                                    clRoutine.setVisibility(View.GONE);
                                    clOwnProperty.setVisibility(View.VISIBLE);
                                    clThirdProperty.setVisibility(View.GONE);
                                    clThirdPersonalLoss.setVisibility(View.GONE);
                                    clRemark.setVisibility(View.VISIBLE);
                                    ownTotalPics.clear(); remainingOwnTotal = 1;
                                    ownPartialPics.clear(); remainingOwnPartial = 6;
                                    ownMaintenancePics.clear(); remainingOwnMaintenance = 6;
                                    setupOwnPropertyUi();
                                    break;
                                // Type 3 reuses the own-property section and adds the third-party
                                // part, so both setups run in this order.
                                case 3:
                                    clRoutine.setVisibility(View.GONE);
                                    clOwnProperty.setVisibility(View.VISIBLE);
                                    clThirdProperty.setVisibility(View.VISIBLE);
                                    clThirdPersonalLoss.setVisibility(View.GONE);
                                    clRemark.setVisibility(View.VISIBLE);
                                    ownTotalPics.clear(); remainingOwnTotal = 1;
                                    ownPartialPics.clear(); remainingOwnPartial = 6;
                                    ownMaintenancePics.clear(); remainingOwnMaintenance = 6;
                                    indemnityPics.clear(); remainingIndemnity = 3;
                                    identityPics.clear(); remainingIdentity = 3;
                                    setupOwnPropertyUi();
                                    setupOwnAndThirdPartyUi();
                                    break;
                                case 4:
                                    clRoutine.setVisibility(View.GONE);
                                    clOwnProperty.setVisibility(View.GONE);
                                    clThirdProperty.setVisibility(View.GONE);
                                    clThirdPersonalLoss.setVisibility(View.VISIBLE);
                                    clRemark.setVisibility(View.VISIBLE);
                                    injuredIdCardFrontPics.clear(); remainingInjuredFront = 1;
                                    injuredIdCardBackPics.clear(); remainingInjuredBack = 1;
                                    diagnosisPics.clear(); remainingDiagnosis = 6;
                                    reportPics.clear(); remainingReport = 6;
                                    deathPics.clear(); remainingDeath = 6;
                                    setupThirdPersonalLossUi();
                                    break;
                            }
                        }
                    });
                } else ToastUtil.show("暂无理赔类型选项");
                break;
        }
    }

    @OnClick({R.id.tv_download_routine_application, R.id.tv_download_routine_supplement, R.id.tv_routine_select_prove, R.id.tv_download_third_pay_for})
    public void onClick1(View v) {
        // The three download buttons fetch a template by a fixed code. The proof selector sets
        // evidenceType from proveOptions.
        switch (v.getId()) {
            case R.id.tv_download_routine_application:
                downloadTemplate("OPS_0002");
                break;
            case R.id.tv_download_routine_supplement:
                downloadTemplate("OPS_0001");
                break;
            case R.id.tv_download_third_pay_for:
                downloadTemplate("OPS_0003");
                break;
            case R.id.tv_routine_select_prove:
                // proveOptions is filled only by setupRoutineUi's dictionary load, so this shows a
                // toast before the routine section exists or while the reply is pending.
                if (selectDialog != null && proveOptions != null && proveOptions.size() > 0) {
                    selectDialog.showDicListDialog("选择证明材料", proveOptions, new ConfirmDialog.ItemClickListener() {
                        @Override public void onItemClick(DicInfo.DataBean dataBean) {
                            selectDialog.dismiss();
                            if (dataBean == null) return;
                            evidenceType = dataBean.value;
                            tvRoutineSelectProve.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                            saveDraft();
                        }
                    });
                } else ToastUtil.show("暂无证明材料选项");
                break;
        }
    }

    /**
     * Fetches a dictionary by code and stores the data of the first entry whose code matches into
     * the options list chosen by type: 1 for accident reason, 2 for claim type and 3 for proof
     * type. The list object is replaced, not filled.
     */
    public final void loadDictionary(String code, int type) {
        TenantRepository tenantRepository = TenantRepository.create();
        tenantRepository.getDicInfoList(code)
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                        if (ResponseChecker.isSuccess(listBaseBeans)) {
                            // A failed or empty response leaves the target list as it was, which
                            // keeps the matching selector showing its toast.
                            if (listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                                for (DicInfo dicInfo : listBaseBeans.getData()) {
                                    if (!TextUtils.isEmpty(dicInfo.code) && TextUtils.equals(code, dicInfo.code)) {
                                        switch (type) {
                                            case 1:
                                                accidentReasonOptions.clear();
                                                // If dicInfo.data is null, the field becomes null,
                                                // and the dialog handlers check for null and empty
                                                // before use.
                                                accidentReasonOptions = dicInfo.data;
                                                break;
                                            case 2:
                                                claimTypeOptions.clear();
                                                claimTypeOptions = dicInfo.data;
                                                break;
                                            case 3:
                                                proveOptions.clear();
                                                proveOptions = dicInfo.data;
                                                break;
                                        }
                                        // Stops at the first matching entry, so later duplicates
                                        // with the same code are ignored.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onPicUploaded(String compressedPath) {
        // Empty paths are ignored without touching counters or the draft.
        if (TextUtils.isEmpty(compressedPath)) return;
        // Routes the uploaded path by the slot that opened the picker. Each case lowers the
        // remaining count (never below 0), appends the path and pushes the list to that slot's
        // adapter. Example: with remainingOwnPartial at 6, two uploads under 1008 leave 4 and two
        // paths in ownPartialPics.
        switch (picRequestCode) {
            case 1001:
                if (remainingAccidentPics > 0) remainingAccidentPics--;
                accidentPics.add(compressedPath);
                accidentPicAdapter.setPhotos(accidentPics);
                break;
            case 1002:
                if (remainingApplication > 0) remainingApplication--;
                applicationPics.add(compressedPath);
                // File adapters take setPhotoPaths, while photo adapters take setPhotos; the file
                // slots are 1002 to 1004 and 1010.
                routineApplicationAdapter.setPhotoPaths(applicationPics);
                break;
            case 1003:
                if (remainingSupplement > 0) remainingSupplement--;
                supplementPics.add(compressedPath);
                routineSupplementAdapter.setPhotoPaths(supplementPics);
                break;
            case 1004:
                if (remainingProve > 0) remainingProve--;
                provePics.add(compressedPath);
                routineProveAdapter.setPhotoPaths(provePics);
                break;
            case 1005:
                if (remainingIdFront > 0) remainingIdFront--;
                idCardFrontPics.add(compressedPath);
                idCardFrontAdapter.setPhotos(idCardFrontPics);
                break;
            case 1006:
                if (remainingIdBack > 0) remainingIdBack--;
                idCardBackPics.add(compressedPath);
                idCardBackAdapter.setPhotos(idCardBackPics);
                break;
            case 1007:
                if (remainingOwnTotal > 0) remainingOwnTotal--;
                ownTotalPics.add(compressedPath);
                ownTotalPicAdapter.setPhotos(ownTotalPics);
                break;
            case 1008:
                if (remainingOwnPartial > 0) remainingOwnPartial--;
                ownPartialPics.add(compressedPath);
                ownPartialPicAdapter.setPhotos(ownPartialPics);
                break;
            case 1009:
                if (remainingOwnMaintenance > 0) remainingOwnMaintenance--;
                ownMaintenancePics.add(compressedPath);
                ownMaintenancePicAdapter.setPhotos(ownMaintenancePics);
                break;
            case 1010:
                if (remainingIndemnity > 0) remainingIndemnity--;
                indemnityPics.add(compressedPath);
                thirdIndemnityAdapter.setPhotoPaths(indemnityPics);
                break;
            case 1011:
                if (remainingIdentity > 0) remainingIdentity--;
                identityPics.add(compressedPath);
                thirdIdCardAdapter.setPhotos(identityPics);
                break;
            case 1012:
                if (remainingInjuredFront > 0) remainingInjuredFront--;
                injuredIdCardFrontPics.add(compressedPath);
                injuredIdCardFrontAdapter.setPhotos(injuredIdCardFrontPics);
                break;
            case 1013:
                if (remainingInjuredBack > 0) remainingInjuredBack--;
                injuredIdCardBackPics.add(compressedPath);
                injuredIdCardBackAdapter.setPhotos(injuredIdCardBackPics);
                break;
            case 1014:
                if (remainingDiagnosis > 0) remainingDiagnosis--;
                diagnosisPics.add(compressedPath);
                diagnosisPicAdapter.setPhotos(diagnosisPics);
                break;
            case 1015:
                if (remainingReport > 0) remainingReport--;
                reportPics.add(compressedPath);
                reportPicAdapter.setPhotos(reportPics);
                break;
            case 1016:
                if (remainingDeath > 0) remainingDeath--;
                deathPics.add(compressedPath);
                deathPicAdapter.setPhotos(deathPics);
                break;
        }
        // Saves even when picRequestCode matched no case.
        saveDraft();
    }

    @Override
    public void onPdfUploaded(String pdfPath) {
        if (TextUtils.isEmpty(pdfPath)) return;
        switch (picRequestCode) {
            case 1002:
                if (remainingApplication > 0) remainingApplication--;
                applicationPics.add(pdfPath);
                routineApplicationAdapter.setPhotoPaths(applicationPics);
                break;
            case 1003:
                if (remainingSupplement > 0) remainingSupplement--;
                supplementPics.add(pdfPath);
                routineSupplementAdapter.setPhotoPaths(supplementPics);
                break;
            case 1004:
                if (remainingProve > 0) remainingProve--;
                provePics.add(pdfPath);
                routineProveAdapter.setPhotoPaths(provePics);
                break;
            case 1010:
                if (remainingIndemnity > 0) remainingIndemnity--;
                indemnityPics.add(pdfPath);
                thirdIndemnityAdapter.setPhotoPaths(indemnityPics);
                break;
        }
        saveDraft();
    }

    /**
     * Checks the form in screen order and stops at the first missing item with a toast, sending
     * nothing. Type 1 then moves to ClaimRoutineComponentsActivity. Types 2 to 4 post the claim,
     * and on success remove the draft and close the screen.
     */
    public final void submitClaim() {
        InsuranceClaimInfo insuranceClaimInfo = new InsuranceClaimInfo();
        // criId is sent only in report mode and iciId only when rectifying, so each request
        // carries the id for its mode.
        if (isReport) insuranceClaimInfo.criId = criId;
        if (isRectify) insuranceClaimInfo.iciId = iciId;

        InsuranceClaimInfo.ClaimReportResDTO claimReportResDTO = new InsuranceClaimInfo.ClaimReportResDTO();
        // Without a report, the accident date and reason are required and the photos are optional.
        // The part is sent as claimReportReqDTO, while drafts and restores use claimReportResDTO.
        if (!isReport) {
            String accidentTime = tvAccidentTime.getText().toString();
            if (TextUtils.isEmpty(accidentTime)) {
                ToastUtil.show("请先选择事故发生日期");
                return;
            }
            claimReportResDTO.accidentDate = accidentTime;
            if (accidentReason == -1) {
                ToastUtil.show("请选择事故原因");
                return;
            }
            claimReportResDTO.accidentReason = accidentReason;
            if (accidentPics != null && accidentPics.size() > 0) claimReportResDTO.breakPicList = accidentPics;
            insuranceClaimInfo.claimReportReqDTO = claimReportResDTO;
        }
        // No type chosen means no section to check, so submission stops here.
        if (claimType == -1) {
            ToastUtil.show("请先选择理赔类型");
            return;
        }
        // The per-type payload. Its fields refer to the same list objects the slots use, so they
        // reflect the slots at the time the request is built.
        InsuranceClaimInfo dto = new InsuranceClaimInfo();
        dto.claimType = claimType;
        switch (claimType) {
            case 1:
                InsuranceClaimInfo.NormalClaimResDTO normalClaimResDTO = new InsuranceClaimInfo.NormalClaimResDTO();
                String normalDamage = etDamage.getText().toString();
                if (TextUtils.isEmpty(normalDamage)) {
                    ToastUtil.show("请先输入损失物品名称");
                    return;
                }
                normalClaimResDTO.goodsName = normalDamage;
                if (applicationPics == null || applicationPics.size() == 0) {
                    ToastUtil.show("请先上传理赔申请书");
                    return;
                }
                normalClaimResDTO.claimApplication = applicationPics;
                if (supplementPics != null && supplementPics.size() > 0) {
                    normalClaimResDTO.messageSupplement = supplementPics;
                }
                // A proof type must be chosen: both the unset -1 and 0 are rejected before the
                // proof files are checked.
                if (evidenceType == -1 || evidenceType == 0) {
                    ToastUtil.show("请先选择证明材料类型");
                    return;
                }
                normalClaimResDTO.evidenceType = evidenceType;
                if (provePics == null || provePics.size() == 0) {
                    ToastUtil.show("请先上传证明材料");
                    return;
                }
                normalClaimResDTO.evidenceList = provePics;
                if (idCardFrontPics == null || idCardFrontPics.size() == 0) {
                    ToastUtil.show("请先上传用户身份证正面照片");
                    return;
                }
                // Only the first image is sent, since the slot allows one.
                normalClaimResDTO.idCardPositivePic = idCardFrontPics.get(0);
                if (idCardBackPics == null || idCardBackPics.size() == 0) {
                    ToastUtil.show("请先上传用户身份证背面照片");
                    return;
                }
                normalClaimResDTO.idCardReversePic = idCardBackPics.get(0);
                // Station photos and the component list come only from restored data and are
                // forwarded when non-empty.
                if (stationTotalPics != null && stationTotalPics.size() > 0) normalClaimResDTO.stationTotalPic = stationTotalPics;
                if (componentList != null && componentList.size() > 0) normalClaimResDTO.componentList = componentList;

                // The routine claim is not submitted here. The bundle carries the ids, the routine
                // DTO, the accident part (when not in report mode), the remarks and the rectify
                // flag to the next screen. The draft is kept until a commitClaim event arrives.
                Bundle bundle = new Bundle();
                bundle.putString("iciId", iciId);
                bundle.putString("criId", criId);
                bundle.putSerializable("RoutineInfo", normalClaimResDTO);
                if (!isReport) bundle.putSerializable("claimReportResDTO", claimReportResDTO);
                bundle.putString("claimRemarks", claimRemarks);
                bundle.putBoolean("isRectify", isRectify);
                ActivityNavigator.start(this, ClaimRoutineComponentsActivity.class, bundle);
                // Returns so the network submission below runs only for types 2 to 4.
                return;
            case 2:
                InsuranceClaimInfo.OneselfPropertyClaimResDTO propertyClaimResDTO = new InsuranceClaimInfo.OneselfPropertyClaimResDTO();
                String propertyDamage = etDamage.getText().toString();
                if (TextUtils.isEmpty(propertyDamage)) {
                    ToastUtil.show("请先输入损失物品名称");
                    return;
                }
                propertyClaimResDTO.goodsName = propertyDamage;
                if (ownTotalPics == null || ownTotalPics.size() == 0) {
                    ToastUtil.show("请先上传损失物品/车辆照片（含车牌号）全貌照片");
                    return;
                }
                propertyClaimResDTO.totalPic = ownTotalPics.get(0);
                if (ownPartialPics == null || ownPartialPics.size() == 0) {
                    ToastUtil.show("请先上传损失物品/车辆破损点照片");
                    return;
                }
                propertyClaimResDTO.partialList = ownPartialPics;
                if (ownMaintenancePics == null || ownMaintenancePics.size() == 0) {
                    ToastUtil.show("请先上传维修发票（收据）及维修清单照片");
                    return;
                }
                propertyClaimResDTO.maintenanceList = ownMaintenancePics;
                String ownRemark = etRemark.getText().toString();
                // The remark is optional and goes on the outer DTO, not on the per-type one.
                if (!TextUtils.isEmpty(ownRemark)) dto.claimRemarks = ownRemark;
                dto.oneselfReqDTO = propertyClaimResDTO;
                break;
            case 3:
                InsuranceClaimInfo.OthersPropertyClaimResDTO othersPropertyClaimResDTO = new InsuranceClaimInfo.OthersPropertyClaimResDTO();
                String otherDamage = etDamage.getText().toString();
                if (TextUtils.isEmpty(otherDamage)) {
                    ToastUtil.show("请先输入损失物品名称");
                    return;
                }
                othersPropertyClaimResDTO.goodsName = otherDamage;
                if (ownTotalPics == null || ownTotalPics.size() == 0) {
                    ToastUtil.show("请先上传损失物品/车辆照片（含车牌号）全貌照片");
                    return;
                }
                othersPropertyClaimResDTO.totalPic = ownTotalPics.get(0);
                if (ownPartialPics == null || ownPartialPics.size() == 0) {
                    ToastUtil.show("请先上传损失物品/车辆破损点照片");
                    return;
                }
                othersPropertyClaimResDTO.partialList = ownPartialPics;
                if (ownMaintenancePics == null || ownMaintenancePics.size() == 0) {
                    ToastUtil.show("请先上传维修发票（收据）及维修清单照片");
                    return;
                }
                othersPropertyClaimResDTO.maintenanceList = ownMaintenancePics;
                if (indemnityPics == null || indemnityPics.size() == 0) {
                    ToastUtil.show("请先上传三者赔偿协议");
                    return;
                }
                // Type 3 needs everything type 2 needs plus the third-party agreement and ID
                // images.
                othersPropertyClaimResDTO.indemnityAgreement = indemnityPics;
                if (identityPics == null || identityPics.size() == 0) {
                    ToastUtil.show("请先上传三者身份证正反面照片");
                    return;
                }
                othersPropertyClaimResDTO.identityList = identityPics;
                String otherRemark = etRemark.getText().toString();
                if (!TextUtils.isEmpty(otherRemark)) dto.claimRemarks = otherRemark;
                dto.othersReqDTO = othersPropertyClaimResDTO;
                break;
            case 4:
                InsuranceClaimInfo.HarmClaimResDTO harmClaimResDTO = new InsuranceClaimInfo.HarmClaimResDTO();
                if (injuredIdCardFrontPics == null || injuredIdCardFrontPics.size() == 0) {
                    ToastUtil.show("请先上传受伤人身份证正面照片");
                    return;
                }
                harmClaimResDTO.idCardPositivePic = injuredIdCardFrontPics.get(0);
                if (injuredIdCardBackPics == null || injuredIdCardBackPics.size() == 0) {
                    ToastUtil.show("请先上传受伤人身份证背面照片");
                    return;
                }
                harmClaimResDTO.idCardReversePic = injuredIdCardBackPics.get(0);
                if (diagnosisPics == null || diagnosisPics.size() == 0) {
                    ToastUtil.show("请先上传诊断证明照片");
                    return;
                }
                harmClaimResDTO.diagnoseCertificate = diagnosisPics;
                if (reportPics == null || reportPics.size() == 0) {
                    ToastUtil.show("请先上传检查报告、处方、发票照片");
                    return;
                }
                harmClaimResDTO.inspectionReport = reportPics;
                // Death documents are optional and are sent only when present.
                if (deathPics != null && deathPics.size() > 0) harmClaimResDTO.deathCertificate = deathPics;
                String harmRemark = etRemark.getText().toString();
                if (!TextUtils.isEmpty(harmRemark)) dto.claimRemarks = harmRemark;
                dto.harmReqDTO = harmClaimResDTO;
                break;
        }
        // Outside 1 to 4, no case runs and the payload carries only claimType.
        insuranceClaimInfo.claimInfoReqDTO = dto;

        TenantRepository tenantRepository = TenantRepository.create();
        // isReport is passed along with the claim, and its two id fields were set according to the
        // same flags above.
        tenantRepository.submitInsuranceClaim(insuranceClaimInfo, isReport)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> listBaseBeans) {
                        if (ResponseChecker.isSuccess(listBaseBeans)) {
                            // The draft key exists only outside rectify mode, hence the guard
                            // before removing it.
                            if (!isRectify) {
                                tokenManager.remove(claimDraftKey);
                            }
                            ToastUtil.show("提交成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole draft from the current screen and overwrites the stored one. Rectify mode
     * keeps no draft. Labels (claimTypeName, accidentReasonName, evidenceTypeName) are saved next
     * to their values so fillClaimInfo can show them without reloading dictionaries.
     */
    public final void saveDraft() {
        if (isRectify) return;
        InsuranceClaimInfo draft = new InsuranceClaimInfo();
        if (isReport) draft.criId = criId;

        // The accident part is drafted only outside report mode. Its presence in the JSON is what
        // makes fillClaimInfo show and fill the accident block.
        if (!isReport) {
            InsuranceClaimInfo.ClaimReportResDTO reportDto = new InsuranceClaimInfo.ClaimReportResDTO();
            String accidentTime = tvAccidentTime.getText().toString();
            // Unset text fields become empty strings. fillClaimInfo treats empty the same as
            // missing.
            reportDto.accidentDate = TextUtils.isEmpty(accidentTime) ? "" : accidentTime;
            if (accidentReason != -1) {
                reportDto.accidentReason = accidentReason;
                reportDto.accidentReasonName = tvAccidentReason.getText().toString().trim();
            } else {
                // -1 with an empty name restores as "no reason chosen", which submitClaim then
                // blocks.
                reportDto.accidentReason = -1;
                reportDto.accidentReasonName = "";
            }
            if (accidentPics != null && accidentPics.size() > 0) reportDto.breakPicList = accidentPics; else reportDto.breakPicList = null;
            draft.claimReportResDTO = reportDto;
        } else {
            draft.claimReportResDTO = null;
        }

        // With no type chosen, the switch below writes no per-type DTO, and only the accident part
        // and ids are kept.
        if (claimType != -1) {
            draft.claimType = claimType;
            draft.claimTypeName = tvInfoTypeSelect.getText().toString();
        }

        // Each case writes the current type's DTO, with empty lists stored as null and single
        // images as the first element or "". The other types' DTOs are set to null.
        switch (claimType) {
            case 1:
                InsuranceClaimInfo.NormalClaimResDTO normalDto = new InsuranceClaimInfo.NormalClaimResDTO();
                String damage = etDamage.getText().toString();
                normalDto.goodsName = TextUtils.isEmpty(damage) ? "" : damage;
                if (applicationPics != null && applicationPics.size() > 0) normalDto.claimApplication = applicationPics; else normalDto.claimApplication = null;
                if (supplementPics != null && supplementPics.size() > 0) normalDto.messageSupplement = supplementPics; else normalDto.messageSupplement = null;
                if (evidenceType != -1) {
                    normalDto.evidenceType = evidenceType;
                    normalDto.evidenceTypeName = tvRoutineSelectProve.getText().toString();
                } else {
                    normalDto.evidenceType = -1;
                    normalDto.evidenceTypeName = "";
                }
                if (provePics != null && provePics.size() > 0) normalDto.evidenceList = provePics; else normalDto.evidenceList = null;
                // Single-image slots store the path or "", and fillClaimInfo skips empty strings
                // when refilling them.
                if (idCardFrontPics != null && idCardFrontPics.size() > 0) normalDto.idCardPositivePic = idCardFrontPics.get(0); else normalDto.idCardPositivePic = "";
                if (idCardBackPics != null && idCardBackPics.size() > 0) normalDto.idCardReversePic = idCardBackPics.get(0); else normalDto.idCardReversePic = "";
                draft.normalClaimResDTO = normalDto;
                draft.oneselfPropertyClaimResDTO = null;
                draft.othersPropertyClaimResDTO = null;
                draft.harmClaimResDTO = null;
                break;
            case 2:
                InsuranceClaimInfo.OneselfPropertyClaimResDTO oneselfDto = new InsuranceClaimInfo.OneselfPropertyClaimResDTO();
                String oneselfDamage = etDamage.getText().toString();
                oneselfDto.goodsName = TextUtils.isEmpty(oneselfDamage) ? "" : oneselfDamage;
                if (ownTotalPics != null && ownTotalPics.size() > 0) oneselfDto.totalPic = ownTotalPics.get(0); else oneselfDto.totalPic = "";
                if (ownPartialPics != null && ownPartialPics.size() > 0) oneselfDto.partialList = ownPartialPics; else oneselfDto.partialList = null;
                if (ownMaintenancePics != null && ownMaintenancePics.size() > 0) oneselfDto.maintenanceList = ownMaintenancePics; else oneselfDto.maintenanceList = null;
                String remark1 = etRemark.getText().toString();
                draft.claimRemarks = TextUtils.isEmpty(remark1) ? "" : remark1;
                draft.oneselfPropertyClaimResDTO = oneselfDto;
                draft.normalClaimResDTO = null;
                draft.othersPropertyClaimResDTO = null;
                draft.harmClaimResDTO = null;
                break;
            case 3:
                InsuranceClaimInfo.OthersPropertyClaimResDTO othersDto = new InsuranceClaimInfo.OthersPropertyClaimResDTO();
                String thirdDamage = etDamage.getText().toString();
                othersDto.goodsName = TextUtils.isEmpty(thirdDamage) ? "" : thirdDamage;
                if (ownTotalPics != null && ownTotalPics.size() > 0) othersDto.totalPic = ownTotalPics.get(0); else othersDto.totalPic = "";
                if (ownPartialPics != null && ownPartialPics.size() > 0) othersDto.partialList = ownPartialPics; else othersDto.partialList = null;
                if (ownMaintenancePics != null && ownMaintenancePics.size() > 0) othersDto.maintenanceList = ownMaintenancePics; else othersDto.maintenanceList = null;
                if (indemnityPics != null && indemnityPics.size() > 0) othersDto.indemnityAgreement = indemnityPics; else othersDto.indemnityAgreement = null;
                if (identityPics != null && identityPics.size() > 0) othersDto.identityList = identityPics; else othersDto.identityList = null;
                String remark2 = etRemark.getText().toString();
                draft.claimRemarks = TextUtils.isEmpty(remark2) ? "" : remark2;
                draft.othersPropertyClaimResDTO = othersDto;
                draft.normalClaimResDTO = null;
                draft.oneselfPropertyClaimResDTO = null;
                draft.harmClaimResDTO = null;
                break;
            case 4:
                InsuranceClaimInfo.HarmClaimResDTO harmDto = new InsuranceClaimInfo.HarmClaimResDTO();
                if (injuredIdCardFrontPics != null && injuredIdCardFrontPics.size() > 0) harmDto.idCardPositivePic = injuredIdCardFrontPics.get(0); else harmDto.idCardPositivePic = "";
                if (injuredIdCardBackPics != null && injuredIdCardBackPics.size() > 0) harmDto.idCardReversePic = injuredIdCardBackPics.get(0); else harmDto.idCardReversePic = "";
                if (diagnosisPics != null && diagnosisPics.size() > 0) harmDto.diagnoseCertificate = diagnosisPics; else harmDto.diagnoseCertificate = null;
                if (reportPics != null && reportPics.size() > 0) harmDto.inspectionReport = reportPics; else harmDto.inspectionReport = null;
                if (deathPics != null && deathPics.size() > 0) harmDto.deathCertificate = deathPics; else harmDto.deathCertificate = null;
                String remark3 = etRemark.getText().toString();
                draft.claimRemarks = TextUtils.isEmpty(remark3) ? "" : remark3;
                draft.harmClaimResDTO = harmDto;
                draft.normalClaimResDTO = null;
                draft.oneselfPropertyClaimResDTO = null;
                draft.othersPropertyClaimResDTO = null;
                break;
        }

        // Stored as a string in tokenManager under the per-user key built in loadData.
        tokenManager.putString(claimDraftKey, new Gson().toJson(draft));
    }

    // 用草稿或服务端返回的理赔信息回填页面
    public final void fillClaimInfo(InsuranceClaimInfo info) {
        // An accident part in the data turns the accident block on and refills it, even when
        // isReport is true. criId is taken from that part, or set to empty when it has none.
        if (info.claimReportResDTO != null) {
            criId = TextUtils.isEmpty(info.claimReportResDTO.criId) ? "" : info.claimReportResDTO.criId;
            // Same formula as in loadData, re-run because criId may have just changed.
            bizCode = isRectify ? iciId : (TextUtils.isEmpty(criId) ? "申请理赔" : criId);
            clAccident.setVisibility(View.VISIBLE);
            // Rebuilds the picker, the dictionary request and the photo adapter before any photos
            // are set on it.
            setupAccidentSection();
            tvAccidentTime.setText(TextUtils.isEmpty(info.claimReportResDTO.accidentDate) ? "" : info.claimReportResDTO.accidentDate);
            accidentReason = info.claimReportResDTO.accidentReason;
            tvAccidentReason.setText(TextUtils.isEmpty(info.claimReportResDTO.accidentReasonName) ? "" : info.claimReportResDTO.accidentReasonName);
            List<String> breakPicList = info.claimReportResDTO.breakPicList;
            if (breakPicList != null && breakPicList.size() > 0) {
                accidentPics.clear();
                accidentPics.addAll(info.claimReportResDTO.breakPicList);
                // The counter drops by the number of restored photos. Example: a draft with 3
                // accident photos takes it from 9 to 6.
                remainingAccidentPics -= info.claimReportResDTO.breakPicList.size();
                accidentPicAdapter.setPhotos(accidentPics);
            }
        } else {
            // No accident part: the block's visibility follows isReport, which loadClaimDetail may
            // just have recomputed.
            clAccident.setVisibility(isReport ? View.GONE : View.VISIBLE);
        }
        // Label and type come straight from the data, with no dictionary lookup. Each case below
        // shows that type's containers and rebuilds its adapters before filling them.
        tvInfoTypeSelect.setText(TextUtils.isEmpty(info.claimTypeName) ? "" : info.claimTypeName);
        claimType = info.claimType;
        switch (claimType) {
            case 1:
                clRoutine.setVisibility(View.VISIBLE);
                clOwnProperty.setVisibility(View.GONE);
                clThirdProperty.setVisibility(View.GONE);
                clThirdPersonalLoss.setVisibility(View.GONE);
                clRemark.setVisibility(View.GONE);
                setupRoutineUi();
                InsuranceClaimInfo.NormalClaimResDTO normalDto = info.normalClaimResDTO;
                if (normalDto != null) {
                    if (normalDto.claimApplication != null && normalDto.claimApplication.size() > 0) {
                        applicationPics.clear();
                        applicationPics.addAll(normalDto.claimApplication);
                        // Counters drop by the restored counts. Example: 2 application files take
                        // remainingApplication from 6 to 4.
                        remainingApplication -= applicationPics.size();
                        routineApplicationAdapter.setPhotoPaths(applicationPics);
                    }
                    if (normalDto.messageSupplement != null && normalDto.messageSupplement.size() > 0) {
                        supplementPics.clear();
                        supplementPics.addAll(normalDto.messageSupplement);
                        remainingSupplement -= supplementPics.size();
                        routineSupplementAdapter.setPhotoPaths(supplementPics);
                    }
                    evidenceType = normalDto.evidenceType;
                    // The proof-type label comes from the stored name, so the selector shows it
                    // even before proveOptions loads.
                    tvRoutineSelectProve.setText(!TextUtils.isEmpty(normalDto.evidenceTypeName) ? normalDto.evidenceTypeName : "");
                    if (normalDto.evidenceList != null && normalDto.evidenceList.size() > 0) {
                        provePics.clear();
                        provePics.addAll(normalDto.evidenceList);
                        remainingProve -= provePics.size();
                        routineProveAdapter.setPhotoPaths(provePics);
                    }
                    if (!TextUtils.isEmpty(normalDto.idCardPositivePic)) {
                        idCardFrontPics.clear();
                        idCardFrontPics.add(normalDto.idCardPositivePic);
                        remainingIdFront -= idCardFrontPics.size();
                        idCardFrontAdapter.setPhotos(idCardFrontPics);
                    }
                    if (!TextUtils.isEmpty(normalDto.idCardReversePic)) {
                        idCardBackPics.clear();
                        idCardBackPics.add(normalDto.idCardReversePic);
                        remainingIdBack -= idCardBackPics.size();
                        idCardBackAdapter.setPhotos(idCardBackPics);
                    }
                    // Station photos and components replace the fields with the restored list
                    // objects, and are later forwarded by submitClaim.
                    if (normalDto.stationTotalPic != null && normalDto.stationTotalPic.size() > 0) {
                        stationTotalPics.clear();
                        stationTotalPics = normalDto.stationTotalPic;
                    }
                    if (normalDto.componentList != null && normalDto.componentList.size() > 0) {
                        componentList.clear();
                        componentList = normalDto.componentList;
                    }
                    // Routine claims don't show etRemark, so the remarks are kept in this field
                    // for the bundle to the next screen.
                    claimRemarks = info.claimRemarks;
                    // The name goes in last: its watcher saves the draft, which must already hold
                    // the restored lists and proof type.
                    etDamage.setText(TextUtils.isEmpty(normalDto.goodsName) ? "" : normalDto.goodsName);
                }
                break;
            case 2:
                clRoutine.setVisibility(View.GONE);
                clOwnProperty.setVisibility(View.VISIBLE);
                clThirdProperty.setVisibility(View.GONE);
                clThirdPersonalLoss.setVisibility(View.GONE);
                clRemark.setVisibility(View.VISIBLE);
                setupOwnPropertyUi();
                InsuranceClaimInfo.OneselfPropertyClaimResDTO oneselfDto = info.oneselfPropertyClaimResDTO;
                if (oneselfDto != null) {
                    if (!TextUtils.isEmpty(oneselfDto.totalPic)) {
                        ownTotalPics.clear();
                        ownTotalPics.add(oneselfDto.totalPic);
                        // The single full-view image is restored only when its path is non-empty,
                        // taking the counter from 1 to 0.
                        remainingOwnTotal -= ownTotalPics.size();
                        ownTotalPicAdapter.setPhotos(ownTotalPics);
                    }
                    if (oneselfDto.partialList != null && oneselfDto.partialList.size() > 0) {
                        ownPartialPics.clear();
                        ownPartialPics.addAll(oneselfDto.partialList);
                        remainingOwnPartial -= ownPartialPics.size();
                        ownPartialPicAdapter.setPhotos(ownPartialPics);
                    }
                    if (oneselfDto.maintenanceList != null && oneselfDto.maintenanceList.size() > 0) {
                        ownMaintenancePics.clear();
                        ownMaintenancePics.addAll(oneselfDto.maintenanceList);
                        remainingOwnMaintenance -= ownMaintenancePics.size();
                        ownMaintenancePicAdapter.setPhotos(ownMaintenancePics);
                    }
                    // Last, as for a routine claim, so the draft it saves holds the restored lists.
                    etDamage.setText(TextUtils.isEmpty(oneselfDto.goodsName) ? "" : oneselfDto.goodsName);
                }
                // Set after the section is filled, so the remark watcher's save, which runs when
                // the text is non-empty, captures the restored lists.
                etRemark.setText(!TextUtils.isEmpty(info.claimRemarks) ? info.claimRemarks : "");
                break;
            case 3:
                clRoutine.setVisibility(View.GONE);
                clOwnProperty.setVisibility(View.VISIBLE);
                clThirdProperty.setVisibility(View.VISIBLE);
                clThirdPersonalLoss.setVisibility(View.GONE);
                clRemark.setVisibility(View.VISIBLE);
                setupOwnPropertyUi();
                // Type 3 rebuilds the own-property slots and then the third-party ones before
                // restoring all five lists.
                setupOwnAndThirdPartyUi();
                InsuranceClaimInfo.OthersPropertyClaimResDTO othersDto = info.othersPropertyClaimResDTO;
                if (othersDto != null) {
                    if (!TextUtils.isEmpty(othersDto.totalPic)) {
                        ownTotalPics.clear();
                        ownTotalPics.add(othersDto.totalPic);
                        remainingOwnTotal -= ownTotalPics.size();
                        ownTotalPicAdapter.setPhotos(ownTotalPics);
                    }
                    if (othersDto.partialList != null && othersDto.partialList.size() > 0) {
                        ownPartialPics.clear();
                        ownPartialPics.addAll(othersDto.partialList);
                        remainingOwnPartial -= ownPartialPics.size();
                        ownPartialPicAdapter.setPhotos(ownPartialPics);
                    }
                    if (othersDto.maintenanceList != null && othersDto.maintenanceList.size() > 0) {
                        ownMaintenancePics.clear();
                        ownMaintenancePics.addAll(othersDto.maintenanceList);
                        remainingOwnMaintenance -= ownMaintenancePics.size();
                        ownMaintenancePicAdapter.setPhotos(ownMaintenancePics);
                    }
                    if (othersDto.indemnityAgreement != null && othersDto.indemnityAgreement.size() > 0) {
                        indemnityPics.clear();
                        indemnityPics.addAll(othersDto.indemnityAgreement);
                        // Example: 2 agreement files take remainingIndemnity from 3 to 1.
                        remainingIndemnity -= indemnityPics.size();
                        thirdIndemnityAdapter.setPhotoPaths(indemnityPics);
                    }
                    if (othersDto.identityList != null && othersDto.identityList.size() > 0) {
                        identityPics.clear();
                        identityPics.addAll(othersDto.identityList);
                        remainingIdentity -= identityPics.size();
                        thirdIdCardAdapter.setPhotos(identityPics);
                    }
                    // Last, as for a routine claim, so the draft it saves holds the restored lists.
                    etDamage.setText(TextUtils.isEmpty(othersDto.goodsName) ? "" : othersDto.goodsName);
                }
                etRemark.setText(!TextUtils.isEmpty(info.claimRemarks) ? info.claimRemarks : "");
                break;
            case 4:
                clRoutine.setVisibility(View.GONE);
                clOwnProperty.setVisibility(View.GONE);
                clThirdProperty.setVisibility(View.GONE);
                clThirdPersonalLoss.setVisibility(View.VISIBLE);
                clRemark.setVisibility(View.VISIBLE);
                setupThirdPersonalLossUi();
                InsuranceClaimInfo.HarmClaimResDTO harmDto = info.harmClaimResDTO;
                if (harmDto != null) {
                    // The injured person's ID images are single slots, restored only from
                    // non-empty paths.
                    if (!TextUtils.isEmpty(harmDto.idCardPositivePic)) {
                        injuredIdCardFrontPics.clear();
                        injuredIdCardFrontPics.add(harmDto.idCardPositivePic);
                        remainingInjuredFront -= injuredIdCardFrontPics.size();
                        injuredIdCardFrontAdapter.setPhotos(injuredIdCardFrontPics);
                    }
                    if (!TextUtils.isEmpty(harmDto.idCardReversePic)) {
                        injuredIdCardBackPics.clear();
                        injuredIdCardBackPics.add(harmDto.idCardReversePic);
                        remainingInjuredBack -= injuredIdCardBackPics.size();
                        injuredIdCardBackAdapter.setPhotos(injuredIdCardBackPics);
                    }
                    if (harmDto.diagnoseCertificate != null && harmDto.diagnoseCertificate.size() > 0) {
                        diagnosisPics.clear();
                        diagnosisPics.addAll(harmDto.diagnoseCertificate);
                        remainingDiagnosis -= diagnosisPics.size();
                        diagnosisPicAdapter.setPhotos(diagnosisPics);
                    }
                    if (harmDto.inspectionReport != null && harmDto.inspectionReport.size() > 0) {
                        reportPics.clear();
                        reportPics.addAll(harmDto.inspectionReport);
                        remainingReport -= reportPics.size();
                        reportPicAdapter.setPhotos(reportPics);
                    }
                    if (harmDto.deathCertificate != null && harmDto.deathCertificate.size() > 0) {
                        deathPics.clear();
                        deathPics.addAll(harmDto.deathCertificate);
                        remainingDeath -= deathPics.size();
                        deathPicAdapter.setPhotos(deathPics);
                    }
                }
                // Type 4 has no damage name, so the remark is the only text field restored here;
                // its watcher saves the draft when it is non-empty.
                etRemark.setText(!TextUtils.isEmpty(info.claimRemarks) ? info.claimRemarks : "");
                break;
        }
    }

    /**
     * Looks up a template by code. When the reply has a non-empty uri, it sets the inherited
     * downloadUrl and fileName and starts the download through startDownloadWithPermission;
     * otherwise nothing happens.
     */
    public final void downloadTemplate(String code) {
        TenantRepository tenantRepository = TenantRepository.create();
        tenantRepository.getTemplateFile(code)
                .subscribe(new HttpSubscriber<BaseBeans<TemplateFileInfo>>() {
                    @Override
                    public void onNext(BaseBeans<TemplateFileInfo> listBaseBeans) {
                        if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                            TemplateFileInfo templateFileInfo = listBaseBeans.getData();
                            if (!TextUtils.isEmpty(templateFileInfo.uri)) {
                                downloadUrl = templateFileInfo.uri;
                                fileName = templateFileInfo.name;
                                startDownloadWithPermission();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dismisses the picker and dialog if they are still showing, then drops the references.
        // The click handlers' null checks cover any later call.
        super.onDestroy();
        if (timePicker != null && timePicker.isShowing()) timePicker.dismiss();
        timePicker = null;
        if (selectDialog != null && selectDialog.isShowing()) selectDialog.dismiss();
        selectDialog = null;
    }

    /**
     * Shared picker callback for every slot. A picked path goes to uploadFromPath, and the result
     * comes back through the upload hooks tagged by picRequestCode. Cancel changes nothing, so
     * picRequestCode keeps the last slot's code.
     */
    public PhotoPickCallback pickListener = new PhotoPickCallback() {
        @Override public void onPicked(String path) { uploadFromPath(path); }
        @Override public void onCancel() { }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Null events and events without an action are ignored.
        if (event == null || TextUtils.isEmpty(event.action)) return;
        if (TextUtils.equals(event.action, "commitClaim")) {
            finish();
            if (!isRectify) {
                tokenManager.remove(claimDraftKey);
            }
        }
    }
}
