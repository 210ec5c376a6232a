// Stand-in for LoadSir 1.3.x (com.kingja:loadsir, not served here): holds the app-wide state
// callbacks and wraps views in a LoadLayout.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide set of state callbacks, built once with {@link #beginBuilder()}.
 */
public class LoadSir {

    private static volatile LoadSir loadSir;

    final List<Callback> callbacks = new ArrayList<>();
    Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts the target view into a LoadLayout that takes its place in the parent (same index and
     * layout params). The default callback, if any, is shown at once.
     *
     * @param target the view to wrap
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target works here; an Activity, which LoadSir also accepts, fails this cast.
        View view = (View) target;
        ViewGroup parent = (ViewGroup) view.getParent();
        LoadLayout loadLayout = new LoadLayout(view.getContext(), callbacks, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setSuccessView(view);
        LoadService service = new LoadService(loadLayout);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        } else {
            service.showSuccess();
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this set the one {@link LoadSir#getDefault()} uses. */
        public void commit() {
            LoadSir sir = getDefault();
            sir.callbacks.clear();
            sir.callbacks.addAll(callbacks);
            sir.defaultCallback = defaultCallback;
        }
    }
}
