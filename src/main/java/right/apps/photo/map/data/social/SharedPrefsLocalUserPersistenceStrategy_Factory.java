/*
 * Creates a SharedPrefsLocalUserPersistenceStrategy from a SharedPreferences instance and a Gson,
 * both resolved from their providers when get() is called, so each call builds a new strategy.
 */
package right.apps.photo.map.data.social;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsLocalUserPersistenceStrategy_Factory implements Factory<SharedPrefsLocalUserPersistenceStrategy> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefsLocalUserPersistenceStrategy_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsLocalUserPersistenceStrategy get() {
    // Both providers are read in argument order, preferences first; whether they return shared or
    // fresh objects is decided by their own bindings.
    return new SharedPrefsLocalUserPersistenceStrategy(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<SharedPrefsLocalUserPersistenceStrategy> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SharedPrefsLocalUserPersistenceStrategy_Factory(preferencesProvider, gsonProvider);
  }
}
