/*
 * Creates a PhotoByIdRepo around a FlickrApiService taken from the stored provider. Each get()
 * call constructs a new repo and asks the provider again, and create() is a static shortcut for
 * the constructor.
 */
package right.apps.photo.map.data.photos;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.flickr.FlickrApiService;

public final class PhotoByIdRepo_Factory implements Factory<PhotoByIdRepo> {
  private final Provider<FlickrApiService> flickrApiProvider;

  public PhotoByIdRepo_Factory(Provider<FlickrApiService> flickrApiProvider) {
    this.flickrApiProvider = flickrApiProvider;
  }

  @Override
  public PhotoByIdRepo get() {
    return new PhotoByIdRepo(flickrApiProvider.get());
  }

  public static Factory<PhotoByIdRepo> create(Provider<FlickrApiService> flickrApiProvider) {
    return new PhotoByIdRepo_Factory(flickrApiProvider);
  }
}
