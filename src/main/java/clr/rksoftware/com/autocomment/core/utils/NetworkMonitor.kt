/*
 * Turns ConnectivityManager default-network callbacks into a Flow of internet availability. Each
 * collector gets its own callback, registered on collection and unregistered when collection
 * stops.
 */
package clr.rksoftware.com.autocomment.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports whether the device has a network with internet access, now and on every change.
 */
class NetworkMonitor(private val context: Context) {

    fun isConnected(): Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Re-reads the active network on every event instead of using the callback's network
        // argument. No active network, or no capabilities for it, counts as false.
        fun current(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(current()) }
            override fun onLost(network: Network) { trySend(current()) }
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) { trySend(current()) }
        }
        // Emits the current state before registering, so a collector gets a value even if no
        // callback fires; distinctUntilChanged drops the repeats this and the callbacks produce.
        trySend(current())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
