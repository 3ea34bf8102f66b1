/*
 * Injects three dependencies into the fields of a DonationActivity that already exists. The
 * constructor or create stores one provider per field, and injectMembers reads each provider once
 * and writes the result straight into the matching activity field.
 */
package right.apps.photo.map.ui.purchase.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter;

public final class DonationActivity_MembersInjector implements MembersInjector<DonationActivity> {
  private final Provider<DonationPresenter> presenterProvider;
  private final Provider<UIResolution> uiResolutionProvider;
  private final Provider<DonationViewExt> donationViewExtProvider;

  public DonationActivity_MembersInjector(Provider<DonationPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<DonationViewExt> donationViewExtProvider) {
    this.presenterProvider = presenterProvider;
    this.uiResolutionProvider = uiResolutionProvider;
    this.donationViewExtProvider = donationViewExtProvider;
  }

  public static MembersInjector<DonationActivity> create(Provider<DonationPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider, Provider<DonationViewExt> donationViewExtProvider) {
    return new DonationActivity_MembersInjector(presenterProvider, uiResolutionProvider, donationViewExtProvider);
  }

  @Override
  public void injectMembers(DonationActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The fields are set by direct assignment, so DonationActivity must keep them visible to this
    // package. Each injectMembers call asks the providers again, so injecting the same activity
    // twice replaces the earlier values.
    instance.presenter = presenterProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
    instance.donationViewExt = donationViewExtProvider.get();
  }
}
