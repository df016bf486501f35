package com.ixdevex.uplive.settings.privacy;

import android.view.View;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PermissionHandler;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J/\u0010\r\u001a\u00020\f2\u0006\u0010\u0006\u001a\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0006\b\u0001\u0012\u00020\b0\u00072\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR$\u0010\u0014\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0004\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017", d2 = {"Lcom/ixdevex/uplive/settings/privacy/PrivacyActivity;",
        "Lcom/ixdevex/uplive/base/BaseSimpleActivity;", "Lcom/ixdevex/uplive/settings/privacy/PrivacyFragment;", "C0",
        "()Lcom/ixdevex/uplive/settings/privacy/PrivacyFragment;", "", "requestCode", "", "", "permissions", "",
        "grantResults", "Lid4;", "onRequestPermissionsResult", "(I[Ljava/lang/String;[I)V", "k0",
        "Lcom/ixdevex/uplive/settings/privacy/PrivacyFragment;", "B0", "D0",
        "(Lcom/ixdevex/uplive/settings/privacy/PrivacyFragment;)V", "privacyFragment", "<init>", "()V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class PrivacyActivity extends BaseSimpleActivity<PrivacyFragment> {

    @Nullable
    private PrivacyFragment privacyFragment;
    private HashMap viewCache;

    @Nullable
    public final PrivacyFragment getPrivacyFragment() {
        return this.privacyFragment;
    }

    @Override
    @NotNull
    public PrivacyFragment createFragment() {
        PrivacyFragment fragment = PrivacyFragment.Companion.newInstance();
        this.privacyFragment = fragment;
        return fragment;
    }

    public final void setPrivacyFragment(@Nullable PrivacyFragment privacyFragment) {
        this.privacyFragment = privacyFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            PrivacyFragment fragment = this.privacyFragment;
            if (fragment != null) {
                PermissionHandler handler = fragment.getPermissionHandler();
                if (handler != null) {
                    handler.onPermissionDenied();
                }
            }
            Logger2.info("onRequestPermissionsResult grantResults not PERMISSION_GRANTED");
            return;
        }
        PrivacyFragment fragment = this.privacyFragment;
        if (fragment != null) {
            PermissionHandler handler = fragment.getPermissionHandler();
            if (handler != null) {
                handler.onPermissionGranted();
            }
        }
        Logger2.info("onRequestPermissionsResult grantResults PERMISSION_GRANTED");
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
