package cn.zenbedex.android.guard.reflect;

import cn.zenbedex.android.cache.ServiceRegistry;

/** Reflective reader of a class that is also registered as a service registry. */
public class ReflectServiceRegistry extends ReflectBase implements ServiceRegistry {
    /**
     * Being a ServiceRegistry adds no behaviour; all reading is done by ReflectBase.
     */
    public ReflectServiceRegistry(Class targetClass) {
        super(targetClass);
    }

    @Override
    public void register() {
    }
}
