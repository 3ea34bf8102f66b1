package right.apps.photo.map.ui.filter.view;

import dagger.internal.Factory;

/**
 * Stateless factory kept as a single enum constant; every get builds a new RadiusSeekViewExtension.
 */
public enum RadiusSeekViewExtension_Factory implements Factory<RadiusSeekViewExtension> {
  /**
   * One shared constant is enough because the factory has no fields to differ between callers.
   */
  INSTANCE;

  @Override
  public RadiusSeekViewExtension get() {
    return new RadiusSeekViewExtension();
  }

  /**
   * Always returns the same INSTANCE.
   */
  public static Factory<RadiusSeekViewExtension> create() {
    return INSTANCE;
  }
}
