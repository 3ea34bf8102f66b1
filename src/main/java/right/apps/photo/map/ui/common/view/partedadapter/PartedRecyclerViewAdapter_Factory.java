/*
 * Creates PartedRecyclerViewAdapter objects for the dependency graph. On each get() it asks
 * baseContextProvider for a BaseContext and passes it to the constructor. It then runs the members
 * injector so any injected fields or methods on the adapter are filled in after construction.
 */
package right.apps.photo.map.ui.common.view.partedadapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class PartedRecyclerViewAdapter_Factory
    implements Factory<PartedRecyclerViewAdapter> {
  private final MembersInjector<PartedRecyclerViewAdapter>
      partedRecyclerViewAdapterMembersInjector;

  private final Provider<BaseContext> baseContextProvider;

  public PartedRecyclerViewAdapter_Factory(
      MembersInjector<PartedRecyclerViewAdapter> partedRecyclerViewAdapterMembersInjector,
      Provider<BaseContext> baseContextProvider) {
    this.partedRecyclerViewAdapterMembersInjector =
        partedRecyclerViewAdapterMembersInjector;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public PartedRecyclerViewAdapter get() {
    // Member injection needs an existing object, so it must follow construction; the returned
    // reference is the adapter just built, and a new one is made per call.
    return MembersInjectors.injectMembers(
        partedRecyclerViewAdapterMembersInjector,
        new PartedRecyclerViewAdapter(baseContextProvider.get()));
  }

  public static Factory<PartedRecyclerViewAdapter> create(
      MembersInjector<PartedRecyclerViewAdapter> partedRecyclerViewAdapterMembersInjector,
      Provider<BaseContext> baseContextProvider) {
    return new PartedRecyclerViewAdapter_Factory(
        partedRecyclerViewAdapterMembersInjector, baseContextProvider);
  }
}
