// Stand-in for LoadSir 1.3.x (com.kingja:loadsir, not served here): the frame that holds the
// registered view and the state page shown over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * Holds the registered (success) view and at most one state page.
 */
public class LoadLayout extends FrameLayout {

    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private View stateView;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the page of the callback of that class, or the success view for null.
     */
    void showCallback(Class<? extends Callback> type) {
        // Runs on the calling thread here; LoadSir moves a call made off the main thread onto the
        // main thread.
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        if (type == null) {
            successView.setVisibility(VISIBLE);
            return;
        }
        Callback callback = null;
        for (Callback c : callbacks) {
            if (c.getClass() == type) {
                callback = c;
            }
        }
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + type.getName() + ") is not registered");
        }
        final Callback shown = callback;
        stateView = LayoutInflater.from(getContext()).inflate(shown.layoutId(), this, false);
        stateView.setOnClickListener(v -> {
            if (!shown.onReloadEvent(getContext(), v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        successView.setVisibility(shown.getSuccessVisible() ? VISIBLE : INVISIBLE);
        addView(stateView);
    }
}
