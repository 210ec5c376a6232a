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

/**
 * Binds the activity's view fields and click handlers by resource id; the ids must match the
 * constants R.id.* used by the annotations.
 */
public class OrderCloseApplyActivity$$ViewBinder<T extends OrderCloseApplyActivity>
  implements ViewBinder<T>
{
  public OrderCloseApplyUnbinder<T> createUnbinder(T target)
  {
    return new OrderCloseApplyUnbinder<>(target);
  }
  
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    // The unbinder keeps the two clickable views so their listeners can be removed on unbind.
    OrderCloseApplyUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when a view is absent, so every id here must exist in the layout.
    View backView = (View)finder.findRequiredView(source, 2131231877, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = ((TextView)finder.castView(backView, 2131231877, "field 'tvBack'"));
    unbinder.backView = backView;
    // The debouncing listener drops repeated taps, so a fast double tap cannot send the request
    // twice.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232167, "field 'tvTitle'"), 2131232167, "field 'tvTitle'"));
    target.tvSave = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232105, "field 'tvSave'"), 2131232105, "field 'tvSave'"));
    target.ivMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131231220, "field 'ivMore'"), 2131231220, "field 'ivMore'"));
    target.llTitleView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131231362, "field 'llTitleView'"), 2131231362, "field 'llTitleView'"));
    target.llTitleBar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231361, "field 'llTitleBar'"), 2131231361, "field 'llTitleBar'"));
    // Back and submit share onViewClicked, which tells them apart by view id.
    View submitView = (View)finder.findRequiredView(source, 2131232149, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = ((TextView)finder.castView(submitView, 2131232149, "field 'tv_submit'"));
    unbinder.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.etContent = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231083, "field 'etContent'"), 2131231083, "field 'etContent'"));
    target.llApplyContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231300, "field 'llApplyContent'"), 2131231300, "field 'llApplyContent'"));
    target.tvReasonType = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232094, "field 'tvReasonType'"), 2131232094, "field 'tvReasonType'"));
    target.tvReason = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232092, "field 'tvReason'"), 2131232092, "field 'tvReason'"));
    target.tvCreateTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131231916, "field 'tvCreateTime'"), 2131231916, "field 'tvCreateTime'"));
    target.llCloseContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231313, "field 'llCloseContent'"), 2131231313, "field 'llCloseContent'"));
    target.tv_close_title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131231896, "field 'tv_close_title'"), 2131231896, "field 'tv_close_title'"));
    target.tvTip1 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232166, "field 'tvTip1'"), 2131232166, "field 'tvTip1'"));
    return unbinder;
  }
  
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
     * Removes listeners before nulling fields so the views no longer reference the activity.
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
      T activity = target;
      // A second unbind throws, because target is cleared after the first.
      if (activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(activity);
      target = null;
    }
  }
}
