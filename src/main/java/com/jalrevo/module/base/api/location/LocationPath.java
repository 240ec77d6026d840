/*
 * Shared string keys for the map routes and for the latitude and longitude result extras. The same
 * four values are declared twice: as interface constants, and again as static fields of the nested
 * Companion, whose single instance is exposed as Companion. The two sets must stay identical, so
 * any change has to be made in both places.
 */
package com.jalrevo.module.base.api.location;

import org.jetbrains.annotations.NotNull;

public interface LocationPath {

    @NotNull
    String RESULT_LATITUDE = "result_latitude";
    @NotNull
    String RESULT_LONGITUDE = "result_longitude";
    @NotNull
    String MAP_PATH = "/map";
    @NotNull
    String MAP_FRAGMENT = "/map/fragment";
    // Kotlin companion instance
    @NotNull
    Companion Companion = LocationPath.Companion.$$INSTANCE;

    final class Companion {
        @NotNull
        public static final String RESULT_LATITUDE = "result_latitude";
        @NotNull
        public static final String RESULT_LONGITUDE = "result_longitude";
        @NotNull
        public static final String MAP_PATH = "/map";
        @NotNull
        public static final String MAP_FRAGMENT = "/map/fragment";
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
