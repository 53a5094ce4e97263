package logging.core;

/**
 * Stand-in for the logger ChannelManager calls (no published artifact): hands each line on to
 * Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void error(Throwable throwable, String message) {
        timber.log.Timber.e(throwable, message);
    }

    public static void warn(String message) {
        timber.log.Timber.w(message);
    }

    public static void debug(String message) {
        timber.log.Timber.d(message);
    }

    public static void info(String message) {
        timber.log.Timber.i(message);
    }
}
