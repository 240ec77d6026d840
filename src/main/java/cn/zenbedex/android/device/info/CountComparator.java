/*
 * Compares keys by the counts CountHolder keeps for them, so a sort places higher counts first.
 */
package cn.zenbedex.android.device.info;

import java.util.Comparator;

/**
 * Orders keys by their count, highest count first.
 */
final class CountComparator implements Comparator {

    public CountComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both keys need an entry in the counts map, because the less-than test unboxes each
        // value.
        if (CountHolder.getCounts().get(o1) < CountHolder.getCounts().get(o2)) {
            return 1;
        } else if (CountHolder.getCounts().get(o1).equals(CountHolder.getCounts().get(o2))) {
            return 0;
        } else {
            return -1;
        }
    }
}
