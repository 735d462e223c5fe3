/*
 * A startup task whose only work is initialising TimeFormatter with the context held by
 * AppContextHolder.
 */
package app.startup.task

import app.util.TimeFormatter
import com.norrirel.superlaunch.task.LaunchTask
import appcontext.AppContextHolder

class I18nTask(
    taskId: String = "I18nTask"
) : LaunchTask(taskId) {

    override fun run() {
        TimeFormatter.init(AppContextHolder.getInstance().getContext())
    }

    companion object {
    }
}
