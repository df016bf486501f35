package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.gd.LiveAgreementDao;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u00104\u001a\u00020.\u0012\b\b\u0002\u0010(\u001a\u00020\u0011\u00a2\u0006\u0004\b5\u00106J\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\f\u0010\u000bJ\u0015\u0010\u000f\u001a\n \u000e*\u0004\u0018\u00010\r0\r\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0015\u0010\u0013\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0015\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0015\u0010\tJ\u0017\u0010\u0006\u001a\u00020\u00072\b\u0010\u0016\u001a\u0004\u0018\u00010\r\u00a2\u0006\u0004\b\u0006\u0010\u0017J\r\u0010\u0018\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0018\u0010\u0019R\"\u0010!\u001a\u00020\u001a8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u0016\u0010$\u001a\u00020\"8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0018\u0010#R\"\u0010(\u001a\u00020\u00118\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b%\u0010&\u001a\u0004\b%\u0010\u0019\"\u0004\b'\u0010\u0014R\u0016\u0010*\u001a\u00020\u00118\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b)\u0010&R\u0016\u0010-\u001a\u00020\r8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b+\u0010,R\"\u00104\u001a\u00020.8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010/\u001a\u0004\b0\u00101\"\u0004\b2\u00103\u00a8\u00067", d2 = {"Le90;",
        "", "Lal1;", "j", "()Lal1;", "Lrx0;", "e", "Lid4;", "l", "(Lrx0;)V", "p", "()V", "k",
        "Lcom/ixdevex/base/BaseActivity;", "kotlin.jvm.PlatformType", "g", "()Lcom/ixdevex/base/BaseActivity;", "",
        "needShowGuest", "q", "(Z)V", "onReceiveLivePermissionEvent", "context", "(Lcom/ixdevex/base/BaseActivity;)V",
        "d", "()Z", "", "a", "I", "h", "()I", "n", "(I)V", "liveModel", "", "Ljava/lang/String;", "agreementUrl", "f",
        "Z", "m", "autoPlay", "c", "isFirstStartLive", "b", "Lcom/ixdevex/base/BaseActivity;", "mJumpContext", "Lkh;",
        "Lkh;", "i", "()Lkh;", "o", "(Lkh;)V", "manager", "<init>", "(Lkh;Z)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1,
        4, 2})
public final class LiveStartHelper {
    
    private int liveModel;
    
    @NotNull
    private BaseDialogView manager;
    private boolean autoPlay;
    private BaseActivity mJumpContext;
    private boolean isFirstStartLive;
    private String agreementUrl;
    private final CountDownLatch agreementLoaded = new CountDownLatch(1);

