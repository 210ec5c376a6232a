/*
 * Binds the views of a ContactUsActivity into its fields, connects three of them to the activity's
 * click handler, and returns an unbinder that undoes this. bind looks up each required view by id
 * and casts it into the matching target field. For the back, contact and close views it also keeps
 * the view in the unbinder and attaches a debouncing listener that forwards to onViewClicked.
 * unbind may be called only once; it removes those listeners and sets every bound field to null.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ContactUsActivity$$ViewBinder<T extends com.obbetia.tenant.ui.my.ContactUsActivity> implements ViewBinder<T> {
  /**
   * Subclasses can override this to supply their own unbinder; bind always obtains its unbinder
   * through this method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A required view missing from the source fails here with the given description, so bind stops
    // before any later field is set.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept so unbindViews can detach its listener without looking it up again.
    unbinder.backView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the shared handler,
    // which then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    unbinder.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the three clickable views are held by the unbinder; the other fields are cleared
    // directly on the target.
    return unbinder;
  }

  /**
   * Holds the target and the three views that received listeners, so unbinding needs no further
   * lookups.
   */
  protected static class InnerUnbinder<T extends com.obbetia.tenant.ui.my.ContactUsActivity> implements Unbinder {
    private T target;

    View backView;

    View contactView;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Detaches the three listeners set in bind, which would otherwise keep referencing the target,
     * then nulls every field that bind assigned.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      contactView.setOnClickListener(null);
      target.tvContact = null;
      target.ivEmpty = null;
      closeView.setOnClickListener(null);
      target.tvClose = null;
    }
  }
}
