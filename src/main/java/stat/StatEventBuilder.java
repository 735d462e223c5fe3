package stat;

/**
 * Starts a statistic record of a log type ("7001", "7003"...); see {@link StatEvent}.
 * Joined here: md., metrics., statlog., stats., monitor.StatEventBuilder.
 */
public final class StatEventBuilder {

    private StatEventBuilder() {
    }

    public static StatEvent.Builder create(String type) {
        return new StatEvent.Builder(type);
    }

    public static StatEvent.Builder newEvent(String type) {
        return create(type);
    }

    public static StatEvent.Builder event(String type) {
        return create(type);
    }
}
