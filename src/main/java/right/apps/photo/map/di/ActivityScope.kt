/*
 * Dagger scope that caches a binding once per ActivityComponent instance.
 */
package right.apps.photo.map.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope()
