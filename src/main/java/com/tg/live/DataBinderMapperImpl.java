/*
 * Resolves Android data binding classes for this module's layouts. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names binding
 * variable ids. collectDependencies returns the mappers of two libraries so their layouts can be
 * resolved too. All lookup tables are static and filled once when the class loads.
 */
package com.tg.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tg.live.databinding.FragmentChatBindingImpl;
import com.tg.live.databinding.GiftFragmentBindingImpl;
import com.tg.live.databinding.GiftItemAnimationBindingImpl;
import com.tg.live.databinding.GiftItemBindingImpl;
import com.tg.live.databinding.GiftPagerBindingImpl;
import com.tg.live.databinding.ItemAudienceBindingImpl;
import com.tg.live.databinding.ItemChatMessageBindingImpl;
import com.tg.live.databinding.LayoutBeibaoBindingImpl;
import com.tg.live.databinding.LayoutEnjoyLiveUiNewBindingImpl;
import com.tg.live.databinding.MineFuncionRecyclerViewBindingImpl;
import com.tg.live.databinding.MineFunctionItemBindingImpl;
import com.tg.live.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not listed in the table yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The local constants start at 1, so 0 always means "not one of ours" and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant that was inflated; a tagged root is a precondition
      // for every layout listed here.
      final Object tag = view.getTag();
      // A null tag throws before the switch, so a missing tag is reported ahead of any tag
      // mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its single tag ending in _0; any other tag for a known layout
      // throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHAT: {
          // Example: a view inflated from fragment_chat maps to constant 1, and its tag must equal
          // "layout/fragment_chat_0" for a FragmentChatBindingImpl to be built.
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTFRAGMENT: {
          if ("layout/gift_fragment_0".equals(tag)) {
            return new GiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTITEM: {
          if ("layout/gift_item_0".equals(tag)) {
            return new GiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTITEMANIMATION: {
          if ("layout/gift_item_animation_0".equals(tag)) {
            return new GiftItemAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPAGER: {
          if ("layout/gift_pager_0".equals(tag)) {
            return new GiftPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIENCE: {
          if ("layout/item_audience_0".equals(tag)) {
            return new ItemAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGE: {
          if ("layout/item_chat_message_0".equals(tag)) {
            return new ItemChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBEIBAO: {
          if ("layout/layout_beibao_0".equals(tag)) {
            return new LayoutBeibaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_beibao is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENJOYLIVEUINEW: {
          if ("layout/layout_enjoy_live_ui_new_0".equals(tag)) {
            return new LayoutEnjoyLiveUiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enjoy_live_ui_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFUNCIONRECYCLERVIEW: {
          if ("layout/mine_funcion_recycler_view_0".equals(tag)) {
            return new MineFuncionRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_funcion_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFUNCTIONITEM: {
          if ("layout/mine_function_item_0".equals(tag)) {
            return new MineFunctionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_function_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup; null signals that this mapper does not
    // handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a known layout whose first view is untagged
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout, once the tag check passes, this method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, since 0 is the "unknown" answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or returns 0 when the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id not present in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // One mapper for the androidx data binding base adapters and one for the com.chad.library
    // package, each created anew on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
  /**
   * Constants 1 through 12 select the case in getDataBinder; none may be 0, which means not found.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 1;

  private static final int LAYOUT_GIFTFRAGMENT = 2;

  private static final int LAYOUT_GIFTITEM = 3;

  private static final int LAYOUT_GIFTITEMANIMATION = 4;

  private static final int LAYOUT_GIFTPAGER = 5;

  private static final int LAYOUT_ITEMAUDIENCE = 6;

  private static final int LAYOUT_ITEMCHATMESSAGE = 7;

  private static final int LAYOUT_LAYOUTBEIBAO = 8;

  private static final int LAYOUT_LAYOUTENJOYLIVEUINEW = 9;

  private static final int LAYOUT_MINEFUNCIONRECYCLERVIEW = 10;

  private static final int LAYOUT_MINEFUNCTIONITEM = 11;

  private static final int LAYOUT_USERINFOFRAGMENT = 12;

  /**
   * Capacity 12 matches the twelve layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry links an R.layout id to its local constant; a layout added here also needs a case
    // in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.gift_fragment, LAYOUT_GIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.gift_item, LAYOUT_GIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.gift_item_animation, LAYOUT_GIFTITEMANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.gift_pager, LAYOUT_GIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.item_audience, LAYOUT_ITEMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.layout_beibao, LAYOUT_LAYOUTBEIBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.layout_enjoy_live_ui_new, LAYOUT_LAYOUTENJOYLIVEUINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.mine_funcion_recycler_view, LAYOUT_MINEFUNCIONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.mine_function_item, LAYOUT_MINEFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tg.live.R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  /**
   * Variable-id-to-name table for convertBrIdToString, with 14 entries keyed 0 to 13.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "chatFragment");
      sKeys.put(2, "chatMessageNew");
      sKeys.put(3, "checked");
      sKeys.put(4, "data");
      sKeys.put(5, "enjoiAcitivityNew");
      sKeys.put(6, "giftItemPager");
      sKeys.put(7, "giftNode");
      sKeys.put(8, "handler");
      sKeys.put(9, "item");
      sKeys.put(10, "item_chat_msg");
      sKeys.put(11, "mine_func");
      sKeys.put(12, "usermodel");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Reverse map from root tag to R.layout id, used by getLayoutId; its keys are the same twelve
   * tag strings the switch in getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Example: "layout/fragment_chat_0" yields R.layout.fragment_chat, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/fragment_chat_0", com.tg.live.R.layout.fragment_chat);
      sKeys.put("layout/gift_fragment_0", com.tg.live.R.layout.gift_fragment);
      sKeys.put("layout/gift_item_0", com.tg.live.R.layout.gift_item);
      sKeys.put("layout/gift_item_animation_0", com.tg.live.R.layout.gift_item_animation);
      sKeys.put("layout/gift_pager_0", com.tg.live.R.layout.gift_pager);
      sKeys.put("layout/item_audience_0", com.tg.live.R.layout.item_audience);
      sKeys.put("layout/item_chat_message_0", com.tg.live.R.layout.item_chat_message);
      sKeys.put("layout/layout_beibao_0", com.tg.live.R.layout.layout_beibao);
      sKeys.put("layout/layout_enjoy_live_ui_new_0", com.tg.live.R.layout.layout_enjoy_live_ui_new);
      sKeys.put("layout/mine_funcion_recycler_view_0", com.tg.live.R.layout.mine_funcion_recycler_view);
      sKeys.put("layout/mine_function_item_0", com.tg.live.R.layout.mine_function_item);
      sKeys.put("layout/user_info_fragment_0", com.tg.live.R.layout.user_info_fragment);
    }
  }
}
