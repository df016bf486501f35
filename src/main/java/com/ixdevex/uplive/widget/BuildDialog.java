/*
 * Builds and shows the gift wall dialogs (gift detail, lighting a gift, a loading ring and a
 * thanks card), plus a member diamond receipt sheet, a music settings sheet and a number search
 * sheet. The detail and bright dialogs are kept in fields and rebuilt in place on each call, while
 * every other dialog is created fresh. Button clicks become integer-coded messages sent through
 * the BaseDialogView manager. When the coin balance is below a gift's price, a click instead opens
 * a shared LiveDiamondDialog fragment. Fields also carry state between calls: the detail content
 * view is written later by buildOnGiftSeasonDetailContent, the last loading dialog's progress ring
 * is driven by setProgressNoAni, and listeners set through the setters are read only when a click
 * happens.
 */
package com.ixdevex.uplive.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.proto.MallSubConfig;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.CoinRequest;
import unnamed.StringFormatUtils;
import unnamed.Logger2;
import unnamed.AppNavigator;
import unnamed.GenderUtil;
import unnamed.BaseDialogView;
import unnamed.UserSession;

public class BuildDialog {
    /**
     * Shared by every buildOnGiftSeasonBrightDialog call and created on first use with that first
     * manager's context, so later managers reuse a dialog bound to the original context.
     */
    private Dialog mBrightDialog;
    /**
     * Inflated and set as content only once, so later calls find and rebind the same child views
     * rather than fresh ones.
     */
    private View mBrightView;
    /**
     * Shared by every buildOnGiftSeasonDetailDialog overload and created lazily, in the same way
     * as the bright dialog.
     */
    private Dialog mDetailDialog;
    private View mDetailView;
    /**
     * Top-up fragment created lazily in showCoinsDialog and reused on every low-balance click. The
     * local Dialog variables named dialog in several builders shadow it.
     */
    private LiveDiamondDialog dialog;
    private DialogMembarListener mMembarListener;
    private DialogOneListener mDialogOneListener;
    /**
     * Progress ring of the most recently built loading dialog. It is replaced on each build, and
     * setProgressNoAni does nothing while it is null.
     */
    private CircleProgressView progressView;
    /**
     * Captured on each detail build so buildOnGiftSeasonDetailContent can set the description
     * after the dialog is already shown.
     */
    private TextView mDetailContent;

