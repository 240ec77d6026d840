package cn.zenbedex.android.guard.reflect;

/** Reflective reader of the class it was made for (see ReflectBase). */
public class ServiceAdapter extends ReflectBase {
    /**
     * All reading logic is in ReflectBase; this only fixes the target class.
     */
    public ServiceAdapter(Class targetClass) {
        super(targetClass);
    }
}
