package cn.zenbedex.android.guard.reflect.supplier;

import cn.zenbedex.android.guard.reflect.ServiceAdapter;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Makes the ServiceAdapter reader for a class when ValueSupplier first asks for it. */
final class ClassStateProvider implements InvokeHandler {
    private final Class target;

    ClassStateProvider(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Makes the ServiceAdapter of guard.reflect, not this package's class; each call creates a
        // new reader.
        return new ServiceAdapter(target);
    }
}
