/*
 * Builds an IntentProvider for Dagger from a BaseContext, Resources and a MailTextCreator, each
 * held as a provider. The providers are only asked for values when get runs, and every get makes a
 * new IntentProvider.
 */
package right.apps.photo.map.ui.common;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class IntentProvider_Factory implements Factory<IntentProvider> {
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Each get may trigger a full MailTextCreator build if this provider is a factory like
   * MailTextCreator_Factory.
   */
  private final Provider<MailTextCreator> mailTextCreatorProvider;

  public IntentProvider_Factory(
      Provider<BaseContext> baseContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<MailTextCreator> mailTextCreatorProvider) {
    this.baseContextProvider = baseContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.mailTextCreatorProvider = mailTextCreatorProvider;
  }

  @Override
  public IntentProvider get() {
    // The arguments are passed in constructor order (context, resources, mail text creator), and
    // all three providers are queried on each call.
    return new IntentProvider(
        baseContextProvider.get(), resourcesProvider.get(), mailTextCreatorProvider.get());
  }

  public static Factory<IntentProvider> create(
      Provider<BaseContext> baseContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<MailTextCreator> mailTextCreatorProvider) {
    return new IntentProvider_Factory(
        baseContextProvider, resourcesProvider, mailTextCreatorProvider);
  }
}
