package com.jalrevo.lib.live;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 * desc   : BaseBindingActivity
 * 支持 viewbinding
 *     添加在 build.gradle <br/>
 *         buildFeatures {
 *             viewBinding = true
 *         }
 * </pre>
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel,VB extends ViewBinding> extends LiveActivity<VM>{
    /**
     * 声明对象：声明整个 Activity 的全局标准 View field，减少重复创建机会。
     */
    private VB binding;



    public VB getBinding() {
        return binding;
    }

    /**
     * 反射实现创建 view 对象
     * @return
     */
    private VB getBind(){
        try {
            // Reads the direct superclass only, so this works only when the concrete class extends
            // BaseBindingActivity directly with real type arguments.
            Type type = getClass().getGenericSuperclass();
            if (type!=null){
                ParameterizedType parameterizedType = (ParameterizedType) type;
                // getActualTypeArguments获取源码中的参数，顺序为，
                // <VM extends BaseViewModel,VB extends ViewBinding>对应
                // 0和1 遇到多个或者顺序调整时, 注意调整参数
                Class clazz = (Class<VM>) parameterizedType.getActualTypeArguments()[1];
                // Looks up the generated static inflate(LayoutInflater) of the ViewBinding class;
                // the null receiver in the invoke works because that method is static.
                Method method = clazz.getDeclaredMethod("inflate",LayoutInflater.class);
                return (VB) method.invoke(null,getLayoutInflater());
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflection failure ends up here, and the following getRoot call in setContentView
        // then throws a NullPointerException.
        return null;
    }

    /**
     * 重写父类方法
     * @param layoutResID Use #onCreateViewBinding instand
     */
    @Override
    public void setContentView(int layoutResID) {
        // LiveActivity.onCreate passes initLayoutId(), which is 0 here, so the layout id is
        // ignored and the binding supplies the whole content view.
        this.binding = onCreateViewBinding();
        if (this.binding == null){
            // 不能使用方法里的变量名 不然只会在方法里面传递，而这里是不生效的
            this.binding = getBind();
        }
        // The View overload is called, so this does not recurse into setContentView(int).
        setContentView(binding.getRoot());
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
    public VB onCreateViewBinding(){
        return null;
    }
}
