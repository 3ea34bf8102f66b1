/*
 * Reacts to each connectivity broadcast by re-checking the network and posting an available or
 * unavailable event on the shared global bus, so subscribers learn the current state rather than
 * relying on the broadcast's extras.
 */
package right.apps.photo.map.ui.common.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import right.apps.photo.map.BaseContext
import right.apps.photo.map.data.common.rx.bus.GlobalBus
import right.apps.photo.map.data.common.rx.bus.events.ConnectivityAvailableGlobalEvent
import right.apps.photo.map.data.common.rx.bus.events.ConnectivityUnavailableGlobalEvent
import right.apps.photo.map.data.connection.ConnectionChecker

class ConnectivityBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var connectionChecker: ConnectionChecker
    @Inject
    lateinit var globalBus: GlobalBus

    override fun onReceive(context: Context?, intent: Intent?) {
        val baseContext = context?.applicationContext as BaseContext
        // Dependencies are injected on every receive and must be injected before the lateinit
        // fields below are read.
        baseContext.appComponent.injectTo(this)

        if (connectionChecker.isOnline())
            globalBus.post(ConnectivityAvailableGlobalEvent())
        else
            globalBus.post(ConnectivityUnavailableGlobalEvent())
    }

}
