/*
 * Root marker type; RxBus posts and delivers only its implementations.
 */
package right.apps.photo.map.data.common.rx.bus.events

interface BusEvent