    public LiveStartHelper(@NotNull BaseDialogView manager, boolean autoPlay) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
        this.autoPlay = autoPlay;
        BaseActivity context = this.manager.context;
        Intrinsics.checkNotNullExpressionValue(context, "manager.context");
        this.mJumpContext = context;
        this.isFirstStartLive = UserSession.isFirstStartLive();
        this.agreementUrl = "";
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    LiveAgreement liveAgreement = AppDatabase.getDaoSession().queryBuilder(LiveAgreement.class).where(LiveAgreementDao.Properties.Country.eq(UserSession.getCountryCode())).limit(1).unique();
                    LiveStartHelper liveStartHelper = LiveStartHelper.this;
                    String url;
                    if (liveAgreement == null || (url = liveAgreement.getUrl()) == null) {
                        url = "";
                    }
                    liveStartHelper.agreementUrl = url;
                }  catch (Exception e) {
                    Logger2.logError(e);
                } finally {
                    agreementLoaded.countDown();
                }
            }
        });
    }

    private final DialogHelper getDialogHelper() {
        DialogHelper dialogHelper;
        if (this.mJumpContext == getContext2()) {
            dialogHelper = manager.getDialogHelper();
            Intrinsics.checkNotNullExpressionValue(dialogHelper, "manager.getDialogHelper()");
        } else {
            dialogHelper = new DialogHelper(this.mJumpContext);
        }
        return dialogHelper;
    }

    private final void startLive() {
        AppNavigator.openLiveShowWithType(this.manager.getContext(), this.liveModel, this.autoPlay);
    }

    
    private final void handleLivePermission(LivePermissionEvent e) {
        if (!GenderUtil.isNetworkAvailable(mJumpContext)) {
            this.manager.showToastSys(R.string.net_error);
            return;
        }
        String format = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyyMM…          .format(Date())");
        // Today's date followed by one counter digit
        long today = Long.parseLong(format);
        long previousId = UserSession.getDailyLiveId();
        UserSession.setDailyLiveId((today * ((long) 10)) + (previousId / ((long) 10) == today ? previousId % ((long) 10) % ((long) 9) + 1 : 1));
        String uid = UserSession.getUserIdString();
        Activity context = getContext2();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        Analytics.logEvent(uid, "", context.getApplicationContext());
        if (!TextUtils.isEmpty(e.getFromTag())) {
            String fromTag = e.getFromTag();
            Intrinsics.checkNotNullExpressionValue(fromTag, "e.fromTag");
            if (StringUtils.contains$default(fromTag, "social", false, 2, null)) {
                if (LiveRoomUtils.videoLiveEnabled) {
                    AppNavigator.openLiveShowWithType(getContext2(), 1, true);
                } else {
                    AppNavigator.openLiveShow(getContext2(), 0);
                }
                return;
            }
        }
        if (!isAgreementAccepted()) {
            WebViewModel webViewModel = new WebViewModel();
            webViewModel.setUrl(this.agreementUrl);
            AppNavigator.openWebViewWithLive(this.mJumpContext, webViewModel, this.liveModel);
        } else {
            startLiveIfReady();
        }
    }

    
    private final void startLiveIfReady() {
        try {
            if (mJumpContext == getContext2()) {
                if (isFirstStartLive) {
                    Logger2.logDebug("mainManager first start Live");
                    isFirstStartLive = false;
                    showFirstSendLiveDialog(mJumpContext);
                } else {
                    startLive();
                    Logger2.logDebug("mainManager not first start Live");
                }
            } else {
                Activity activity = mJumpContext;
                Intrinsics.checkNotNull(activity);
                if (!activity.isFinishing()) {
                    if (isFirstStartLive) {
                        Logger2.logDebug("mainManager first start Live");
                        isFirstStartLive = false;
                        showFirstSendLiveDialog(mJumpContext);
                    } else {
                        startLive();
                        Logger2.logDebug("mainManager not first start Live");
                    }
                }
            }
        }  catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public final boolean isAgreementAccepted() {
        boolean acceptAgreement = true;
        try {
            agreementLoaded.await();
            if (!TextUtils.isEmpty(this.agreementUrl)) {
                ProfileModel profileModel = UserSession.getProfile();
                Intrinsics.checkNotNullExpressionValue(profileModel, "UserConfigs.getProfileModel()");
                if (!TextUtils.isEmpty(profileModel.getAcceptAgreement())) {
                    ProfileModel profileModel2 = UserSession.getProfile();
                    Intrinsics.checkNotNullExpressionValue(profileModel2, "UserConfigs.getProfileModel()");
                    String acceptAgreement2 = profileModel2.getAcceptAgreement();
                    Intrinsics.checkNotNullExpressionValue(acceptAgreement2, "UserConfigs.getProfileModel().acceptAgreement");
                    if (StringUtils.contains$default(acceptAgreement2, this.agreementUrl, false, 2, null)) {
                        return acceptAgreement;
                    }
                }
                acceptAgreement = false;
            }
        } catch (Exception e2) {
            Logger2.logError(e2);
        }
        return acceptAgreement;
    }

    public final void showFirstSendLiveDialog(@Nullable BaseActivity baseActivity) {
        try {
            if (baseActivity != null) {
                if (!baseActivity.isFinishing()) {
                    UserSession.markDialogShown();
                    View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_first_send_live, null);
                    Dialog dialog = new Dialog(baseActivity);
                    dialog.requestWindowFeature(1);
                    try {
                        double d = (double) AppUtil.getScreenWidthFromContext(baseActivity);
                        Double.isNaN(d);
                        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (d * 0.8d), -2));
                        dialog.setCancelable(false);
                        inflate.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public final void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                dialog.dismiss();
                                LiveStartHelper.this.startLive();
                            }
                        });
                        if (!baseActivity.isFinishing()) {
                            if (!dialog.isShowing()) {
                                dialog.show();
                                VdsAgent.showDialog(dialog);
                            }
                        }
                    } catch (Exception e2) {
                        Logger2.logError(e2);
                    }
                }
            }
        } catch (Exception e3) {
            Logger2.logError(e3);
        }
    }

    public final boolean getAutoPlay() {
        return this.autoPlay;
    }

    public final BaseActivity getContext2() {
        return this.manager.getContext();
    }

    public final int getLiveModel() {
        return this.liveModel;
    }

    @NotNull
    public final BaseDialogView getManager() {
        return this.manager;
    }

    
    public final void onReceiveLivePermissionEvent(@NotNull LivePermissionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        try {
            if (e.getStatus() == 0) {
                if (!TextUtils.isEmpty(e.getFromTag())) {
                    String fromTag = e.getFromTag();
                    Intrinsics.checkNotNullExpressionValue(fromTag, "e.fromTag");
                    if (StringUtils.contains$default(fromTag, "social", false, 2, null)) {
                        BaseActivity context2 = getContext2();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext()");
                        this.mJumpContext = context2;
                    }
                }
                if (mJumpContext == getContext2()) {
                    if (e.isFilterGuest()) {
                        if (LoginChecker.showLoginIfNeeded(mJumpContext)) {
                            return;
                        }
                    }
                    handleLivePermission(e);
                } else {
                    Activity activity = mJumpContext;
                    Intrinsics.checkNotNull(activity);
                    if (!activity.isFinishing()) {
                        if (e.isFilterGuest()) {
                            if (LoginChecker.showLoginIfNeeded(mJumpContext)) {
                                return;
                            }
                        }
                        handleLivePermission(e);
                    }
                }
            }
        } catch (Exception e2) {
            Logger2.logError(e2);
        }
    }

    
    public final void requestLivePermissions(boolean needShowGuest) {
        try {
            Activity activity = mJumpContext;
            if (activity != null) {
                if (!(mJumpContext != getContext2() && activity != null && activity.isFinishing())) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        ArrayList arrayList = new ArrayList();
                        if (ContextCompat.checkSelfPermission(getContext2(), "android.permission.RECORD_AUDIO") != 0) {
                            arrayList.add("android.permission.RECORD_AUDIO");
                        }
                        if (!DebugFlags.isSandbox() && !DebugFlags.isTestBuild() && !DebugFlags.isEmulator() && ContextCompat.checkSelfPermission(getContext2(), "android.permission.CAMERA") != 0) {
                            arrayList.add("android.permission.CAMERA");
                        }
                        if (ContextCompat.checkSelfPermission(getContext2(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                        if (ContextCompat.checkSelfPermission(getContext2(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                        if (arrayList.size() > 0) {
                            String[] strArr = new String[arrayList.size()];
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                strArr[i] = (String) arrayList.get(i);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("permissionCode", strArr);
                            AppNavigator.startActivityWithBundle(getContext2(), RequestPermissionActivity.class, bundle);
                            return;
                        }
                    } else {
                        PackageManager packageManager = getContext2().getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getContext().getPackageManager()");
                        if (!(packageManager.checkPermission("android.permission.RECORD_AUDIO", getContext2().getPackageName()) == 0)) {
                            DialogHelper dialogHelper = getDialogHelper();
                            if (dialogHelper != null) {
                                dialogHelper.showMessageNonCancelableText(StringFormatUtils.format(this.manager.getString(R.string.permission_audio), this.manager.getString(R.string.app_name)));
                            }
                            return;
                        } else if (!(packageManager.checkPermission("android.permission.CAMERA", this.manager.context.getPackageName()) == 0)) {
                            DialogHelper dialogHelper2 = getDialogHelper();
                            if (dialogHelper2 != null) {
                                dialogHelper2.showMessageNonCancelableText(StringFormatUtils.format(this.manager.getString(R.string.permission_camera), this.manager.getString(R.string.app_name)));
                            }
                            return;
                        } else if (!(packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.manager.context.getPackageName()) == 0)) {
                            DialogHelper dialogHelper3 = getDialogHelper();
                            if (dialogHelper3 != null) {
                                dialogHelper3.showMessageNonCancelableText(StringFormatUtils.format(this.manager.getString(R.string.permission_write_storage), this.manager.getString(R.string.app_name)));
                            }
                            return;
                        } else {
                            if (!(packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", this.manager.context.getPackageName()) == 0)) {
                                DialogHelper dialogHelper4 = getDialogHelper();
                                if (dialogHelper4 != null) {
                                    dialogHelper4.showMessageNonCancelableText(StringFormatUtils.format(this.manager.getString(R.string.permission_read_storage), this.manager.getString(R.string.app_name)));
                                    return;
                                }
                                return;
                            }
                        }
                    }
                    LivePermissionEvent filterGuest = new LivePermissionEvent(0).filterGuest(needShowGuest);
                    Intrinsics.checkNotNullExpressionValue(filterGuest, "LivePermissionEvent(Requ…ilterGuest(needShowGuest)");
                    onReceiveLivePermissionEvent(filterGuest);
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public final void setAutoPlay(boolean z) {
        this.autoPlay = z;
    }

    public final void setLiveModel(int i) {
        this.liveModel = i;
    }

    public final void setManager(@NotNull BaseDialogView baseRecyclerViewHolder) {
        Intrinsics.checkNotNullParameter(baseRecyclerViewHolder, "<set-?>");
        this.manager = baseRecyclerViewHolder;
    }

    public LiveStartHelper(BaseDialogView baseDialogView, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(baseDialogView, (i & 2) != 0 ? false : z);
    }
}
