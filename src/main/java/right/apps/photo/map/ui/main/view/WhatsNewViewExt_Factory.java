/*
 * Builds WhatsNewViewExt objects from three providers, resolved afresh on every get(): a
 * BaseActivity, an ActivityBus and Android Resources.
 */
package right.apps.photo.map.ui.main.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.rx.ActivityBus;
import right.apps.photo.map.ui.common.view.BaseActivity;

public final class WhatsNewViewExt_Factory implements Factory<WhatsNewViewExt> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<ActivityBus> activityBusProvider;

  /**
   * Resources comes from its own provider rather than being read from the activity here.
   */
  private final Provider<Resources> resProvider;

  public WhatsNewViewExt_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<ActivityBus> activityBusProvider,
      Provider<Resources> resProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.activityBusProvider = activityBusProvider;
    this.resProvider = resProvider;
  }

  @Override
  public WhatsNewViewExt get() {
    // Arguments go in activity, bus, resources order, matching the constructor. A new extension is
    // returned on each call.
    return new WhatsNewViewExt(
        baseActivityProvider.get(), activityBusProvider.get(), resProvider.get());
  }

  public static Factory<WhatsNewViewExt> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<ActivityBus> activityBusProvider,
      Provider<Resources> resProvider) {
    return new WhatsNewViewExt_Factory(baseActivityProvider, activityBusProvider, resProvider);
  }
}
