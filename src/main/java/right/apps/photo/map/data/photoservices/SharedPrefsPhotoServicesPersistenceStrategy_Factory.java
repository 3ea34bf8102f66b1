/*
 * Creates SharedPrefsPhotoServicesPersistenceStrategy instances from three providers: the
 * SharedPreferences store, a Gson instance and a list of PhotoService values used as defaults.
 * Each get() resolves all three providers and passes them to the constructor in that order.
 */
package right.apps.photo.map.data.photoservices;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import right.apps.photo.map.data.common.model.PhotoService;

public final class SharedPrefsPhotoServicesPersistenceStrategy_Factory
    implements Factory<SharedPrefsPhotoServicesPersistenceStrategy> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the List<PhotoService> given to the strategy as its defaults argument. The factory
   * passes on whatever list the provider returns, without copying or checking it.
   */
  private final Provider<List<PhotoService>> defaultsProvider;

  public SharedPrefsPhotoServicesPersistenceStrategy_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<List<PhotoService>> defaultsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public SharedPrefsPhotoServicesPersistenceStrategy get() {
    return new SharedPrefsPhotoServicesPersistenceStrategy(
        preferencesProvider.get(), gsonProvider.get(), defaultsProvider.get());
  }

  public static Factory<SharedPrefsPhotoServicesPersistenceStrategy> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<List<PhotoService>> defaultsProvider) {
    return new SharedPrefsPhotoServicesPersistenceStrategy_Factory(
        preferencesProvider, gsonProvider, defaultsProvider);
  }
}
