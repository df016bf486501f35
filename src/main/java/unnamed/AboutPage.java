/*
 * Builds and drives the about screen inside a BaseDialogView host. It inflates the layout, fills
 * in the version line, shows or hides optional rows, and routes row taps to web pages, an update
 * check, cache clearing, a complaint screen and log upload. The cache size shown in cacheValueView
 * is the sum of up to three directory sizes. In debug mode a per-folder breakdown is also built
 * into cacheDetail, which the clear-cache dialog appends to its message. Log upload first checks
 * storage permissions; handlePermissionResult handles a result carrying REQUEST_CODE_UPLOAD_LOG.
 * initViews must run before any tap or showCacheSize call, because it sets the views and listeners
 * they use.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.user.UploadLogParams;
import com.ixdevex.uplive.settings.ui.InfringementComplaintActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

/**
 * 关于主页
 */

public class AboutPage extends BaseViewHolder {
    /**
     * Shared by all three web rows; onClick overwrites its title and URL before each openWebView
     * call.
     */
    public WebViewModel webModel;
    public RelativeLayout conventionLayout, privacyLayout, termsLayout, updateLayout, cleanCacheLayout, complaintLayout;
    public TextView versionView, cacheValueView;
    /**
     * Counts logo taps in debug mode; reaching 10 sets ActivityStack.debugEnabled. It is never
     * reset in this class.
     */
    private int clickCount = 0;
    public String sizeSummary;
    /**
     * Passed to requestPermissions for the storage permission and matched again in
     * handlePermissionResult.
     */
    public static final int REQUEST_CODE_UPLOAD_LOG = 10001;
    /**
     * Per-folder size report, built only in debug mode by buildCacheDetail. It stays null
     * otherwise, and onClick checks for that before appending it.
     */
    private StringBuilder cacheDetail;

    /**
     * Only inflates R.layout.set_about into the given container; view lookups happen later in
     * initViews.
     */
    public AboutPage(@NonNull BaseDialogView host, @NonNull LayoutInflater l, ViewGroup c) {
        super(host, l, c);
        this.inflateView(R.layout.set_about, l, c);
        webModel = new WebViewModel();
    }

    //refresh  cachesize
    private void refreshCacheSize() {

        // The legacy directory is counted only before Android P; from P on it adds 0 to the total.
        long privatePathSize = 0;
        if (!StorageUtils.INSTANCE.isAndroidPOrLater()) {

            privatePathSize = FileUtils.getFileSize(new File(StorageUtils.PathConfigs.PENGPENG_DIR));

        }

        long extralPathSize = FileUtils.getFileSize(new File(ActivityStack.resourceDir));

        // The game cache is the subfolder named game under the app's internal cache directory.
        File fileInternal = host.getContext().getCacheDir();
        long gameSize = FileUtils.getFileSize(new File(fileInternal, "game"));

        // The three byte counts are summed before formatting, for example 0 + 10 MB + 5 MB gives
        // one 15 MB string. The formatted string, not the byte count, is what both the debug
        // report and the view receive.
        final String cacheSize = FileUtils.formatFileSize(privatePathSize + extralPathSize + gameSize);
        // Runs before the size is handed on, so cacheDetail is already filled when the size
        // appears.
        buildCacheDetail(cacheSize);
        // The formatted size reaches the view through TaskExecutor.executeAsync and
        // onCacheSizeReady.
        TaskExecutor.getInstance().executeAsync(() -> {
            onCacheSizeReady(cacheSize);
        });
    }

    private void onCacheSizeReady(String cacheSize) {
        showCacheSize(cacheSize);
    }

