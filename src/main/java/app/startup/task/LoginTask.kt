/*
 * Launch task that initializes LoginConfigManager before LoginHelper, in that fixed order within
 * one run.
 */
package app.startup.task

import account.login.LoginHelper
import com.norrirel.superlaunch.task.LaunchTask
import app.login.LoginConfigManager

class LoginTask(taskId: String = "LoginTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        LoginConfigManager.init()
        LoginHelper.init()
    }
}
