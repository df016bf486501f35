/*
 * Gates actions such as posting, commenting and live-room chat behind a bound phone number,
 * according to a per-country string of restricted action flags. checkRight gets the country's
 * switch model from the UserSession memory cache or the local database and looks for the action's
 * flag in it. When asked to, it then calls showBindDialog. showBindDialog, setDialog and
 * dismissDialog share one static AlertDialog slot, so only one reminder is tracked at a time, and
 * its dismiss listener empties the slot.
 */
package com.ixdevex.uplive.profile;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.ActivityLauncher;
import unnamed.ActivityStack;
import unnamed.AppDatabase;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.DialogHelper;
import unnamed.Logger2;
import unnamed.UserSession;

public class BindMobileRightUtils {

    /**
     * 绑定权限的dialog
     */
    private static AlertDialog dialog;

    /**
     * Each constant pairs the reminder text resource with the flag searched for in the country's
     * actions string; the two live-room constants share one message but keep separate flags.
     */
    public enum BindMobileRight {
        //动态发布需要绑定
        DYNAMIC_PUBLISH(R.string.bind_mobile_dynamic, "dynamic"),
        //动态评论需要绑定
        DYNAMIC_COMMENT(R.string.bind_mobile_comment, "comment"),
        //直播间文字消息需要绑定
        LIVE_ROOM_MESSAGE(R.string.bind_mobile_message, "txt"),
        //直播间弹幕消息需要绑定
        LIVE_ROOM_BARRAGE(R.string.bind_mobile_message, "barrage"),
        ;

        private int resId;

        private String rightFlag;

        BindMobileRight(int resId, String rightFlag) {
            this.resId = resId;
            this.rightFlag = rightFlag;
        }

        public int getResId() {
            return resId;
        }

        public String getRightFlag() {
            return rightFlag;
        }
    }

    /**
     * 设置显示当前页面的dialog
     */
    public static AlertDialog setDialog(AlertDialog dialog) {
        BindMobileRightUtils.dialog = dialog;

        return dialog;
    }

    /**
     * 销毁显示当前页面的dialog
     */
    public static void dismissDialog() {
        try {
            if (dialog != null) {
                // The dialog is dismissed only when it is showing and its owner activity is the
                // top entry of ActivityStack; otherwise it is left open, but the slot is still
                // cleared below.
                if (AppUtil.isListNotEmpty(ActivityStack.activities) && dialog.getOwnerActivity() == ActivityStack.activities.get(ActivityStack.activities.size() - 1) && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = null;

            }
        } catch (Exception ex) {
            Logger2.printException(ex);
        }
    }

    /**
     * 检测是否有权限限制
     *
     * @param actionDialog true: 如果权限不足，自动显示绑定手机提醒弹框
     *                     false: 如果权限不足，不显示绑定手机提醒弹框
     */
    public static boolean checkRight(BaseDialogView view, BindMobileRight right, boolean actionDialog) {
        try {

            boolean hasRight = true;

            // With no country code nothing is checked, so hasRight stays true.
            if (!TextUtils.isEmpty(UserSession.getCountryCode())) {

                BindMobileSwitchModel model = UserSession.bindMobileSwitch;
                // The cached model is reused only when its country matches the current one;
                // otherwise the row keyed by the country code is loaded from the database, which
                // may give null.
                if (model == null || !model.getCountryCode().equals(UserSession.getCountryCode())) {
                    model = AppDatabase.getDaoSession().getBindMobileSwitchModelDao().load(UserSession.getCountryCode());
                }

                //当前字段不为空，且包含需要权限拦截项时，需要绑定手机号之后才能使用功能
                if (model != null && !TextUtils.isEmpty(model.getActions())
                        && model.getActions().contains(right.getRightFlag())) {

                    //手机号未绑定
                    if (TextUtils.isEmpty(UserSession.getUserPhone())) {
                        // The earlier test is a plain substring match on the raw actions string:
                        // with actions "dynamic,txt" and LIVE_ROOM_MESSAGE (flag "txt"), a user
                        // with an empty phone gets hasRight false.
                        hasRight = false;
                    }
                }

                //本地数据库赋值给内存
                if (UserSession.bindMobileSwitch == null) {
                    // The memory cache is filled only while it is empty. When the database has no
                    // row, a placeholder with empty actions and the current country is cached, so
                    // later calls for that country skip the database. A model loaded for a country
                    // other than the cached one is used for this call but not stored.
                    if (model == null) {
                        model = new BindMobileSwitchModel();
                        model.setCountryCode(UserSession.getCountryCode());
                        model.setActions("");

                        UserSession.bindMobileSwitch = model;
                    } else {
                        UserSession.bindMobileSwitch = model;
                    }
                }
            }

            //是否显示绑定弹框
            if (!actionDialog) {
                // Without actionDialog the caller just gets the verdict and no dialog appears.
                return hasRight;
            }

            if (!hasRight) {
                showBindDialog(view, right.getResId());
                return false;
            }
        } catch (Exception ex) {
            // Any exception is logged and the method falls through to return true.
            Logger2.printException(ex);
        }

        return true;
    }

    /**
     * 显示绑定手机提醒弹框
     */
    public static void showBindDialog(BaseDialogView view, int msgRes) {
        try {
            // getContext() is used as an Activity here; nothing is shown for a missing or
            // finishing one.
            if (view == null || view.getContext() == null || view.getContext().isFinishing()) {
                return;
            }

            // An existing dialog is reshown as it is, keeping its original message even when
            // msgRes differs.
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                return;
            }

            // Builds a confirm dialog with no title, the msgRes text and a go-bind button whose
            // click closes the dialog and opens BindMobileActivity.
            dialog = new DialogHelper(view.getContext())
                    .showConfirmDialogWithListeners("", view.getString(msgRes), "", view.getString(R.string.gotobind), null, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            ActivityLauncher.start(view.getContext(), BindMobileActivity.class);
                        }
                    });

            // Emptying the shared slot on dismiss lets the next call build a fresh dialog with the
            // new message.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setDialog(null);
                }
            });

        } catch (Exception ex) {
            Logger2.printException(ex);
        }
    }
}
