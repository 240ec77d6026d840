/*
 * Fragment base that builds its view from a ViewBinding. LiveFragment calls bindingView when
 * initLayoutId is not positive, and this class returns 0 there. A subclass may supply the binding
 * through onCreateViewBinding; otherwise the binding class is read from the second generic
 * argument and its static inflate(LayoutInflater, ViewGroup, boolean) is invoked. The binding
 * lives from bindingView until onDestroyView.
 */
package com.jalrevo.lib.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 * desc   : BaseBindingFragment
 * 支持 viewbinding
 *     添加在 build.gradle <br/>
 *         buildFeatures {
 *             viewBinding = true
 *         }
 * </pre>
 */
public abstract class BaseBindingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends LiveFragment<VM>{

    private VB binding;


    private VB getBind(ViewGroup viewGroup){
        try {
            Type type = getClass().getGenericSuperclass();
            if (type!=null){
                ParameterizedType parameterizedType = (ParameterizedType) type;
                // Index 1 is VB in <VM, VB>, so the direct superclass must name a concrete binding
                // class as its second type argument.
                Class clazz = (Class<VM>) parameterizedType.getActualTypeArguments()[1];
                Method method = clazz.getDeclaredMethod("inflate",LayoutInflater.class,ViewGroup.class,boolean.class);
                // Passing false leaves the view unattached; the fragment manager adds the returned
                // root to the container itself.
                return (VB) method.invoke(null,getLayoutInflater(),viewGroup,false);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Null is returned after any of the three reflective failures, and also when there is no
        // generic superclass.
        return null;

    }

    /**
     *
     * @param viewGroup Use #onCreateViewBinding instand
     * @return view
     */
    @Override
    public View bindingView(ViewGroup viewGroup) {
        binding = onCreateViewBinding(viewGroup);
        if (binding == null){
            binding = getBind(viewGroup);
        }
        // LiveFragment's rootView is not set on this path, so its findViewById returns null; views
        // are reached through getBinding.
        return binding.getRoot();
    }

    /**
     * @return binding
     */
    public VB getBinding(){
        return this.binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the binding is dropped; getBinding
        // returns null until the next bindingView.
        binding = null;
    }

    /**
     * 空实现
     * @return
     */
    @Override
    public int initLayoutId() {
        return 0;
    }

    /**
     * 重写方法
     * @return
     */
    public VB onCreateViewBinding(ViewGroup viewGroup){
        return null;
    }
}
