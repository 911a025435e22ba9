/*
 * Application class that keeps a process-wide test-mode flag. The flag is read and set statically
 * or through Companion, which forwards to the static methods.
 */
package app.ui;

import android.app.Application;

public final class RGuestPayApplication extends Application {
    /**
     * Starts false and lasts for the life of the process; every caller shares it.
     */
    public static boolean isTestMode;
    public static final Companion Companion = new Companion();

    public static final boolean isTestMode() {
        return isTestMode;
    }

    public static final void setTestMode(boolean testMode) {
        RGuestPayApplication.isTestMode = testMode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static final class Companion {

        public Companion() {
        }

        public final boolean isTestMode() {
            return RGuestPayApplication.isTestMode();
        }

        public final void setTestMode(boolean testMode) {
            RGuestPayApplication.setTestMode(testMode);
        }
    }
}
