package cn.zenbedex.android.guard.reflect.supplier;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Makes the RegistryListHandler reader for a class when ValueSupplier first asks for it. */
final class ServiceAdapter implements InvokeHandler {
    private final Class target;

    ServiceAdapter(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The full name is used because this class is itself named ServiceAdapter; each call
        // creates a new reader.
        return new cn.zenbedex.android.guard.reflect.RegistryListHandler(target);
    }
}
