/*
 * Forwards global connectivity events to a Resolution. start subscribes to the available and
 * unavailable bus events, then reports the current state from ConnectionChecker. stop unsubscribes
 * from the bus subscriber, so start and stop are meant to be called in pairs.
 */
package right.apps.photo.map.ui.common

import javax.inject.Inject

import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber
import right.apps.photo.map.data.common.rx.bus.events.ConnectivityAvailableGlobalEvent
import right.apps.photo.map.data.common.rx.bus.events.ConnectivityUnavailableGlobalEvent
import right.apps.photo.map.data.connection.ConnectionChecker
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.resolution.Resolution

@ActivityScope
class ConnectionEventsHandler @Inject constructor(
		private val globalBusSubscriber : GlobalBusSubscriber,
		private val connectionChecker : ConnectionChecker) {
	fun start(resolution : Resolution) {
		globalBusSubscriber.subscribe(ConnectivityAvailableGlobalEvent::class) {
			resolution.onConnectivityAvailable()
		}
		globalBusSubscriber.subscribe(ConnectivityUnavailableGlobalEvent::class) {
			resolution.onConnectivityUnavailable()
		}

		// The first call comes after subscribing, so the resolution gets a state immediately
		// instead of waiting for the first change event.
		if (!connectionChecker.isOnline()) {
			resolution.onConnectivityUnavailable()
		} else {
			resolution.onConnectivityAvailable()
		}
	}

	fun stop() {
		globalBusSubscriber.unsubscribe()
	}
}
