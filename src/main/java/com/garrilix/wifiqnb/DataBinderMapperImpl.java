/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder turns a
 * layout resource ID into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one string expected for that layout, and builds the matching BindingImpl;
 * getLayoutId goes from tag to resource ID through InnerLayoutIdLookup, and convertBrIdToString
 * from a variable ID to its name through InnerBrLookup. The tables and the switch must list the
 * same 17 layouts; collectDependencies returns the mappers of seven other modules and libraries.
 */
package com.garrilix.wifiqnb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wifiqnb.databinding.FragmentLogOutBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolMainBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolNoiseDetectBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestHistoryBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestHistoryResultBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestPingBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestPingDetailBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestRateBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolTestSpeedBindingImpl;
import com.garrilix.wifiqnb.databinding.FragmentToolToolBindingImpl;
import com.garrilix.wifiqnb.databinding.ItemTestHistoryBindingImpl;
import com.garrilix.wifiqnb.databinding.ItemTestRateBindingImpl;
import com.garrilix.wifiqnb.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.wifiqnb.databinding.ToolFragmentDeviceInfoDetailBindingImpl;
import com.garrilix.wifiqnb.databinding.ToolFragmentIdAddressBindingImpl;
import com.garrilix.wifiqnb.databinding.ToolFragmentPhoneNumBindingImpl;
import com.garrilix.wifiqnb.databinding.ToolFragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes 1 to 17, one per layout and used only as switch labels in getDataBinder; 0 is
   * left out because it means "not found".
   */
  private static final int LAYOUT_FRAGMENTLOGOUT = 1;

  private static final int LAYOUT_FRAGMENTTOOLMAIN = 2;

  private static final int LAYOUT_FRAGMENTTOOLNOISEDETECT = 3;

  private static final int LAYOUT_FRAGMENTTOOLTESTHISTORY = 4;

  private static final int LAYOUT_FRAGMENTTOOLTESTHISTORYRESULT = 5;

  private static final int LAYOUT_FRAGMENTTOOLTESTPING = 6;

  private static final int LAYOUT_FRAGMENTTOOLTESTPINGDETAIL = 7;

  private static final int LAYOUT_FRAGMENTTOOLTESTRATE = 8;

  private static final int LAYOUT_FRAGMENTTOOLTESTSPEED = 9;

  private static final int LAYOUT_FRAGMENTTOOLTOOL = 10;

  private static final int LAYOUT_ITEMTESTHISTORY = 11;

  private static final int LAYOUT_ITEMTESTRATE = 12;

  private static final int LAYOUT_TOOLABOUTUSFRAGMENT = 13;

  private static final int LAYOUT_TOOLFRAGMENTDEVICEINFODETAIL = 14;

  private static final int LAYOUT_TOOLFRAGMENTIDADDRESS = 15;

  private static final int LAYOUT_TOOLFRAGMENTPHONENUM = 16;

  private static final int LAYOUT_TOOLFRAGMENTUSER = 17;

  /**
   * Maps each R.layout ID to its local index and is sized for the 17 entries. Adding a layout
   * needs a constant above, a put here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
   * without the put here, getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_main, LAYOUT_FRAGMENTTOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_noise_detect, LAYOUT_FRAGMENTTOOLNOISEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_history, LAYOUT_FRAGMENTTOOLTESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_history_result, LAYOUT_FRAGMENTTOOLTESTHISTORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_ping, LAYOUT_FRAGMENTTOOLTESTPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_ping_detail, LAYOUT_FRAGMENTTOOLTESTPINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_rate, LAYOUT_FRAGMENTTOOLTESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_test_speed, LAYOUT_FRAGMENTTOOLTESTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_tool, LAYOUT_FRAGMENTTOOLTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_history, LAYOUT_ITEMTESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_rate, LAYOUT_ITEMTESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_about_us_fragment, LAYOUT_TOOLABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_device_info_detail, LAYOUT_TOOLFRAGMENTDEVICEINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_id_address, LAYOUT_TOOLFRAGMENTIDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_phone_num, LAYOUT_TOOLFRAGMENTPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
  }

  /**
   * Builds the binding for a layout inflated with one root view. Example: for
   * R.layout.item_test_rate the table gives 12, the switch lands on LAYOUT_ITEMTESTRATE, and a
   * root tag equal to "layout/item_test_rate_0" yields a new ItemTestRateBindingImpl. A layout not
   * in the table gives null; a listed layout whose root has no tag throws RuntimeException, and
   * one with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not listed here reads as 0 and
    // skips the tag checks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so an untagged view of some other layout is not
      // an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case matches one exact string with equals; since the tag is an Object, a tag that
        // is not a String never matches and reaches the throw, whose message names the layout and
        // the tag received.
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLMAIN: {
          if ("layout/fragment_tool_main_0".equals(tag)) {
            return new FragmentToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLNOISEDETECT: {
          if ("layout/fragment_tool_noise_detect_0".equals(tag)) {
            return new FragmentToolNoiseDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_noise_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTHISTORY: {
          if ("layout/fragment_tool_test_history_0".equals(tag)) {
            return new FragmentToolTestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTHISTORYRESULT: {
          if ("layout/fragment_tool_test_history_result_0".equals(tag)) {
            return new FragmentToolTestHistoryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_history_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTPING: {
          if ("layout/fragment_tool_test_ping_0".equals(tag)) {
            return new FragmentToolTestPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTPINGDETAIL: {
          if ("layout/fragment_tool_test_ping_detail_0".equals(tag)) {
            return new FragmentToolTestPingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_ping_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTRATE: {
          if ("layout/fragment_tool_test_rate_0".equals(tag)) {
            return new FragmentToolTestRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTESTSPEED: {
          if ("layout/fragment_tool_test_speed_0".equals(tag)) {
            return new FragmentToolTestSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_test_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTOOL: {
          if ("layout/fragment_tool_tool_0".equals(tag)) {
            return new FragmentToolToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTHISTORY: {
          if ("layout/item_test_history_0".equals(tag)) {
            return new ItemTestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRATE: {
          if ("layout/item_test_rate_0".equals(tag)) {
            return new ItemTestRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLABOUTUSFRAGMENT: {
          if ("layout/tool_about_us_fragment_0".equals(tag)) {
            return new ToolAboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDEVICEINFODETAIL: {
          if ("layout/tool_fragment_device_info_detail_0".equals(tag)) {
            return new ToolFragmentDeviceInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_device_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTIDADDRESS: {
          if ("layout/tool_fragment_id_address_0".equals(tag)) {
            return new ToolFragmentIdAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_id_address is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTPHONENUM: {
          if ("layout/tool_fragment_phone_num_0".equals(tag)) {
            return new ToolFragmentPhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTUSER: {
          if ("layout/tool_fragment_user_0".equals(tag)) {
            return new ToolFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table; null means this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It returns null for a null or empty
   * array and takes the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table decides whether the layout is one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout whose first view has a tag still falls through
      // to null; for listed layouts, only an untagged first view ends differently, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout ID, e.g. "layout/tool_fragment_user_0" gives
   * R.layout.tool_fragment_user. Null and unknown tags both give 0, the same "none" value the
   * index table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable ID through InnerBrLookup, e.g. 15 gives "vm" and 0 gives "_all". IDs
   * outside 0 to 16 return null, since SparseArray.get gives null for a missing key; that includes
   * BindingIds.toolPage (17) and toolItem (18).
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on every call; the capacity of 7 equals the
   * number added. Each entry is the mapper of another module or library whose layouts this one
   * does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable ID to name, holding IDs 0 to 16 in order. Its numbers must agree with
   * BindingIds, whose click 2, callback 1, item 9, _all 0, resource 11 and vm 15 match the entries
   * here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "index");
      sKeys.put(7, "isOpen");
      sKeys.put(8, "isPwdVisible");
      sKeys.put(9, "item");
      sKeys.put(10, "mSeeVideo");
      sKeys.put(11, "resource");
      sKeys.put(12, "seeVideo");
      sKeys.put(13, "type");
      sKeys.put(14, "userRankBean");
      sKeys.put(15, "vm");
      sKeys.put(16, "withdrawWay");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; each key is the same literal that getDataBinder
   * compares against, so changing one without the other breaks one direction of the lookup. As a
   * nested class it is initialized on first use, that is, the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
      sKeys.put("layout/fragment_tool_main_0", R.layout.fragment_tool_main);
      sKeys.put("layout/fragment_tool_noise_detect_0", R.layout.fragment_tool_noise_detect);
      sKeys.put("layout/fragment_tool_test_history_0", R.layout.fragment_tool_test_history);
      sKeys.put("layout/fragment_tool_test_history_result_0", R.layout.fragment_tool_test_history_result);
      sKeys.put("layout/fragment_tool_test_ping_0", R.layout.fragment_tool_test_ping);
      sKeys.put("layout/fragment_tool_test_ping_detail_0", R.layout.fragment_tool_test_ping_detail);
      sKeys.put("layout/fragment_tool_test_rate_0", R.layout.fragment_tool_test_rate);
      sKeys.put("layout/fragment_tool_test_speed_0", R.layout.fragment_tool_test_speed);
      sKeys.put("layout/fragment_tool_tool_0", R.layout.fragment_tool_tool);
      sKeys.put("layout/item_test_history_0", R.layout.item_test_history);
      sKeys.put("layout/item_test_rate_0", R.layout.item_test_rate);
      sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
      sKeys.put("layout/tool_fragment_device_info_detail_0", R.layout.tool_fragment_device_info_detail);
      sKeys.put("layout/tool_fragment_id_address_0", R.layout.tool_fragment_id_address);
      sKeys.put("layout/tool_fragment_phone_num_0", R.layout.tool_fragment_phone_num);
      sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
    }
  }
}
