/*
 * Stand-in for com.growingio.android.sdk.autoburry.VdsAgent of the GrowingIO SDK, which no registry
 * here serves. The app calls it after the action it reports (dialog.show(); VdsAgent.showDialog
 * (dialog)), so it only records: each call adds "<method>:<class of its subject>" to a short list
 * of the latest calls, which recorded() returns. It changes nothing in the app.
 */
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class VdsAgent {

    /** How many of the latest calls are kept. */
    private static final int MAX_RECORDS = 200;
    private static final ArrayDeque<String> RECORDS = new ArrayDeque<>();

    private VdsAgent() {
    }

    private static void record(String method, Object subject) {
        String entry = method + ":" + (subject == null ? "null" : subject.getClass().getName());
        synchronized (RECORDS) {
            if (RECORDS.size() == MAX_RECORDS) {
                RECORDS.removeFirst();
            }
            RECORDS.addLast(entry);
        }
    }

    /** The latest recorded calls, oldest first. */
    public static List<String> recorded() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void onClick(Object listener, View view) {
        record("onClick", view);
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
        record("onClick", dialog);
    }

    public static void lambdaOnClick(View view) {
        record("lambdaOnClick", view);
    }

    public static void lambdaOnDialogClick(DialogInterface dialog, int which) {
        record("lambdaOnDialogClick", dialog);
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
        record("onItemClick", parent);
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
        record("onCheckedChanged", button);
    }

    public static void lambdaOnCheckedChangedCompoundButton(CompoundButton button, boolean isChecked) {
        record("lambdaOnCheckedChangedCompoundButton", button);
    }

    public static void onMenuItemClick(Object listener, MenuItem item) {
        record("onMenuItemClick", item);
    }

    /** The result a click handler returned. */
    public static void handleClickResult(Boolean result) {
        record("handleClickResult", result);
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
        record("onStopTrackingTouch", seekBar);
    }

    public static void onNewIntent(Object activity, Intent intent) {
        record("onNewIntent", activity);
    }

    /** transaction.show(fragment) gave result; framework and androidx fragments alike. */
    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
        record("onFragmentShow", fragment);
    }

    /** transaction.add(containerId, fragment) gave result. */
    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, Object result) {
        record("onFragmentTransactionAdd", fragment);
    }

    /** transaction.add(fragment, tag) gave result. */
    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
        record("onFragmentTransactionAdd", fragment);
    }

    /** transaction.add(containerId, fragment, tag) gave result. */
    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, String tag, Object result) {
        record("onFragmentTransactionAdd", fragment);
    }

    public static void onSetViewVisibility(View view, int visibility) {
        record("onSetViewVisibility", view);
    }

    public static void showDialog(Dialog dialog) {
        record("showDialog", dialog);
    }

    /** dialogFragment.show(manager, tag) ran; framework and androidx fragments alike. */
    public static void showDialogFragment(Object dialogFragment, Object manager, String tag) {
        record("showDialogFragment", dialogFragment);
    }

    /** builder.show() gave dialog; framework and androidx builders alike. */
    public static void showAlertDialogBuilder(Object builder, Dialog dialog) {
        record("showAlertDialogBuilder", dialog);
    }

    public static void showToast(Toast toast) {
        record("showToast", toast);
    }

    public static void showAtLocation(PopupWindow popup, View parent, int gravity, int x, int y) {
        record("showAtLocation", popup);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        record("onBroadcastReceiver", receiver);
    }

    /** manager.notify(id, notification) ran; framework and androidx managers alike. */
    public static void onNotify(Object manager, int id, android.app.Notification notification) {
        record("onNotify", notification);
    }

    public static void onPendingIntentGetActivityShortBefore(Context context, int requestCode, Intent intent, int flags) {
        record("onPendingIntentGetActivityShortBefore", intent);
    }

    public static void onPendingIntentGetActivityShortAfter(Context context, int requestCode, Intent intent, int flags,
            PendingIntent pendingIntent) {
        record("onPendingIntentGetActivityShortAfter", pendingIntent);
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
        record("onServiceStartCommand", service);
    }
}
