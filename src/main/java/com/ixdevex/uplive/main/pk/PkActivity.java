package com.ixdevex.uplive.main.pk;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"Lcom/ixdevex/uplive/main/pk/PkActivity;", "Lcom/ixdevex/uplive/base/BaseSimpleActivity;", "Lcom/ixdevex/uplive/main/pk/PKListFragment;", "B0", "()Lcom/ixdevex/uplive/main/pk/PKListFragment;", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class PkActivity extends BaseSimpleActivity<PKListFragment> {
  private HashMap _$_findViewCache;

  public View _$_findCachedViewById(int paramInt) {
    if (this._$_findViewCache == null)
      this._$_findViewCache = new HashMap();
    View view2 = (View)this._$_findViewCache.get(Integer.valueOf(paramInt));
    View view1 = view2;
    if (view2 == null) {
      view1 = findViewById(paramInt);
      this._$_findViewCache.put(Integer.valueOf(paramInt), view1);
    } 
    return view1;
  }

  public void clearFindViewByIdCache() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null)
      hashMap.clear(); 
  }

  @Override
  @NotNull
  public PKListFragment createFragment() {
    return PKListFragment.Companion.createInstance();
  }
}
