/*
 * Makes ListPhotoItemViewExtension objects from a PhotoLoadManager and an ActivityBus. No members
 * injector is involved, so the object is complete once its constructor returns.
 */
package right.apps.photo.map.ui.listgallery.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;
import right.apps.photo.map.ui.common.rx.ActivityBus;

public final class ListPhotoItemViewExtension_Factory implements Factory<ListPhotoItemViewExtension> {
  private final Provider<PhotoLoadManager> photoLoadManagerProvider;

  private final Provider<ActivityBus> activityBusProvider;

  public ListPhotoItemViewExtension_Factory(
      Provider<PhotoLoadManager> photoLoadManagerProvider,
      Provider<ActivityBus> activityBusProvider) {
    this.photoLoadManagerProvider = photoLoadManagerProvider;
    this.activityBusProvider = activityBusProvider;
  }

  @Override
  public ListPhotoItemViewExtension get() {
    // Arguments are fetched in order, load manager first and bus second; if either provider
    // throws, nothing is built.
    return new ListPhotoItemViewExtension(photoLoadManagerProvider.get(), activityBusProvider.get());
  }

  public static Factory<ListPhotoItemViewExtension> create(
      Provider<PhotoLoadManager> photoLoadManagerProvider,
      Provider<ActivityBus> activityBusProvider) {
    return new ListPhotoItemViewExtension_Factory(photoLoadManagerProvider, activityBusProvider);
  }
}