    /**
     * Does nothing outside debug mode. In debug mode it recomputes the game and resource sizes,
     * then lists each child of PathConfigs.PENGPENG_RESOURCE and each of that child's children
     * with its size, one level deep. From Android P on it repeats this for the
     * StorageUtils.PENGPENG_DIR root and StorageUtils.PENGPENG_RESOURCE.
     */
    private void buildCacheDetail(String cacheSize) {
        try {
            if (DebugFlags.isDebugMode()) {
                // A fresh builder on each call, so repeated refreshes replace the report instead
                // of growing it.
                cacheDetail = new StringBuilder();
                cacheDetail.append("\nall size : " + cacheSize + " \n");

                File fileInternal = host.getContext().getCacheDir();
                long gameSize = FileUtils.getFileSize(new File(fileInternal, "game"));
                String gameSizeStr = FileUtils.formatFileSize(gameSize);

                String resourcePath = ActivityStack.resourceDir;
                long extralPathSize = FileUtils.getFileSize(new File(resourcePath));
                String extralPathSizeStr = FileUtils.formatFileSize(extralPathSize);

                cacheDetail.append("gameSize size : " + gameSizeStr + " \n");
                cacheDetail.append("resoureceAllSize size : " + extralPathSizeStr + " \n");

                File pathFile = new File(StorageUtils.PathConfigs.PENGPENG_RESOURCE);
                // listFiles returns null for a missing path or a non-directory, so the loop is
                // skipped in that case.
                File[] childRens = pathFile.listFiles();
                if (childRens != null) {
                    for (File file : childRens) {
                        long size = FileUtils.getFileSize(file);
                        String sizeStr = FileUtils.formatFileSize(size);
                        cacheDetail.append("\n---" + translateFolderName(file.getName()) + " size :" + sizeStr + " \n");
                        // Plain files also return null here, so they get their own line but no
                        // sub-lines.
                        File[] subFiles = file.listFiles();
                        if (subFiles != null) {
                            for (File subFile : subFiles) {
                                long subSize = FileUtils.getFileSize(subFile);
                                String subSizeStr = FileUtils.formatFileSize(subSize);
                                cacheDetail.append(" " + translateFolderName(subFile.getName()) + " size :" + subSizeStr + " \n");
                            }
                        }
                    }
                }

                if (StorageUtils.INSTANCE.isAndroidPOrLater()) {
                    long newRootSize = FileUtils.getFileSize(new File(StorageUtils.PENGPENG_DIR));
                    String newRootSizeStr = FileUtils.formatFileSize(newRootSize);
                    cacheDetail.append("\nnew resoureceAllSize size : " + newRootSizeStr);

                    File newResourceDir = new File(StorageUtils.PENGPENG_RESOURCE);
                    File[] newChildren = newResourceDir.listFiles();
                    if (newChildren != null) {
                        for (File file : newChildren) {
                            long size = FileUtils.getFileSize(file);
                            String sizeStr = FileUtils.formatFileSize(size);
                            cacheDetail.append("\n--new---" + translateFolderName(file.getName()) + " size :" + sizeStr + " \n");
                            File[] subFiles = file.listFiles();
                            if (subFiles != null) {
                                for (File subFile : subFiles) {
                                    long subSize = FileUtils.getFileSize(subFile);
                                    String subSizeStr = FileUtils.formatFileSize(subSize);
                                    cacheDetail.append(" " + translateFolderName(subFile.getName()) + " size :" + subSizeStr + " \n");
                                }
                            }
                        }
                    }
                }
                Logger2.info("setDetailInfo detailCacheInfo = " + cacheDetail.toString());
            }
        } catch (Exception e) {
            // A failure while walking the folders is logged and leaves cacheDetail partly filled;
            // the total shown in the view is not affected.
            Logger2.error(e);
        }
    }


    /**
     * Maps a fixed set of folder names to display labels by exact, case-sensitive match. Any other
     * name, including one that differs only in case, is returned unchanged.
     */
    private String translateFolderName(String folderName) {
        if (folderName.equals("vehicle")) {
            return "座驾";
        }
        if (folderName.equals("gift")) {
            return "礼物";
        }
        if (folderName.equals("decor")) {
            return "穿戴礼物";
        }
        if (folderName.equals("gurdian")) {
            return "守护";
        }
        if (folderName.equals("pk")) {
            return "PK动画";
        }
        if (folderName.equals("stage")) {
            return "stage环境";
        }
        if (folderName.equals("product")) {
            return "线上环境";
        }
        return folderName;

    }

