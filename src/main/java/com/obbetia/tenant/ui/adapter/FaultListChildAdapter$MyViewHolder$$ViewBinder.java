/*
 * Butter Knife binder that looks up FaultListChildAdapter.MyViewHolder's seven text views and its
 * nested RecyclerView in a row view, and returns an unbinder that later nulls them. Each lookup is
 * required, so a row layout lacking one of these ids fails as soon as bind runs; the unbinder
 * clears all eight fields once and refuses a second call.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * {@link butterknife.internal.ViewBinder} for {@link FaultListChildAdapter}.MyViewHolder
 * that uses an {@link Unbinder} to clear the target object's view references.
 *
 * @see FaultListChildAdapter.MyViewHolder
 */
@SuppressWarnings("unchecked")
public class FaultListChildAdapter$MyViewHolder$$ViewBinder<T extends FaultListChildAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but only holds the target; the fields it clears are assigned
    // below.
    Unbinder unbinder = createUnbinder(target);
    // castView checks the found view against the field's type and names the quoted field in the
    // error on a mismatch.
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvType1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_1, "field 'tvType1'"), R.id.tv_type_1, "field 'tvType1'");
    target.tvQuestion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'");
    target.tvType2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_2, "field 'tvType2'"), R.id.tv_type_2, "field 'tvType2'");
    target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvType3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_3, "field 'tvType3'"), R.id.tv_type_3, "field 'tvType3'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    return unbinder;
  }

  public HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /** Simple unbinder that holds the target and clears its views when unbind is called. */
  public static class HolderUnbinder<T extends FaultListChildAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing drops the holder's references to its views, and target is nulled afterwards so
      // the unbinder holds nothing either.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must reset every field that bind assigns, eight in all, so a view added to bind also needs a
     * line here.
     */
    public void clearFields(T target) {
      target.tvTime = null;
      target.tvType = null;
      target.tvType1 = null;
      target.tvQuestion = null;
      target.tvType2 = null;
      target.tvDesc = null;
      target.tvType3 = null;
      target.recyclerView = null;
    }
  }
}
