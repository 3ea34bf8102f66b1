/*
 * Builds PhotoServiceItemWidget objects from a LayoutInflater and a PhotoServiceItemViewExtension.
 * Both are pulled from providers on each get(), and the members injector then runs on the new
 * widget before it is returned.
 */
package right.apps.photo.map.ui.filter.presenter;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoServiceItemWidget_Factory
    implements Factory<PhotoServiceItemWidget> {
  private final MembersInjector<PhotoServiceItemWidget>
      photoServiceItemWidgetMembersInjector;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * Asked once per widget, so each get() takes its own extension from this provider; whether
   * widgets share one depends on what backs it.
   */
  private final Provider<PhotoServiceItemViewExtension> itemViewExtensionProvider;

  public PhotoServiceItemWidget_Factory(
      MembersInjector<PhotoServiceItemWidget> photoServiceItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<PhotoServiceItemViewExtension> itemViewExtensionProvider) {
    this.photoServiceItemWidgetMembersInjector =
        photoServiceItemWidgetMembersInjector;
    this.inflaterProvider = inflaterProvider;
    this.itemViewExtensionProvider = itemViewExtensionProvider;
  }

  @Override
  public PhotoServiceItemWidget get() {
    // The inflater is requested before the extension because constructor arguments are evaluated
    // left to right; member injection follows construction.
    return MembersInjectors.injectMembers(
        photoServiceItemWidgetMembersInjector,
        new PhotoServiceItemWidget(
            inflaterProvider.get(), itemViewExtensionProvider.get()));
  }

  /**
   * Entry point for wiring: takes the members injector, then the providers in constructor-argument
   * order, and stores them unresolved.
   */
  public static Factory<PhotoServiceItemWidget> create(
      MembersInjector<PhotoServiceItemWidget> photoServiceItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<PhotoServiceItemViewExtension> itemViewExtensionProvider) {
    return new PhotoServiceItemWidget_Factory(
        photoServiceItemWidgetMembersInjector, inflaterProvider, itemViewExtensionProvider);
  }
}