    /**
     * Record entry with no current-info model and giftTypeFlag false. The send button shows only
     * when giftModel.isSend() is true, and a send posts message 100016 carrying the record.
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseDialogView manager, GiftRecordModel giftModel, UserBriefInfoGet.UserBriefInfo briefInfo, long userId) {
        return buildOnGiftSeasonDetailDialog(manager, briefInfo, null, giftModel, false, giftModel.isSend(), userId);
    }

    /**
     * Current-info entry: giftTypeFlag and canSend are both true, so the send button always shows
     * and a send posts 100014 carrying infoModel.
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseDialogView manager, GiftCurrentInfoModel infoModel, UserBriefInfoGet.UserBriefInfo briefInfo, long userId) {
        return buildOnGiftSeasonDetailDialog(manager, briefInfo, infoModel, null, true, true, userId);
    }

    /**
     * infoModel wins over giftModel when both are given. Because the views are reused, a value
     * left unset keeps the previous gift's value: an empty name or image URL leaves the earlier
     * name or icon shown. Each call replaces all click listeners, so they capture only the current
     * arguments.
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseDialogView manager, UserBriefInfoGet.UserBriefInfo briefInfo, GiftCurrentInfoModel infoModel, GiftRecordModel giftModel, boolean giftTypeFlag, boolean canSend, long userId) {
        if (mDetailDialog == null) {
            mDetailDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mDetailView == null) {
            mDetailView = ((LayoutInflater) manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_gift_season_detail_layout, null);
            mDetailDialog.setContentView(mDetailView);
        }
        ImageView mDetailClose = mDetailDialog.findViewById(R.id.gift_season_close);
        TextView mDetailNameContent = mDetailDialog.findViewById(R.id.gift_season_detail);
        SimpleDraweeView mDetailIcon = mDetailDialog.findViewById(R.id.gift_season_detail_icon);
        TextView mDetailPriceContent = mDetailDialog.findViewById(R.id.gift_season_detail_price);
        TextView mPersonName = mDetailDialog.findViewById(R.id.gift_season_detail_name);
        mDetailContent = mDetailDialog.findViewById(R.id.gift_season_detail_content);
        LinearLayout mPersonLayout = mDetailDialog.findViewById(R.id.gift_season_detail_layout);
        TextView mGiving = mDetailDialog.findViewById(R.id.gift_season_detail_giving);
        // Defaults when both models are null: the price shows "0", and the name and icon stay as
        // they were.
        long giftPrice = 0;
        String imageUrl = "";
        if (infoModel != null) {
            if (!TextUtils.isEmpty(infoModel.getName())) {
                mDetailNameContent.setText(infoModel.getName());
            }
            imageUrl = infoModel.getImageUrl();
            giftPrice = infoModel.getPrice();
        } else if (giftModel != null) {
            if (!TextUtils.isEmpty(giftModel.getGiftName())) {
                mDetailNameContent.setText(giftModel.getGiftName());
            }
            imageUrl = giftModel.getGiftUrl();
            giftPrice = giftModel.getPrice();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            mDetailIcon.setImageURI(imageUrl);
        }
        // String concatenation yields the plain decimal price, e.g. 250 becomes "250", with no
        // grouping or currency.
        mDetailPriceContent.setText(giftPrice + "");
        // The person row needs a non-empty username. Its text is the username put into the
        // live_gift_light_person format string.
        if (briefInfo == null || TextUtils.isEmpty(briefInfo.getUsername())) {
            mPersonLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mPersonLayout, View.GONE);
        } else {
            mPersonLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mPersonLayout, View.VISIBLE);
            mPersonName.setText(String.format(manager.getString(R.string.live_gift_light_person), briefInfo.getUsername()));
        }
        // A true giftTypeFlag always shows the button. Otherwise canSend, which the record entry
        // takes from isSend(), decides.
        if (giftTypeFlag || canSend) {
            mGiving.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mGiving, View.VISIBLE);
        } else {
            mGiving.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mGiving, View.GONE);
        }

        // The profile opens only when a username exists, but a tap dismisses the dialog in every
        // case.
        mPersonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (briefInfo != null && !TextUtils.isEmpty(briefInfo.getUsername())) {
                    AppNavigator.openProfileOrMystery(manager.getContext(), briefInfo.getUid(), briefInfo.getAvatar());
                }
                if (mDetailDialog != null && mDetailDialog.isShowing()) {
                    mDetailDialog.dismiss();
                }
            }
        });
        // Effectively-final copy so the anonymous listener can capture the price worked out above.
        long finalGiftPrice = giftPrice;
        mGiving.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ClientReporter.INSTANCE.reportEventId("action_giftwall_page2_click_send");
                // The balance is read at click time, not build time, and an equal balance is
                // enough: 100 coins against a 100-coin gift sends.
                if (UserSession.getCoinBalance() >= finalGiftPrice) {
                    if (giftTypeFlag) {
                        manager.sendMessage(manager.obtainMessage(100014, infoModel));
                    } else {
                        manager.sendMessage(manager.obtainMessage(100016, giftModel));
                    }
                } else {
                    ClientReporter.INSTANCE.reportEventId("action_giftwall_page2_send_balance_notenough");
                    // A short balance opens the top-up fragment for the full gift price with type
                    // 2, while the bright dialog's path uses type 1.
                    showCoinsDialog(new CoinRequest(true, finalGiftPrice, userId), manager, 2);
                }
                // Dismissed in both branches, so the top-up fragment never appears over a detail
                // dialog that is still open.
                if (mDetailDialog != null && mDetailDialog.isShowing()) {
                    mDetailDialog.dismiss();
                }
            }
        });
        mDetailClose.setOnClickListener(this::onDetailCloseClick);
        mDetailDialog.setCanceledOnTouchOutside(true);
        try {
            // Shown only when not already showing, so a repeat call on a visible dialog just
            // rebinds its views and listeners in place. An exception from show is logged and the
            // dialog is still returned.
            if (mDetailDialog != null && !mDetailDialog.isShowing()) {
                mDetailDialog.show();
                VdsAgent.showDialog(mDetailDialog);
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return mDetailDialog;
    }

    private void onDetailCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (mDetailDialog != null && mDetailDialog.isShowing()) {
            mDetailDialog.dismiss();
        }
    }

    /**
     * Writes into the content view of the most recent detail dialog. Empty or null text clears it
     * to "", and before any detail build the call only logs.
     */
    public void buildOnGiftSeasonDetailContent(String content) {
        Logger2.log("buildDialog buildOnGiftSeasonDetailContent instr==" + content);
        if (TextUtils.isEmpty(content) || mDetailContent == null) {
            if (mDetailContent != null) {
                mDetailContent.setText("");
            }
        } else {
            mDetailContent.setText(content);
        }

    }

