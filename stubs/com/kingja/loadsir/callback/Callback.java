// Stand-in for LoadSir 1.3.x (com.kingja:loadsir, not served here): one load state (loading,
// empty, error ...) that a LoadService can show in place of the registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state page. A subclass gives its layout; LoadSir inflates it for each registered view.
 */
public abstract class Callback {

    public Callback() {
    }

    /**
     * @return the layout id of this state's page
     */
    protected abstract int onCreateView();

    /**
     * Called when the state page is tapped.
     *
     * @return true to consume the tap, so the reload listener is not called
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * @return whether the registered (success) view stays visible under this state page
     */
    public boolean getSuccessVisible() {
        return false;
    }

    /** The layout id, for LoadLayout (same package tree, other package). */
    public final int layoutId() {
        return onCreateView();
    }

    /**
     * Told a state page was tapped and the state did not consume the tap.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
