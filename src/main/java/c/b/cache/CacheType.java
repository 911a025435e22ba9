/*
 * Lists the cache kinds, with DEFAULT fixed to HASH_MAP and also returned by the Companion's
 * getDefault.
 */
package c.b.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final CacheType DEFAULT = HASH_MAP;

    public static final class Companion {
        /**
         * Ignores the marker argument and builds the same empty companion as the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        @NotNull
        public final CacheType getDefault() {
            return CacheType.DEFAULT;
        }
    }
}
