/*
 * Hilt-injected background job that loads a post and its comments by the id in its input data and
 * passes them to the repository update. Unlike CreatePost, it never checks serverId or takes a
 * create path.
 */
package clr.rksoftware.com.autocomment.workmanager

import android.content.Context

import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.Worker
import androidx.work.WorkerParameters

import clr.rksoftware.com.autocomment.data.repository.Repository

class UpdatePost @WorkerInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val repository: Repository)
    : Worker(context, workerParams) {
    override fun doWork(): Result {
        // A missing id falls back to 0.
        val id = inputData.getLong("id", 0L)
        val postWithComments = repository.getPostWithComments(id)
        repository.updatePost(postWithComments.post, postWithComments.comments)
        return Result.success()
    }
}
