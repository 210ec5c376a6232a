/*
 * Binds the picture-preview screen. bind fills the target activity's title, save, image, banner,
 * picture-title and design-layout fields from required views. It also connects the image, back and
 * detail views to onViewClicked through debouncing listeners. The unbinder keeps those three
 * clickable views so that unbind can remove their listeners as well as clear the fields, and a
 * second unbind throws.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.tenant.R;

public class PreviewPicActivity$$ViewBinder<T extends PreviewPicActivity> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PreviewPicUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The image is both a field and a click source, so its view is cast into iv and also kept as
    // ivView for later listener removal.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    unbinder.ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tvPicTitle, "field 'tvPicTitle'");
    target.tvPicTitle = finder.castView(view, R.id.tvPicTitle, "field 'tvPicTitle'");
    view = finder.findRequiredView(source, R.id.llDesign, "field 'llDesign'");
    target.llDesign = finder.castView(view, R.id.llDesign, "field 'llDesign'");
    // Back and detail have no field on the activity. They are looked up only to attach listeners,
    // and the unbinder alone holds them afterwards.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_detail, "method 'onViewClicked'");
    unbinder.detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  public PreviewPicUnbinder<T> createUnbinder(T target) {
    return new PreviewPicUnbinder<T>(target);
  }

  public static class PreviewPicUnbinder<T extends PreviewPicActivity> implements Unbinder {
    public T target;

    public View backView;

    public View ivView;

    public View detailView;

    public PreviewPicUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once unbind has set target to null, any later call fails here rather than clearing fields
      // on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the six fields and removes all three click listeners; the listener views themselves
     * are only detached, not nulled.
     */
    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      ivView.setOnClickListener(null);
      target.iv = null;
      target.banner = null;
      target.tvPicTitle = null;
      target.llDesign = null;
      backView.setOnClickListener(null);
      detailView.setOnClickListener(null);
    }
  }
}
