package com.ixdevex.uplive.family.list;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"Lcom/ixdevex/uplive/family/list/FamilyMembersActivity;",
        "Lcom/ixdevex/uplive/base/BaseSimpleActivity;", "Lcom/ixdevex/uplive/family/list/FamilyMembersFragment;",
        "B0", "()Lcom/ixdevex/uplive/family/list/FamilyMembersFragment;", "<init>", "()V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class FamilyMembersActivity extends BaseSimpleActivity<FamilyMembersFragment> {
    private HashMap _$_findViewCache;

    @Override
    @NotNull
    public FamilyMembersFragment createFragment() {
        return FamilyMembersFragment.Companion.newInstance();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            this._$_findViewCache.put(id, found);
            view = found;
        }

        return view;
    }
}
