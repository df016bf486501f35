package com.ixdevex.uplive.main.countrylist;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"Lcom/ixdevex/uplive/main/countrylist/CountryListActivity;", "Lcom/ixdevex/uplive/base/BaseSimpleActivity;", "Lcom/ixdevex/uplive/main/countrylist/CountryListFragment;", "B0", "()Lcom/ixdevex/uplive/main/countrylist/CountryListFragment;", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class CountryListActivity extends BaseSimpleActivity<CountryListFragment> {
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    @NotNull
    public CountryListFragment createFragment() {
        return CountryListFragment.Companion.newInstance();
    }
}