    /**
     * A new dialog on every call. The title takes receive in the GVP variant of the string when
     * isGVPOpen is true, otherwise in the plain one.
     */
    public Dialog buildMemberDiamondsReceiveDialog(BaseDialogView manager, long receive, MallSubConfig.SubConfig mVipConfig, boolean isGVPOpen) {

        Dialog dialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        View view = ((LayoutInflater) manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_member_diamonds_receive, null);
        dialog.setContentView(view);

        TextView dialog_mdr_title = dialog.findViewById(R.id.dialog_mdr_title);
        FrameLayout dialog_mdr_open = dialog.findViewById(R.id.dialog_mdr_open);
        TextView dialog_mdr_buy = dialog.findViewById(R.id.txtMemberBuy);
        TextView dialog_mdr_close = dialog.findViewById(R.id.dialog_mdr_close);

        if (isGVPOpen) {
            dialog_mdr_title.setText(String.format(manager.getString(R.string.member_receive_diamonds_new_gvp), receive));
        } else {
            dialog_mdr_title.setText(String.format(manager.getString(R.string.member_receive_diamonds_new), receive));
        }
        // Both prices go through the same formatter so the equals check below compares exactly
        // what the user would see.
        String money = GenderUtil.formatPrice(mVipConfig.getMoney());
        String moneyFisrt = GenderUtil.formatPrice(mVipConfig.getMoneyFisrt());
        // Buy type 10 shows a first-time price line followed by a small tip. Every other type
        // shows member_consume with the regular price only.
        if (mVipConfig.getBuyType() == 10) {
            SpannableString spanna;
            String priceStr;
            // If the regular and first-time prices format the same, the same-price texts are used
            // and the whole button text is set to white.
            if (money.equals(moneyFisrt)) {
                dialog_mdr_buy.setTextColor(manager.getColor(R.color.white));
                spanna = new SpannableString(manager.getString(R.string.membership_bug_same_tips));
                // AbsoluteSizeSpan with dip true draws the tip at 10 dp whatever the view's text
                // size.
                spanna.setSpan(new AbsoluteSizeSpan(10, true), 0, spanna.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceStr = String.format(manager.getString(R.string.membership_bug_same_price), mVipConfig.getCurrencySymbol(), moneyFisrt);
            } else {
                // Otherwise the tip quotes the regular price in white, while the first-time price
                // line keeps the view's own color.
                spanna = new SpannableString(String.format(manager.getString(R.string.membership_bug_tips), mVipConfig.getCurrencySymbol(), money));
                spanna.setSpan(new AbsoluteSizeSpan(10, true), 0, spanna.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanna.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanna.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceStr = String.format(manager.getString(R.string.membership_bug_price), mVipConfig.getCurrencySymbol(), moneyFisrt);
            }
            // setText and then append keep the spans only on the appended tip, so the price line
            // keeps the view's default style.
            dialog_mdr_buy.setText(priceStr);
            dialog_mdr_buy.append(spanna);
        } else {
            dialog_mdr_buy.setText(StringFormatUtils.format(manager.getString(R.string.member_consume), mVipConfig.getCurrencySymbol(), money));
        }

        dialog_mdr_open.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // mMembarListener is read at click time, so a listener set after the build still
                // receives the click; the dialog closes either way.
                if (mMembarListener != null) {
                    mMembarListener.onBtnClick();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog_mdr_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Bottom sheet with the alt-focusable flag, since this layout takes no text input.
        initWindowDown(dialog, manager.getContext(), view, true);
        try {
            dialog.show();
            VdsAgent.showDialog(dialog);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return dialog;
    }

    /**
     * Each switch starts from the stored UserSession value, and every toggle is written back at
     * once with no confirm step.
     */
    public Dialog buildMusicSettingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.gift_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_music_setting, null);
        dialog.setContentView(view);

        SwitchCompat backgroundMusic = dialog.findViewById(R.id.background_music);
        SwitchCompat dynamicMusic = dialog.findViewById(R.id.dynamic_music);
        backgroundMusic.setChecked(UserSession.isBackgroundMusic());
        dynamicMusic.setChecked(UserSession.isDynamicMusic());
        // Listeners are attached after setChecked, so setting the initial state writes nothing
        // back to UserSession.
        backgroundMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            UserSession.setBackgroundMusic(isChecked);
        });
        dynamicMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            UserSession.setDynamicMusic(isChecked);
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        initWindowDown(dialog, context, view, true);

        try {
            dialog.show();
            VdsAgent.showDialog(dialog);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return dialog;
    }

    /**
     * Sheet for entering a number. initWindowDown with false asks for panning and a visible
     * keyboard instead of the alt-focusable flag.
     */
    public Dialog buildSearchGameFriendDialog(BaseDialogView manager) {
        Dialog dialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.dialog_search_game_friend, null);
        dialog.setContentView(view);

        EditText mNumber = dialog.findViewById(R.id.dialog_search_number);
        TextView mSearch = dialog.findViewById(R.id.dialog_search_send);

        // Focus is requested before show so the keyboard opened by SOFT_INPUT_STATE_VISIBLE goes
        // to the number field.
        mNumber.requestFocus();

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        initWindowDown(dialog, manager.getContext(), view, false);
        try {
            dialog.show();
            VdsAgent.showDialog(dialog);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return dialog;
    }

    /**
     * Pins the window to the bottom at full screen width, with a height measured from the content
     * and a dim behind it. A true margin blocks the keyboard from attaching with
     * FLAG_ALT_FOCUSABLE_IM. A false margin pans the window and shows the keyboard.
     */
    private void initWindowDown(Dialog dialog, Context context, View view, Boolean margin) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (margin) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.width = context.getResources().getDisplayMetrics().widthPixels;

            // measure(0, 0) passes UNSPECIFIED specs, so the height is the layout's natural
            // height. That height is then fixed in lp and does not follow later content changes.
            view.measure(0, 0);
            lp.height = view.getMeasuredHeight();
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }

