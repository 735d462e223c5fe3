/*
 * Wraps an IStatisticsReporter and tracks timed actions by ticket. A start report records the
 * elapsed-realtime clock under a ticket, and the matching success or fail report removes it and
 * adds the elapsed milliseconds as ac_cost_time. Every report, timed or not, ends in one
 * onStatReport call with the module, action and data map. Ticket state lives in a concurrent map,
 * so starts and ends may come from different threads.
 */
package cn.selberix.ucc.tools.stat;

import android.os.SystemClock;

import cn.selberix.ucc.core.export.dependencies.IStatisticsReporter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class StatisticsReporterProxy {
    /**
     * Tickets start at the wall-clock millis at construction and rise by one per generated ticket,
     * so generated tickets do not repeat within one instance.
     */
    private final AtomicLong ticketGenerator = new AtomicLong(System.currentTimeMillis());
    /**
     * An entry stays here until reportSuccess or reportFail removes it for that ticket.
     */
    private final ConcurrentHashMap<Long, Long> ticket2Time = new ConcurrentHashMap<>();
    private final IStatisticsReporter proxy;

    public StatisticsReporterProxy(IStatisticsReporter proxy) {
        this.proxy = proxy;
    }

    /**
     * A caller-chosen ticket overwrites any start time already stored for it; trace_id is added to
     * the data map before it is reported.
     */
    public void reportStart(long ticket, String module, String action, RecyclableMapImp data){
        // SystemClock.elapsedRealtime is monotonic, so the cost stays correct if the wall clock
        // changes.
        ticket2Time.put(ticket, SystemClock.elapsedRealtime());
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
    }

    public long reportStart(String module, String action) {
        RecyclableMapImp data = RecyclableMapImp.obtain();
        long ticket = ticketGenerator.getAndIncrement();
        ticket2Time.put(ticket, SystemClock.elapsedRealtime());
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
        return ticket;
    }

    public long reportStart(String module, String action, RecyclableMapImp data) {
        long ticket = ticketGenerator.getAndIncrement();
        ticket2Time.put(ticket, SystemClock.elapsedRealtime());
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
        return ticket;
    }

    public void reportSuccess(long ticket, String module, String action){
        // Removing the entry makes the cost one-shot. A second end report for the same ticket, or
        // a report for an unknown ticket, omits ac_cost_time but still reports trace_id. Example:
        // a start at elapsed 1000 and a success at 1250 give ac_cost_time 250.
        Long time = ticket2Time.remove(ticket);
        RecyclableMapImp data = RecyclableMapImp.obtain();
        if (time != null) {
            data.put("ac_cost_time", SystemClock.elapsedRealtime() - time);
        }
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
    }

    public void reportSuccess(long ticket, String module, String action, RecyclableMapImp data){
        Long time = ticket2Time.remove(ticket);
        if (time != null) {
            data.put("ac_cost_time", SystemClock.elapsedRealtime() - time);
        }
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
    }

    public void reportFail(long ticket, String module, String action, int code, String message){
        RecyclableMapImp data = RecyclableMapImp.obtain();
        Long time = ticket2Time.remove(ticket);
        if (time != null) {
            data.put("ac_cost_time", SystemClock.elapsedRealtime() - time);
        }
        data.put("trace_id", ticket);
        // Fail reports carry code and message alongside trace_id and the cost.
        data.put("code", code);
        data.put("message", message);
        proxy.onStatReport(module, action, data);
    }

    public void reportFail(long ticket, String module, String action, RecyclableMapImp data){
        Long time = ticket2Time.remove(ticket);
        if (time != null) {
            data.put("ac_cost_time", SystemClock.elapsedRealtime() - time);
        }
        data.put("trace_id", ticket);
        proxy.onStatReport(module, action, data);
    }

    /**
     * This report is not tied to any ticket, so no trace_id or cost time is added.
     */
    public void reportError(String module, String action, int code, String message){
        RecyclableMapImp data = RecyclableMapImp.obtain();
        data.put("code", code);
        data.put("message", message);
        proxy.onStatReport(module, action, data);
    }

    public void reportCount(String module, String action){
        proxy.onStatReport(module, action, RecyclableMapImp.obtain());
    }

    /**
     * Passes data unchanged and adds no trace_id.
     */
    public void reportData(String module, String action, RecyclableMapImp data) {
        proxy.onStatReport(module, action, data);
    }

}
