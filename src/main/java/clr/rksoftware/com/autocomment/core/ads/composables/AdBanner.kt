package clr.rksoftware.com.autocomment.core.ads.composables

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import clr.rksoftware.com.autocomment.core.ads.AdManager
import clr.rksoftware.com.autocomment.core.ads.AdUnitIds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * BANNER ADAPTÁVEL ANCORADO - COM DEBUG.
 *
 * Banner do Google AdMob que se adapta à largura da tela
 * na orientação atual.
 *
 * Características:
 * - Largura: sempre a largura da tela (fillMaxWidth)
 * - Altura: definida pelo tamanho adaptativo do anúncio
 * - Área: altura fixa de 60dp com fundo amarelo translúcido para debug
 *
 * @param ids IDs do anúncio (objeto AdUnitIds genérico)
 * @param modifier Modificador para customização externa
 * @param manager Instância do AdManager para resolver os IDs (opcional)
 */
@Composable
fun AnchoredAdaptiveBanner(
    ids: AdUnitIds,
    modifier: Modifier = Modifier,
    manager: AdManager? = null
) {
    val context = LocalContext.current

    // Resolve o adUnitId pelo AdManager ou usa o ID de teste
    val adUnitId = remember(ids) {
        // Recomputed only when ids changes, so a different manager passed with the same ids keeps
        // the earlier value. Without a manager, or when it returns null, the test ID is used.
        manager?.getAdUnitId(ids) ?: ids.test
    }

    // This sits in the composable body, so it logs on every recomposition, not just once per
    // AdView.
    Log.d("AnchoredAdaptiveBanner", "Creating banner with adUnitId: $adUnitId")

    // BOX EXTERNO - define altura fixa da ÁREA DISPONÍVEL
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.Yellow.copy(alpha = 0.3f)), // Fundo amarelo translúcido para debug
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs once per entry into the composition. There is no update block, so a
        // later change to adUnitId never reaches an AdView that already exists.
        AndroidView(
            factory = { ctx ->
                Log.d("AnchoredAdaptiveBanner", "Factory: Creating AdView")

                AdView(ctx).apply {
                    // AdMob requires the ad unit ID and the size to be set before loadAd. Keep
                    // both assignments above the load call.
                    this.adUnitId = adUnitId

                    // Obtém o tamanho adaptativo para a largura atual da tela
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        ctx,
                        AdSize.FULL_WIDTH
                    )

                    // Log detalhado do tamanho
                    Log.d("AnchoredAdaptiveBanner", "Ad size: ${adSize.width}x${adSize.height}")

                    // The adaptive height is computed once here. A rotation does not resize this
                    // AdView unless it is recreated.
                    setAdSize(adSize)

                    // Listener detalhado
                    adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            Log.d("AnchoredAdaptiveBanner", "✅ Ad LOADED successfully")
                        }

                        // A failed load is only logged. No retry happens, and the surrounding box
                        // keeps its full height.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            Log.e("AnchoredAdaptiveBanner", "❌ Ad FAILED to load: ${error.message} (code: ${error.code})")
                        }

                        override fun onAdImpression() {
                            Log.d("AnchoredAdaptiveBanner", "👁️ Ad IMPRESSION")
                        }
                    }

                    val adRequest = AdRequest.Builder().build()
                    loadAd(adRequest)
                    Log.d("AnchoredAdaptiveBanner", "Ad load requested")
                }
            },
            modifier = Modifier.fillMaxWidth(),
            onRelease = { it.destroy() }
        )
    }
}

/**
 * BANNER ADAPTÁVEL EM LINHA (INLINE) - COM DEBUG.
 *
 * Banner alternativo que se adapta à largura da tela mas mantém
 * uma altura máxima de 200dp.
 *
 * Características:
 * - Largura: largura da tela (por causa do fillMaxWidth)
 * - Altura: máxima de 200dp
 * - Posicionamento: no canto superior esquerdo (Alignment.TopStart)
 *
 * Útil quando o conteúdo pode variar em altura, mas você precisa
 * de um limite máximo para o banner.
 *
 * @param ids IDs do anúncio (objeto AdUnitIds genérico)
 * @param modifier Modificador para customização externa
 * @param manager Instância do AdManager para resolver os IDs (opcional)
 */
