/*
 * Fragment that shows the layout_fragmenthelp layout and keeps a typed id-to-view cache for
 * lookups in its current view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivilix.rguestpay.android.fenterio.app.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HelpFragment extends Fragment {
    // views looked up by id, cleared when the view is destroyed
    public HashMap<Integer, View> _$_findViewCache;

    public HelpFragment() {
        super();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A hit returns the stored view. A miss searches getView and stores the result, and when there
     * is no view yet it returns null and stores nothing. Stored nulls count as misses.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.layout_fragmenthelp, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops the views of the destroyed tree, so the next view starts with an
        // empty cache.
        _$_clearFindViewByIdCache();
    }
}
