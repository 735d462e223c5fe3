// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib;

import android.content.Context;

import cn.uc.downloadlib.parameter.GetAllStat;
import cn.uc.downloadlib.parameter.GetTaskId;
import cn.uc.downloadlib.parameter.InitParam;
import cn.uc.downloadlib.parameter.ServerResourceParam;
import cn.uc.downloadlib.parameter.TaskInfo;
import cn.uc.downloadlib.parameter.TaskParam;

/** Calls answer one of Constant.Result. */
public interface IUCDownloadManager {
    int init(Context context, InitParam param);

    int unInit();

    int getManagerStatus();

    void setLogSwitch(boolean on);

    int createTask(TaskParam param, GetTaskId outTaskId);

    int startTask(long taskId);

    int stopTask(long taskId);

    int releaseTask(long taskId);

    int getTaskInfo(long taskId, TaskInfo outInfo);

    int getAllStat(GetAllStat outStat);

    int addServerResource(long taskId, ServerResourceParam param);
}
