package com.norrirel.superlaunch.bootstrap

import com.norrirel.superlaunch.core.task.TaskProvider

/**
 * What an app delegate is bound with: the provider of the launch tasks.
 */
class Options(val provider: TaskProvider<String, Void>?)
