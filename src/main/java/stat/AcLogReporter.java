package stat;

import com.vellatia.commonlibrary.stat.aclog.AcLogEventTrigger;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggable;

/**
 * Commits ac logs through the common library's {@link AcLogEventTrigger}: one log for an
 * AcLogInfo, or the logs an AcLoggable maps to an event ("click", "show").
 * Joined here: aclog.AcLogReporter.
 */
public final class AcLogReporter {

    private AcLogReporter() {
    }

    public static void report(AcLogInfo info) {
        AcLogEventTrigger.trigger(info);
    }

    public static void report(AcLoggable loggable, String event) {
        AcLogEventTrigger.triggerEvent(loggable, event);
    }

    public static void reportGame(AcLoggable game, String event) {
        report(game, event);
    }
}
