/*
 * Implements Logger with warn, debug and info methods that each call threadTag, which builds a tag
 * from the current process id and thread id.
 */
package app.logging;

import w8.Logger;

public class ProcessThreadLogger implements Logger {

    /**
     * Formats as space, bracket, pid, colon, thread id, bracket, space; for example pid 1234 on
     * thread 5 gives " [1234:5] ".
     */
    public static final String threadTag() {
        Thread thread = Thread.currentThread();
        int pid = android.os.Process.myPid();
        long tid = thread.getId();
        StringBuilder builder = new StringBuilder();
        builder.append(" [").append(pid).append(":").append(tid).append("] ");
        return builder.toString();
    }

    @Override
    public void warn(String tag, String msg, Throwable tr) {
        threadTag();
    }

    @Override
    public void debug(String tag, String msg) {
        threadTag();
    }

    @Override
    public void info(String tag, String msg) {
        threadTag();
    }
}
