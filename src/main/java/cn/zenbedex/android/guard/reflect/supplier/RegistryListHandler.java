package cn.zenbedex.android.guard.reflect.supplier;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.guard.reflect.SystemStateProvider;

final class RegistryListHandler implements InvokeHandler {

    /**
     * 用于创建提供者的类
     */
    public final Class target;

    public RegistryListHandler(Class clazz) {
        target = clazz;
    }

    /**
     * Each call builds a new provider. Caching is left to the caller.
     */
    @Override
    public Object invoke() {
        return create();
    }

    /**
     * 根据 target 创建提供者
     */
    public SystemStateProvider create() {
        return new cn.zenbedex.android.guard.reflect.ClassStateProvider(target);
    }
}
