/*
 * Wires a MyFragment's views to its fields and click handling, and later undoes that wiring. bind
 * looks up each required view in the source through the Finder, casts it into the matching public
 * field of the target, and for clickable views attaches a DebouncingOnClickListener that forwards
 * to target.onViewClicked. Each clickable view is also kept in a field of the ViewsUnbinder that
 * bind returns, so unbind can detach its listener later, including for the two views that have no
 * target field. The unbinder shares the target reference with the fragment until unbind clears it,
 * which makes unbind usable once per bind.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

// Generated code from Butter Knife.
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  /**
   * Looks up views in a fixed sequence and uses findRequiredView for every id. If the layout lacks
   * one of these views, binding stops at that point and the fields set before it stay assigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found. createUnbinder is the single place where the unbinder object is made.
    ViewsUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup. Each listener is attached to view right after its lookup, before
    // the next lookup reassigns the variable.
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The description names both the field and the click handler. Butter Knife uses it in the
    // error it raises when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, 2131231237, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = finder.castView(view, 2131231237, "field 'iv_scan'");
    // Kept so unbindViews can remove this listener, because target.iv_scan is set to null during
    // unbind and cannot be used for that.
    unbinder.scanView = view;
    // The debouncing listener ignores a click that arrives before the listeners have been
    // re-enabled on the main thread. A fast double tap on one of these views therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener forwards to the same handler, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231954, "field 'tvFaultDeclaration' and method 'onViewClicked'");
    target.tvFaultDeclaration = finder.castView(view, 2131231954, "field 'tvFaultDeclaration'");
    unbinder.faultDeclarationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232099, "field 'tvRentBack' and method 'onViewClicked'");
    target.tvRentBack = finder.castView(view, 2131232099, "field 'tvRentBack'");
    unbinder.rentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232124, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, 2131232124, "field 'tvShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231955, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = finder.castView(view, 2131231955, "field 'tvFeedback'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232122, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = finder.castView(view, 2131232122, "field 'tvSetting'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231998, "field 'tvInsuranceClaims' and method 'onViewClicked'");
    target.tvInsuranceClaims = finder.castView(view, 2131231998, "field 'tvInsuranceClaims'");
    unbinder.insuranceClaimsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clContent only gets a field. It has no listener, so the unbinder stores nothing for it.
    view = finder.findRequiredView(source, 2131230946, "field 'clContent'");
    target.clContent = finder.castView(view, 2131230946, "field 'clContent'");
    view = finder.findRequiredView(source, 2131232035, "field 'tvMyAccount' and method 'onViewClicked'");
    target.tvMyAccount = finder.castView(view, 2131232035, "field 'tvMyAccount'");
    unbinder.myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smartRefresh, like clContent, is only cast into its field and is not kept in the unbinder.
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131232036, "field 'tvMyFile' and method 'onViewClicked'");
    target.tvMyFile = finder.castView(view, 2131232036, "field 'tvMyFile'");
    unbinder.myFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232038, "field 'tvMyIncome' and method 'onViewClicked'");
    target.tvMyIncome = finder.castView(view, 2131232038, "field 'tvMyIncome'");
    unbinder.myIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232037, "field 'tvMyGift' and method 'onViewClicked'");
    target.tvMyGift = finder.castView(view, 2131232037, "field 'tvMyGift'");
    unbinder.myGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232026, "field 'tvModelType' and method 'onViewClicked'");
    target.tvModelType = finder.castView(view, 2131232026, "field 'tvModelType'");
    unbinder.modelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232066, "field 'tvPdf' and method 'onViewClicked'");
    target.tvPdf = finder.castView(view, 2131232066, "field 'tvPdf'");
    unbinder.pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232001, "field 'tv_invite' and method 'onViewClicked'");
    target.tv_invite = finder.castView(view, 2131232001, "field 'tv_invite'");
    unbinder.inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next one are looked up only to receive clicks. The fragment has no field
    // for them, so the unbinder field is the only reference kept.
    view = finder.findRequiredView(source, 2131231907, "method 'onViewClicked'");
    unbinder.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231818, "method 'onViewClicked'");
    unbinder.changeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  public ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, so unbind can reverse bind without
   * looking anything up again.
   */
  public static class ViewsUnbinder<T extends MyFragment> implements Unbinder {
    public T target;

    public View scanView;

    public View faultDeclarationView;

    public View rentBackView;

    public View shareView;

    public View feedbackView;

    public View settingView;

    public View insuranceClaimsView;

    public View myAccountView;

    public View myFileView;

    public View myIncomeView;

    public View myGiftView;

    public View modelTypeView;

    public View pdfView;

    public View inviteView;

    public View contactView;

    public View changeStatusView;

    public ViewsUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final, so the once-only check always runs. A second call finds target null and
     * throws. target is cleared only after unbindViews has finished.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference releases the fragment and makes any later unbind fail the check
      // above.
      target = null;
    }

    /**
     * Nulls the target's fields in the order bind set them and removes each stored listener.
     * tvTitle, clContent and smartRefresh are only nulled, and the contact and change-status views
     * are only detached. Relies on bind having completed, so that none of the stored views is
     * null.
     */
    public void unbindViews(T target) {
      target.tvTitle = null;

      // Removing the listener also drops the target that the anonymous listener captured, so a
      // view that outlives the fragment no longer keeps it reachable.
      scanView.setOnClickListener(null);
      target.iv_scan = null;

      faultDeclarationView.setOnClickListener(null);
      target.tvFaultDeclaration = null;

      rentBackView.setOnClickListener(null);
      target.tvRentBack = null;

      shareView.setOnClickListener(null);
      target.tvShare = null;

      feedbackView.setOnClickListener(null);
      target.tvFeedback = null;

      settingView.setOnClickListener(null);
      target.tvSetting = null;

      insuranceClaimsView.setOnClickListener(null);
      target.tvInsuranceClaims = null;

      target.clContent = null;

      myAccountView.setOnClickListener(null);
      target.tvMyAccount = null;

      target.smartRefresh = null;

      myFileView.setOnClickListener(null);
      target.tvMyFile = null;

      myIncomeView.setOnClickListener(null);
      target.tvMyIncome = null;

      myGiftView.setOnClickListener(null);
      target.tvMyGift = null;

      modelTypeView.setOnClickListener(null);
      target.tvModelType = null;

      pdfView.setOnClickListener(null);
      target.tvPdf = null;

      inviteView.setOnClickListener(null);
      target.tv_invite = null;

      contactView.setOnClickListener(null);
      changeStatusView.setOnClickListener(null);
    }
  }
}