    /**
     * Loads the shared fragment with the amount, type, CoinRequest listener and user id. It then
     * removes the fragment and adds it again under the tag "diamonddialog" in a second
     * transaction, so an instance already attached is not added twice. commitAllowingStateLoss
     * lets this run after the activity state is saved.
     */
    private void showCoinsDialog(CoinRequest coinRequest, BaseDialogView manager, int type) {
        if (dialog == null) {
            dialog = LiveDiamondDialog.create(manager);
        }
        FragmentManager fm = manager.getContext().getSupportFragmentManager();

        dialog.setDiamondModel(new LiveDiamondModel(coinRequest.getAmount()));
        dialog.setType(type);
        dialog.setListener(coinRequest);
        dialog.setUserId(coinRequest.getUserId());
        fm.beginTransaction().remove(dialog).commitAllowingStateLoss();
        FragmentTransaction ft = manager.getContext().getSupportFragmentManager().beginTransaction();
        VdsAgent.onFragmentTransactionAdd(ft, dialog, "diamonddialog", ft.add(dialog, "diamonddialog"));
        ft.commitAllowingStateLoss();
    }

    /**
     * 点亮礼物弹框
     */
    public Dialog buildOnGiftSeasonBrightDialog(BaseDialogView manager, GiftCurrentInfoModel brightGiftModel, Long userId) {
        // Reused like the detail dialog. With a null model nothing is rebound, so the send button
        // keeps any listener and text from the previous call.
        if (mBrightDialog == null) {
            mBrightDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mBrightView == null) {
            mBrightView = ((LayoutInflater) manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_gift_season_bright_layout, null);
            mBrightDialog.setContentView(mBrightView);
        }
        ImageView mBrightClose = mBrightDialog.findViewById(R.id.gift_season_close);
        SimpleDraweeView mBrightGiftIcon = mBrightDialog.findViewById(R.id.bright_gift_icon);
        TextView mBrightBtn = mBrightDialog.findViewById(R.id.bright_gift_btn);
        TextView mBrightMoneyContent = mBrightDialog.findViewById(R.id.bright_gift_money);
        TextView mBrightGiftContent = mBrightDialog.findViewById(R.id.bright_gift_price_text);
        if (brightGiftModel != null) {
            String url = brightGiftModel.getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                mBrightGiftIcon.setImageURI(url);
            }
            // Show the gift icon in grayscale
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            mBrightGiftIcon.setColorFilter(filter);
            // Price and balance are snapshots taken at build time. The balance text is not
            // refreshed while the dialog stays open.
            mBrightGiftContent.setText(brightGiftModel.getPrice() + "");
            mBrightMoneyContent.setText(String.valueOf(UserSession.getCoinBalance()));

            // The listener captures this call's model, manager and userId, and replaces any
            // earlier one on the reused button.
            mBrightBtn.setOnClickListener(view -> onSendGiftClick(brightGiftModel, manager, userId, view));
        }
        mBrightClose.setOnClickListener(this::onBrightCloseClick);

