/*
 * Binds the video screen's header views, the player and the submit button by id into its public
 * fields. Only the back and submit views get debounced click listeners, which forward to
 * onViewClicked. The returned unbinder keeps those two views so it can detach their listeners and
 * clear every field. A second unbind throws IllegalStateException.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JzvdStd;
import com.obbetia.tenant.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {

  /**
   * Keeps the bound screen and the two views whose listeners must be removed on unbind.
   */
  public static class VideoUnbinder<T extends VideoActivity> implements Unbinder {
    public T target;

    public View view2131231877;

    public View view2131232149;

    public VideoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared by the first unbind, so a repeat call fails here rather than touching a
      // released screen.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Needs bind to have set both stored views; otherwise setOnClickListener throws
     * NullPointerException.
     */
    public void unbindViews(T target) {
      view2131231877.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.jzVideo = null;
      view2131232149.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }

  /**
   * Every lookup is required, so a layout without one of these ids makes binding fail.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    VideoUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.view2131231877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // Unlike the income screen's binder, save and more are bound here without click listeners.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.jz_video, "field 'jzVideo'");
    target.jzVideo = finder.castView(view, R.id.jz_video, "field 'jzVideo'");
    // The submit view gets the same debounced forwarding as back, and it is recorded for
    // unbinding.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.view2131232149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Gives bind its unbinder instance from one place.
   */
  public VideoUnbinder<T> createUnbinder(T target) {
	return new VideoUnbinder<T>(target);
  }
}
