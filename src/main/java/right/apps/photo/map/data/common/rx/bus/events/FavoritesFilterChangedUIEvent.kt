/*
 * UIEvent without data, recognised by subscribers through its class alone.
 */
package right.apps.photo.map.data.common.rx.bus.events

class FavoritesFilterChangedUIEvent : UIEvent
