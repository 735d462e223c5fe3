/*
 * Base for startup tasks: the tag given to the constructor becomes the task id, and execute()
 * calls run() and returns null.
 */
package com.norrirel.superlaunch.task

import com.norrirel.superlaunch.core.task.Task

abstract class TaggedTask(tagName: String) : Task<String, Void>() {
  init {
    id = tagName
  }

  override fun execute(): Void? {
    run()
    return null
  }

  abstract fun run()
}
