/*
 * Maps layout resource ids and view tags to the binding classes of this module, for the androidx
 * data binding runtime. A resource id is first turned into a small local number through one lookup
 * table, then a switch on that number checks the root view's tag and builds the matching binding.
 * The reverse path runs from a tag string back to a resource id through a second table, and a
 * third table turns variable ids into their names. All three tables are static, are filled once
 * when their class loads, and are only read after that.
 */
package right.apps.photo.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import right.apps.photo.map.databinding.AImageGalleryBindingImpl;
import right.apps.photo.map.databinding.AListGalleryBindingImpl;
import right.apps.photo.map.databinding.AMainBindingImpl;
import right.apps.photo.map.databinding.AdHolderItemBindingImpl;
import right.apps.photo.map.databinding.DonationScreenBindingImpl;
import right.apps.photo.map.databinding.DrawerDonateBindingImpl;
import right.apps.photo.map.databinding.DrawerListsBindingImpl;
import right.apps.photo.map.databinding.DrawerUserBindingImpl;
import right.apps.photo.map.databinding.FFilterBindingImpl;
import right.apps.photo.map.databinding.FGoogleMapsBindingImpl;
import right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl;
import right.apps.photo.map.databinding.ListFirebaselistItemBindingImpl;
import right.apps.photo.map.databinding.ListPhotoItemBindingImpl;
import right.apps.photo.map.databinding.ListPhotoserviceItemBindingImpl;
import right.apps.photo.map.databinding.PhotoItemBindingImpl;
import right.apps.photo.map.databinding.SkuDetailsItemBindingImpl;
import right.apps.photo.map.databinding.ToolbarBindingImpl;