@Composable
fun InlineAdaptiveBanner(
    ids: AdUnitIds,
    modifier: Modifier = Modifier,
    manager: AdManager? = null
) {
    val context = LocalContext.current

    // Resolve o adUnitId pelo AdManager ou usa o ID de teste
    val adUnitId = remember(ids) {
        manager?.getAdUnitId(ids) ?: ids.test
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { ctx ->
                AdView(ctx).apply {
                    this.adUnitId = adUnitId

                    // Calcula o tamanho inline adaptativo
                    // Largura: largura da tela em dp | Altura: máximo 200dp
                    val inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(
                        (ctx.getScreenWidth() / ctx.resources.displayMetrics.density).toInt(),
                        200 // altura máxima em dp
                    )

                    setAdSize(inlineAdSize)

                    // Listener detalhado
                    adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            Log.d("InlineAdaptiveBanner", "✅ Ad LOADED successfully")
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            Log.e("InlineAdaptiveBanner", "❌ Ad FAILED to load: ${error.message} (code: ${error.code})")
                        }

                        override fun onAdImpression() {
                            Log.d("InlineAdaptiveBanner", "👁️ Ad IMPRESSION")
                        }
                    }

                    val adRequest = AdRequest.Builder().build()
                    loadAd(adRequest)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            onRelease = { it.destroy() }
        )
    }
}

/**
 * BANNER FIXO.
 *
 * Banner com tamanho fixo definido (BANNER, LARGE_BANNER, etc.)
 * Largura e altura são definidas explicitamente.
 *
 * Tamanhos disponíveis:
 * - AdSize.BANNER: 320x50dp
 * - AdSize.LARGE_BANNER: 320x100dp
 * - AdSize.MEDIUM_RECTANGLE: 300x250dp
 * - AdSize.FULL_BANNER: 468x60dp
 * - AdSize.LEADERBOARD: 728x90dp
 *
 * Características:
 * - Largura: fixa conforme definida
 * - Altura: fixa conforme definida
 * - Posicionamento: centralizado horizontal e verticalmente
 *
 * @param ids IDs do anúncio (objeto AdUnitIds genérico)
 * @param size Tamanho do banner de acordo com AdSize
 * @param modifier Modificador para customização externa
 * @param manager Instância do AdManager para resolver os IDs (opcional)
 */
@Composable
fun AdBanner(
    ids: AdUnitIds,
    size: AdSize = AdSize.BANNER,
    modifier: Modifier = Modifier,
    manager: AdManager? = null
) {
    val context = LocalContext.current

    // Resolve o adUnitId pelo AdManager ou usa o ID de teste
    val adUnitId = remember(ids) {
        manager?.getAdUnitId(ids) ?: ids.test
    }

    // The box size comes from the AdSize, so the caller's modifier cannot change the slot's
    // dimensions.
    Box(
        modifier = modifier
            .width(with(LocalDensity.current) { size.getWidthInPixels(context).toDp() })
            .height(with(LocalDensity.current) { size.getHeightInPixels(context).toDp() })
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { ctx ->
                AdView(ctx).apply {
                    // The size and unit ID are set before loadAd, as AdMob requires.
                    setAdSize(size)
                    this.adUnitId = adUnitId
                    loadAd(AdRequest.Builder().build())
                }
            },
            onRelease = { it.destroy() }
        )
    }
}

/**
 * Banner fixo cujo AdView é criado uma vez, carregado ao entrar na
 * composição e destruído ao sair dela.
 */
@Composable
fun ManagedAdBanner(
    ids: AdUnitIds,
    size: AdSize = AdSize.BANNER,
    modifier: Modifier = Modifier,
    manager: AdManager? = null
) {
    val context = LocalContext.current
    // Like the other banners, this falls back to ids.test when no manager resolves an ID.
    val adUnitId = remember(ids) { manager?.getAdUnitId(ids) ?: ids.test }
    // Remembered without keys, so the size and adUnitId from the first composition stay fixed for
    // the life of this AdView.
    val adView = remember {
        AdView(context).apply {
            setAdSize(size)
            this.adUnitId = adUnitId
        }
    }

    // Loads once on entering the composition. onDispose destroys the AdView, so it must not be
    // reused after this banner leaves.
    DisposableEffect(adView) {
        adView.loadAd(AdRequest.Builder().build())
        onDispose {
            adView.destroy()
        }
    }

    Box(
        modifier = modifier
            .width(with(LocalDensity.current) { size.getWidthInPixels(context).toDp() })
            .height(with(LocalDensity.current) { size.getHeightInPixels(context).toDp() })
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // The factory hands over the already-remembered AdView instead of building a new one.
        // Loading and cleanup stay in the effect above.
        AndroidView(factory = { adView })
    }
}

// Funções auxiliares de dimensões
private fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

private fun AdSize.getWidthInPixels(context: Context): Int {
    // A member function takes precedence over an extension with the same signature. This call
    // therefore goes to AdSize's own method and does not recurse.
    return getWidthInPixels(context)
}

private fun AdSize.getHeightInPixels(context: Context): Int {
    // Same as above: this delegates to AdSize's own getHeightInPixels.
    return getHeightInPixels(context)
}
