/*
 * Maps layout resource ids and view tags to data-binding classes for eight layouts. getDataBinder
 * first turns a layout id from R.layout into a small local code through layoutIds. It then checks
 * the root view's tag and builds the matching BindingImpl. getLayoutId goes the other way, from
 * tag to layout id, through LayoutIdMap, and convertBrIdToString turns binding variable ids into
 * names through BrIdMap. All tables are filled once in static blocks and only read after that.
 */
package com.obbetia.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.databinding.DialogCommonCancelBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonConfirmBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonConfirmCancelBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonSelectBindingImpl;
import com.obbetia.view.databinding.ItemCommonSelectBindingImpl;
import com.obbetia.view.databinding.LayoutCommonTitleBindingImpl;
import com.obbetia.view.databinding.LayoutProgressHorizontalCustomBindingImpl;
import com.obbetia.view.databinding.LayoutSettingsDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DBR生成类，不需要手动修改
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these eight.
   */
  private static final int LAYOUT_DIALOGCOMMONCANCELBOTTOM = 1;

  private static final int LAYOUT_DIALOGCOMMONCONFIRMBOTTOM = 2;

  private static final int LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM = 3;

  private static final int LAYOUT_DIALOGCOMMONSELECT = 4;

  private static final int LAYOUT_ITEMCOMMONSELECT = 5;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 6;

  private static final int LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM = 7;

  private static final int LAYOUT_LAYOUTSETTINGSDIALOG = 8;

  /**
   * Keyed by R.layout id and valued by the local code used in the switch below; it holds eight
   * entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.dialog_common_cancel_bottom, LAYOUT_DIALOGCOMMONCANCELBOTTOM);
    layoutIds.put(R.layout.dialog_common_confirm_bottom, LAYOUT_DIALOGCOMMONCONFIRMBOTTOM);
    layoutIds.put(R.layout.dialog_common_confirm_cancel_bottom, LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM);
    layoutIds.put(R.layout.dialog_common_select, LAYOUT_DIALOGCOMMONSELECT);
    layoutIds.put(R.layout.item_common_select, LAYOUT_ITEMCOMMONSELECT);
    layoutIds.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    layoutIds.put(R.layout.layout_progress_horizontal_custom, LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM);
    layoutIds.put(R.layout.layout_settings_dialog, LAYOUT_LAYOUTSETTINGSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the test below fails and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must read "layout/<name>_0". A view with no tag throws here, and a view with any
      // other tag throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.dialog_common_cancel_bottom maps to code 1 and lands here. With the
        // tag "layout/dialog_common_cancel_bottom_0", it returns a new
        // DialogCommonCancelBottomBindingImpl built on that view.
        case  LAYOUT_DIALOGCOMMONCANCELBOTTOM: {
          if ("layout/dialog_common_cancel_bottom_0".equals(tag)) {
            return new DialogCommonCancelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_cancel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRMBOTTOM: {
          if ("layout/dialog_common_confirm_bottom_0".equals(tag)) {
            return new DialogCommonConfirmBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM: {
          if ("layout/dialog_common_confirm_cancel_bottom_0".equals(tag)) {
            return new DialogCommonConfirmCancelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_cancel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSELECT: {
          if ("layout/dialog_common_select_0".equals(tag)) {
            return new DialogCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECT: {
          if ("layout/item_common_select_0".equals(tag)) {
            return new ItemCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM: {
          if ("layout/layout_progress_horizontal_custom_0".equals(tag)) {
            return new LayoutProgressHorizontalCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_horizontal_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSDIALOG: {
          if ("layout/layout_settings_dialog_0".equals(tag)) {
            return new LayoutSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws. No case
    // here builds a binding from several root views, so every path that does not throw ends in
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } // if(localizedLayoutId > 0)
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/item_common_select_0" gives
    // R.layout.item_common_select.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give "_all", "commonSelectBean" and "commonSelectDialogTitle"; any other id gives
    // null from SparseArray.get.
    String tmpVal = BrIdMap.idToBrName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding a new mapper from the androidx base adapters library is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from binding variable id to variable name, read by convertBrIdToString.
   */
  public static class BrIdMap {
    public static final SparseArray<String> idToBrName = new SparseArray<String>(3);
    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "commonSelectBean");
      idToBrName.put(2, "commonSelectDialogTitle");
    }
  }

  /**
   * Reverse of the tags checked in getDataBinder: each "layout/<name>_0" tag maps to its R.layout
   * id. getLayoutId reads this table.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);
    static {
      tagToLayoutId.put("layout/dialog_common_cancel_bottom_0", R.layout.dialog_common_cancel_bottom);
      tagToLayoutId.put("layout/dialog_common_confirm_bottom_0", R.layout.dialog_common_confirm_bottom);
      tagToLayoutId.put("layout/dialog_common_confirm_cancel_bottom_0", R.layout.dialog_common_confirm_cancel_bottom);
      tagToLayoutId.put("layout/dialog_common_select_0", R.layout.dialog_common_select);
      tagToLayoutId.put("layout/item_common_select_0", R.layout.item_common_select);
      tagToLayoutId.put("layout/layout_common_title_0", R.layout.layout_common_title);
      tagToLayoutId.put("layout/layout_progress_horizontal_custom_0", R.layout.layout_progress_horizontal_custom);
      tagToLayoutId.put("layout/layout_settings_dialog_0", R.layout.layout_settings_dialog);
    }
  }
}
