package cn.zenbedex.android.guard.reflect;

import java.lang.reflect.Method;

public abstract class ReflectBase implements SystemStateProvider {

    public String fieldName1;
    public String fieldName2;
    public Class targetClass;
    public Method[] declaredMethods;

    public ReflectBase(Class classValue) {
        // Fails at construction, so every later call can rely on a non-null target class.
        if (classValue == null) {
            throw new NullPointerException(decode(
                    "2468793127637b3f327376767175525b7966742737767b74756f2036733"
                            + "13a6f6d74", 108));
        }
        targetClass = classValue;
        // Methods are read once here; findDeclaredMethod only refreshes them if the field was set
        // to null later.
        declaredMethods = targetClass.getDeclaredMethods();
    }

    // Turns the hex text into bytes and undoes a chained XOR keyed by the given number.
    private static String decode(String param, int r) {
        try {
            int r2 = r ^ 0x18;
            int r3 = param.length() / 2;
            char[] r4 = param.toCharArray();
            byte[] r5 = new byte[r3];
            for (int i = 0; i < r3; ++i) {
                int r7 = i * 2;
                int r8 = ("0123456789abcdef".indexOf(r4[r7]) << 4);
                int r9 = "0123456789abcdef".indexOf(r4[r7 + 1]);
                r5[i] = (byte) (r8 | r9);
            }

            r5[0] ^= 0x50;
            byte r6 = r5[0];

            for (int i = 1; i < r3; ++i) {
                r5[i] = (byte) (r6 ^ r5[i] ^ (byte) r2);
                r6 = r5[i];
            }

            return new String(r5, "UTF-8");
        } catch (Exception r7) {
            r7.printStackTrace();
            return "";
        }
    }

    private Method findDeclaredMethod(String methodName) {
        if (declaredMethods == null) {
            declaredMethods = targetClass.getDeclaredMethods();
        }

        Method hitTarget = null;
        // Inherited methods are not searched, only those declared on the target class itself.
        for (Method tempMethod : declaredMethods) {
            String tempName = tempMethod.getName();
            if (!tempName.equals(methodName)) {
                continue;
            }

            hitTarget = tempMethod;
            break;
        }
        // Null when no name matches; callers then fail on setAccessible, which they catch.
        return hitTarget;
    }

    // Calls a declared method of the target class with the class object as receiver; null on any failure.
    public Object invokeDeclared(String methodName, Class[] parameterTypes, Object... parameterValues) {
        Method method = null;
        try {
            method = targetClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // The class object is the receiver, so only static methods work; instance methods fail
            // and give null.
            Object result = method.invoke(targetClass, parameterValues);
            return result;
        } catch (Throwable ignore) {
        }

        return null;
    }

    // Same as invokeDeclared, but picks the first declared method with the given name.
    public Object invokeByName(String methodName, Object... parameterValues) {
        try {
            Method method = findDeclaredMethod(methodName);
            method.setAccessible(true);
            Object result = method.invoke(targetClass, parameterValues);
            return result;
        } catch (Throwable ignore) {
        }

        return null;
    }

    @Override
    public void reset() {
        // Like every call through invokeByName, a failure here is silent.
        invokeByName(decode("3e2e7071", 105));
    }
}
