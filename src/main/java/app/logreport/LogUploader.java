package app.logreport;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback2;
import stat.StatEvent;

/**
 * Sends the statistic records of its log types to the log server through a transport. Subclasses
 * decide when: at once, in batches, or as key/value lines.
 */
public abstract class LogUploader {

    private logging.LogUploader transport;
    private final List<String> logTypes = new ArrayList<>();

    public void setConfig(logging.LogUploader transport) {
        this.transport = transport;
    }

    public logging.LogUploader getTransport() {
        return transport;
    }

    /** Also sends the records of this log type. */
    public void addLogType(String logType) {
        if (!logTypes.contains(logType)) {
            logTypes.add(logType);
        }
    }

    /** The log type the lines go under: the first one added, null before any. */
    public String getPattern() {
        return logTypes.isEmpty() ? null : logTypes.get(0);
    }

    public void post(String pattern, List<String> lines, ResultCallback2<Void> callback) {
        transport.upload(pattern, lines, callback);
    }

    public abstract void send(StatEvent record);
}
