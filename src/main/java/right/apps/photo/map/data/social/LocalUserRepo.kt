/*
 * Keeps a single LocalUser, loaded from the shared-preferences strategy. saveLocalUser writes it
 * back by removing and then re-adding the cached user, and itemsEqual matches users by
 * firebaseUserId alone.
 */
package right.apps.photo.map.data.social

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.LocalRepository
import right.apps.photo.map.data.social.model.LocalUser

@Singleton
class LocalUserRepo @Inject constructor(sharedPrefsPersistenceStrategy: SharedPrefsLocalUserPersistenceStrategy)
    : LocalRepository<LocalUser>(1, sharedPrefsPersistenceStrategy) {
    private var iLocalUser:LocalUser? = null

    override fun itemsEqual(item1: LocalUser, item2: LocalUser): Boolean {
        return item1.firebaseUserId == item2.firebaseUserId
    }

    /**
     * This is evaluated once and caches the result in iLocalUser, using a new LocalUser() when
     * nothing is stored; saveLocalUser does nothing until this property has been read.
     */
    val localUser : LocalUser by lazy {
        if(iLocalUser == null){ iLocalUser = loadLocalUser() }
        iLocalUser!!
    }

    private fun loadLocalUser() = getAll().firstOrNull() ?: LocalUser()

    fun saveLocalUser() {
        iLocalUser?.let {
            remove(it)
            add(it)
        }
    }
}
