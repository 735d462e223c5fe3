/*
 * Callback contract for an edit page host: submit results, finishing, author id, draft saving and
 * Bundle arguments.
 */
package app.draft

import android.os.Bundle

interface EditPageCallback {
    fun onSubmitResult(result: Pair<Boolean, String>)
    fun finishPage(): Boolean
    fun getAuthorId(): Long
    fun saveDraft()
    fun applyArguments(bundleArguments: Bundle)
}
