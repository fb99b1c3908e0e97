/*
 * Builds one scrolling Compose screen that stacks an example of each ad format with headings and
 * fixed help text, so the ads can be checked by eye. The screen gets its AdsTestViewModel from
 * Hilt and passes that model's adManager to both native ad composables, while the two banners
 * receive only unit ids from AdUnitConfig. The interstitial button is the only user action: it
 * hands the current Context to the ViewModel. Every other ad is requested by its own composable as
 * soon as the screen is composed, and SectionTitle gives each section the same heading style.
 */
package clr.rksoftware.com.autocomment.ui.screens.adstest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.core.ads.AdUnitConfig
import clr.rksoftware.com.autocomment.core.ads.composables.AnchoredAdaptiveBanner
import clr.rksoftware.com.autocomment.core.ads.composables.InlineAdaptiveBanner
import clr.rksoftware.com.autocomment.core.ads.composables.NativeAdCard
import clr.rksoftware.com.autocomment.core.ads.composables.NativeAdCompact

/**
 * Pantalla de prueba para visualizar todos los tipos de anuncios
 *
 * Esta pantalla muestra:
 * 1. Anchored Adaptive Banner (ocupa todo el ancho de la pantalla)
 * 2. Native Ad (card completo)
 * 3. Native Ad (versión compacta)
 * 4. Interstitial Ad (botón para mostrar)
 * 5. App Open Ad (información)
 * 6. Inline Adaptive Banner (altura máx: 250px)
 *
 * Uso: Navegar a esta pantalla para ver todos los ads en acción
 */
@Composable
fun AdsTestScreen(
    model: AdsTestViewModel = hiltViewModel()
) {
    // The context is read during composition so the click lambda below can pass it to the
    // ViewModel. The ViewModel shows the interstitial only when this value is an Activity
    // instance.
    val context = LocalContext.current
    // Modifiers apply in order, so the 16dp padding sits inside the scrolling area and scrolls
    // with the content. rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Text(
            text = "🎯 Ads Testing Screen",
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.headlineMedium
        )

        Text(
            text = "Esta pantalla muestra TODOS los tipos de ads disponibles:",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // 1. Banner Ad (Anchored Adaptive) - ocupa todo el ancho
        SectionTitle("1. Anchored Adaptive Banner - Top (Ocupa todo el ancho)")
        // The Card fills the width, so the anchored banner inside it gets the full row minus the
        // column's 16dp side padding.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // This uses the same BANNER_MAIN ids as the inline banner in section 6. The two
            // banners differ only in which composable requests them.
            AnchoredAdaptiveBanner(ids = AdUnitConfig.BANNER_MAIN)
        }

        // The spacing between sections adds up. The card's 16dp bottom padding plus this 16dp
        // Spacer leaves a 32dp gap before the next SectionTitle.
        Spacer(modifier = Modifier.height(16.dp))

        // 2. Native Ad (Card completo)
        SectionTitle("2. Native Ad - Full Card")
        // This passes the ViewModel's injected adManager, so this card and the compact version
        // below share one manager instance and the same NATIVE_ADVANCED ids.
        NativeAdCard(
            adUnitIds = AdUnitConfig.NATIVE_ADVANCED,
            adManager = model.adManager,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 3. Native Ad (Versión Compact)
        SectionTitle("3. Native Ad - Compact Version")
        // The compact version gets the same inputs as the full card above, so any visible
        // difference comes from the composable's layout alone.
        NativeAdCompact(
            adUnitIds = AdUnitConfig.NATIVE_ADVANCED,
            adManager = model.adManager,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 4. Interstitial Ad (Botón para mostrar)
        SectionTitle("4. Interstitial Ad")
        Text(
            text = "Presiona el botón para mostrar un Interstitial Ad:",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        // Each press logs "show_interstitial_test" before the Activity check. A press therefore
        // records an event even when no ad is shown, and "interstitial_closed" is logged only
        // after a shown ad is dismissed.
        Button(
            onClick = { model.showInterstitialAd(context) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            Text("Show Interstitial")
        }

        Spacer(modifier = Modifier.height(16.dp))

        // 5. App Open Ad (Info)
        SectionTitle("5. App Open Ad")
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            )
        ) {
            // The status line and the 20-minute interval are literal text; this composable reads
            // no ad state to produce them. trimIndent removes the shared leading indentation and
            // the blank first and last lines, so the text starts at "App Open Ad".
            Text(
                text = """
                    App Open Ad ya está cargado y se mostrará automáticamente
                    en el próximo disparador:
                    • Cuando la app regrese del background
                    • En intervalos configurados (20 min)
                    • En el próximo lanzamiento de app
                    
                    Estado: ✅ Cargado y listo
                """.trimIndent(),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // 6. Inline Adaptive Banner
        SectionTitle("6. Inline Adaptive Banner - Bottom (Altura máx: 250px)")
        Text(
            text = "Este banner INLINE ocupa todo el ancho con altura máxima de 250px, ideal para listas:",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // The inline banner is placed in a full-width Card like the anchored one. Its height
            // comes from InlineAdaptiveBanner itself, not from any modifier here.
            InlineAdaptiveBanner(ids = AdUnitConfig.BANNER_MAIN)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Instrucciones
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            )
        ) {
            // The inner Column adds its own 16dp padding inside the card, so the step lines below
            // line up under the card title.
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = "📋 Instrucciones de Prueba",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = "1. Verifica que todos los ads se cargan correctamente",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "2. Observa los logs en logcat bajo 'AdManager'",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "3. Intenta con conexión baja para ver reintentos",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "4. Revisa Firebase Analytics para eventos",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The last card uses 32dp bottom padding instead of 16dp. This leaves extra space after
        // the final content when the column is scrolled to its end.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer
            )
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = "📊 Métricas a Observar",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = "• Tiempos de carga de cada ad",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "• Tasas de reintento",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "• Eventos de Analytics registrados",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "• Estados de carga de cada componente",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Shared heading for the six numbered sections. It applies the primary color, titleLarge style and
 * an 8dp gap below, so changing it restyles every section title at once.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleLarge
    )
}
