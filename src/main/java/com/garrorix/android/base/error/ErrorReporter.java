package com.garrorix.android.base.error;

/**
 * Reports a problem that is handled but should not have happened; it is logged, the app goes on.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /**
     * Logs the throwable at error level and returns without rethrowing, so the caller carries on.
     */
    public static void report(Throwable throwable) {
        timber.log.Timber.e(throwable, "reported error");
    }
}
