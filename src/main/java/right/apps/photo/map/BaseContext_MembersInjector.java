/*
 * Injects five dependencies into a BaseContext by assigning its fields straight from the providers
 * given at construction; create is a static twin of the constructor. Each injectMembers call asks
 * every provider once, so whether instances are shared across calls depends on how those providers
 * were built. The fields are assigned from this class, so BaseContext cannot declare them private.
 */
package right.apps.photo.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.data.common.MigrationManager;
import right.apps.photo.map.ui.common.android.AppForegroundTracker;
import right.apps.photo.map.ui.common.android.AppRunCounter;
import right.apps.photo.map.ui.common.android.AppStartStopTracker;
import right.apps.photo.map.ui.common.android.SafeExceptionHandler;

/**
 * Fills the injected fields of the application object, which Android creates outside the graph.
 */
public final class BaseContext_MembersInjector implements MembersInjector<BaseContext> {
  /**
   * One provider per injected field of BaseContext; none is called before injectMembers.
   */
  private final Provider<AppForegroundTracker> appForegroundTrackerProvider;
  private final Provider<AppRunCounter> appRunCounterProvider;
  private final Provider<AppStartStopTracker> appStartStopTrackerProvider;
  private final Provider<SafeExceptionHandler> safeExceptionHandlerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;

  public BaseContext_MembersInjector(
      Provider<AppForegroundTracker> appForegroundTrackerProvider,
      Provider<AppRunCounter> appRunCounterProvider,
      Provider<AppStartStopTracker> appStartStopTrackerProvider,
      Provider<SafeExceptionHandler> safeExceptionHandlerProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    this.appForegroundTrackerProvider = appForegroundTrackerProvider;
    this.appRunCounterProvider = appRunCounterProvider;
    this.appStartStopTrackerProvider = appStartStopTrackerProvider;
    this.safeExceptionHandlerProvider = safeExceptionHandlerProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  public static MembersInjector<BaseContext> create(
      Provider<AppForegroundTracker> appForegroundTrackerProvider,
      Provider<AppRunCounter> appRunCounterProvider,
      Provider<AppStartStopTracker> appStartStopTrackerProvider,
      Provider<SafeExceptionHandler> safeExceptionHandlerProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new BaseContext_MembersInjector(
        appForegroundTrackerProvider,
        appRunCounterProvider,
        appStartStopTrackerProvider,
        safeExceptionHandlerProvider,
        migrationManagerProvider);
  }

  @Override
  public void injectMembers(BaseContext instance) {
    // Null is rejected before any provider is called, so a failed call creates no dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, starting with the exception handler. If a provider
    // throws, the fields after it stay unset.
    instance.safeExceptionHandler = safeExceptionHandlerProvider.get();
    instance.appForegroundTracker = appForegroundTrackerProvider.get();
    instance.appRunCounter = appRunCounterProvider.get();
    instance.migrationManager = migrationManagerProvider.get();
    instance.appStartStopTracker = appStartStopTrackerProvider.get();
  }
}
