/*
 * Builds a MailTextCreator for Dagger from a BaseContext, a LocalUserRepo and a FavoritesRepo,
 * each reached through its own provider. Values are pulled only inside get, so every call yields a
 * new creator. Whether the repos are shared between creators depends on what their providers
 * return.
 */
package right.apps.photo.map.ui.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.social.LocalUserRepo;

public final class MailTextCreator_Factory implements Factory<MailTextCreator> {
  private final Provider<BaseContext> contextProvider;

  private final Provider<LocalUserRepo> localUserRepoProvider;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  public MailTextCreator_Factory(
      Provider<BaseContext> contextProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FavoritesRepo> favoritesRepoProvider) {
    this.contextProvider = contextProvider;
    this.localUserRepoProvider = localUserRepoProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
  }

  @Override
  public MailTextCreator get() {
    // No null check is needed because new cannot return null. The three providers are queried left
    // to right on each call.
    return new MailTextCreator(
        contextProvider.get(), localUserRepoProvider.get(), favoritesRepoProvider.get());
  }

  public static Factory<MailTextCreator> create(
      Provider<BaseContext> contextProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FavoritesRepo> favoritesRepoProvider) {
    return new MailTextCreator_Factory(contextProvider, localUserRepoProvider, favoritesRepoProvider);
  }
}
