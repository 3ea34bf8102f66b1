/*
 * Creates ListPhotoItemWidget objects from a LayoutInflater, a ListPhotoItemPresenter and a
 * ListPhotoItemViewExtension, then applies the members injector to the new widget. Each get() call
 * asks all three providers once, in constructor order, so a presenter bound without a scope would
 * give every widget its own presenter.
 */
package right.apps.photo.map.ui.listgallery.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.ui.listgallery.presenter.ListPhotoItemPresenter;

public final class ListPhotoItemWidget_Factory implements Factory<ListPhotoItemWidget> {
  private final MembersInjector<ListPhotoItemWidget> listPhotoItemWidgetMembersInjector;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * Supplies the presenter handed to the widget's constructor; whether widgets share one presenter
   * depends on this provider's binding.
   */
  private final Provider<ListPhotoItemPresenter> presenterProvider;

  private final Provider<ListPhotoItemViewExtension> listPhotoItemViewExtensionProvider;

  public ListPhotoItemWidget_Factory(
      MembersInjector<ListPhotoItemWidget> listPhotoItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ListPhotoItemPresenter> presenterProvider,
      Provider<ListPhotoItemViewExtension> listPhotoItemViewExtensionProvider) {
    this.listPhotoItemWidgetMembersInjector = listPhotoItemWidgetMembersInjector;
    this.inflaterProvider = inflaterProvider;
    this.presenterProvider = presenterProvider;
    this.listPhotoItemViewExtensionProvider = listPhotoItemViewExtensionProvider;
  }

  @Override
  public ListPhotoItemWidget get() {
    // Construction happens first and member injection second, so the widget's constructor cannot
    // rely on injected members. If any provider throws, no widget is returned.
    return MembersInjectors.injectMembers(
        listPhotoItemWidgetMembersInjector,
        new ListPhotoItemWidget(
            inflaterProvider.get(), presenterProvider.get(), listPhotoItemViewExtensionProvider.get()));
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<ListPhotoItemWidget> create(
      MembersInjector<ListPhotoItemWidget> listPhotoItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ListPhotoItemPresenter> presenterProvider,
      Provider<ListPhotoItemViewExtension> listPhotoItemViewExtensionProvider) {
    return new ListPhotoItemWidget_Factory(
        listPhotoItemWidgetMembersInjector,
        inflaterProvider,
        presenterProvider,
        listPhotoItemViewExtensionProvider);
  }
}
