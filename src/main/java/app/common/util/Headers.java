/*
 * Holds the tenant id and token key names that are read from launch intent extras. They are
 * reachable statically or through Companion, which forwards to the static getters.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class Headers {
    public static final Companion Companion = new Companion();
    @NotNull
    public static String tenantIdHeader = "X-TenantId";
    @NotNull
    public static String tokenHeader = "X-Token";

    public static final String getTenantIdHeader() {
        return tenantIdHeader;
    }

    public static final String getTokenHeader() {
        return tokenHeader;
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final String getTenantIdHeader() {
            return Headers.getTenantIdHeader();
        }

        @NotNull
        public final String getTokenHeader() {
            return Headers.getTokenHeader();
        }
    }
}
