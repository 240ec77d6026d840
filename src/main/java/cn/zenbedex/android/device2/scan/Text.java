package cn.zenbedex.android.device2.scan;

final class Text {
    /**
     * Null counts as empty; whitespace-only text does not.
     */
    static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
