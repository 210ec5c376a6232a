/*
 * Gives every event method of LifecycleObserverInterface an empty body, so a subclass overrides
 * only the events it handles; being abstract, it must be subclassed before an instance can be
 * added to a Lifecycle.
 */
package com.obbetia.tenant.mvvm.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期观察者的默认实现
 * 如果只需要重写某一个生命周期方法时，就继承此类而不是继承LifecycleObserverInterface
 */
public abstract class LifecycleObserverImpl implements LifecycleObserverInterface {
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

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Left empty because it fires on every event; overriding it adds work to each transition.
     */
    @Override
    public void onAny(LifecycleOwner owner) {
    }
}
