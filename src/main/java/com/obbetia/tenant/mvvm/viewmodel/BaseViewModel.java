/*
 * A ViewModel that is also a lifecycle observer with empty callbacks; the binding base screens add
 * it to their lifecycle, so subclasses override just the events they need.
 */
package com.obbetia.tenant.mvvm.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.obbetia.tenant.mvvm.lifecycle.LifecycleObserverInterface;

public class BaseViewModel extends ViewModel implements LifecycleObserverInterface {

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    /**
     * Follows the owner's ON_DESTROY, not onCleared; the view model survives a configuration
     * change, so this can run while the instance lives on.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onAny(LifecycleOwner owner) {
    }

}
