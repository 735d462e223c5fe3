// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class GetTaskId {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
