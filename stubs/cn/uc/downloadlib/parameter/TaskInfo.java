// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class TaskInfo {
    /** One of Constant.TaskStatus. */
    public int mTaskStatus;
    public long mDownloadBytes;
    public long mFileSize;
    /** Bytes per second. */
    public long mDownloadSpeed;
    /** Seconds. */
    public long mDownloadDuration;
    public String mDownloadUrl;
    /** The HTTP status, or -1 when the transfer failed. */
    public int mErrorCode;
}
