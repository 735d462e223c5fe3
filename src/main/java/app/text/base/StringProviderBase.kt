/*
 * Abstract stage handler for String values that adds no members of its own.
 */
package app.text.base

import task.pipeline.TaskStageHandler

abstract class StringProviderBase : TaskStageHandler<String> {
}
