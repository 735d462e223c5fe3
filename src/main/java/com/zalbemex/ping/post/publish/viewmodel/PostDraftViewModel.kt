/*
 * Keeps post drafts in a shared in-memory list and mirrors it to local storage as a JSON array
 * under "draft_list". Save, remove and update each load the stored list first when the cache is
 * empty, change the cache, then write the whole list back. Saving also clears the first-save flag
 * and sends a "save_post_draft" notification.
 */
package com.zalbemex.ping.post.publish.viewmodel

import com.alibaba.fastjson.JSON
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.publish.model.pojo.PostDraft
import com.zalbemex.ping.post.publish.model.pojo.PostSubmit
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage

class PostDraftViewModel : BaseViewModel() {
    companion object {
        /**
         * Shared by all instances; an empty list is treated as not yet loaded, so the next change
         * reloads from storage.
         */
        private val sDraftList = mutableListOf<PostDraft>()

        /**
         * 保存草稿
         */
        fun saveDraft(postSubmit: PostSubmit) {
            if (sDraftList.isEmpty()) {
                loadDrafts()
            }
            val draft = PostDraft()
            draft.postSubmit = postSubmit
            // Appended at the end, so the cache stays unsorted until the next loadDrafts call.
            sDraftList.add(draft)
            DiablobaseLocalStorage.getInstance().put("draft_list", JSON.toJSONString(sDraftList))
            DiablobaseLocalStorage.getInstance().put("first_save_draft", false)

            FrameworkFacade.getInstance().getEnvironment().sendNotification("save_post_draft")
        }

        /**
         * 读取所有草稿
         */
        fun loadDrafts(): List<PostDraft> {
            val drafts = JSON.parseArray(DiablobaseLocalStorage.getInstance().getString("draft_list"), PostDraft::class.java)
            // When parsing yields null, the current cache is kept instead of being cleared.
            if (drafts != null) {
                sDraftList.clear()
                sDraftList.addAll(drafts)
            }
            if (sDraftList.size > 1) {
                sDraftList.sortWith(DraftTimestampComparator())
            }

            return sDraftList
        }

        /**
         * 按时间戳倒序排列
         */
        private class DraftTimestampComparator : Comparator<PostDraft> {
            override fun compare(o1: PostDraft, o2: PostDraft): Int {
                // Arguments are swapped to sort newest first, so a draft at 200 comes before one
                // at 100.
                return compareValues(o2.timestamp, o1.timestamp)
            }
        }

        /**
         * 删除草稿
         */
        fun removeDraft(timestamp: Long) {
            if (sDraftList.isEmpty()) {
                loadDrafts()
            }
            var removeIndex = -1
            // The loop does not break, so with two drafts at timestamp 100 the later index is
            // removed.
            for (i in 0 until sDraftList.size) {
                if (sDraftList[i].timestamp == timestamp) {
                    removeIndex = i
                }
            }
            if (removeIndex >= 0) {
                sDraftList.removeAt(removeIndex)
            }
            // Storage is rewritten even when no draft matched.
            DiablobaseLocalStorage.getInstance().put("draft_list", JSON.toJSONString(sDraftList))
        }

        fun updateDraft(timestamp: Long ,postSubmit: PostSubmit) {
            if (sDraftList.isEmpty()) {
                loadDrafts()
            }
            var updateDraft: PostDraft? = null
            // Stops at the first match, unlike removeDraft, which takes the last.
            for(item in sDraftList) {
                if(item.timestamp == timestamp) {
                    updateDraft = item
                    break
                }
            }

            updateDraft?.postSubmit = postSubmit

            DiablobaseLocalStorage.getInstance().put("draft_list", JSON.toJSONString(sDraftList))
        }

        /**
         * 转换为帖子
         */
        fun toFeedPostDetail(postDraft: PostDraft): FeedPostDetail {
            // Throws NullPointerException when the draft has no postSubmit.
            val postSubmit: PostSubmit = postDraft.postSubmit!!
            return PostPublishViewModel.buildFeedPostDetail(postSubmit, -1L)
        }

        /**
         * 是否第一次保存草稿
         */
        fun isFirstSaveDraft(): Boolean {
            // Returns true until saveDraft stores false.
            return DiablobaseLocalStorage.getInstance().getBool("first_save_draft", true)
        }
    }
}
