/*
 * Keeps a locally stored list of photo services, built on LocalRepository with the argument 2 and
 * the shared preferences strategy.
 */
package right.apps.photo.map.data.photoservices

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.LocalRepository
import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class PhotoServicesRepo
@Inject
constructor(photoServicesPersistenceStrategy: SharedPrefsPhotoServicesPersistenceStrategy) : LocalRepository<PhotoService>(2, photoServicesPersistenceStrategy) {
    // Only names are compared, so services that differ in other fields still count as the same
    // item.
    override fun itemsEqual(item1: PhotoService, item2: PhotoService): Boolean = item1.name == item2.name
}
