/*
 * Binds ChangeActivity's three view fields. bind finds each required view in source through the
 * Finder, casts it and assigns it to the target's public field, then returns an unbinder. Calling
 * unbind on that unbinder nulls the same three fields. It works once; a second call throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class ChangeActivity$$ViewBinder<T extends ChangeActivity> implements ViewBinder<T> {

    /**
     * Holds the bound activity until unbind, and nulls target so a repeated call can be detected.
     */
    public static class ActivityUnbinder<T extends ChangeActivity> implements Unbinder {
        public T target;
        public ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of silently
            // doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            this.unbindViews(target);

            // Released only after the fields are nulled, so the unbinder no longer references the
            // activity.
            this.target = null;
        }

        public void unbindViews(T target) {
            target.recyclerView = null;
            target.etUrl = null;
            target.tvOk = null;
        }
    }

    public ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups; if any required view is absent,
        // findRequiredView throws and no unbinder is returned.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // These numeric ids must equal those in ChangeActivity's @BindView annotations, so both
        // sides stay in step.
        view = finder.findRequiredView(source, 2131231111, "field 'etUrl'");
        target.etUrl = (EditText) finder.castView(view, 2131231111, "field 'etUrl'");
        view = finder.findRequiredView(source, 2131232045, "field 'tvOk'");
        target.tvOk = (TextView) finder.castView(view, 2131232045, "field 'tvOk'");
        return unbinder;
    }
}
