/*
 * A test screen that shows FeaturesTestViewModel's uiState as labels and gives each button a
 * single view model call. The screen keeps no state of its own and recomposes whenever the
 * collected state changes.
 */
package clr.rksoftware.com.autocomment.ui.screens.featurestest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Pantalla de prueba de funciones: conectividad, compartir texto y app, pedido de reseña, evento
 * de analytics y cantidad de aperturas.
 */
@Composable
fun FeaturesTestScreen(
    viewModel: FeaturesTestViewModel = hiltViewModel()
) {
    // The state is collected as Compose state, so any new isConnected, launchCount or
    // reviewRequested value recomposes the column.
    val uiState by viewModel.uiState.collectAsState()

    // verticalScroll keeps the lower buttons reachable on short screens, and spacedBy puts 12 dp
    // between items.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = "🧪 Features Testing Screen", style = MaterialTheme.typography.headlineMedium)

        // Both the text and its color follow isConnected: the primary color when connected and the
        // error color when not.
        Text(
            text = if (uiState.isConnected) "Conectado a internet" else "Sin conexión",
            color = if (uiState.isConnected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
        )
        // The number comes straight from launchCount in the state.
        Text(text = "Aperturas de la app: ${uiState.launchCount}")

        // Each of these buttons calls one view model method per tap and shows no result of its
        // own.
        Button(onClick = { viewModel.shareText() }, modifier = Modifier.fillMaxWidth()) {
            Text("Compartir texto")
        }
        Button(onClick = { viewModel.shareApp() }, modifier = Modifier.fillMaxWidth()) {
            Text("Compartir app")
        }
        Button(onClick = { viewModel.requestReview() }, modifier = Modifier.fillMaxWidth()) {
            Text("Pedir reseña")
        }
        // This label depends on the state's reviewRequested flag, not on the tap itself, so it
        // appears only once the view model sets that flag.
        if (uiState.reviewRequested) {
            Text(text = "Reseña solicitada")
        }
        // Each tap calls logCustomEvent once, and nothing on the screen confirms it.
        Button(onClick = { viewModel.logCustomEvent() }, modifier = Modifier.fillMaxWidth()) {
            Text("Registrar evento")
        }
    }
}
