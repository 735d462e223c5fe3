/*
 * A startup task whose run connects the shared IpcManager instance.
 */
package app.startup.task

import app.ipc.IpcManager
import com.norrirel.superlaunch.task.LaunchTask

/**
 * IPC初始化
 */
class IPCTask(
    taskId: String = "IPCTask"
) : LaunchTask(taskId) {

    override fun run() {
        IpcManager.getInstance().connect()
    }

    companion object {
    }
}
