/*
 * The constructor and create only store the providers, so nothing is resolved until injectMembers.
 * Each injectMembers call asks every provider once, so whether a second injection gets the same
 * objects depends on how each provider is scoped. The fragment must expose the five fields to this
 * package, because they are written directly.
 */
package right.apps.photo.map.ui.filter.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.data.common.resolution.LoggingResolution;
import right.apps.photo.map.ui.filter.presenter.FilterPresenter;

/**
 * Fills the injectable fields of a FilterFragment created by the fragment manager.
 */
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  /**
   * There is one provider per injected field, stored in the same order in which injectMembers
   * assigns the fields.
   */
  private final Provider<FilterPresenter> presenterProvider;

  private final Provider<PhotoServicesPickerViewExtension> photoServicesViewExtensionProvider;

  private final Provider<RadiusSeekViewExtension> radiusSeekViewExtensionProvider;

  private final Provider<MainFiltersViewExtension> mainFiltersViewExtensionProvider;

  private final Provider<LoggingResolution> loggingResoltionProvider;

  public FilterFragment_MembersInjector(
      Provider<FilterPresenter> presenterProvider,
      Provider<PhotoServicesPickerViewExtension> photoServicesViewExtensionProvider,
      Provider<RadiusSeekViewExtension> radiusSeekViewExtensionProvider,
      Provider<MainFiltersViewExtension> mainFiltersViewExtensionProvider,
      Provider<LoggingResolution> loggingResoltionProvider) {
    this.presenterProvider = presenterProvider;
    this.photoServicesViewExtensionProvider = photoServicesViewExtensionProvider;
    this.radiusSeekViewExtensionProvider = radiusSeekViewExtensionProvider;
    this.mainFiltersViewExtensionProvider = mainFiltersViewExtensionProvider;
    this.loggingResoltionProvider = loggingResoltionProvider;
  }

  /**
   * Same as calling the constructor with the same five providers, but the result is returned under
   * the MembersInjector interface.
   */
  public static MembersInjector<FilterFragment> create(
      Provider<FilterPresenter> presenterProvider,
      Provider<PhotoServicesPickerViewExtension> photoServicesViewExtensionProvider,
      Provider<RadiusSeekViewExtension> radiusSeekViewExtensionProvider,
      Provider<MainFiltersViewExtension> mainFiltersViewExtensionProvider,
      Provider<LoggingResolution> loggingResoltionProvider) {
    return new FilterFragment_MembersInjector(
        presenterProvider,
        photoServicesViewExtensionProvider,
        radiusSeekViewExtensionProvider,
        mainFiltersViewExtensionProvider,
        loggingResoltionProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // A null fragment fails here with an explicit message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is resolved first and loggingResoltion last. Each get may build or look up its
    // object as that provider decides.
    instance.presenter = presenterProvider.get();
    instance.photoServicesViewExtension = photoServicesViewExtensionProvider.get();
    instance.radiusSeekViewExtension = radiusSeekViewExtensionProvider.get();
    instance.mainFiltersViewExtension = mainFiltersViewExtensionProvider.get();
    instance.loggingResoltion = loggingResoltionProvider.get();
  }
}
