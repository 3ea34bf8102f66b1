/*
 * Factory with no dependencies: the single enum constant is shared, while each get() builds a new
 * DrawerToggleFactory.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

public enum DrawerToggleFactory_Factory implements Factory<DrawerToggleFactory> {
  INSTANCE;

  @Override
  public DrawerToggleFactory get() {
    return new DrawerToggleFactory();
  }

  public static Factory<DrawerToggleFactory> create() {
    return INSTANCE;
  }
}
