/*
 * Supplies FavoritesRepo instances by resolving six dependency providers and handing their results
 * to the FavoritesRepo constructor. The providers are stored once, through either the constructor
 * or the static create(). Each later get() asks every provider again and builds a new repo.
 * Whether the dependencies themselves are fresh or shared is decided by the providers passed in,
 * not by this factory.
 */
package right.apps.photo.map.data.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.common.rx.bus.GlobalBus;
import right.apps.photo.map.data.flickr.FlickrPrefsCache;
import right.apps.photo.map.data.foopx.FooPxPrefsCache;
import right.apps.photo.map.data.photos.SinglePhotoRepo;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites;

public final class FavoritesRepo_Factory implements Factory<FavoritesRepo> {
  private final Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider;

  private final Provider<SinglePhotoRepo> singlePhotoRepoProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<FooPxPrefsCache> fooPxPrefsCacheProvider;

  private final Provider<FlickrPrefsCache> flickrPrefsCacheProvider;

  private final Provider<GlobalBus> globalBusProvider;

  public FavoritesRepo_Factory(
      Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider,
      Provider<SinglePhotoRepo> singlePhotoRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<FooPxPrefsCache> fooPxPrefsCacheProvider,
      Provider<FlickrPrefsCache> flickrPrefsCacheProvider,
      Provider<GlobalBus> globalBusProvider) {
    this.firebaseDBFavoritesProvider = firebaseDBFavoritesProvider;
    this.singlePhotoRepoProvider = singlePhotoRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.fooPxPrefsCacheProvider = fooPxPrefsCacheProvider;
    this.flickrPrefsCacheProvider = flickrPrefsCacheProvider;
    this.globalBusProvider = globalBusProvider;
  }

  @Override
  public FavoritesRepo get() {
    // Argument order must match the FavoritesRepo constructor exactly: Firebase favorites,
    // single-photo repo, schedulers, the two prefs caches, then the global bus. Java evaluates the
    // arguments left to right, so if an earlier provider throws, the later ones are never asked.
    return new FavoritesRepo(
        firebaseDBFavoritesProvider.get(),
        singlePhotoRepoProvider.get(),
        schedulersProvider.get(),
        fooPxPrefsCacheProvider.get(),
        flickrPrefsCacheProvider.get(),
        globalBusProvider.get());
  }

  public static Factory<FavoritesRepo> create(
      Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider,
      Provider<SinglePhotoRepo> singlePhotoRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<FooPxPrefsCache> fooPxPrefsCacheProvider,
      Provider<FlickrPrefsCache> flickrPrefsCacheProvider,
      Provider<GlobalBus> globalBusProvider) {
    return new FavoritesRepo_Factory(
        firebaseDBFavoritesProvider,
        singlePhotoRepoProvider,
        schedulersProvider,
        fooPxPrefsCacheProvider,
        flickrPrefsCacheProvider,
        globalBusProvider);
  }
}
