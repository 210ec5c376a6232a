/*
 * Adapter that wraps each row's element in a view model and binds the view model instead of the
 * element. The view-model class is read by reflection from the concrete subclass's generic
 * arguments. A fresh instance is built on every bind through a constructor taking the position and
 * the element. If the class or the constructor is not found, the variable is left as it was.
 */
package com.obbetia.view.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;

/**
 * Adapter实现类
 */
public class BindingViewModelAdapter<T, DB extends ViewDataBinding, VM extends BaseAdapterViewModel<T>> extends BaseAdapter<T, DB> {

    @Override
    public void bindItem(int position, DB binding, T t) {
        BaseAdapterViewModel<T> vm = createViewModel(position, t);
        if (null != vm) {
            binding.setVariable(variableId, vm);
        }
    }

    /**获取当前类的ViewModel*/
    public final Class<VM> getViewModelClass(){
        // Walks up from the runtime class to the class whose direct superclass is named
        // BindingViewModelAdapter, then reads that class's third type argument. For example,
        // ItemAdapter extends BindingViewModelAdapter<Item, ItemBinding, ItemVM> gives ItemVM.
        Class cls = this.getClass();
        while(cls != null && cls.getSuperclass() != null){
            if ("BindingViewModelAdapter".equals(cls.getSuperclass().getSimpleName())) {
                ParameterizedType type = (ParameterizedType)cls.getGenericSuperclass();
                return (Class<VM>)type.getActualTypeArguments()[2];
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * 根据当前类的ViewModel的构造函数创建对象创建对象
     * P.S. ViewModel 必须是{@link BaseAdapterViewModel}子类
     *
     * @param pos      position
     * @param clsParam ViewModel对应的数据
     * @return 类对象
     */
    public BaseAdapterViewModel<T> createViewModel(int pos, T clsParam) {
        Class cls = getViewModelClass();
        if(cls != null){
            try {
                // The constructor must be declared as (int, exact runtime class of the element);
                // one taking a supertype is not found. That failure, like any other here, is
                // printed and gives null.
                Constructor c = cls.getDeclaredConstructor(new Class[]{int.class, clsParam.getClass()});
                return (BaseAdapterViewModel<T>) c.newInstance(pos, clsParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected BindingViewModelAdapter(@LayoutRes int layoutId, int variableId) {
        super(layoutId, variableId);
    }
}
