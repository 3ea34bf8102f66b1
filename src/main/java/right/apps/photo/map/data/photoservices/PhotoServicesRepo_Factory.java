/*
 * Produces a PhotoServicesRepo in two steps. First the repo is constructed with a
 * SharedPrefsPhotoServicesPersistenceStrategy taken from its provider. Then the new instance is
 * passed to the members injector, which fills its injected fields and methods before injectMembers
 * returns the same object.
 */
package right.apps.photo.map.data.photoservices;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoServicesRepo_Factory implements Factory<PhotoServicesRepo> {
  private final MembersInjector<PhotoServicesRepo> photoServicesRepoMembersInjector;

  private final Provider<SharedPrefsPhotoServicesPersistenceStrategy>
      photoServicesPersistenceStrategyProvider;

  public PhotoServicesRepo_Factory(
      MembersInjector<PhotoServicesRepo> photoServicesRepoMembersInjector,
      Provider<SharedPrefsPhotoServicesPersistenceStrategy>
          photoServicesPersistenceStrategyProvider) {
    this.photoServicesRepoMembersInjector = photoServicesRepoMembersInjector;
    this.photoServicesPersistenceStrategyProvider = photoServicesPersistenceStrategyProvider;
  }

  @Override
  public PhotoServicesRepo get() {
    // The strategy passed as a constructor argument is usable inside the constructor.
    // Member-injected values are set only after the constructor returns, so constructor code must
    // not depend on them.
    return MembersInjectors.injectMembers(
        photoServicesRepoMembersInjector,
        new PhotoServicesRepo(photoServicesPersistenceStrategyProvider.get()));
  }

  public static Factory<PhotoServicesRepo> create(
      MembersInjector<PhotoServicesRepo> photoServicesRepoMembersInjector,
      Provider<SharedPrefsPhotoServicesPersistenceStrategy>
          photoServicesPersistenceStrategyProvider) {
    return new PhotoServicesRepo_Factory(
        photoServicesRepoMembersInjector, photoServicesPersistenceStrategyProvider);
  }
}
