package cn.zenbedex.android.guard.reflect.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.cache.ReflectWrapper;
import cn.zenbedex.android.cache.ServiceRegistry;

/**
 * Lets the shell obtain a ReflectWrapper registry through the generic InvokeHandler entry point.
 */
final class ReflectWrapperHandler implements InvokeHandler {

    public final Class targetClass;

    public ReflectWrapperHandler(Class clazz) {
        this.targetClass = clazz;
    }

    @Override
    public Object invoke() {
        // Each call builds a new registry; nothing is cached.
        return createRegistry();
    }

    public ServiceRegistry createRegistry() {
        return new ReflectWrapper(targetClass);
    }
}
