/*
 * Raw resource IDs for the paging library's two loading files.
 */
package com.jalrevo.lib.paging;

public final class R$raw {
    private R$raw() {
    }

    public static final int brand_loading = 2131755008;
    public static final int loading = 2131755011;
}
