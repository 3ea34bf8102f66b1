/*
 * Builds a FlickrService around a FlickrApiService taken from the stored provider, creating a new
 * service on every get(). create() simply wraps the constructor.
 */
package right.apps.photo.map.data.flickr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlickrService_Factory implements Factory<FlickrService> {
  private final Provider<FlickrApiService> flickrApiProvider;

  public FlickrService_Factory(Provider<FlickrApiService> flickrApiProvider) {
    this.flickrApiProvider = flickrApiProvider;
  }

  @Override
  public FlickrService get() {
    return new FlickrService(flickrApiProvider.get());
  }

  public static Factory<FlickrService> create(Provider<FlickrApiService> flickrApiProvider) {
    return new FlickrService_Factory(flickrApiProvider);
  }
}
