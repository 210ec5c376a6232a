/*
 * Binds the seven connector and label views of a NodeChildAdapter row holder to its fields, and
 * clears them again on unbind. bind makes the unbinder for the target first. It then looks up each
 * view by id in source through the Finder, casting the text and image views to their own types,
 * and returns the unbinder. That unbinder's unbind nulls the same seven fields and drops the
 * target, so it can succeed only once per bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.luck.picture.lib.R;

public class NodeChildAdapter$MyViewHolder$$ViewBinder<T extends NodeChildAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T t, Object source) {
        // The unbinder holds t, and its clearViews resets exactly the fields assigned below.
        NodeHolderUnbinder<T> unbinder = createUnbinder(t);
        // Plain View fields need no castView. The description string names the field the Finder
        // was looking for when it reports a missing id.
        t.leftLine = (View) finder.findRequiredView(source, R.id.left_line, "field 'leftLine'");
        t.topLine = (View) finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        // The text and image views go through castView, so a view of the wrong type is reported
        // against the named field rather than failing later.
        t.topTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.top_tv, "field 'topTv'"), R.id.top_tv, "field 'topTv'");
        t.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
        t.bottomTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_tv, "field 'bottomTv'"), R.id.bottom_tv, "field 'bottomTv'");
        t.rightLine = (View) finder.findRequiredView(source, R.id.right_line, "field 'rightLine'");
        t.bottomLine = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        return unbinder;
    }

    public NodeHolderUnbinder<T> createUnbinder(T t) {
        return new NodeHolderUnbinder(t);
    }

    /**
     * Keeps the bound holder until unbind, which is the only place its view fields are reset.
     */
    public static class NodeHolderUnbinder<T extends NodeChildAdapter.MyViewHolder> implements Unbinder {
        public T target;

        public NodeHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // clearing again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Mirrors bind field for field. A view added to bind without a matching line here would
         * stay referenced after unbind.
         */
        public void clearViews(T target) {
            target.leftLine = null;
            target.topLine = null;
            target.topTv = null;
            target.ivLogo = null;
            target.bottomTv = null;
            target.rightLine = null;
            target.bottomLine = null;
        }
    }
}
