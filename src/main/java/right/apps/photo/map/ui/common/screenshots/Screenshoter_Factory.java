/*
 * Stateless factory held as one enum constant; create() returns that constant and get() constructs
 * a new Screenshoter each time.
 */
package right.apps.photo.map.ui.common.screenshots;

import dagger.internal.Factory;

public enum Screenshoter_Factory implements Factory<Screenshoter> {
  INSTANCE;

  @Override
  public Screenshoter get() {
    return new Screenshoter();
  }

  public static Factory<Screenshoter> create() {
    return INSTANCE;
  }
}
