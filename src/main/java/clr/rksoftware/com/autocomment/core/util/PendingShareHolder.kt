package clr.rksoftware.com.autocomment.core.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-scoped holder for text shared into the app until it is consumed and cleared.
 */
@Singleton
class PendingShareHolder @Inject constructor() {
    private val _pending = MutableStateFlow<String?>(null)
    /**
     * Observers always get the latest value; setting equal text twice emits once, because
     * StateFlow skips equal values.
     */
    val pending: StateFlow<String?> = _pending.asStateFlow()

    /**
     * Passing null has the same effect as clear().
     */
    fun set(text: String?) { _pending.value = text }
    fun clear() { _pending.value = null }
}
