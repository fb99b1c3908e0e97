package clr.rksoftware.com.autocomment.core.ads

import android.content.Context
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Inicializa el SDK de AdMob (`MobileAds.initialize`) exactamente una vez por proceso,
 * en un hilo de background. Expone [awaitInitialized] para diferir trabajo hasta que
 * el SDK esté listo.
 */
@Singleton
class AdsInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) {

    private val start = AtomicBoolean(false)
    private val ready = AtomicBoolean(false)
    private val waiters = CopyOnWriteArrayList<() -> Unit>()

    val isInitialized: Boolean get() = ready.get()

    fun initialize() {
        // compareAndSet lets only the first caller start the init thread; every later call returns
        // at once, even before the SDK is ready.
        if (!start.compareAndSet(false, true)) return
        Thread({
            MobileAds.initialize(context) { status ->
                synchronized(waiters) { ready.set(true) }
                analyticsManager.logCustomEvent(
                    "admob_initialized",
                    mapOf(
                        "adapter_count" to status.adapterStatusMap.size.toLong(),
                        "gma_version" to MobileAds.getVersion().toString()
                    )
                )
                // Each queued block runs once, on the thread that delivers the init callback, and
                // the list is then emptied. No block is added once ready is set (awaitInitialized
                // checks and adds under the same lock), so none is missed or cleared unrun.
                waiters.forEach { it() }
                waiters.clear()
            }
        }, "ads-init").start()
    }

    /** Ejecuta [block] de inmediato si el SDK ya está listo; si no, cuando lo esté. */
    fun awaitInitialized(block: () -> Unit) {
        synchronized(waiters) { if (!ready.get()) { waiters.add(block); return } }
        block()
    }
}
