/*
 * Reports launch timing to three sinks: DiabloUserTrack, the optional SuperLaunchMonitorAdapter
 * held in LauncherParam, and AppMonitor statistics. reportDAGStage handles one finished DAG stage,
 * turning its per-task timings into user-track tasks and a JSON summary, then committing the stage
 * metrics; reportLaunchTime handles the end of boot. AppMonitor commits happen only after
 * MonitorSet.register has set isInit. The user-track and adapter calls run regardless and sit
 * outside the try blocks, so their exceptions reach the caller.
 */
package com.norrirel.superlaunch.stat

import android.os.SystemClock
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.mtl.appmonitor.AppMonitor
import com.alibaba.mtl.appmonitor.model.DimensionValueSet
import com.alibaba.mtl.appmonitor.model.MeasureValueSet
import com.norrirel.superlaunch.LauncherParam
import com.norrirel.superlaunch.core.DAGStage
import com.norrirel.superlaunch.core.helper.TimeHelpers
import com.norrirel.superlaunch.core.task.ExecutionSummary
import com.r2.diablo.arch.library.base.log.L
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack

object SuperLaunchMonitor {

    @Volatile
    var isInit = false

    fun reportDAGStage(stage: DAGStage<String, Void?>?, summary: ExecutionSummary?) {
        // Only the stage named "stage_main_idle" marks all tasks done, measured from
        // LauncherParam.startTime (0 if unset) to the current uptime.
        if (stage?.name == "stage_main_idle") {
            DiabloUserTrack.handleAllTasksDone(LauncherParam.startTime ?: 0L, SystemClock.uptimeMillis())
        }
        // Skipped entirely when stage is null or print returns null; each entry iterated is keyed
        // by task name, with a value carrying its start time, end time and thread flag.
        stage?.print(StringBuilder())?.let {
            val jsonObject = JSONObject()
            jsonObject["superlaunch_stage_name"] = stage.name
            // A missing summary falls back to 0 for both times and both counts.
            jsonObject["superlaunch_stage_execution_duration"] = TimeHelpers.between(summary?.startTime ?: 0, summary?.endTime ?: 0)
            jsonObject["superlaunch_stage_execution_node_count_total"] = summary?.total ?: 0
            jsonObject["superlaunch_stage_execution_node_count_executed"] = summary?.executed ?: 0

            val array = JSONArray()
            val taskList = mutableListOf<DiabloUserTrack.DiabloTask>()
            for (task in it) {
                val launchInfo = JSONObject()
                // The task name fills both of the first two arguments, and the thread flag becomes
                // "mainThread" or "otherThread".
                val diabloTask = DiabloUserTrack.DiabloTask(
                    task.key,
                    task.key,
                    task.value?.startTime ?: 0,
                    task.value?.endTime ?: 0,
                    if (task.value.isMainThread) "mainThread" else "otherThread"
                )
                launchInfo["superlaunch_task_name"] = task.key
                launchInfo["superlaunch_is_main_thread"] = task.value.isMainThread
                launchInfo["superlaunch_task_duration"] = TimeHelpers.between(task.value?.startTime ?: 0, task.value?.endTime ?: 0)

                taskList.add(diabloTask)
                array.add(launchInfo)
            }
            DiabloUserTrack.handleMultipleTasksDone(taskList)
            jsonObject["superlaunch_launchers"] = array
            LauncherParam.superLaunchMonitorAdapter?.onStageFinish(jsonObject)
        }
        if (isInit) {
            try {
                val dimensionValueSet = DimensionValueSet.create()?.apply {
                    setValue("superLaunchStage", stage?.name)
                    setValue("appName", DiablobaseApp.getInstance().options.appName)
                    setValue("appVersion", DiablobaseApp.getInstance().options.appVersion)
                }
                val measureValueSet = MeasureValueSet.create()?.apply {
                    // Counts are sent as doubles, e.g. total 12 and executed 10 become 12.0 and
                    // 10.0; a null summary gives 0.0.
                    setValue("totalTasks", summary?.total?.toDouble() ?: 0.0)
                    setValue("executedTasks", summary?.executed?.toDouble() ?: 0.0)
                    setValue("duration", TimeHelpers.between(summary?.startTime ?: 0, summary?.endTime ?: 0).toDouble())
                }
                AppMonitor.Stat.commit("Dialobase", "SuperLaunchStage", dimensionValueSet, measureValueSet)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    fun reportLaunchTime(duration: Long?) {
        DiabloUserTrack.handleMainPageUsable(LauncherParam.startTime ?: 0L, SystemClock.uptimeMillis())
        // The adapter receives duration as given, null included, while the committed measure below
        // turns null into 0.0 and, e.g., 3200 into 3200.0.
        LauncherParam.superLaunchMonitorAdapter?.onBootFinished(duration)
        if (isInit) {
            try {
                val dimensionValueSet = DimensionValueSet.create()?.apply {
                    setValue("appName", DiablobaseApp.getInstance().options.appName)
                    setValue("appVersion", DiablobaseApp.getInstance().options.appVersion)
                }
                val measureValueSet = MeasureValueSet.create()?.apply {
                    setValue("duration", duration?.toDouble() ?: 0.0)
                }
                AppMonitor.Stat.commit("Dialobase", "SuperLaunchTotal", dimensionValueSet, measureValueSet)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }
}
