/*
 * Loads one native ad for the given ad unit ids and shows it in a card, either in a full layout or
 * a one-row compact layout. NativeAdCard and NativeAdCompact both delegate to NativeAdContent.
 * NativeAdContent keeps the loaded ad in state keyed on adUnitIds, starts the load in a
 * DisposableEffect, and destroys the ad when that effect leaves. nativeAdView builds plain Android
 * views from the ad's texts and registers them with a NativeAdView.
 */
package clr.rksoftware.com.autocomment.core.ads.composables

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import clr.rksoftware.com.autocomment.core.ads.AdManager
import clr.rksoftware.com.autocomment.core.ads.AdUnitIds
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Anuncio nativo en una card: título, cuerpo y botón de acción dentro de un [NativeAdView].
 * No ocupa lugar hasta que el anuncio carga.
 */
@Composable
fun NativeAdCard(
    adUnitIds: AdUnitIds,
    adManager: AdManager,
    modifier: Modifier = Modifier
) {
    NativeAdContent(adUnitIds, adManager, modifier, compact = false)
}

/**
 * Versión compacta de [NativeAdCard]: título y botón en una fila, sin cuerpo.
 */
@Composable
fun NativeAdCompact(
    adUnitIds: AdUnitIds,
    adManager: AdManager,
    modifier: Modifier = Modifier
) {
    NativeAdContent(adUnitIds, adManager, modifier, compact = true)
}

@Composable
private fun NativeAdContent(
    adUnitIds: AdUnitIds,
    adManager: AdManager,
    modifier: Modifier,
    compact: Boolean
) {
    val context = LocalContext.current
    // Keyed on adUnitIds like the effect below, so a new set of ids starts again from null and
    // shows nothing until its own ad arrives.
    var nativeAd by remember(adUnitIds) { mutableStateOf<NativeAd?>(null) }

    // Carga un anuncio al entrar en la composición y lo destruye al salir.
    DisposableEffect(adUnitIds) {
        // Flipped in onDispose; an ad that arrives after that is destroyed at once instead of
        // being written into state nobody shows.
        var disposed = false
        AdLoader.Builder(context, adManager.getAdUnitId(adUnitIds))
            .forNativeAd { ad -> if (disposed) ad.destroy() else nativeAd = ad }
            .build()
            .loadAd(adManager.createAdRequest())
        onDispose {
            disposed = true
            // Destroys the ad held when the effect leaves, whether that is because of a key change
            // or because the card leaves the composition.
            nativeAd?.destroy()
        }
    }

    // Returns before emitting the Card at all while nativeAd is null.
    val ad = nativeAd ?: return
    Card(modifier = modifier.fillMaxWidth()) {
        // AndroidView runs its factory only once per view, so keying on the ad discards the old
        // views when a different ad object arrives.
        key(ad) {
            AndroidView(
                factory = { ctx -> nativeAdView(ctx, ad, compact) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            )
        }
    }
}

private fun nativeAdView(context: Context, ad: NativeAd, compact: Boolean): NativeAdView {
    val headline = TextView(context).apply {
        text = ad.headline
        setTypeface(typeface, Typeface.BOLD)
    }
    val callToAction = Button(context).apply { text = ad.callToAction }
    // In compact mode the body is null, so it is neither added to the layout nor registered with
    // the ad view.
    val body = if (compact) null else TextView(context).apply { text = ad.body }
    val content = LinearLayout(context).apply {
        orientation = if (compact) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // Compact: width 0 with weight 1 lets the headline take whatever width the button leaves
        // in the row. Full: each child spans the full width in a column.
        addView(
            headline,
            if (compact) LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
            else LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        )
        body?.let { addView(it, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        addView(callToAction, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }
    // Las vistas se registran antes de setNativeAd, como pide el SDK.
    return NativeAdView(context).apply {
        addView(content)
        setHeadlineView(headline)
        body?.let { setBodyView(it) }
        setCallToActionView(callToAction)
        setNativeAd(ad)
    }
}
