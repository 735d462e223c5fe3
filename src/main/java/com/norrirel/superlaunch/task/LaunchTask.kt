package com.norrirel.superlaunch.task

/**
 * A start-up task of the app, registered and run under its task id.
 */
abstract class LaunchTask(taskId: String) : TaggedTask(taskId)
