/*
 * Builds FirebasePhotoItemWidget objects in two steps. First the constructor receives a
 * LayoutInflater from its provider. Then the stored MembersInjector fills the widget's injected
 * members before the widget is returned.
 */
package right.apps.photo.map.ui.main.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirebasePhotoItemWidget_Factory implements Factory<FirebasePhotoItemWidget> {
  private final MembersInjector<FirebasePhotoItemWidget> firebasePhotoItemWidgetMembersInjector;

  private final Provider<LayoutInflater> inflaterProvider;

  public FirebasePhotoItemWidget_Factory(
      MembersInjector<FirebasePhotoItemWidget> firebasePhotoItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider) {
    this.firebasePhotoItemWidgetMembersInjector = firebasePhotoItemWidgetMembersInjector;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public FirebasePhotoItemWidget get() {
    // MembersInjectors.injectMembers runs the injector on the new widget and returns that same
    // widget. Callers therefore never see a widget whose constructor arguments are set but whose
    // injected members are still unset.
    return MembersInjectors.injectMembers(
        firebasePhotoItemWidgetMembersInjector, new FirebasePhotoItemWidget(inflaterProvider.get()));
  }

  public static Factory<FirebasePhotoItemWidget> create(
      MembersInjector<FirebasePhotoItemWidget> firebasePhotoItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider) {
    return new FirebasePhotoItemWidget_Factory(
        firebasePhotoItemWidgetMembersInjector, inflaterProvider);
  }
}
