/*
 * Wipes the whole cache when the auth manager reports a changed auth state; otherwise it completes
 * without removing anything.
 */
package right.apps.photo.map.data.common.cache.prune

import right.apps.photo.map.data.common.cache.Cache
import right.apps.photo.map.data.social.firebase.auth.AuthManager
import rx.Observable

class AuthPruneStrategy<V>(
        private val authManager: AuthManager
) : PruneStrategy<V> {

    override fun prune(cache: Cache<V>): Observable<Unit> {
        return if (authManager.getAuthStateChanged()) cache.clear() else Observable.empty()
    }
}