        mBrightDialog.setCanceledOnTouchOutside(true);
        try {
            if (mBrightDialog != null && !mBrightDialog.isShowing()) {
                mBrightDialog.show();
                VdsAgent.showDialog(mBrightDialog);
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return mBrightDialog;
    }

    /**
     * Reports the click with the gift id, then applies the same rule as the detail dialog: a
     * balance at or above the price posts 100003 with the model. Otherwise it opens the top-up
     * fragment with type 1. The dialog is dismissed in both cases.
     */
    private void onSendGiftClick(GiftCurrentInfoModel brightGiftModel, BaseDialogView manager, Long userId, View view) {
        VdsAgent.lambdaOnClick(view);
        ClientReporter.INSTANCE.reportEventWithValue("action_giftwall_click_send", "giftId", String.valueOf(brightGiftModel.getGiftId()));
        if (UserSession.getCoinBalance() >= brightGiftModel.getPrice()) {
            manager.sendMessage(manager.obtainMessage(100003, brightGiftModel));
        } else {
            ClientReporter.INSTANCE.reportEventId("action_giftwall_send_balance_notenough");
            showCoinsDialog(new CoinRequest(true, brightGiftModel.getPrice(), userId), manager, 1);
        }
        if (mBrightDialog != null && mBrightDialog.isShowing()) {
            mBrightDialog.dismiss();
        }
    }

    private void onBrightCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (mBrightDialog != null && mBrightDialog.isShowing()) {
            mBrightDialog.dismiss();
        }
    }

    /**
     * 点亮礼物 加载弹框
     */
    public Dialog buildOnGiftSeasonLoadingDialog(BaseDialogView manager, GiftCurrentInfoModel brightGiftModel) {
        // A null model builds nothing and returns null, so callers must check the result before
        // using it.
        if (brightGiftModel != null) {
            return buildOnGiftSeasonLoadingDialog(manager, brightGiftModel.getGiftId(), brightGiftModel.getImageUrl());
        }
        return null;
    }

