package com.ixdevex.uplive.addfriends.facebook;

import android.content.Intent;
import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import unnamed.FacebookHelper;
import unnamed.Logger2;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u000eJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J)\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u00052\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0014\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\nH\u0014\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0010"}, d2 = {"Lcom/ixdevex/uplive/addfriends/facebook/AddFriendsFacebookActivity;", "Lcom/ixdevex/uplive/base/BaseSimpleActivity;", "Lcom/ixdevex/uplive/addfriends/facebook/AddFriendsFacebookFragment;", "B0", "()Lcom/ixdevex/uplive/addfriends/facebook/AddFriendsFacebookFragment;", "", "requestCode", "resultCode", "Landroid/content/Intent;", "data", "Lid4;", "onActivityResult", "(IILandroid/content/Intent;)V", "onDestroy", "()V", "<init>", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class AddFriendsFacebookActivity extends BaseSimpleActivity<AddFriendsFacebookFragment> {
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
    public AddFriendsFacebookFragment createFragment() {
        return new AddFriendsFacebookFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            FacebookHelper.getInstance().onActivityResult(this, requestCode, resultCode, intent);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FacebookHelper.getInstance().onDestroy(this);
    }
}
