package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileImagePreviewFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\r", d2 = {"Lcom/ixdevex/uplive/profile/ui/ProfileImagePreviewActivity;", "Lcom/ixdevex/uplive/base/BaseUpActivity;", "Landroid/os/Bundle;", "savedInstanceState", "Lid4;", "onCreate", "(Landroid/os/Bundle;)V", "finish", "()V", "Lcom/ixdevex/base/BaseFragment;", "y0", "()Lcom/ixdevex/base/BaseFragment;", "<init>", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class ProfileImagePreviewActivity extends BaseUpActivity {

    private HashMap viewCache;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_media_container);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            BaseFragment fragment = this.createFragment();
            FragmentTransaction addedTransaction = transaction.add(R.id.container, fragment);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.container, fragment, addedTransaction);
            addedTransaction.commit();
        }
    }

    @NotNull
    public final BaseFragment createFragment() {
        return ProfileImagePreviewFragment.Companion.newInstance();
    }

    public void clearCachedViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
