/*
 * A single enum constant is the factory; each get() builds a new, dependency-free FooPxService.
 */
package right.apps.photo.map.data.foopx;

import dagger.internal.Factory;

public enum FooPxService_Factory implements Factory<FooPxService> {
  INSTANCE;

  @Override
  public FooPxService get() {
    return new FooPxService();
  }

  public static Factory<FooPxService> create() {
    return INSTANCE;
  }
}
