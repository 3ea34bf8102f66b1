/*
 * Contract that LocalRepository uses to save its whole list and load it back.
 */
package right.apps.photo.map.data.common

interface PersistenceStrategy<E> {
    fun save(items: List<E>)
    fun load(): List<E>
}
