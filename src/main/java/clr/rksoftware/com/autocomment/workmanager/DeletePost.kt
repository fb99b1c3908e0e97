/*
 * Hilt-injected background job that asks the repository to delete the post whose id is in its
 * input data. It reports success once that call returns.
 */
package clr.rksoftware.com.autocomment.workmanager

import android.content.Context

import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.Worker
import androidx.work.WorkerParameters

import clr.rksoftware.com.autocomment.data.repository.Repository

class DeletePost @WorkerInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val repository: Repository)
    : Worker(context, workerParams) {
    override fun doWork(): Result {
        // A missing id falls back to 0.
        val id = inputData.getLong("id", 0L)
        repository.deletePost(id)
        return Result.success()
    }
}
