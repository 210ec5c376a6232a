/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout resource ID into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId runs the reverse path, from a tag back to
 * the resource ID, through InnerLayoutIdLookup. collectDependencies names the mappers from other
 * modules, and convertBrIdToString turns binding variable IDs into names through InnerBrLookup.
 * All lookup tables are filled once in static initializers and only read afterwards.
 */
package com.obbetia.tenant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.tenant.databinding.ActivityAddIdCardBindingImpl;
import com.obbetia.tenant.databinding.ActivityBacklogPayBindingImpl;
import com.obbetia.tenant.databinding.ActivityBacklogSignBindingImpl;
import com.obbetia.tenant.databinding.ActivityMainBindingImpl;
import com.obbetia.tenant.databinding.ActivityMyAccountNewBindingImpl;
import com.obbetia.tenant.databinding.ActivityMyDeliverGoodsTakePhotoBindingImpl;
import com.obbetia.tenant.databinding.ActivityMyIncomeBindingImpl;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoBindingImpl;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoFileBindingImpl;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoReviewSignBindingImpl;
import com.obbetia.tenant.databinding.BottomLayoutBindingImpl;
import com.obbetia.tenant.databinding.DialogBacklogPayBindingImpl;
import com.obbetia.tenant.databinding.DialogBottomWithButtonBindingImpl;
import com.obbetia.tenant.databinding.ItemMyContractBindingImpl;
import com.obbetia.tenant.databinding.ItemMyIncomeBindingImpl;
import com.obbetia.tenant.databinding.LayoutBacklogSignFirstBindingImpl;
import com.obbetia.tenant.databinding.LayoutBacklogSignSecondBindingImpl;
import com.obbetia.tenant.databinding.LayoutBacklogSignThirdBindingImpl;
import com.obbetia.tenant.databinding.LayoutCustomeHorizontalProgressBindingImpl;
import com.obbetia.tenant.databinding.LayoutIncludedFileNameTypeItemBindingImpl;
import com.obbetia.tenant.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 21 layouts appears in four places that must stay in step: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, an entry in InnerLayoutIdLookup, and a switch case with its
 * tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 21 with no gaps or repeats; none may be 0, because 0 is what the
   * lookup returns for a layout that isn't in the table.
   */
  private static final int LAYOUT_ACTIVITYADDIDCARD = 1;

  private static final int LAYOUT_ACTIVITYBACKLOGPAY = 2;

  private static final int LAYOUT_ACTIVITYBACKLOGSIGN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMYACCOUNTNEW = 5;

  private static final int LAYOUT_ACTIVITYMYDELIVERGOODSTAKEPHOTO = 6;

  private static final int LAYOUT_ACTIVITYMYINCOME = 7;

  private static final int LAYOUT_ACTIVITYUPDATESTATIONINFO = 8;

  private static final int LAYOUT_ACTIVITYUPDATESTATIONINFOFILE = 9;

  private static final int LAYOUT_ACTIVITYUPDATESTATIONINFOREVIEWSIGN = 10;

  /**
   * The constants follow the alphabetical order of their layout names; the numbers only select a
   * switch case and carry no other meaning.
   */
  private static final int LAYOUT_BOTTOMLAYOUT = 11;

  private static final int LAYOUT_DIALOGBACKLOGPAY = 12;

  private static final int LAYOUT_DIALOGBOTTOMWITHBUTTON = 13;

  private static final int LAYOUT_ITEMMYCONTRACT = 14;

  private static final int LAYOUT_ITEMMYINCOME = 15;

  private static final int LAYOUT_LAYOUTBACKLOGSIGNFIRST = 16;

  private static final int LAYOUT_LAYOUTBACKLOGSIGNSECOND = 17;

  private static final int LAYOUT_LAYOUTBACKLOGSIGNTHIRD = 18;

  private static final int LAYOUT_LAYOUTCUSTOMEHORIZONTALPROGRESS = 19;

  private static final int LAYOUT_LAYOUTINCLUDEDFILENAMETYPEITEM = 20;

  private static final int LAYOUT_LAYOUTTITLEBAR = 21;

  /**
   * Keys are R.layout resource IDs and values are the local constants; the initial capacity of 21
   * matches the entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class loads; a layout missing here makes getDataBinder return null for
    // it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_add_id_card, LAYOUT_ACTIVITYADDIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_backlog_pay, LAYOUT_ACTIVITYBACKLOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_backlog_sign, LAYOUT_ACTIVITYBACKLOGSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_my_account_new, LAYOUT_ACTIVITYMYACCOUNTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_my_deliver_goods_take_photo, LAYOUT_ACTIVITYMYDELIVERGOODSTAKEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_update_station_info, LAYOUT_ACTIVITYUPDATESTATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_update_station_info_file, LAYOUT_ACTIVITYUPDATESTATIONINFOFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.activity_update_station_info_review_sign, LAYOUT_ACTIVITYUPDATESTATIONINFOREVIEWSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.bottom_layout, LAYOUT_BOTTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.dialog_backlog_pay, LAYOUT_DIALOGBACKLOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.dialog_bottom_with_button, LAYOUT_DIALOGBOTTOMWITHBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.item_my_contract, LAYOUT_ITEMMYCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.item_my_income, LAYOUT_ITEMMYINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_backlog_sign_first, LAYOUT_LAYOUTBACKLOGSIGNFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_backlog_sign_second, LAYOUT_LAYOUTBACKLOGSIGNSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_backlog_sign_third, LAYOUT_LAYOUTBACKLOGSIGNTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_custome_horizontal_progress, LAYOUT_LAYOUTCUSTOMEHORIZONTALPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_included_file_name_type_item, LAYOUT_LAYOUTINCLUDEDFILENAMETYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.tenant.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper and the mapper from the com.obbetia.view module are returned as
    // dependencies, so their layouts and variable IDs can be resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown IDs give null, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unlisted layout ID, so the check below sends any layout
    // from another module straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated and is compared against fixed
      // strings below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag is an error here, not an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_main maps to 4, so case LAYOUT_ACTIVITYMAIN runs; a tag of
      // "layout/activity_main_0" yields an ActivityMainBindingImpl, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDIDCARD: {
          // equals is called on the literal, so a tag of another type just fails the match instead
          // of throwing a cast error.
          if ("layout/activity_add_id_card_0".equals(tag)) {
            return new ActivityAddIdCardBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for activity_add_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKLOGPAY: {
          if ("layout/activity_backlog_pay_0".equals(tag)) {
            return new ActivityBacklogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backlog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKLOGSIGN: {
          if ("layout/activity_backlog_sign_0".equals(tag)) {
            return new ActivityBacklogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backlog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNTNEW: {
          if ("layout/activity_my_account_new_0".equals(tag)) {
            return new ActivityMyAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDELIVERGOODSTAKEPHOTO: {
          if ("layout/activity_my_deliver_goods_take_photo_0".equals(tag)) {
            return new ActivityMyDeliverGoodsTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_deliver_goods_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINCOME: {
          if ("layout/activity_my_income_0".equals(tag)) {
            return new ActivityMyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESTATIONINFO: {
          if ("layout/activity_update_station_info_0".equals(tag)) {
            return new ActivityUpdateStationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_station_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESTATIONINFOFILE: {
          if ("layout/activity_update_station_info_file_0".equals(tag)) {
            return new ActivityUpdateStationInfoFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_station_info_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESTATIONINFOREVIEWSIGN: {
          if ("layout/activity_update_station_info_review_sign_0".equals(tag)) {
            return new ActivityUpdateStationInfoReviewSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_station_info_review_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMLAYOUT: {
          if ("layout/bottom_layout_0".equals(tag)) {
            return new BottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKLOGPAY: {
          if ("layout/dialog_backlog_pay_0".equals(tag)) {
            return new DialogBacklogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backlog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMWITHBUTTON: {
          if ("layout/dialog_bottom_with_button_0".equals(tag)) {
            return new DialogBottomWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_with_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCONTRACT: {
          if ("layout/item_my_contract_0".equals(tag)) {
            return new ItemMyContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINCOME: {
          if ("layout/item_my_income_0".equals(tag)) {
            return new ItemMyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKLOGSIGNFIRST: {
          if ("layout/layout_backlog_sign_first_0".equals(tag)) {
            return new LayoutBacklogSignFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backlog_sign_first is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKLOGSIGNSECOND: {
          if ("layout/layout_backlog_sign_second_0".equals(tag)) {
            return new LayoutBacklogSignSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backlog_sign_second is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKLOGSIGNTHIRD: {
          if ("layout/layout_backlog_sign_third_0".equals(tag)) {
            return new LayoutBacklogSignThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backlog_sign_third is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMEHORIZONTALPROGRESS: {
          if ("layout/layout_custome_horizontal_progress_0".equals(tag)) {
            return new LayoutCustomeHorizontalProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custome_horizontal_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDEDFILENAMETYPEITEM: {
          if ("layout/layout_included_file_name_type_item_0".equals(tag)) {
            return new LayoutIncludedFileNameTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_included_file_name_type_item is invalid. Received: " + tag);
        }
        // The constant in each case must equal the value stored for that layout in
        // INTERNAL_LAYOUT_ID_LOOKUP; otherwise the layout reaches the wrong case and throws on its
        // tag.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in this module's table, because every listed constant
    // has a case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing, unlike getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The keys are exactly the tag strings the switch in getDataBinder checks, so a tag maps back
    // to its R.layout ID; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, every layout ends at the final return null, so no binding
      // here is built from multiple root views; a missing tag on the first view still throws
      // before that.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 matches the entries below; each key ends in "_0", the same form as the
     * tags checked in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Put once at class load and only read afterwards, by getLayoutId.
      sKeys.put("layout/activity_add_id_card_0", com.obbetia.tenant.R.layout.activity_add_id_card);
      sKeys.put("layout/activity_backlog_pay_0", com.obbetia.tenant.R.layout.activity_backlog_pay);
      sKeys.put("layout/activity_backlog_sign_0", com.obbetia.tenant.R.layout.activity_backlog_sign);
      sKeys.put("layout/activity_main_0", com.obbetia.tenant.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_new_0", com.obbetia.tenant.R.layout.activity_my_account_new);
      sKeys.put("layout/activity_my_deliver_goods_take_photo_0", com.obbetia.tenant.R.layout.activity_my_deliver_goods_take_photo);
      sKeys.put("layout/activity_my_income_0", com.obbetia.tenant.R.layout.activity_my_income);
      sKeys.put("layout/activity_update_station_info_0", com.obbetia.tenant.R.layout.activity_update_station_info);
      sKeys.put("layout/activity_update_station_info_file_0", com.obbetia.tenant.R.layout.activity_update_station_info_file);
      sKeys.put("layout/activity_update_station_info_review_sign_0", com.obbetia.tenant.R.layout.activity_update_station_info_review_sign);
      sKeys.put("layout/bottom_layout_0", com.obbetia.tenant.R.layout.bottom_layout);
      sKeys.put("layout/dialog_backlog_pay_0", com.obbetia.tenant.R.layout.dialog_backlog_pay);
      sKeys.put("layout/dialog_bottom_with_button_0", com.obbetia.tenant.R.layout.dialog_bottom_with_button);
      sKeys.put("layout/item_my_contract_0", com.obbetia.tenant.R.layout.item_my_contract);
      sKeys.put("layout/item_my_income_0", com.obbetia.tenant.R.layout.item_my_income);
      sKeys.put("layout/layout_backlog_sign_first_0", com.obbetia.tenant.R.layout.layout_backlog_sign_first);
      sKeys.put("layout/layout_backlog_sign_second_0", com.obbetia.tenant.R.layout.layout_backlog_sign_second);
      sKeys.put("layout/layout_backlog_sign_third_0", com.obbetia.tenant.R.layout.layout_backlog_sign_third);
      sKeys.put("layout/layout_custome_horizontal_progress_0", com.obbetia.tenant.R.layout.layout_custome_horizontal_progress);
      sKeys.put("layout/layout_included_file_name_type_item_0", com.obbetia.tenant.R.layout.layout_included_file_name_type_item);
      sKeys.put("layout/layout_title_bar_0", com.obbetia.tenant.R.layout.layout_title_bar);
    }
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable IDs to variable names for convertBrIdToString; only IDs 0 to 3 are
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys must match the variable IDs the bindings use; a missing key makes convertBrIdToString
      // return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "commonSelectBean");
      sKeys.put(2, "commonSelectDialogTitle");
      sKeys.put(3, "mViewModel");
    }
  }
}
