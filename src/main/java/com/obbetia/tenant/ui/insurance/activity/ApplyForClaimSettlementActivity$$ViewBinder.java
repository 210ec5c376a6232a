/*
 * Connects the views of ApplyForClaimSettlementActivity's layout to its fields and click handlers,
 * and returns an object that disconnects them. bind resolves each id in source in a fixed order
 * and stores the cast view in the matching target field. For nine of those views it also installs
 * a debouncing listener that forwards to onClick, onClick1 or commit. The returned
 * ApplyForClaimUnbinder keeps those nine views, because one has no target field and the rest lose
 * theirs on unbind. bind must complete before the target's fields are read, and unbind may run
 * once per bind.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ApplyForClaimSettlementActivity$$ViewBinder<T extends ApplyForClaimSettlementActivity> implements ViewBinder<T> {
  /**
   * If a lookup throws, bind exits at that point: fields earlier in the sequence stay assigned and
   * no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener-bearing view can be recorded on it as soon as
    // it is found.
    ApplyForClaimUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; the listeners capture only target, so reassigning it
    // does not change what an earlier listener calls.
    View view;
    // For views with no handler the description names only the field; it appears solely in the
    // error raised for a missing id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The description follows the field name tvTitleTitleAccidentTime, so an error for this id
    // reports that field.
    view = finder.findRequiredView(source, R.id.tv_title_accident_time, "field 'tvTitleTitleAccidentTime'");
    target.tvTitleTitleAccidentTime = finder.castView(view, R.id.tv_title_accident_time, "field 'tvTitleTitleAccidentTime'");
    // Views that carry a handler are described as both field and method, so a missing id reports
    // both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_accident_time, "field 'tvAccidentTime' and method 'onClick'");
    target.tvAccidentTime = finder.castView(view, R.id.tv_accident_time, "field 'tvAccidentTime'");
    // Kept on the unbinder as the handle unbindViews uses to remove this listener.
    unbinder.tvAccidentTimeView = view;
    // The clicked view is passed through so onClick can tell tvAccidentTime, tvAccidentReason,
    // tvInfoTypeSelect and clickable apart, the four views that share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_accident_reason, "field 'tvTitleAccidentReason'");
    target.tvTitleAccidentReason = finder.castView(view, R.id.tv_title_accident_reason, "field 'tvTitleAccidentReason'");
    view = finder.findRequiredView(source, R.id.tv_accident_reason, "field 'tvAccidentReason' and method 'onClick'");
    target.tvAccidentReason = finder.castView(view, R.id.tv_accident_reason, "field 'tvAccidentReason'");
    unbinder.tvAccidentReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to clAccident the lookups install nothing; these views only need their fields
    // filled.
    view = finder.findRequiredView(source, R.id.tv_accident_pic_title, "field 'tvAccidentPicTitle'");
    target.tvAccidentPicTitle = finder.castView(view, R.id.tv_accident_pic_title, "field 'tvAccidentPicTitle'");
    // castView returns the view typed as the field's declared class; if the layout element is a
    // different class it throws with the quoted description instead of assigning.
    view = finder.findRequiredView(source, R.id.rv_accident_pic, "field 'rvAccidentPic'");
    target.rvAccidentPic = finder.castView(view, R.id.rv_accident_pic, "field 'rvAccidentPic'");
    view = finder.findRequiredView(source, R.id.cl_accident, "field 'clAccident'");
    target.clAccident = finder.castView(view, R.id.cl_accident, "field 'clAccident'");
    view = finder.findRequiredView(source, R.id.tv_info_type, "field 'tvInfoType'");
    target.tvInfoType = finder.castView(view, R.id.tv_info_type, "field 'tvInfoType'");
    // tvInfoTypeSelect joins the onClick group as its third member.
    view = finder.findRequiredView(source, R.id.tv_info_type_select, "field 'tvInfoTypeSelect' and method 'onClick'");
    target.tvInfoTypeSelect = finder.castView(view, R.id.tv_info_type_select, "field 'tvInfoTypeSelect'");
    unbinder.tvInfoTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_damage_title, "field 'tvDamageTitle'");
    target.tvDamageTitle = finder.castView(view, R.id.tv_damage_title, "field 'tvDamageTitle'");
    // etDamage gets only a field; bind attaches no listener of any kind to it.
    view = finder.findRequiredView(source, R.id.et_damage, "field 'etDamage'");
    target.etDamage = finder.castView(view, R.id.et_damage, "field 'etDamage'");
    view = finder.findRequiredView(source, R.id.cl_info, "field 'clInfo'");
    target.clInfo = finder.castView(view, R.id.cl_info, "field 'clInfo'");
    view = finder.findRequiredView(source, R.id.tv_title_routine_application, "field 'tvTitleRoutineApplication'");
    target.tvTitleRoutineApplication = finder.castView(view, R.id.tv_title_routine_application, "field 'tvTitleRoutineApplication'");
    // The second handler group starts here. onClick1 is shared by tvDownloadRoutineApplication,
    // tvDownloadRoutineSupplement, tvRoutineSelectProve and tvDownloadThirdPayFor, so it too must
    // branch on the passed view.
    view = finder.findRequiredView(source, R.id.tv_download_routine_application, "field 'tvDownloadRoutineApplication' and method 'onClick1'");
    target.tvDownloadRoutineApplication = finder.castView(view, R.id.tv_download_routine_application, "field 'tvDownloadRoutineApplication'");
    unbinder.tvDownloadRoutineApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Recycler views are only stored; bind sets no adapter or layout manager on them.
    view = finder.findRequiredView(source, R.id.rv_routine_application, "field 'rvRoutineApplication'");
    target.rvRoutineApplication = finder.castView(view, R.id.rv_routine_application, "field 'rvRoutineApplication'");
    view = finder.findRequiredView(source, R.id.tv_title_routine_supplement, "field 'tvTitleRoutineSupplement'");
    target.tvTitleRoutineSupplement = finder.castView(view, R.id.tv_title_routine_supplement, "field 'tvTitleRoutineSupplement'");
    view = finder.findRequiredView(source, R.id.tv_download_routine_supplement, "field 'tvDownloadRoutineSupplement' and method 'onClick1'");
    target.tvDownloadRoutineSupplement = finder.castView(view, R.id.tv_download_routine_supplement, "field 'tvDownloadRoutineSupplement'");
    unbinder.tvDownloadRoutineSupplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_routine_supplement, "field 'rvRoutineSupplement'");
    target.rvRoutineSupplement = finder.castView(view, R.id.rv_routine_supplement, "field 'rvRoutineSupplement'");
    view = finder.findRequiredView(source, R.id.tv_title_routine_prove, "field 'tvTitleRoutineProve'");
    target.tvTitleRoutineProve = finder.castView(view, R.id.tv_title_routine_prove, "field 'tvTitleRoutineProve'");
    // tvRoutineSelectProve lacks the download prefix, yet it still routes to onClick1, not
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_routine_select_prove, "field 'tvRoutineSelectProve' and method 'onClick1'");
    target.tvRoutineSelectProve = finder.castView(view, R.id.tv_routine_select_prove, "field 'tvRoutineSelectProve'");
    unbinder.tvRoutineSelectProveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_routine_prove, "field 'rvRoutineProve'");
    target.rvRoutineProve = finder.castView(view, R.id.rv_routine_prove, "field 'rvRoutineProve'");
    // The id-card front and back entries are each a title plus a list, and neither part gets a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_title_routine_id_card_front, "field 'tvTitleRoutineIdCardFront'");
    target.tvTitleRoutineIdCardFront = finder.castView(view, R.id.tv_title_routine_id_card_front, "field 'tvTitleRoutineIdCardFront'");
    view = finder.findRequiredView(source, R.id.rv_routine_id_card_front, "field 'rvRoutineIdCardFront'");
    target.rvRoutineIdCardFront = finder.castView(view, R.id.rv_routine_id_card_front, "field 'rvRoutineIdCardFront'");
    view = finder.findRequiredView(source, R.id.tv_title_routine_id_card_back, "field 'tvTitleRoutineIdCardBack'");
    target.tvTitleRoutineIdCardBack = finder.castView(view, R.id.tv_title_routine_id_card_back, "field 'tvTitleRoutineIdCardBack'");
    view = finder.findRequiredView(source, R.id.rv_routine_id_card_back, "field 'rvRoutineIdCardBack'");
    target.rvRoutineIdCardBack = finder.castView(view, R.id.rv_routine_id_card_back, "field 'rvRoutineIdCardBack'");
    // clRoutine is looked up after its children. Each lookup is independent, so the order only
    // decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.cl_routine, "field 'clRoutine'");
    target.clRoutine = finder.castView(view, R.id.cl_routine, "field 'clRoutine'");
    view = finder.findRequiredView(source, R.id.tv_title_own_view, "field 'tvTitleOwnView'");
    target.tvTitleOwnView = finder.castView(view, R.id.tv_title_own_view, "field 'tvTitleOwnView'");
    view = finder.findRequiredView(source, R.id.rv_own_view, "field 'rvOwnView'");
    target.rvOwnView = finder.castView(view, R.id.rv_own_view, "field 'rvOwnView'");
    view = finder.findRequiredView(source, R.id.tv_title_own_damage, "field 'tvTitleOwnDamage'");
    target.tvTitleOwnDamage = finder.castView(view, R.id.tv_title_own_damage, "field 'tvTitleOwnDamage'");
    view = finder.findRequiredView(source, R.id.rv_own_damage, "field 'rvOwnDamage'");
    target.rvOwnDamage = finder.castView(view, R.id.rv_own_damage, "field 'rvOwnDamage'");
    view = finder.findRequiredView(source, R.id.tv_title_own_detailed, "field 'tvTitleOwnDetailed'");
    target.tvTitleOwnDetailed = finder.castView(view, R.id.tv_title_own_detailed, "field 'tvTitleOwnDetailed'");
    view = finder.findRequiredView(source, R.id.rv_own_detailed, "field 'rvOwnDetailed'");
    target.rvOwnDetailed = finder.castView(view, R.id.rv_own_detailed, "field 'rvOwnDetailed'");
    view = finder.findRequiredView(source, R.id.tv_title_third_pay_for, "field 'tvTitleThirdPayFor'");
    target.tvTitleThirdPayFor = finder.castView(view, R.id.tv_title_third_pay_for, "field 'tvTitleThirdPayFor'");
    // This is the fourth and last member of the onClick1 group.
    view = finder.findRequiredView(source, R.id.tv_download_third_pay_for, "field 'tvDownloadThirdPayFor' and method 'onClick1'");
    target.tvDownloadThirdPayFor = finder.castView(view, R.id.tv_download_third_pay_for, "field 'tvDownloadThirdPayFor'");
    unbinder.tvDownloadThirdPayForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_third_pay_for, "field 'rvThirdPayFor'");
    target.rvThirdPayFor = finder.castView(view, R.id.rv_third_pay_for, "field 'rvThirdPayFor'");
    view = finder.findRequiredView(source, R.id.tv_title_third_id_card, "field 'tvTitleThirdIdCard'");
    target.tvTitleThirdIdCard = finder.castView(view, R.id.tv_title_third_id_card, "field 'tvTitleThirdIdCard'");
    view = finder.findRequiredView(source, R.id.rv_third_id_card, "field 'rvThirdIdCard'");
    target.rvThirdIdCard = finder.castView(view, R.id.rv_third_id_card, "field 'rvThirdIdCard'");
    // clThirdProperty is bound before clOwnProperty even though the own-property views came
    // earlier; when all ids exist, lookup order does not change the result.
    view = finder.findRequiredView(source, R.id.cl_third_property, "field 'clThirdProperty'");
    target.clThirdProperty = finder.castView(view, R.id.cl_third_property, "field 'clThirdProperty'");
    view = finder.findRequiredView(source, R.id.cl_own_property, "field 'clOwnProperty'");
    target.clOwnProperty = finder.castView(view, R.id.cl_own_property, "field 'clOwnProperty'");
    view = finder.findRequiredView(source, R.id.tv_title_third_loss_id_card, "field 'tvTitleThirdLossIdCard'");
    target.tvTitleThirdLossIdCard = finder.castView(view, R.id.tv_title_third_loss_id_card, "field 'tvTitleThirdLossIdCard'");
    view = finder.findRequiredView(source, R.id.rv_third_loss_id_card, "field 'rvThirdLossIdCard'");
    target.rvThirdLossIdCard = finder.castView(view, R.id.rv_third_loss_id_card, "field 'rvThirdLossIdCard'");
    view = finder.findRequiredView(source, R.id.tv_title_third_loss_id_card_back, "field 'tvTitleThirdLossIdCardBack'");
    target.tvTitleThirdLossIdCardBack = finder.castView(view, R.id.tv_title_third_loss_id_card_back, "field 'tvTitleThirdLossIdCardBack'");
    view = finder.findRequiredView(source, R.id.rv_third_loss_id_card_back, "field 'rvThirdLossIdCardBack'");
    target.rvThirdLossIdCardBack = finder.castView(view, R.id.rv_third_loss_id_card_back, "field 'rvThirdLossIdCardBack'");
    view = finder.findRequiredView(source, R.id.tv_title_third_loss_diagnosis, "field 'tvTitleThirdLossDiagnosis'");
    target.tvTitleThirdLossDiagnosis = finder.castView(view, R.id.tv_title_third_loss_diagnosis, "field 'tvTitleThirdLossDiagnosis'");
    view = finder.findRequiredView(source, R.id.rv_third_loss_diagnosis, "field 'rvThirdLossDiagnosis'");
    target.rvThirdLossDiagnosis = finder.castView(view, R.id.rv_third_loss_diagnosis, "field 'rvThirdLossDiagnosis'");
    view = finder.findRequiredView(source, R.id.tv_title_third_loss_report, "field 'tvTitleThirdLossReport'");
    target.tvTitleThirdLossReport = finder.castView(view, R.id.tv_title_third_loss_report, "field 'tvTitleThirdLossReport'");
    view = finder.findRequiredView(source, R.id.rv_third_loss_report, "field 'rvThirdLossReport'");
    target.rvThirdLossReport = finder.castView(view, R.id.rv_third_loss_report, "field 'rvThirdLossReport'");
    view = finder.findRequiredView(source, R.id.tv_title_third_loss_death, "field 'tvTitleThirdLossDeath'");
    target.tvTitleThirdLossDeath = finder.castView(view, R.id.tv_title_third_loss_death, "field 'tvTitleThirdLossDeath'");
    view = finder.findRequiredView(source, R.id.rv_third_loss_death, "field 'rvThirdLossDeath'");
    target.rvThirdLossDeath = finder.castView(view, R.id.rv_third_loss_death, "field 'rvThirdLossDeath'");
    view = finder.findRequiredView(source, R.id.cl_third_personal_loss, "field 'clThirdPersonalLoss'");
    target.clThirdPersonalLoss = finder.castView(view, R.id.cl_third_personal_loss, "field 'clThirdPersonalLoss'");
    // etRemark, like etDamage, is stored without any listener.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.cl_remark, "field 'clRemark'");
    target.clRemark = finder.castView(view, R.id.cl_remark, "field 'clRemark'");
    // commit takes no argument, so the tapped view p0 is dropped; tvCommit is the only view bound
    // to it.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // clickable is looked up only for its listener and has no field on target, so clickableView is
    // the sole reference bind keeps to it.
    view = finder.findRequiredView(source, R.id.clickable, "method 'onClick'");
    unbinder.clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unbinder now holds all nine listener-bearing views; target fields hold every looked-up
    // view except clickable.
    return unbinder;
  }

  /**
   * bind gets its unbinder only through this method, so a subclass that overrides it decides which
   * object bind fills and returns.
   */
  public ApplyForClaimUnbinder<T> createUnbinder(T target) {
    return new ApplyForClaimUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the nine views whose click listeners it must remove.
   */
  public static class ApplyForClaimUnbinder<T extends ApplyForClaimSettlementActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already released.
     */
    public T target;

    public View tvAccidentTimeView;

    public View tvAccidentReasonView;

    public View tvInfoTypeSelectView;

    public View tvDownloadRoutineApplicationView;

    public View tvDownloadRoutineSupplementView;

    public View tvRoutineSelectProveView;

    public View tvDownloadThirdPayForView;

    public View tvCommitView;

    /**
     * The only view recorded here that has no counterpart field on the target.
     */
    public View clickableView;

    public ApplyForClaimUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast instead of walking the view fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Set only after unbindViews returns, so if unbindViews throws, the guard stays open and
      // unbind can be retried.
      target = null;
    }

    /**
     * Performs no state check of its own, so calling it directly skips the once-only guard in
     * unbind. It clears listeners through the recorded views and nulls every target field that
     * bind assigned.
     */
    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.tvTitleTitleAccidentTime = null;
      // Each listener is removed just before its field is nulled, in the same order bind used.
      tvAccidentTimeView.setOnClickListener(null);
      target.tvAccidentTime = null;
      target.tvTitleAccidentReason = null;
      tvAccidentReasonView.setOnClickListener(null);
      target.tvAccidentReason = null;
      target.tvAccidentPicTitle = null;
      target.rvAccidentPic = null;
      target.clAccident = null;
      target.tvInfoType = null;
      tvInfoTypeSelectView.setOnClickListener(null);
      target.tvInfoTypeSelect = null;
      target.tvDamageTitle = null;
      target.etDamage = null;
      target.clInfo = null;
      target.tvTitleRoutineApplication = null;
      // The onClick1 listeners are cleared in the order bind installed them.
      tvDownloadRoutineApplicationView.setOnClickListener(null);
      target.tvDownloadRoutineApplication = null;
      target.rvRoutineApplication = null;
      target.tvTitleRoutineSupplement = null;
      tvDownloadRoutineSupplementView.setOnClickListener(null);
      target.tvDownloadRoutineSupplement = null;
      target.rvRoutineSupplement = null;
      target.tvTitleRoutineProve = null;
      tvRoutineSelectProveView.setOnClickListener(null);
      target.tvRoutineSelectProve = null;
      target.rvRoutineProve = null;
      target.tvTitleRoutineIdCardFront = null;
      target.rvRoutineIdCardFront = null;
      target.tvTitleRoutineIdCardBack = null;
      target.rvRoutineIdCardBack = null;
      target.clRoutine = null;
      target.tvTitleOwnView = null;
      target.rvOwnView = null;
      target.tvTitleOwnDamage = null;
      target.rvOwnDamage = null;
      target.tvTitleOwnDetailed = null;
      target.rvOwnDetailed = null;
      target.tvTitleThirdPayFor = null;
      tvDownloadThirdPayForView.setOnClickListener(null);
      target.tvDownloadThirdPayFor = null;
      target.rvThirdPayFor = null;
      target.tvTitleThirdIdCard = null;
      target.rvThirdIdCard = null;
      target.clThirdProperty = null;
      target.clOwnProperty = null;
      target.tvTitleThirdLossIdCard = null;
      target.rvThirdLossIdCard = null;
      target.tvTitleThirdLossIdCardBack = null;
      target.rvThirdLossIdCardBack = null;
      target.tvTitleThirdLossDiagnosis = null;
      target.rvThirdLossDiagnosis = null;
      target.tvTitleThirdLossReport = null;
      target.rvThirdLossReport = null;
      target.tvTitleThirdLossDeath = null;
      target.rvThirdLossDeath = null;
      target.clThirdPersonalLoss = null;
      target.etRemark = null;
      target.clRemark = null;
      // commit's listener is removed here, the same way as the shared-handler ones.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;

      // clickable has no target field to null, so clearing its listener is the last step.
      clickableView.setOnClickListener(null);
    }
  }
}
