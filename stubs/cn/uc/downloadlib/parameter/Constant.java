// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

/**
 * UCDownloadManager returns these Result codes and sets these TaskStatus values but never reads
 * ResourceType.
 */
public class Constant {
    public static class ManagerStatus {
        public static final int MANAGER_NOT_INIT = 0;
        public static final int MANAGER_RUNNING = 1;
    }

    public static class ResourceType {
        public static final int RES_TYPE_HTTP = 1;
        public static final int RES_TYPE_HTTPS = 2;
    }

    public static class TaskStatus {
        public static final int CREATED = 0;
        public static final int RUNNING = 1;
        public static final int SUCCESS = 2;
        public static final int FAILED = 3;
        public static final int STOPPED = 4;
    }

    public static class Result {
        public static final int OK = 10000;
        public static final int NO_TASK = 10001;
        public static final int NOT_INIT = 10002;
        public static final int TASK_EXISTS = 10003;
        public static final int BAD_PARAM = 10004;
    }
}
