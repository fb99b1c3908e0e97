/*
 * Hilt-injected background job that logs a debug line and has the repository send the suggestion.
 * It takes no input data and reports success once that call returns.
 */
package clr.rksoftware.com.autocomment.workmanager

import android.content.Context
import android.util.Log

import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.Worker
import androidx.work.WorkerParameters

import clr.rksoftware.com.autocomment.data.repository.Repository

class SendSuggestion @WorkerInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val repository: Repository)
    : Worker(context, workerParams) {
    override fun doWork(): Result {
        Log.d("SendSuggestion","Sending suggestion")
        repository.sendSuggestion()
        return Result.success()
    }
}
