/*
 * Raw resource identifier, assigned in the static block rather than inline.
 */
package com.jalrevo.lib.scanplus;

public final class R$raw {
    public static final int voice_correct;

    private R$raw() {
    }

    static {
        voice_correct = 2131755016;
    }
}
