package cn.zenbedex.android.guard.reflect.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.guard.reflect.ReflectServiceRegistry;
import cn.zenbedex.android.cache.ServiceRegistry;

/**
 * Same pattern as ReflectWrapperHandler, but it produces a ReflectServiceRegistry for the target
 * class.
 */
final class HandlerWrapper implements InvokeHandler {

    public final Class targetClass;

    public HandlerWrapper(Class clazz) {
        this.targetClass = clazz;
    }

    @Override
    public Object invoke() {
        // Each call returns a new instance.
        return createRegistry();
    }

    public ServiceRegistry createRegistry() {
        return new ReflectServiceRegistry(targetClass);
    }
}
