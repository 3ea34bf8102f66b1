/*
 * Single enum INSTANCE serving as a stateless factory; get() builds a new
 * PhotoServiceItemViewExtension with its no-argument constructor on every call.
 */
package right.apps.photo.map.ui.filter.presenter;

import dagger.internal.Factory;

public enum PhotoServiceItemViewExtension_Factory
    implements Factory<PhotoServiceItemViewExtension> {
  INSTANCE;

  @Override
  public PhotoServiceItemViewExtension get() {
    return new PhotoServiceItemViewExtension();
  }

  public static Factory<PhotoServiceItemViewExtension> create() {
    return INSTANCE;
  }
}