    /**
     * A new dialog on every call, but the progressView field moves to this dialog's ring, so
     * setProgressNoAni only ever drives the latest loading dialog.
     */
    public Dialog buildOnGiftSeasonLoadingDialog(BaseDialogView manager, long giftId, String imageUrl) {
        Dialog loadingDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        View loadingView = ((LayoutInflater) manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_gift_season_loading_layout, null);
        loadingDialog.setContentView(loadingView);
        SimpleDraweeView loadingIcon = loadingDialog.findViewById(R.id.gift_season_loading_icon);
        ImageView loadingCloseIcon = loadingDialog.findViewById(R.id.gift_season_close);
        TextView loadinSkipBtn = loadingDialog.findViewById(R.id.gift_season_loading_skip);
        progressView = loadingDialog.findViewById(R.id.gift_season_loading_circle);
        // Ring styling: the four_dp dimension as the stroke, a white_40 track and a white arc.
        progressView.setStroke(manager.getDimenForPixSize(R.dimen.four_dp));
        progressView.setCircleBgColor(manager.getColor(R.color.white_40));
        progressView.setColor(manager.getColor(R.color.white));
        // Show the gift icon in grayscale
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        loadingIcon.setColorFilter(filter);
        // Skip and close both report the same giftId to mDialogOneListener before dismissing, so
        // the listener cannot tell the two buttons apart.
        loadinSkipBtn.setOnClickListener(view -> onSkipButtonClick(giftId, loadingDialog, view));
        loadingCloseIcon.setOnClickListener(view -> onCloseButtonClick(giftId, loadingDialog, view));
        if (!TextUtils.isEmpty(imageUrl)) {
            loadingIcon.setImageURI(imageUrl);
        }
        // Touching outside does not cancel it, so it closes only through skip, close or the back
        // key.
        loadingDialog.setCanceledOnTouchOutside(false);
        try {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                VdsAgent.showDialog(loadingDialog);
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return loadingDialog;
    }

    /**
     * 关闭对话框点击
     */
    private void onCloseButtonClick(long id, Dialog dialog, View view) {
        VdsAgent.lambdaOnClick(view);
        if (mDialogOneListener != null) {
            mDialogOneListener.onCenterBtnClick(id);
        }
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Behaves the same as onCloseButtonClick: the listener is read at click time and called with
     * the gift id, then the dialog is dismissed if it is showing.
     */
    private void onSkipButtonClick(long id, Dialog dialog, View view) {
        VdsAgent.lambdaOnClick(view);
        if (mDialogOneListener != null) {
            mDialogOneListener.onCenterBtnClick(id);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Read only when a loading dialog's skip or close is tapped, so it can be set or replaced
     * after the dialog is built.
     */
    public void setOnDialogOneListener(DialogOneListener mDialogOneListener) {
        this.mDialogOneListener = mDialogOneListener;
    }

    public interface DialogOneListener {
        void onCenterBtnClick(long id);
    }

    /**
     * 点亮礼物 感谢礼物赠送弹框
     */
    public Dialog buildOnGiftSeasonThanksDialog(BaseDialogView manager, String url, long userId, boolean isBright, String name) {
        // isBright shows the name line with the light-gift text. Otherwise the name line is hidden
        // and the content is formatted with name. Both the acknowledge and close buttons post
        // 100007 when bright and 100015 otherwise, carrying userId.
        Dialog dialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        View dialogView = ((LayoutInflater) manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_gift_season, null);
        dialog.setContentView(dialogView);
        ImageView mSeasonClose = dialog.findViewById(R.id.gift_season_close);
        SimpleDraweeView mSeasonIcon = dialog.findViewById(R.id.gift_season_person_icon);
        TextView mSeasonKnown = dialog.findViewById(R.id.gift_has_knowen);
        TextView mSeasonNameText = dialog.findViewById(R.id.gift_season_person_name);
        TextView mSeasonContentText = dialog.findViewById(R.id.gift_season_person_content);
        if (isBright) {
            mSeasonNameText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mSeasonNameText, View.VISIBLE);
            mSeasonContentText.setText(manager.getString(R.string.live_gift_light_gift));
        } else {
            mSeasonNameText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mSeasonNameText, View.GONE);
            mSeasonContentText.setText(String.format(manager.getString(R.string.gift_records_give_content), name));
        }
        mSeasonKnown.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (isBright) {
                manager.sendMessage(manager.obtainMessage(100007, userId));
            } else {
                manager.sendMessage(manager.obtainMessage(100015, userId));
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        mSeasonClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (isBright) {
                manager.sendMessage(manager.obtainMessage(100007, userId));
            } else {
                manager.sendMessage(manager.obtainMessage(100015, userId));
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        if (!TextUtils.isEmpty(url)) {
            // Passing the old controller lets Fresco reuse the view's existing controller. An
            // empty URL leaves the view's default image.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()).setOldController(mSeasonIcon.getController()).build();
            mSeasonIcon.setController(controller);
        }
        // Like the loading dialog, it ignores outside touches, so a message is posted only through
        // its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        try {
            if (!dialog.isShowing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return dialog;
    }

    /**
     * Posting to the view's queue makes the update run on the UI thread after any pending work, so
     * callers may use any thread.
     */
    public void setProgressNoAni(float mPercent) {
        if (progressView != null) {
            progressView.post(() -> updateProgress(mPercent));
        }
    }

    /**
     * The ring becomes visible on its first update. setProgressNoAni on the view is called with
     * the percent unchanged.
     */
    private void updateProgress(float mPercent) {
        progressView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(progressView, View.VISIBLE);
        progressView.setProgressNoAni(mPercent);
    }

    /**
     * Stored for buildMemberDiamondsReceiveDialog's open button and read only when that button is
     * clicked.
     */
    public void setDialogMembarListener(DialogMembarListener listener) {
        this.mMembarListener = listener;
    }

    public interface DialogMembarListener {
        void onBtnClick();
    }
}
