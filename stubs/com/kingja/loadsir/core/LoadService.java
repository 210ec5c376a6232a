// Stand-in for LoadSir 1.3.x (com.kingja:loadsir, not served here): switches one registered view
// between its content and the state pages.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/**
 * Handle of one registered view.
 */
public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /** Shows the registered view itself. */
    public void showSuccess() {
        loadLayout.showCallback(null);
    }

    /** Shows the page of the given registered callback class. */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** The layout that now holds the registered view (to return from Fragment.onCreateView). */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
