/*
 * Keeps a bounded, de-duplicated in-memory list of entities. The list is loaded lazily from a
 * PersistenceStrategy, and the whole list is saved again after each add, replace or remove.
 * Subclasses decide what counts as a duplicate through itemsEqual.
 */
package right.apps.photo.map.data.common

import java.util.LinkedList

/**
 * Generic class to persist entities with an optional size limit
 */
abstract class LocalRepository<E>(
        val maximumEntries: Int,
        var persistenceStrategy: PersistenceStrategy<E>) {

    private val items: LinkedList<E> = LinkedList()

    fun getAll(): List<E> {
        ensureItemsLoaded()
        return items.toList()
    }

    abstract fun itemsEqual(item1: E, item2: E): Boolean

    protected fun containsItem(item: E) =
            items.any { itemsEqual(it, item) }

    fun contains(item: E): Boolean {
        ensureItemsLoaded()
        return containsItem(item)
    }

    open fun add(item: E) {
        ensureItemsLoaded()
        if (containsItem(item)) return
        // add item to list
        items.add(item)

        if (items.size > maximumEntries) {
            // The oldest entry is at the head, so with maximumEntries 3 and [a, b, c], adding d
            // gives [b, c, d].
            items.removeAt(0);
        }

        persistItems()
    }

    fun persistList(list: List<E>) {
        items.clear()
        // Keeps only the last maximumEntries items, so a list of 5 with a limit of 3 keeps items 3
        // to 5.
        if (list.size > maximumEntries) {
            items.addAll(list.subList(list.size - maximumEntries, list.size))
        } else {
            items.addAll(list)
        }
        persistItems()
    }

    open fun remove(item: E) {
        ensureItemsLoaded()
        items.removeAll { itemsEqual(it, item) }
        persistItems()
    }

    private fun persistItems() {
        persistenceStrategy.save(items.toList())
    }

    private fun ensureItemsLoaded() {
        // An empty list counts as not loaded, so after every item is removed the next access reads
        // from storage again.
        if (items.size > 0) return
        items.addAll(persistenceStrategy.load())
    }
}
