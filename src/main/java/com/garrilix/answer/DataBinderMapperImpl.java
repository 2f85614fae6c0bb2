/*
 * Turns the seven layouts of this module into their bindings. LAYOUTS maps each root tag to its
 * layout id. getDataBinder uses it both to decide whether a layout id belongs here and to check
 * that the inflated root carries the tag of that same layout before building the matching binding.
 * getLayoutId uses it for the reverse lookup, and layout ids from other modules give null or 0.
 */
package com.garrilix.answer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.databinding.DialogGameTaskBindingImpl;
import com.garrilix.answer.databinding.FragmentUserWalletBindingImpl;
import com.garrilix.answer.databinding.FramentAnswerHomeBindingImpl;
import com.garrilix.answer.databinding.IncludeHomeTopBarBindingImpl;
import com.garrilix.answer.databinding.IncludePassProgressBarBindingImpl;
import com.garrilix.answer.databinding.IncludeWalletTitleBindingImpl;
import com.garrilix.answer.databinding.ItemRollingInfoBindingImpl;

import java.util.HashMap;
import java.util.Map;

/** Maps this module's layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/dialog_game_task_0", R.layout.dialog_game_task);
        LAYOUTS.put("layout/fragment_user_wallet_0", R.layout.fragment_user_wallet);
        LAYOUTS.put("layout/frament_answer_home_0", R.layout.frament_answer_home);
        LAYOUTS.put("layout/include_home_top_bar_0", R.layout.include_home_top_bar);
        LAYOUTS.put("layout/include_pass_progress_bar_0", R.layout.include_pass_progress_bar);
        LAYOUTS.put("layout/include_wallet_title_0", R.layout.include_wallet_title);
        LAYOUTS.put("layout/item_rolling_info_0", R.layout.item_rolling_info);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table returns null before the tag is read, so a view meant for
        // another mapper is never rejected here; containsValue scans the seven entries.
        if (!LAYOUTS.containsValue(layoutId)) return null;
        Object tag = view.getTag();
        // A root without a tag cannot be matched to a layout and is refused outright.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // A tag that is not one of the seven strings, or not a String at all, gives null here and
        // leads to the exception below.
        Integer tagged = LAYOUTS.get(tag);
        // Example: asking for R.layout.dialog_game_task with a root tagged
        // layout/fragment_user_wallet_0 finds the wallet layout id, which differs, so it throws
        // rather than building the wrong binding.
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_game_task) return new DialogGameTaskBindingImpl(component, view);
        if (layoutId == R.layout.fragment_user_wallet) return new FragmentUserWalletBindingImpl(component, view);
        if (layoutId == R.layout.frament_answer_home) return new FramentAnswerHomeBindingImpl(component, view);
        if (layoutId == R.layout.include_home_top_bar) return new IncludeHomeTopBarBindingImpl(component, view);
        if (layoutId == R.layout.include_pass_progress_bar) return new IncludePassProgressBarBindingImpl(component, view);
        if (layoutId == R.layout.include_wallet_title) return new IncludeWalletTitleBindingImpl(component, view);
        // Reached only for item_rolling_info: the table check and tag match above leave it as the
        // one id of the seven that the six branches do not test.
        return new ItemRollingInfoBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout in this module is bound from several root views, so this answers null for
        // every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUTS.get(tag);
        // Unknown tags map to 0 rather than null.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
