/*
 * Creates ActivityFBCallbackLinker objects, each holding the CallbackManager provider rather than
 * a resolved manager.
 */
package right.apps.photo.map.data.social.facebook;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFBCallbackLinker_Factory implements Factory<ActivityFBCallbackLinker> {
  private final Provider<CallbackManager> callbackManagerProvider;

  public ActivityFBCallbackLinker_Factory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public ActivityFBCallbackLinker get() {
    // The provider itself is passed, not its value, so no CallbackManager is obtained here; the
    // linker decides when to call get() on it.
    return new ActivityFBCallbackLinker(callbackManagerProvider);
  }

  public static Factory<ActivityFBCallbackLinker> create(
      Provider<CallbackManager> callbackManagerProvider) {
    return new ActivityFBCallbackLinker_Factory(callbackManagerProvider);
  }
}
