package cn.zenbedex.android.cache;

import java.lang.reflect.Method;

/**
 * Calls a static method of a target class by name (ReflectWrapper). ownerName and extraKey are
 * set by the subclass; a failed call gives null.
 */
public abstract class ReflectInvoker implements ServiceRegistry, cn.zenbedex.android.guard.reflect.SystemStateProvider {
    protected final Class targetClass;
    protected String ownerName;
    protected String extraKey;

    protected ReflectInvoker(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public void register() {
    }

    @Override
    public void reset() {
    }

    protected Object invoke(String methodName, Object... args) {
        if (targetClass == null || methodName == null) {
            return null;
        }
        for (Method m : targetClass.getDeclaredMethods()) {
            // The first declared method with a matching name and argument count is used, and
            // argument types are not compared. getDeclaredMethods has no fixed order.
            if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length) {
                try {
                    // Non-public methods of targetClass can be called too.
                    m.setAccessible(true);
                    // The null receiver means only static methods can succeed; an instance method
                    // throws and gives null.
                    return m.invoke(null, args);
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }
}
