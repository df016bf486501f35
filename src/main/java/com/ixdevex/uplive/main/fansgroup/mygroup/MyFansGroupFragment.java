package com.ixdevex.uplive.main.fansgroup.mygroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FansGroupManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \r2\u00020\u0001:\u0001\u000eB\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000f", d2 = {"Lcom/ixdevex/uplive/main/fansgroup/mygroup/MyFansGroupFragment;",
        "Lcom/ixdevex/uplive/base/BaseUpFragment;", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;",
        "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "<init>", "()V", "c", "a", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class MyFansGroupFragment extends BaseUpFragment {

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"com/ixdevex/uplive/main/fansgroup/mygroup/MyFansGroupFragment$a",
            "", "Lcom/ixdevex/uplive/main/fansgroup/mygroup/MyFansGroupFragment;", "a",
            "()Lcom/ixdevex/uplive/main/fansgroup/mygroup/MyFansGroupFragment;", "<init>", "()V",
            "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        private Companion() {
        }

        /** Creates the fragment that shows the current user's own fans groups. */
        @NotNull
        public final MyFansGroupFragment newInstance() {
            MyFansGroupFragment myFansGroupFragment = new MyFansGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMyGroup", true);
            Unit unit = Unit.INSTANCE;
            myFansGroupFragment.setArguments(bundle);
            return myFansGroupFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FansGroupManager fansGroupManager = new FansGroupManager(this, layoutInflater, viewGroup);
        this.manager = fansGroupManager;
        Intrinsics.checkNotNullExpressionValue(fansGroupManager, "manager");
        return fansGroupManager.getDC().rootView;
    }


    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap _$_hashMap = _$_findViewCache;
        if (_$_hashMap != null) {
            _$_hashMap.clear();
        }
    }

    /** Looks up a view by id once and keeps it for later calls. */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View findViewById = (View) _$_findViewCache.get(i);

        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            _$_findViewCache.put(i, findViewById);
        }
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
