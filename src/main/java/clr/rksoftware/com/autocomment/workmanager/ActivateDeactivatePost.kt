/*
 * Hilt-injected WorkManager job that reads a post id and an active flag from its input data. It
 * passes both to the repository.
 */
package clr.rksoftware.com.autocomment.workmanager

import android.content.Context

import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.Worker
import androidx.work.WorkerParameters

import clr.rksoftware.com.autocomment.data.repository.Repository

class ActivateDeactivatePost @WorkerInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val repository: Repository)
    : Worker(context, workerParams) {
    override fun doWork(): Result {
        // A missing id falls back to 0 and a missing flag to false.
        val id = inputData.getLong("id", 0L)
        val active = inputData.getBoolean("active", false)
        repository.activateDeactivatePost(active, id)
        return Result.success()
    }
}
