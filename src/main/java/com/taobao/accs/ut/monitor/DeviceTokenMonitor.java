/*
 * Carries one monitoring record for a device-token report: three long durations, a type string, an
 * SDK version, and receive and report timestamps. It extends BaseMonitor, and the class and
 * several fields carry annotations that name a monitor point and a module. Callers fill the fields
 * through setters and read them back through getters or toString. reset clears the three
 * durations.
 */
package com.taobao.accs.ut.monitor;

import com.taobao.accs.utl.BaseMonitor;

import e.a.e0.c_2;
import e.a.e0.d_2;
import e.a.e0.e_2;

@e_2(monitorPoint = "dt_report", module = "accs")
public class DeviceTokenMonitor extends BaseMonitor {

    /**
     * The three durations below are marked d_2 and type and accs_sdk_version are marked c_2, while
     * rcvTime and reportTime carry neither annotation.
     */
    @d_2
    public long registerWaitTimes;
    @d_2
    public long reportWaitTimes;
    @d_2
    public long serverRespTimes;
    @c_2
    public String type;
    @c_2
    public int accs_sdk_version;
    public long rcvTime;
    public long reportTime;

    public int getAccs_sdk_version() {
        return this.accs_sdk_version;
    }

    public long getRcvTime() {
        return this.rcvTime;
    }

    public long getRegisterWaitTimes() {
        return this.registerWaitTimes;
    }

    public long getReportTime() {
        return this.reportTime;
    }

    public long getReportWaitTimes() {
        return this.reportWaitTimes;
    }

    public long getServerRespTimes() {
        return this.serverRespTimes;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Zeroes only the three durations. type, accs_sdk_version, rcvTime and reportTime keep their
     * values, so a reused instance still reports them.
     */
    public void reset() {
        this.registerWaitTimes = 0;
        this.reportWaitTimes = 0;
        this.serverRespTimes = 0;
    }

    public void setAccs_sdk_version(int accs_sdk_version) {
        this.accs_sdk_version = accs_sdk_version;
    }

    public void setRcvTime(long rcvTime) {
        this.rcvTime = rcvTime;
    }

    public void setRegisterWaitTimes(long registerWaitTimes) {
        this.registerWaitTimes = registerWaitTimes;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportWaitTimes(long reportWaitTimes) {
        this.reportWaitTimes = reportWaitTimes;
    }

    public void setServerRespTimes(long serverRespTimes) {
        this.serverRespTimes = serverRespTimes;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceTokenMonitor{registerWaitTimes=");
        builder.append(this.registerWaitTimes);
        builder.append(", reportWaitTimes=");
        builder.append(this.reportWaitTimes);
        builder.append(", serverRespTimes=");
        builder.append(this.serverRespTimes);
        builder.append(", type='");
        builder.append(this.type);
        builder.append("', accs_sdk_version=");
        builder.append(this.accs_sdk_version);
        builder.append(", rcvTime=");
        builder.append(this.rcvTime);
        builder.append(", reportTime=");
        builder.append(this.reportTime);
        builder.append('}');
        return builder.toString();
    }
}