/**
 * Each of the seventeen layouts in this module has one local number below, one entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, one switch case and one tag entry in InnerLayoutIdLookup; adding a
 * layout needs all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must be positive and distinct, because a lookup miss in the SparseIntArray comes
   * back as 0 and 0 is read as "not ours".
   */
  private static final int LAYOUT_ADHOLDERITEM = 4;

  private static final int LAYOUT_AIMAGEGALLERY = 1;

  private static final int LAYOUT_ALISTGALLERY = 2;

  private static final int LAYOUT_AMAIN = 3;

  private static final int LAYOUT_DONATIONSCREEN = 5;

  private static final int LAYOUT_DRAWERDONATE = 6;

  private static final int LAYOUT_DRAWERLISTS = 7;

  private static final int LAYOUT_DRAWERUSER = 8;

  private static final int LAYOUT_FFILTER = 9;

  private static final int LAYOUT_FGOOGLEMAPS = 10;

  private static final int LAYOUT_IMAGEGALLERYVIEWPAGE = 11;

  private static final int LAYOUT_LISTFIREBASELISTITEM = 12;

  private static final int LAYOUT_LISTPHOTOITEM = 13;

  private static final int LAYOUT_LISTPHOTOSERVICEITEM = 14;

  private static final int LAYOUT_PHOTOITEM = 15;

  private static final int LAYOUT_SKUDETAILSITEM = 16;

  private static final int LAYOUT_TOOLBAR = 17;

  /**
   * The capacity of 17 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource ids and values are the local numbers; the put order does not matter, only
    // that each id maps to the constant its switch case tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_image_gallery, LAYOUT_AIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_list_gallery, LAYOUT_ALISTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main, LAYOUT_AMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_holder_item, LAYOUT_ADHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_screen, LAYOUT_DONATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_donate, LAYOUT_DRAWERDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_lists, LAYOUT_DRAWERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_user, LAYOUT_DRAWERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_filter, LAYOUT_FFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_google_maps, LAYOUT_FGOOGLEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imagegallery_viewpage, LAYOUT_IMAGEGALLERYVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_firebaselist_item, LAYOUT_LISTFIREBASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_photo_item, LAYOUT_LISTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_photoservice_item, LAYOUT_LISTPHOTOSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item, LAYOUT_PHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_details_item, LAYOUT_SKUDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId does not belong to
   * this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an id from another module gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts need a tagged root view; unknown ones skip straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.a_main looks up to 3, so the LAYOUT_AMAIN case runs and the tag must
      // equal "layout/a_main_0" to get an AMainBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_AIMAGEGALLERY: {
          // Only the tag ending in _0 is accepted for each layout, so a view tagged with any other
          // suffix or another layout's name falls through to the exception.
          if("layout/a_image_gallery_0".equals(tag)) {
            return new AImageGalleryBindingImpl(component, view);
          }
          // The message echoes the tag that was received, so a view inflated from one layout but
          // bound as another shows up here.
          throw new IllegalArgumentException("The tag for a_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ALISTGALLERY: {
          if("layout/a_list_gallery_0".equals(tag)) {
            return new AListGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_list_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAIN: {
          if("layout/a_main_0".equals(tag)) {
            return new AMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADHOLDERITEM: {
          if("layout/ad_holder_item_0".equals(tag)) {
            return new AdHolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_holder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATIONSCREEN: {
          if("layout/donation_screen_0".equals(tag)) {
            return new DonationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERDONATE: {
          if("layout/drawer_donate_0".equals(tag)) {
            return new DrawerDonateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLISTS: {
          if("layout/drawer_lists_0".equals(tag)) {
            return new DrawerListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERUSER: {
          if("layout/drawer_user_0".equals(tag)) {
            return new DrawerUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FFILTER: {
          if("layout/f_filter_0".equals(tag)) {
            return new FFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FGOOGLEMAPS: {
          if("layout/f_google_maps_0".equals(tag)) {
            return new FGoogleMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_google_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEGALLERYVIEWPAGE: {
          if("layout/imagegallery_viewpage_0".equals(tag)) {
            return new ImagegalleryViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imagegallery_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFIREBASELISTITEM: {
          if("layout/list_firebaselist_item_0".equals(tag)) {
            return new ListFirebaselistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_firebaselist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPHOTOITEM: {
          if("layout/list_photo_item_0".equals(tag)) {
            return new ListPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPHOTOSERVICEITEM: {
          if("layout/list_photoservice_item_0".equals(tag)) {
            return new ListPhotoserviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_photoservice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOITEM: {
          if("layout/photo_item_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKUDETAILSITEM: {
          if("layout/sku_details_item_0".equals(tag)) {
            return new SkuDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sku_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper.
    return null;
  }

  /**
   * Overload for a layout with several root views; the tag of the first view is checked the same
   * way as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 meaning the id is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check applies to known layouts only; an untagged first view throws before the
      // method can return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case in this mapper builds a binding from several root views, so every path that does not
    // throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag check: a tag such as "layout/a_main_0" gives R.layout.a_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary below turns that into 0 rather
    // than unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a variable id, for example 4 gives "viewModel"; an id outside 0 to 8 comes
   * back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent, and that null is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers, one from the androidx base adapters and one from a second package,
   * which cover layouts and ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call returns a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new anton.torletra.weltn24.togglebuttonbar.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is filled only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Nine names are put in a table sized for ten.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 stands for "_all"; the other ids each name one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "userDialogVM");
      sKeys.put(2, "mainFiltersVM");
      sKeys.put(3, "drawerUserViewExt");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "drawerDonateViewExt");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusVM");
      sKeys.put(8, "viewExt");
    }
  }

  /**
   * Filled on first use by getLayoutId, separately from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the seventeen tags below, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the same string that the matching switch case in getDataBinder compares
      // against, so the two must be changed together.
      sKeys.put("layout/a_image_gallery_0", R.layout.a_image_gallery);
      sKeys.put("layout/a_list_gallery_0", R.layout.a_list_gallery);
      sKeys.put("layout/a_main_0", R.layout.a_main);
      sKeys.put("layout/ad_holder_item_0", R.layout.ad_holder_item);
      sKeys.put("layout/donation_screen_0", R.layout.donation_screen);
      sKeys.put("layout/drawer_donate_0", R.layout.drawer_donate);
      sKeys.put("layout/drawer_lists_0", R.layout.drawer_lists);
      sKeys.put("layout/drawer_user_0", R.layout.drawer_user);
      sKeys.put("layout/f_filter_0", R.layout.f_filter);
      sKeys.put("layout/f_google_maps_0", R.layout.f_google_maps);
      sKeys.put("layout/imagegallery_viewpage_0", R.layout.imagegallery_viewpage);
      sKeys.put("layout/list_firebaselist_item_0", R.layout.list_firebaselist_item);
      sKeys.put("layout/list_photo_item_0", R.layout.list_photo_item);
      sKeys.put("layout/list_photoservice_item_0", R.layout.list_photoservice_item);
      sKeys.put("layout/photo_item_0", R.layout.photo_item);
      sKeys.put("layout/sku_details_item_0", R.layout.sku_details_item);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
