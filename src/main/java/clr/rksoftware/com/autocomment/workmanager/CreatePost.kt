/*
 * Hilt-injected background job that syncs one stored post and its comments, loaded by id, with the
 * server. A post that already has a server id is updated there. Otherwise it is created, and the
 * returned server id is saved locally.
 */
package clr.rksoftware.com.autocomment.workmanager

import android.content.Context

import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.Worker
import androidx.work.WorkerParameters

import clr.rksoftware.com.autocomment.data.repository.Repository

class CreatePost @WorkerInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val repository: Repository)
    : Worker(context, workerParams) {
    override fun doWork(): Result {
        val id = inputData.getLong("id", 0L)
        val postWithComments = repository.getPostWithComments(id)
        // A serverId above 0 marks a post already created remotely; the default 0 means it was
        // never sent.
        if (postWithComments.post.serverId > 0) {
            repository.updatePost(postWithComments.post, postWithComments.comments)
        } else {
            val serverId = repository.createPost(postWithComments.post, postWithComments.comments)
            // Storing the new serverId locally means a later run takes the update branch instead
            // of creating the post again.
            postWithComments.post.serverId = serverId
            repository.updatePostU(postWithComments.post)
        }
        return Result.success()
    }
}
