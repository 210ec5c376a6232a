package com.obbetia.view.adapter;

import androidx.lifecycle.ViewModel;

/**
 * Adapter ViewModel基类
 */
public abstract class BaseAdapterViewModel<T> extends ViewModel {
}
