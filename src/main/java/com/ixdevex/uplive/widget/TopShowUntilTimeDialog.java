/*
 * Shows an incoming push as a full-width, 90dp banner pinned to the top of the screen, filled with
 * the model's picture, body and extra text. The constructor inflates and wires the views only when
 * a model is given, and initView then sizes the window through initWindow. A tap parses the
 * model's jb JSON and, for a supported room type, either posts an IM event or enters a game room,
 * then dismisses. Each show starts a three-second CountDownTimer, kept in postTime, that dismisses
 * the banner.
 */
package com.ixdevex.uplive.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.ActivityStack;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import unnamed.IMMessageEvent;
import unnamed.LudoGameLoader;
import unnamed.LudoLinkHandler;
import unnamed.Logger2;

public class TopShowUntilTimeDialog extends Dialog {
    private Context context;
    private int layoutId = R.layout.dialog_invite_friend_layout;
    private IMPushModel pushModel;

    /**
     * With a null model no content view is set and initWindow never runs, but show still starts
     * the auto-dismiss timer.
     */
    public TopShowUntilTimeDialog(Context context, IMPushModel model) {
        super(context);
        this.context = context;
        this.pushModel = model;
        if (pushModel != null) {
            initView();
        }
    }

    /**
     * Set by show and cleared by a normal onFinish, so it is null before the first show.
     */
    private CountDownTimer postTime;

    private void initView() {
        Logger2.debug("TopShowUntilTimeDialog", "pic=" + pushModel.picUrl + ",title=" + pushModel.body + ",body=" + pushModel.extra);
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        SimpleDraweeView pic = root.findViewById(R.id.dialog_invite_toast_img);
        pic.setImageURI(pushModel.picUrl);
        TextView title = root.findViewById(R.id.dialog_invite_toast_name_tv);
        title.setText(pushModel.body);
        TextView body = root.findViewById(R.id.dialog_invite_toast_msg_tv);
        body.setText(pushModel.extra);

        setContentView(root);
        initWindow();
        // One listener serves both the whole banner and its button, so every tap takes the same
        // path.
        View.OnClickListener onClickListener = v -> handleInviteClick(v);
        root.setOnClickListener(onClickListener);
        root.findViewById(R.id.dialog_invite_toast_btn).setOnClickListener(onClickListener);
    }

    private void handleInviteClick(View v) {
        VdsAgent.lambdaOnClick(v);
        LudoLinkHandler linkHandler = LudoLinkHandler.INSTANCE;
        Logger2.debug("TopShowUntilTimeDialog", "onClick.js=" + linkHandler.getJsMethodGameInviteValue() + " bizBody=" + pushModel.extra);
        try {
            // Malformed jb or a non-object root throws here, and the catch logs it and skips
            // dismiss, so the banner stays until the timer ends.
            JsonObject bizBodyJson = JsonParser.parseString(pushModel.jb).getAsJsonObject();
            if (bizBodyJson.has("vipRoomId") && bizBodyJson.has("roomType")) {
                int roomType = bizBodyJson.get("roomType").getAsInt();
                if (linkHandler.isSupportedJumpType(roomType)) {
                    // An absent uidOpenId becomes an empty string, which is passed on to
                    // enterGame.
                    String uidOpenId = bizBodyJson.has("uidOpenId") ? bizBodyJson.get("uidOpenId").getAsString() : "";
                    // With a pending JS invite handler the invite is forwarded as an IM event instead of entering the game directly
                    if (!TextUtils.isEmpty(linkHandler.getJsMethodGameInviteValue())) {
                        // The raw jb string travels as the message ext, with message type 340 for
                        // low-range room types and 341 for the rest.
                        EventBusHelper.post(new IMMessageEvent(IMMessage.GMessage.newBuilder()
                                .setMType(linkHandler.isLowRangeJumpType(roomType) ? 340 : 341)
                                .setMsgid("TopShowUntilTimeDialog")
                                .setExt(pushModel.jb)
                                .build()));
                    } else {
                        Logger2.debug("TopShowUntilTimeDialog", "enterGame.roomId=" + bizBodyJson.get("vipRoomId").getAsString() + ",inviteOpenId=" + uidOpenId);
                        // The anonymous BaseDialogView only wraps the top activity for enterGame:
                        // its handleMessage does nothing and getDC returns null. The jump type
                        // follows the same low-range split as the IM path, so a low-range roomType
                        // gives jump_type_vip_room.
                        LudoGameLoader.INSTANCE.enterGame(new BaseDialogView(ActivityStack.getTopActivity()) {
                            @Override
                            public void handleMessage(Message msg) {

                            }

                            @Override
                            public DataController getDC() {
                                return null;
                            }
                        }, linkHandler.isLowRangeJumpType(roomType) ? "jump_type_vip_room" : "jump_type_face", false, response -> {
                            Logger2.debug("TopShowUntilTimeDialog", ".enterGame.response=" + response);
                        }, bizBodyJson.get("vipRoomId").getAsString(), uidOpenId, 0L);
                    }
                }
            }
            // Reached whenever the JSON parses, even with missing keys or an unsupported room
            // type, so such taps just close the banner.
            dismiss();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        // A transparent background plus a dimAmount of 0 leave the screen behind the banner
        // visible and undarkened.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.DialogTopToBottomAnim);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        params.dimAmount = 0f;
        params.width = dm.widthPixels;
        // The 90dp height is converted to pixels for the current density, while the width spans
        // the full display.
        params.height = DensityUtils2.dpToPx(getContext(), 90.0F);
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }


    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // Auto-dismiss after three seconds
        postTime = new CountDownTimer(3000, 1000) {
            // The 1000ms interval only drives this empty onTick, and onFinish acts once 3000ms
            // have passed.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                try {
                    // When the host Activity is finishing, dismiss runs only if the dialog is
                    // still showing. Otherwise it runs unconditionally, and both paths then cancel
                    // and clear the timer.
                    if (context instanceof Activity) {
                        if (((Activity) context).isFinishing()) {
                            if (isShowing()) {
                                dismiss();
                            }
                            postTime.cancel();
                            postTime = null;
                            return;
                        }
                    }
                    dismiss();
                    postTime.cancel();
                    postTime = null;
                } catch (Exception e) {
                    // An exception from dismiss skips the cancel and clear that follow it, so
                    // postTime stays set.
                    Logger2.error(e);
                }
            }
        }.start();
    }

}