    /**
     * Shows the host's loading state and clears the game cache on a new thread, which dismisses
     * loading when it finishes. The label is reset to the placeholder at once through
     * showCacheSize(null), without waiting for the thread, and no new size is computed here.
     */
    public void clearCache() {
        Logger2.info("cleanCache ");
        host.showloading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppInitializer.getInstance().clearGameCache(host.getContext());
                host.dismissLoading();
                Logger2.info("cleanCache success");
            }
        }).start();
        //刷新
        showCacheSize(null);
    }

    /**
     * Acts only on REQUEST_CODE_UPLOAD_LOG. When LogUploader.canUpload allows, it uploads a
     * REPORT-type log without the confirmation dialog that onClick shows. Otherwise it logs a
     * warning and shows the limit message.
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_UPLOAD_LOG) {
            LogUploader uploader = LogUploader.INSTANCE;
            if (!uploader.canUpload()) {
                Logger2.warn(uploader.getTag(), "upload recach max times ");
                showToastShortRes(R.string.log_max_hint);
                return;
            }
            if (uploader.canUpload()) {
                showToastShortRes(R.string.upload_hint_uploading);
                uploader.upload(new UploadLogParams(UploadLogParams.Type.REPORT, null));
            }
        }
    }

    /**
     * 显示缓存大小
     */
    public void showCacheSize(String cacheSize) {
        // Null and empty strings both show the init_cache_value placeholder; clearCache relies on
        // null for this.
        if (TextUtils.isEmpty(cacheSize)) {
            cacheValueView.setText(R.string.init_cache_value);
        } else {
            cacheValueView.setText(cacheSize);
        }
    }

    /**
     * Looks up the views, fills the version text, sets row visibility and click listeners, and
     * then starts the cache-size computation. The lookups must come first, because the listeners
     * and showCacheSize use these fields.
     */
    @Override
    public void initViews() {
        // The title is the about_up format string filled with app_name.
        new UpToolBar(rootView, host.getContext())
                .setTitleText(StringFormatUtils.format(getString2(R.string.about_up), getString2(R.string.app_name)));
        versionView = (TextView) rootView.findViewById(R.id.aboutVersionTV);
        cacheValueView = (TextView) rootView.findViewById(R.id.cacheValueTV);
        //如果是Debug，不适用渠道号
        if (DebugFlags.isDebugMode()) {
            // Debug builds show the API environment: PRODUCT and STAGE by name, anything else as
            // dev. Example result: 1.0.0(25299)(stage).
            String envInfo = APIConfigs.environment == APIConfigs.Environment.PRODUCT ? "product" : APIConfigs.environment == APIConfigs.Environment.STAGE ? "stage" : "dev";
            // append adds to any text the layout already put in aboutVersionTV.
            versionView.append("1.0.0" + "(25299)(" + envInfo + ")");
        } else {
            // Release text places the channel meta-data value between 1.0.0 and (25299).
            versionView.append("1.0.0" + AppUtil.getMetaDataValue(host.context, "UMENG_CHANNEL_CODE") + "(25299)");
        }

        conventionLayout = (RelativeLayout) rootView.findViewById(R.id.comm_convention_RL);
        // The convention row is made visible only when both gates are on; otherwise it keeps the
        // visibility the layout gives it.
        if (FeatureGate.isFeatureEnabled() && ConfigUtils.isConfigEnabled()) {
            conventionLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(conventionLayout, View.VISIBLE);
        }
        privacyLayout = (RelativeLayout) rootView.findViewById(R.id.privacyRL);
        termsLayout = (RelativeLayout) rootView.findViewById(R.id.termOfServiceRL);
        updateLayout = (RelativeLayout) rootView.findViewById(R.id.updateRL);
        cleanCacheLayout = (RelativeLayout) rootView.findViewById(R.id.cleanCacheRL);
        complaintLayout = (RelativeLayout) rootView.findViewById(R.id.complaintRL);
        // The upload-log row has no field of its own; onClick handles it under R.id.rlUploadLog.
        rootView.findViewById(R.id.rlUploadLog).setOnClickListener(this);

        // The complaint row is made visible only for the China region, but it gets a click
        // listener either way.
        if (CountryUtils.isChinaRegion()) {
            complaintLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(complaintLayout, View.VISIBLE);
        }

        //点击事件
        conventionLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        termsLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        cleanCacheLayout.setOnClickListener(this);
        complaintLayout.setOnClickListener(this);

        // A GONE row receives no taps, even though its listener stays set.
        if (DebugFlags.isUpdateHidden()) {
            updateLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(updateLayout, View.GONE);
        }

        rootView.findViewById(R.id.ivLogo).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Outside debug mode, or once debug output is already on, taps are ignored and not
                // counted.
                if (!DebugFlags.isDebugMode()) {
                    return;
                }
                if (ActivityStack.debugEnabled) {
                    return;
                }
                clickCount = clickCount + 1;
                // From the fifth tap on, the toast shows the taps remaining. Tap 5 shows 5 and tap
                // 9 shows 1; tap 10 shows 0, then the debug flag is set.
                if (clickCount > 4) {
                    showToastShortCharSeq("再点击" + (10 - clickCount) + "次即可打开debug信息");
                }
                if (clickCount == 10) {
                    ActivityStack.debugEnabled = true;
                    showToastShortText("您已打开debug输出");
                }
            }
        });
        // Cache size is computed through TaskExecutor.execute only after the views exist, because
        // the result is written to cacheValueView.
        TaskExecutor.getInstance().execute(() -> {
            refreshCacheSize();
        });
    }

    /**
     * Dispatches row taps by view id after super.onClick runs; unknown ids do nothing.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.comm_convention_RL:
                // The three web rows differ only in title resource and URL source; the privacy row
                // uses the docs URL keyed privacy.
                webModel.setTitle(context.getResources().getString(R.string.comm_convention_new));
                webModel.setUrl(APIConfigs.getConventionUrl());
                AppNavigator.openWebView(context, webModel);
                break;
            case R.id.privacyRL:
                webModel.setTitle(context.getResources().getString(R.string.privacyPolicy));
                webModel.setUrl(APIConfigs.getDocUrl("privacy"));
                AppNavigator.openWebView(context, webModel);
                break;
            case R.id.termOfServiceRL:
                webModel.setTitle(context.getResources().getString(R.string.termsOfService));
                webModel.setUrl(APIConfigs.getTermsUrl());
                AppNavigator.openWebView(context, webModel);
                break;
            case R.id.updateRL:
                host.showloading();
                new UpdateChecker(host).checkUpdate(true);
                break;
            case R.id.cleanCacheRL:
                // The debug size report is appended to the message only in debug mode and only
                // once buildCacheDetail has produced one. Cancel only dismisses the dialog; OK
                // dismisses it and then runs clearCache.
                new DialogHelper(context)
                        .showConfirmDialogWithListeners(
                                getString2(R.string.hint),
                                DebugFlags.isDebugMode() && cacheDetail != null
                                ? getString2(R.string.clearcache_hint_message) + cacheDetail.toString()
                                : getString2(R.string.clearcache_hint_message),
                                getString2(R.string.cancel),
                                getString2(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                        clearCache();
                                    }
                                });
                break;
            case R.id.complaintRL:
                ActivityLauncher.launch(host.getContext(), InfringementComplaintActivity.class);
                break;
            case R.id.rlUploadLog:
                // Below Android M, permissions are granted at install, so this check is skipped
                // and the flow goes straight to the upload limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean hasPW = ContextCompat.checkSelfPermission(host.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    boolean hasPR = ContextCompat.checkSelfPermission(host.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    // Rationale flags are read now, before the dialog opens, and are captured by
                    // its listener.
                    boolean rationaleW = ActivityCompat.shouldShowRequestPermissionRationale(host.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean rationaleR = ActivityCompat.shouldShowRequestPermissionRationale(host.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    // If either storage permission is missing, an explanation dialog is shown and
                    // the method returns without starting an upload.
                    if (!hasPR || !hasPW) {
                        host.showAlert(R.string.hint, R.string.upload_hint_permission_msg,
                                R.string.upload_hint_no_report, R.string.upload_hint_accredit, null, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        // With both rationale flags true, write permission is
                                        // requested under REQUEST_CODE_UPLOAD_LOG; otherwise the
                                        // app settings screen is opened.
                                        if (rationaleW && rationaleR) {
                                            ActivityCompat.requestPermissions(host.context,
                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    REQUEST_CODE_UPLOAD_LOG);
                                        } else {
                                            AppNavigator.openAppSettings(host.getContext());
                                        }
                                    }
                                });
                        return;
                    }
                }
                // Checked before the dialog, so a user already at the limit gets the limit toast
                // instead of a confirmation.
                LogUploader uploader = LogUploader.INSTANCE;
                if (!uploader.canUpload()) {
                    Logger2.warn(uploader.getTag(), "upload recach max times ");
                    showToastShortRes(R.string.log_max_hint);
                    return;
                }
                host.showAlert(R.string.hint, R.string.upload_hint_msg,
                        R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                LogUploader uploader = LogUploader.INSTANCE;
                                // Checked again when OK is tapped. If the limit was reached in the
                                // meantime, nothing happens and no toast is shown.
                                if (uploader.canUpload()) {
                                    showToastShortRes(R.string.upload_hint_uploading);
                                    uploader.upload(new UploadLogParams(UploadLogParams.Type.REPORT, null));
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

}
