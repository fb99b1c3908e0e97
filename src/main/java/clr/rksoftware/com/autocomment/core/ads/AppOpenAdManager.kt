package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import clr.rksoftware.com.autocomment.core.ads.appopen.AdLoadFailure
import clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs
import clr.rksoftware.com.autocomment.core.ads.appopen.AdShowFailure
import clr.rksoftware.com.autocomment.core.ads.appopen.AdTelemetryContext
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdGate
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdLoadListener
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdShowCallback
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdState
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenBackoff
import clr.rksoftware.com.autocomment.core.ads.appopen.BlockReason
import clr.rksoftware.com.autocomment.core.ads.appopen.GateInput
import clr.rksoftware.com.autocomment.core.ads.appopen.LoadAttempt
import clr.rksoftware.com.autocomment.core.ads.appopen.LoadDecision
import clr.rksoftware.com.autocomment.core.ads.appopen.LoadedAppOpenAd
import clr.rksoftware.com.autocomment.core.ads.appopen.ShowAttempt
import clr.rksoftware.com.autocomment.core.ads.appopen.ShowDecision
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.util.AdScheduler
import clr.rksoftware.com.autocomment.core.util.Clock
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carga, gestiona y muestra anuncios App Open de AdMob.
 *
 * Las decisiones de carga y de show las toma el gate puro [AppOpenAdGate]; los
 * reintentos usan [AppOpenBackoff]. Esta clase orquesta el ciclo Android.
 *
 * Usa [fullScreenAdState] (FullScreenAdState) como lock excluyente entre anuncios a
 * pantalla completa. Cada callback terminal (dismiss o show-fail) libera el lock junto
 * a `currentShowAttempt`.
 *
 * Ciclo por foreground (re-armado en cada ON_START):
 *  1. [requestLoad]: si el gate de carga lo permite, carga un anuncio. Si el SDK de Ads
 *     aún no terminó de inicializar, se difiere al callback de ready.
 *  2. Con un anuncio cargado y una Activity actual, [maybeShow] lo muestra sobre esa
 *     Activity.
 *  3. Al cerrarse o expirar un anuncio, se carga otro. Tras un fallo se aplica backoff;
 *     si se agotan las cargas del foreground se espera al próximo ON_START.
 *
 * Edge-to-edge: el show se bracketea con [WindowDecorController] y se restaura al cerrar.
 */
