/*
 * Declares the two AppMonitor metric schemas that SuperLaunchMonitor later commits to, both under
 * the module "Dialobase". "SuperLaunchStage" has duration, totalTasks and executedTasks measures,
 * and "SuperLaunchTotal" has a duration measure. register must run before any report is committed,
 * because it is what sets SuperLaunchMonitor.isInit. The measure and dimension names here must
 * match the keys SuperLaunchMonitor sets.
 */
package com.norrirel.superlaunch.stat

import com.alibaba.mtl.appmonitor.AppMonitor
import com.alibaba.mtl.appmonitor.model.Dimension
import com.alibaba.mtl.appmonitor.model.DimensionSet
import com.alibaba.mtl.appmonitor.model.Measure
import com.alibaba.mtl.appmonitor.model.MeasureSet
import com.r2.diablo.arch.library.base.log.L

internal class MonitorSet {

    fun register() {
        try {
            // The stage duration range is 0 to 10000, narrower than the 0 to 15000 given to the
            // total duration below.
            val superLaunchStageMeasureSet = MeasureSet.create()?.also { measureSet ->
                measureSet.addMeasure(Measure("duration").also { measure ->
                    measure.setRange(0.0, 10000.0)
                })
                measureSet.addMeasure("totalTasks")
                measureSet.addMeasure("executedTasks")
            }
            val superLaunchStageDimensionSet = DimensionSet.create()?.also { dimensionSet ->
                dimensionSet.addDimension("appName")
                dimensionSet.addDimension("appVersion")
                dimensionSet.addDimension("superLaunchStage")
                // superLaunchVersion is given the value "1.0" here, and the commits in
                // SuperLaunchMonitor never set it.
                dimensionSet.addDimension(Dimension("superLaunchVersion", "1.0"))
            }
            AppMonitor.register(
                "Dialobase", "SuperLaunchStage", superLaunchStageMeasureSet, superLaunchStageDimensionSet
            )
            val superLaunchTotalMeasureSet = MeasureSet.create()?.also { measureSet ->
                measureSet.addMeasure(Measure("duration").also { measure ->
                    measure.setRange(0.0, 15000.0)
                })
            }
            val superLaunchTotalDimensionSet = DimensionSet.create()?.also { dimensionSet ->
                dimensionSet.addDimension("appName")
                dimensionSet.addDimension("appVersion")
                dimensionSet.addDimension(Dimension("superLaunchVersion", "1.0"))
            }
            AppMonitor.register(
                "Dialobase",
                "SuperLaunchTotal",
                superLaunchTotalMeasureSet,
                superLaunchTotalDimensionSet
            )
            // Reached only if both registrations complete without throwing; on any Exception the
            // flag stays false and every later commit is skipped.
            SuperLaunchMonitor.isInit = true
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
