/*
 * Hosts a NearbyFragment through the base activity's createFragment hook. It also keeps a lazily
 * created map from view id to looked-up view.
 */
package com.ixdevex.uplive.main.nearby;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NearbyActivity extends BaseSimpleActivity<NearbyFragment> {
    private HashMap _$_findViewCache;

    @NotNull
    @Override
    public NearbyFragment  createFragment() {
        NearbyFragment  s = NearbyFragment.newInstance();
        // Throws with this message if the factory ever returns null.
        Intrinsics.checkNotNullExpressionValue(s, "NearbyFragment.getInstance()");
        return s;
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id with no matching view is looked up again on
        // every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
