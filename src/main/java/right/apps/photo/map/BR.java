package right.apps.photo.map;

/**
 * Ids of the bindable variables used in the layouts; 0 stands for every property at once.
 */
public class BR {
  /**
   * 0 is the id passed when an observable reports that all its properties changed.
   */
  public static final int _all = 0;

  /**
   * Binding setters compare against these ids, so each name keeps one unique number.
   */
  public static final int userDialogVM = 1;

  public static final int mainFiltersVM = 2;

  public static final int drawerUserViewExt = 3;

  public static final int viewModel = 4;

  public static final int drawerDonateViewExt = 5;

  public static final int model = 6;

  public static final int radiusVM = 7;

  public static final int viewExt = 8;
}
