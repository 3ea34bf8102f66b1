/*
 * Creates a LoggingResolution holding a Logging instance. The Logging comes from the stored
 * provider and is requested afresh on every get() call, which also returns a new LoggingResolution
 * each time.
 */
package right.apps.photo.map.data.common.resolution;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;

public final class LoggingResolution_Factory implements Factory<LoggingResolution> {
  private final Provider<Logging> loggingProvider;

  public LoggingResolution_Factory(Provider<Logging> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public LoggingResolution get() {
    return new LoggingResolution(loggingProvider.get());
  }

  public static Factory<LoggingResolution> create(Provider<Logging> loggingProvider) {
    return new LoggingResolution_Factory(loggingProvider);
  }
}