@Singleton
class AppOpenAdManager @Inject constructor(
    private val adSource: AppOpenAdSource,
    private val activityProvider: ActivityProvider,
    private val prefs: AdPrefs,
    private val clock: Clock,
    private val scheduler: AdScheduler,
    private val telemetry: AppOpenAdTelemetry,
    private val revenueTracker: AdRevenueTracker,
    private val fullScreenAdState: FullScreenAdState,
    private val adsInitializer: AdsInitializer,
    private val consentManager: ConsentManager,
    private val featureFlagManager: FeatureFlagManager,
    private val windowDecor: WindowDecorController,
    private val config: AppOpenAdManagerConfig
) : DefaultLifecycleObserver {

    companion object {
        const val PREF_INSTALL_TIME = "app_open_ad_install_time"
        const val PREF_LAST_SHOWN = "app_open_ad_last_shown"
        private const val TAG = "AppOpenAdManager"

        /**
         * BlockReason que solo se loguean en Logcat. El resto se manda además a
         * telemetría para poder diagnosticar en producción.
         */
        private val LOGCAT_ONLY_BLOCK_REASONS = setOf(
            BlockReason.SHOW_ATTEMPT_LIMIT,
            BlockReason.ALREADY_SHOWING,
            BlockReason.NO_ACTIVITY,
            BlockReason.PROCESS_NOT_STARTED
        )
    }

    // ── Estado del ciclo ──────────────────────────────────────────────────────
    private var state: AppOpenAdState = AppOpenAdState.IDLE
    /**
     * True between process ON_START and ON_STOP.
     */
    private var processStarted = false

    // Estado que alimenta el gate puro junto a `state`.
    private var adLoadedAtMillis: Long? = null
    private var loadAttemptsThisForeground = 0
    private var showAttemptsThisForeground = 0
    private var awaitingSdkInit = false

    // Diagnóstico: evitar re-loguear el mismo bloqueo permanente en cada tick.
    private var blockedEventLogged = false

    private var loadedAd: LoadedAppOpenAd? = null
    private var currentShowAttempt: ShowAttempt? = null
    private var currentLoadAttempt: LoadAttempt? = null
    /**
     * Weak so this singleton does not keep a finished Activity alive while the ad is showing.
     */
    private var showingActivityRef: WeakReference<Activity>? = null

    // Token estable para identificar y cancelar el reload pendiente.
    private val reloadToken = Object()

    fun init() {
        ensureInstallTime()
        // Process-wide ON_START and ON_STOP drive onEnterForeground and onExitForeground, not
        // individual Activity events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Cada Activity que resume vuelve a evaluar el show.
        activityProvider.addOnResumeListener { onActivityResumed() }
    }

    fun ensureInstallTime() {
        // Written only on the first call, so installTimeMillis in the gate input always holds the
        // first recorded time.
        if (!prefs.contains(PREF_INSTALL_TIME)) {
            prefs.putLong(PREF_INSTALL_TIME, clock.nowMillis())
        }
    }

    // ── Lifecycle de proceso ──────────────────────────────────────────────────
    override fun onStart(owner: LifecycleOwner) {
        onEnterForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        onExitForeground()
    }

    /** Inicio de foreground: marca el proceso, reinicia contadores efímeros y pide carga. */
    fun onEnterForeground() {
        processStarted = true
        // processStarted is set before this check. A second ON_START during a show keeps the
        // counters and starts no load or show.
        if (state == AppOpenAdState.SHOWING) {
            // El anuncio sigue en pantalla; no se reinicia la sesión.
            Log.d(TAG, "ON_START con anuncio en pantalla: no se reinicia la sesión")
            return
        }
        // Nueva sesión de foreground: resetea los contadores efímeros del gate.
        loadAttemptsThisForeground = 0
        showAttemptsThisForeground = 0
        blockedEventLogged = false
        // Si el anuncio ya expiró mientras estábamos en background, descártalo antes
        // de calcular el gate.
        discardIfExpired()
        // Runs after discardIfExpired, so the load gate never sees a stale cached ad.
        requestLoad()
        maybeShow()
    }

    /**
     * Fin de foreground: cancela cualquier recarga pendiente y sale de COOLDOWN. Se
     * vuelve a pedir la carga en el siguiente ON_START [onEnterForeground].
     */
    fun onExitForeground() {
        processStarted = false
        // Si había recarga pendiente, descartarla para no acumular loads en background.
        scheduler.cancel(reloadToken)
        // Once the pending reload is cancelled, nothing would end COOLDOWN. IDLE lets the next
        // ON_START start over.
        if (state == AppOpenAdState.COOLDOWN) {
            state = AppOpenAdState.IDLE
        }
    }

    // ── Activity resumida ─────────────────────────────────────────────────────
    fun onActivityResumed() {
        maybeShow()
    }

    // ── Carga ─────────────────────────────────────────────────────────────────
    private fun requestLoad() {
        val input = buildGateInput()
        when (val d = AppOpenAdGate.evaluateLoad(input)) {
            is LoadDecision.Load -> startLoad()
            is LoadDecision.Skip -> {
                // Diagnóstico de cada Skip del gate de carga.
                Log.d(TAG, "Carga omitida: ${d.reason}")
                // SDK no listo: diferir hasta que inicialice y reintentar.
                if (d.reason == BlockReason.SDK_NOT_READY && !awaitingSdkInit) {
                    awaitingSdkInit = true
                    adsInitializer.awaitInitialized {
                        awaitingSdkInit = false
                        requestLoad()
                        maybeShow()
                    }
                }
                // COOLDOWN ya agenda la recarga en [handleLoadFailed]; NO duplicar.
            }
        }
    }

    private fun startLoad() {
        state = AppOpenAdState.LOADING
        // Incremented before the load, so the logged attempt number and the reload limit include
        // this attempt.
        loadAttemptsThisForeground++
        val attempt = telemetry.newLoadAttempt(clock.nowMillis())
        currentLoadAttempt = attempt
        telemetry.logLoadStarted(attempt, loadAttemptsThisForeground, buildTelemetryContext())
        adSource.load(
            config.adUnitId,
            object : AppOpenAdLoadListener {
                override fun onLoaded(ad: LoadedAppOpenAd) {
                    handleLoaded(attempt, ad)
                }

                override fun onFailed(failure: AdLoadFailure) {
                    handleLoadFailed(attempt, failure)
                }
            }
        )
    }

    private fun handleLoaded(attempt: LoadAttempt, ad: LoadedAppOpenAd) {
        val now = clock.nowMillis()
        loadedAd = ad
        adLoadedAtMillis = now
        state = AppOpenAdState.AVAILABLE
        telemetry.logLoaded(
            attempt = attempt,
            ad = ad,
            latencyMillis = now - attempt.startedAtMillis,
            retryNumber = loadAttemptsThisForeground,
            context = buildTelemetryContext()
        )
        // Carga exitosa: el siguiente ciclo de fallos arranca el backoff desde cero.
        loadAttemptsThisForeground = 0
        maybeShow()
    }

    private fun handleLoadFailed(attempt: LoadAttempt, failure: AdLoadFailure) {
        val now = clock.nowMillis()
        // Set before logging so the telemetry context reports COOLDOWN.
        state = AppOpenAdState.COOLDOWN
        telemetry.logLoadFailed(
            attempt = attempt,
            failure = failure,
            latencyMillis = now - attempt.startedAtMillis,
            retryNumber = loadAttemptsThisForeground,
            context = buildTelemetryContext()
        )
        scheduleReload()
    }

    /** Vuelve a pedir la carga con backoff, acotado a 5 cargas por foreground. */
    private fun scheduleReload() {
        // loadAttemptsThisForeground already counts the load that just failed. After the 4th
        // failure, 4+1=5 is allowed and a 5th load is scheduled. After the 5th, 5+1>5 stops
        // retries until ON_START resets the counter.
        if (loadAttemptsThisForeground + 1 > AppOpenBackoff.MAX_LOAD_ATTEMPTS_PER_FOREGROUND) {
            Log.w(TAG, "Límite de cargas por foreground alcanzado; se espera al próximo ON_START")
            state = AppOpenAdState.IDLE
            return
        }
        // The delay is keyed by the number of loads already made in this foreground, which a
        // successful load or a dismiss resets to 0.
        val delay = AppOpenBackoff.delayForAttempt(attempt = loadAttemptsThisForeground)
        // Always the same token, so scheduler.cancel(reloadToken) in onExitForeground drops
        // whichever reload is pending.
        scheduler.postDelayed(reloadToken, delay) { requestLoad() }
    }

    // ── Mostrar ───────────────────────────────────────────────────────────────
    private fun maybeShow() {
        val input = buildGateInput()
        when (val d = AppOpenAdGate.evaluateShow(input)) {
            is ShowDecision.Show -> performShow()

            is ShowDecision.Block -> when (d.reason) {
                // Anuncio vencido → descartar y recargar.
                BlockReason.AD_EXPIRED -> {
                    discardAd()
                    requestLoad()
                }

                // Sin anuncio cargado → asegurar que hay una carga en curso.
                BlockReason.NO_AD_LOADED -> requestLoad()

                // Resto de bloqueos: solo se loguean; onActivityResumed vuelve a evaluar.
                else -> logBlockedOnce(d.reason)
            }
        }
    }

    private fun performShow() {
        // Lock exclusivo sobre los anuncios a pantalla completa: evita que un App Open
        // se monte mientras otro anuncio full-screen tiene el lock.
        if (!fullScreenAdState.tryAcquire("app_open")) {
            Log.d(TAG, "Otro anuncio a pantalla completa tiene el lock")
            return
        }
        val activity = activityProvider.currentActivity()
        val ad = loadedAd
        if (activity == null || ad == null) {
            fullScreenAdState.release("app_open")
            return
        }
        // El anuncio se consume; ya no hay caché activo.
        loadedAd = null

        // Captura la EDAD ANTES de resetear `adLoadedAtMillis` (feeds telemetry).
        val adAgeSeconds =
            ((clock.nowMillis() - (adLoadedAtMillis ?: clock.nowMillis())) / 1000)
        // Age is captured first. A null load time gives age 0. For example, loaded at 10_000 ms
        // and shown at 75_500 ms gives 65 s, because integer division truncates.
        adLoadedAtMillis = null

        state = AppOpenAdState.SHOWING
        // Unlike the load counter, this is reset only in onEnterForeground.
        showAttemptsThisForeground++
        showingActivityRef = WeakReference(activity)
        val attempt = telemetry.newShowAttempt(
            loadAttemptId = currentLoadAttempt?.id ?: "none",
            adAgeSeconds = adAgeSeconds,
            activityName = activity.javaClass.simpleName,
            mediationAdapter = ad.mediationAdapter,
            responseIdPresent = ad.responseIdPresent
        )
        currentShowAttempt = attempt
        // The callback is attached before show(), so no show event is missed.
        ad.setCallback(showCallback)
        // Revenue: cada paid-event se reporta al tracker.
        ad.setOnPaidListener { event -> revenueTracker.logPaidEvent("app_open", config.adUnitLabel, event) }
        // Edge-to-edge: la ventana pasa a decorFitsSystemWindows durante el show;
        // finishShow lo restaura.
        windowDecor.setDecorFitsSystemWindows(activity, true)
        telemetry.logShowStarted(attempt, buildTelemetryContext())
        // A throw from show() takes the same path as an SDK show failure: the lock is released,
        // COOLDOWN is entered and a reload is scheduled.
        runCatching { ad.show(activity) }
            .onFailure { t ->
                Log.e(TAG, "show() lanzó excepción", t)
                handleShowFailure(AdShowFailure(AdShowFailure.CODE_SHOW_THREW, "app", "show_threw"))
            }
    }

    private val showCallback = object : AppOpenAdShowCallback {
        override fun onShowed() {
            // This value becomes lastShownMillis in the gate input.
            prefs.putLong(PREF_LAST_SHOWN, clock.nowMillis())
        }

        override fun onImpression() {
            // These do nothing after finishShow has cleared currentShowAttempt.
            currentShowAttempt?.let { telemetry.logImpression(it) }
        }

        override fun onClicked() {
            currentShowAttempt?.let { telemetry.logClicked(it) }
        }

        override fun onDismissed() {
            handleDismissed()
        }

        override fun onFailedToShow(failure: AdShowFailure) {
            handleShowFailure(failure)
        }
    }

    private fun handleDismissed() {
        // With no attempt left there is nothing to log, but the lock and window cleanup and the
        // state reset still run.
        val attempt = currentShowAttempt ?: run {
            finishShow()
            state = AppOpenAdState.IDLE
            return
        }
        // Dismiss and show-failure both wrap their terminal work in markTerminalOnce on the same
        // attempt.
        attempt.markTerminalOnce {
            telemetry.logDismissed(attempt, buildTelemetryContext())
            finishShow()
            // Tras cerrarse, el ciclo vuelve a empezar.
            state = AppOpenAdState.IDLE
            // A fresh cycle, so the reload limit and backoff restart from 0.
            loadAttemptsThisForeground = 0
            // Recargar para tener el siguiente listo.
            requestLoad()
        }
    }

    private fun handleShowFailure(failure: AdShowFailure) {
        val attempt = currentShowAttempt ?: run {
            finishShow()
            // The reload delay uses the current load count, which the preceding successful load
            // reset to 0.
            state = AppOpenAdState.COOLDOWN
            scheduleReload()
            return
        }
        attempt.markTerminalOnce {
            telemetry.logShowFailed(
                attempt = attempt,
                failure = failure,
                retryNumber = showAttemptsThisForeground,
                context = buildTelemetryContext()
            )
            finishShow()
            state = AppOpenAdState.COOLDOWN
            scheduleReload()
        }
    }

    /**
     * Cierre del fullscreen (dismiss o fallo de show): libera el lock, limpia
     * `currentShowAttempt` y restaura `setDecorFitsSystemWindows` de la Activity que
     * mostró el anuncio.
     */
    private fun finishShow() {
        fullScreenAdState.release("app_open")
        // If the activity has been collected, the decor restore is skipped.
        showingActivityRef?.get()?.let { windowDecor.setDecorFitsSystemWindows(it, false) }
        showingActivityRef = null
        currentShowAttempt = null
    }

    // ── Expiración / descarte ─────────────────────────────────────────────────
    /** Descarta el anuncio cacheado si ya superó la vida útil. */
    private fun discardIfExpired() {
        val input = buildGateInput()
        if (AppOpenAdGate.isExpired(input)) {
            discardAd()
        }
    }

    private fun discardAd() {
        loadedAd = null
        adLoadedAtMillis = null
        // Only AVAILABLE is demoted. A LOADING or SHOWING state is left as it is.
        if (state == AppOpenAdState.AVAILABLE) state = AppOpenAdState.IDLE
    }

    /**
     * Loguea un bloqueo de show. Los de [LOGCAT_ONLY_BLOCK_REASONS] van solo a Logcat;
     * el resto se manda además a telemetría, una sola vez por foreground.
     */
    private fun logBlockedOnce(reason: BlockReason) {
        if (reason in LOGCAT_ONLY_BLOCK_REASONS) {
            Log.d(TAG, "Show bloqueado: $reason")
            return
        }
        Log.i(TAG, "Show bloqueado: $reason")
        // The flag is reset in onEnterForeground, so telemetry gets at most one blocked event per
        // foreground.
        if (blockedEventLogged) return
        blockedEventLogged = true
        telemetry.logShowBlocked(reason, buildTelemetryContext())
    }

    // ── Construcción de insumos del gate ──────────────────────────────────────
    private fun buildGateInput() = GateInput(
        adsEnabledInBuild = config.adsEnabledInBuild,
        remoteFlagEnabled = featureFlagManager.areAppOpenAdsEnabled(),
        canRequestAds = consentManager.canRequestAds(),
        sdkInitialized = adsInitializer.isInitialized,
        processStarted = processStarted,
        activity = activityProvider.currentInfo(),
        state = state,
        otherFullScreenAdBusy = fullScreenAdState.currentOwner().let { it != null && it != "app_open" },
        nowMillis = clock.nowMillis(),
        installTimeMillis = prefs.getLong(PREF_INSTALL_TIME, 0L),
        lastShownMillis = prefs.getLong(PREF_LAST_SHOWN, 0L),
        adLoadedAtMillis = adLoadedAtMillis,
        delayHours = featureFlagManager.getAppOpenAdDelayHours(),
        frequencyHours = featureFlagManager.getAppOpenAdFrequencyHours(),
        loadAttemptsThisForeground = loadAttemptsThisForeground,
        showAttemptsThisForeground = showAttemptsThisForeground,
        isDebugBuild = config.isDebugBuild
    )

    /**
     * Here isShowing means this manager is SHOWING. The gate input instead flags another
     * owner holding the lock.
     */
    private fun buildTelemetryContext() = AdTelemetryContext(
        state = state,
        processStarted = processStarted,
        activity = activityProvider.currentInfo(),
        isAdAvailable = loadedAd != null,
        isLoading = state == AppOpenAdState.LOADING,
        isShowing = state == AppOpenAdState.SHOWING,
        adAgeSeconds = adLoadedAtMillis?.let { (clock.nowMillis() - it) / 1000 }
    )

    internal fun currentState(): AppOpenAdState = state
}
