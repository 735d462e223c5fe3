/*
 * A static relay that forwards thread timing statistics to at most one registered IThreadStat, and
 * does nothing while none is registered. Every static method is synchronized on the class, so a
 * slow sink blocks every other stat call and any registration change until it returns. Most of the
 * forwarding methods pass an empty string as the sink's first argument.
 */
package com.vellatia.commonlibrary.thread;

public class ThreadStat {

    /**
     * The sink interface; a monitoring implementation receives task names and durations through
     * it.
     */
    public interface IThreadStat{
        /**
         * 监控callable任务
         */
        void statCallable(String tag, String callableName, long costTime);

        /**
         * 监控runnable任务
         */
        void statRunnable(String runnableName, String tag, long costTime);

        /**
         * 监控AsyncTask中的doInBackground
         */
        void statAsyncTaskBackground(String tag, String name, long costTime);

        /**
         * 监控AsyncTask中的onPreExecute
         */
        void statAsyncTaskPreExecute(String tag, String name, long costTime);

        /**
         * 监控AsyncTask中的onPostExecute
         */
        void statAsyncTaskPostExecute(String tag, String name, long costTime);

        /**
         * 监控AsyncTask被拒绝执行的次数
         */
        void statAsyncTaskRejected(String tag, String name, int rejectCount);
    }

    private static IThreadStat sThreadStat;

    /**
     * Returns false and keeps the current sink when given null or when a sink is already set; to
     * replace a sink, call unregisterStat first.
     */
    public static synchronized boolean registerStat(IThreadStat threadStat){
        if(threadStat == null || sThreadStat != null)
            return false;

        sThreadStat = threadStat;
        return true;
    }

    /**
     * After this, all stat calls are no-ops and registerStat will accept a new sink.
     */
    public static synchronized void unregisterStat(){
        sThreadStat = null;
    }

    /**
     * The interface's tag argument is always sent as an empty string here.
     */
    public static synchronized void statCallable(String callableName, long costTime){
        if(sThreadStat != null)
            sThreadStat.statCallable("", callableName, costTime);
    }

    /**
     * Unlike the other forwarding methods, this one passes its arguments through in the same order
     * the interface declares them.
     */
    public static synchronized void statRunnable(String runnableName, String tag, long costTime){
        if(sThreadStat != null)
            sThreadStat.statRunnable(runnableName, tag, costTime);
    }

    /**
     * The value called tag here is placed in the interface's name slot, and the interface's tag
     * slot receives an empty string; the AsyncTask methods below follow the same pattern.
     */
    public static synchronized void statAsyncTaskBackground(String tag, long costTime){
        if(sThreadStat != null)
            sThreadStat.statAsyncTaskBackground("", tag, costTime);
    }

    public static synchronized void statAsyncTaskPreExecute(String tag, long costTime){
        if(sThreadStat != null)
            sThreadStat.statAsyncTaskPreExecute("", tag, costTime);
    }

    public static synchronized void statAsyncTaskPostExecute(String tag, long costTime){
        if(sThreadStat != null)
            sThreadStat.statAsyncTaskPostExecute("", tag, costTime);
    }

    public static synchronized void statAsyncTaskRejected(String tag, int rejectCount){
        if(sThreadStat != null)
            sThreadStat.statAsyncTaskRejected("", tag, rejectCount);
    }
}
