/*
 * Supplies LegacySharedPreferencesPhotoPersistenceStrategy objects by taking a SharedPreferences
 * and a Gson from their providers and passing them to the constructor. create() and the public
 * constructor build the same factory from the two providers.
 */
package right.apps.photo.map.data.photos;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacySharedPreferencesPhotoPersistenceStrategy_Factory
    implements Factory<LegacySharedPreferencesPhotoPersistenceStrategy> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LegacySharedPreferencesPhotoPersistenceStrategy_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LegacySharedPreferencesPhotoPersistenceStrategy get() {
    // Both providers are asked on every get(), so each call yields a new strategy. Whether the
    // preferences and Gson objects are shared between calls depends on how those providers are
    // bound.
    return new LegacySharedPreferencesPhotoPersistenceStrategy(
        preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<LegacySharedPreferencesPhotoPersistenceStrategy> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new LegacySharedPreferencesPhotoPersistenceStrategy_Factory(
        preferencesProvider, gsonProvider);
  }
}
