/*
 * Shared enum singleton factory. create always returns INSTANCE, and each get() constructs a new
 * DrawerUserViewExt with no arguments.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

public enum DrawerUserViewExt_Factory implements Factory<DrawerUserViewExt> {
  INSTANCE;

  @Override
  public DrawerUserViewExt get() {
    return new DrawerUserViewExt();
  }

  public static Factory<DrawerUserViewExt> create() {
    return INSTANCE;
  }
}
