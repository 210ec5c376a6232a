/*
 * Connects the close-apply screen's views to the activity's public fields and sends clicks on the
 * back and submit views to its onViewClicked method. bind looks up each required view in the
 * source by id, casts it to the field's type and stores it on the target. The two clickable views
 * are also kept on the returned unbinder so that their listeners can be removed later. The
 * unbinder works only once: unbind clears every field and both listeners and then drops its
 * target, so a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class OrderCloseApplyActivity$$ViewBinder<T extends OrderCloseApplyActivity>
  implements ViewBinder<T>
{
  /**
   * This is a separate step so that bind gets the unbinder before any view is looked up; at this
   * point the unbinder holds only the target, and bind fills in backView and submitView
   * afterwards.
   */
  public OrderCloseApplyUnbinder<T> createUnbinder(T target)
  {
    return new OrderCloseApplyUnbinder<>(target);
  }
  
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    OrderCloseApplyUnbinder<T> unbinder = createUnbinder(target);
    // Butter Knife's findRequiredView throws when the id is not found, so a layout without this
    // view stops binding here; the description string names the field and the method for that
    // error message.
    View backView = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = ((TextView)finder.castView(backView, R.id.tv_back, "field 'tvBack'"));
    // Kept so that clearViews can detach the click listener; the matching field on the target is
    // nulled separately.
    unbinder.backView = backView;
    // DebouncingOnClickListener ignores a click that arrives while another click is still being
    // dispatched, so a quick double tap does not call onViewClicked twice.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    // Views without a click handler are looked up and cast in one expression, and the unbinder
    // keeps no reference to them.
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
    target.tvSave = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'"));
    target.ivMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'"));
    target.llTitleView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'"));
    target.llTitleBar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'"));
    // Uses the same pattern as the back view: the raw view is kept for clearViews, and the click
    // goes to the same onViewClicked, which tells the two views apart by id.
    View submitView = (View)finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = ((TextView)finder.castView(submitView, R.id.tv_submit, "field 'tv_submit'"));
    unbinder.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.etContent = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'"));
    target.llApplyContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_apply_content, "field 'llApplyContent'"), R.id.ll_apply_content, "field 'llApplyContent'"));
    target.tvReasonType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reason_type, "field 'tvReasonType'"), R.id.tv_reason_type, "field 'tvReasonType'"));
    target.tvReason = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'"));
    target.tvCreateTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'"));
    target.llCloseContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_close_content, "field 'llCloseContent'"), R.id.ll_close_content, "field 'llCloseContent'"));
    target.tv_close_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_close_title, "field 'tv_close_title'"), R.id.tv_close_title, "field 'tv_close_title'"));
    target.tvTip1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1'"), R.id.tv_tip1, "field 'tvTip1'"));
    // The caller owns this unbinder and must call unbind on it once.
    return unbinder;
  }
  
  /**
   * Holds the target and the two clickable views so that everything bind set up can be undone in
   * one pass.
   */
  public static class OrderCloseApplyUnbinder<T extends OrderCloseApplyActivity>
    implements Unbinder
  {
    public View backView;
    public View submitView;
    public T target;
    
    public OrderCloseApplyUnbinder(T target)
    {
      this.target = target;
    }
    
    /**
     * Depends on bind having run first: backView and submitView are used without a null check, so
     * calling this on an unbinder that bind never filled would throw.
     */
    public void clearViews(T activity)
    {
      backView.setOnClickListener(null);
      activity.tvBack = null;
      activity.tvTitle = null;
      activity.tvSave = null;
      activity.ivMore = null;
      activity.llTitleView = null;
      activity.llTitleBar = null;
      submitView.setOnClickListener(null);
      activity.tv_submit = null;
      activity.etContent = null;
      activity.llApplyContent = null;
      activity.tvReasonType = null;
      activity.tvReason = null;
      activity.tvCreateTime = null;
      activity.llCloseContent = null;
      activity.tv_close_title = null;
      activity.tvTip1 = null;
    }
    
    @Override
    public final void unbind()
    {
      // Reading target into a local lets the null check and the clearing work on the same value; a
      // null target means unbind has already run.
      T activity = target;
      if (activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(activity);
      // Dropping the target releases the activity and also makes any later unbind call throw.
      target = null;
    }
  }
}
