package com.ixdevex.uplive.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.base.BaseActivity;

import java.lang.ref.WeakReference;

import unnamed.ActivityStack;
import unnamed.Logger2;

/**
 * Opens the app links people copy to share a room or a profile ("uplivecn://..."). While it
 * listens, a link that lands on the clipboard, or is there when a page comes to the front, is
 * taken off the clipboard and opened in the page on top.
 */
public class ClipBoardHandler implements ClipboardManager.OnPrimaryClipChangedListener {

    public static final ClipBoardHandler INSTANCE = new ClipBoardHandler();

    /**
     * The same handler under the name some callers use.
     */
    public static final ClipBoardHandler instance = INSTANCE;

    private static final String APP_LINK_PREFIX = "uplivecn://";

    private WeakReference<BaseActivity> topActivity = new WeakReference<>(null);
    private boolean listening;

    private ClipBoardHandler() {
    }

    private static ClipboardManager getClipboard(Context context) {
        if (context == null) {
            return null;
        }
        return (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void startListening() {
        ClipboardManager clipboard = getClipboard(ActivityStack.appContext);
        if (clipboard != null && !listening) {
            clipboard.addPrimaryClipChangedListener(this);
            listening = true;
        }
    }

    public void stopListening() {
        ClipboardManager clipboard = getClipboard(ActivityStack.appContext);
        if (clipboard != null && listening) {
            clipboard.removePrimaryClipChangedListener(this);
        }
        listening = false;
    }

    /**
     * The page now on top; a link waiting on the clipboard is opened there.
     */
    public void attach(BaseActivity activity) {
        topActivity = new WeakReference<>(activity);
        if (listening) {
            checkClipboard(activity);
        }
    }

    @Override
    public void onPrimaryClipChanged() {
        checkClipboard(topActivity.get());
    }

    /**
     * Opens an app link found on the clipboard in activity and clears it, so it opens once.
     */
    public void checkClipboard(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            ClipboardManager clipboard = getClipboard(activity);
            if (clipboard == null || !clipboard.hasPrimaryClip()) {
                return;
            }
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                return;
            }
            String text = clip.getItemAt(0).getText().toString().trim();
            int start = text.indexOf(APP_LINK_PREFIX);
            if (start < 0) {
                return;
            }
            String link = text.substring(start).split("\\s")[0];
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(activity.getPackageName());
            if (!TextUtils.isEmpty(link) && intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
