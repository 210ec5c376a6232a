/*
 * Binds the activity's view fields and click handling. `bind` looks up each layout view in
 * `source` and casts it into the matching field of `target`. For the six clickable views it also
 * records the view on a `ViewUnbinder` and attaches a debounced listener that forwards every tap
 * to `target.onClick`. The returned unbinder keeps those views so that `unbind` can later detach
 * the listeners and null the fields, and it may be unbound only once.
 */
package com.obbetia.tenant.ui.project_company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails, using the quoted description in its message, when the id is absent
    // from `source`, so every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The view is kept on the unbinder because `unbindViews` must clear the listener on this same
    // View instance after the activity's field is nulled.
    view = finder.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = finder.castView(view, R.id.iv_front, "field 'ivFront'");
    unbinder.frontView = view;
    // `DebouncingOnClickListener` drops a tap that arrives while an earlier one is still pending,
    // so a fast double tap reaches `onClick` once; `onClick` tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint_front, "field 'tvHintFront'");
    target.tvHintFront = finder.castView(view, R.id.tv_hint_front, "field 'tvHintFront'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint_back, "field 'tvHintBack'");
    target.tvHintBack = finder.castView(view, R.id.tv_hint_back, "field 'tvHintBack'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    unbinder.startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `iv_close` has no field on the activity, only a click handler, so the view is looked up but
    // never cast or assigned.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Public and overridable, so a subclass of the binder can return its own `ViewUnbinder` without
   * changing `bind`.
   */
  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound activity together with the six views that received listeners; a null `target`
   * marks the bindings as already cleared.
   */
  public static class ViewUnbinder<T extends UserInfoActivity> implements Unbinder {
    public T target;

    public View frontView;

    public View backView;

    public View startTimeView;

    public View endTimeView;

    public View nextView;

    public View closeView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Read once into a local so the cleared check and the field clearing act on the same
      // reference.
      T target = this.target;
      // A second `unbind` call fails here instead of clearing already-nulled fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared only after `unbindViews` returns, so if clearing throws, the unbinder still counts
      // as bound.
      this.target = null;
    }

    /**
     * Detaches listeners through the stored views, not through the activity fields, because the
     * fields are being nulled in the same pass and `iv_close` never had one.
     */
    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      frontView.setOnClickListener(null);
      target.ivFront = null;
      target.tvHintFront = null;
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvHintBack = null;
      target.tvName = null;
      target.tvIdCard = null;
      target.etAddress = null;
      startTimeView.setOnClickListener(null);
      target.tvTimeStart = null;
      endTimeView.setOnClickListener(null);
      target.tvTimeEnd = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
      closeView.setOnClickListener(null);
    }
  }
}
