/*
 * Binds the views of PublicInfoActivity's layout to its public fields and routes six click targets
 * to its onViewClicked method, following ButterKnife's ViewBinder interface. bind looks up each
 * view by resource id and casts it to the field's type. For each clickable view it records the
 * view in a ViewBinderUnbinder, then attaches a debouncing listener. unbind later nulls the same
 * fields and detaches those listeners through the recorded views, so bind must run before unbind.
 * A second unbind fails.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class PublicInfoActivity$$ViewBinder<T extends PublicInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as it is
    // found.
    ViewBinderUnbinder<T> viewBinderUnbinder = createUnbinder(target);
    // Each lookup below is assigned into this one variable, so a listener line and the record line
    // before it always refer to the view found on the line just above.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout; castView then narrows the view to the field's declared type.
    target.tvTitle = finder.castView(view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.tv_title_name = finder.castView(view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.et_name = finder.castView(view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.tv_title_phone = finder.castView(view = finder.findRequiredView(source, R.id.tv_title_phone, "field 'tv_title_phone'"), R.id.tv_title_phone, "field 'tv_title_phone'");
    target.et_phone = finder.castView(view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.tv_title_public_name = finder.castView(view = finder.findRequiredView(source, R.id.tv_title_public_name, "field 'tv_title_public_name'"), R.id.tv_title_public_name, "field 'tv_title_public_name'");
    target.et_public_name = finder.castView(view = finder.findRequiredView(source, R.id.et_public_name, "field 'et_public_name'"), R.id.et_public_name, "field 'et_public_name'");
    target.tv_title_public_type = finder.castView(view = finder.findRequiredView(source, R.id.tv_title_public_type, "field 'tv_title_public_type'"), R.id.tv_title_public_type, "field 'tv_title_public_type'");
    // The description names both the field and the click method, because this view serves as both.
    target.tv_public_type = finder.castView(view = finder.findRequiredView(source, R.id.tv_public_type, "field 'tv_public_type' and method 'onViewClicked'"), R.id.tv_public_type, "field 'tv_public_type'");
    // This view has to be saved before the next lookup overwrites the variable, since unbindViews
    // needs it to remove the listener.
    viewBinderUnbinder.typeClickView=view;
    // ButterKnife's DebouncingOnClickListener debounces rapid repeat clicks before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click targets share one handler, and the activity picks the action from the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tv_title_public_pic = finder.castView(view = finder.findRequiredView(source, R.id.tv_title_public_pic, "field 'tv_title_public_pic'"), R.id.tv_title_public_pic, "field 'tv_title_public_pic'");
    target.rlPic = finder.castView(view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic' and method 'onViewClicked'"), R.id.rl_pic, "field 'rlPic'");
    viewBinderUnbinder.picClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPic = finder.castView(view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.ivDelete = finder.castView(view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'"), R.id.iv_delete, "field 'ivDelete'");
    viewBinderUnbinder.deleteClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addPic = finder.castView(view = finder.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'"), R.id.add_pic, "field 'addPic'");
    viewBinderUnbinder.addPicClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_public_num = finder.castView(view = finder.findRequiredView(source, R.id.et_public_num, "field 'et_public_num'"), R.id.et_public_num, "field 'et_public_num'");
    target.tv_next = finder.castView(view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'"), R.id.tv_next, "field 'tv_next'");
    viewBinderUnbinder.nextClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is looked up only for its click listener, and no activity field keeps it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBinderUnbinder.backClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The returned unbinder is the caller's only way to release the bindings made above.
    return viewBinderUnbinder;
  }

  /**
   * bind obtains its unbinder through this method.
   */
  public ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so that unbinding can undo both the
   * field assignments and the listeners.
   */
  public static class ViewBinderUnbinder<T extends PublicInfoActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    public T target;

    /**
     * Each of these six fields is set only by bind, and unbindViews dereferences it, so
     * unbindViews must not run on an unbinder that bind did not fill.
     */
    public View typeClickView;
    public View picClickView;
    public View deleteClickView;
    public View addPicClickView;
    public View nextClickView;
    public View backClickView;

    public ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // The target is cleared after the views are released, so a later unbind hits the check
      // above.
      target = null;
    }

    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.tv_title_name = null;
      target.et_name = null;
      target.tv_title_phone = null;
      target.et_phone = null;
      target.tv_title_public_name = null;
      target.et_public_name = null;
      target.tv_title_public_type = null;
      // Each listener is removed through the saved view, because the matching activity field is
      // nulled on the next line.
      typeClickView.setOnClickListener(null);
      target.tv_public_type = null;
      target.tv_title_public_pic = null;
      picClickView.setOnClickListener(null);
      target.rlPic = null;
      target.ivPic = null;
      deleteClickView.setOnClickListener(null);
      target.ivDelete = null;
      addPicClickView.setOnClickListener(null);
      target.addPic = null;
      target.et_public_num = null;
      nextClickView.setOnClickListener(null);
      target.tv_next = null;
      // The back button has no field to null, so only its listener is removed.
      backClickView.setOnClickListener(null);
    }
  }
}
