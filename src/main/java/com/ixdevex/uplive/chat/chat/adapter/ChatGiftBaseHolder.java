/*
 * Shared binding for gift chat rows. A subclass inflates its layout in createContentView and calls
 * bindViews to find the image, text and title; this base returns no view itself. setDatas sets the
 * title from getTitleRes, fills the image and text through bindContent, then runs playAnimation on
 * the stored model. The model and animating fields carry state from a bind to the end of an
 * animation, so a rebind during a running pulse is picked up when the pulse finishes.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.AnimatorChain;
import unnamed.BaseDialogView;
import unnamed.GiftModel;
import unnamed.Logger2;
import unnamed.StringFormatUtils;

public abstract class ChatGiftBaseHolder extends ChatItemHolder {

    public View giftView;
    public SimpleDraweeView giftImage;
    public TextView contentView;
    public TextView titleView;
    /**
     * True while a pulse runs; it blocks a second animation on the same holder.
     */
    private boolean animating;
    /**
     * The most recently bound model. The end listener compares it with the model that was
     * animated.
     */
    private BaseChatModel model;

    public ChatGiftBaseHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    public ChatGiftBaseHolder(BaseDialogView manager, View itemView, boolean flag) {
        super(manager, itemView, flag);
    }

    public int getTitleRes() {
        return R.string.chat_gift_title;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        this.model = model;
        titleView.setText(getTitleRes());
        bindContent(model);
        playAnimation();
    }

    /**
     * Both helpers cast the message to MsgGift, so they throw ClassCastException for any other
     * message type.
     */
    public String getGiftName2(BaseChatModel model) {
        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) model.getMessage();
        return msgGift.getGiftName();
    }

    public int getGiftAmount2(BaseChatModel model) {
        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) model.getMessage();
        return msgGift.getGiftAmount();
    }

    /**
     * The lookups run only when a subclass has inflated giftView; otherwise the three fields keep
     * their old values.
     */
    public void bindViews() {
        if (giftView != null) {
            giftImage = giftView.findViewById(R.id.sdGift);
            contentView = giftView.findViewById(R.id.tvGift);
            titleView = giftView.findViewById(R.id.tvGiftTitle);
        }
    }

    // Pulses the gift icon twice when the model is flagged for animation.
    public void playAnimation() {
        // Only a model with L2 equal to 1 animates, and never while another run is active. The
        // four 1000 ms sets scale the icon from 1.0 to 0.7, back to 1.0, to 0.7 again and back to
        // 1.0, and are handed to AnimatorChain in that order.
        if (model.getL2() == 1 && !animating) {
            Logger2.d("chatGiftHolder", "start animation");
            animating = true;
            // The animated model is captured here because model may be replaced by a rebind before
            // the end callback runs.
            final BaseChatModel animModel = model;
            AnimatorChain animatorChain = new AnimatorChain();

            AnimatorSet set1 = new AnimatorSet();
            set1.setDuration(1000);

            ObjectAnimator sx1 = ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f);
            ObjectAnimator sy1 = ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f);
            set1.playTogether(sx1, sy1);

            AnimatorSet set2 = new AnimatorSet();
            set2.setDuration(1000);

            ObjectAnimator sx2 = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f);
            ObjectAnimator sy2 = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f);
            set2.playTogether(sx2, sy2);


            AnimatorSet set3 = new AnimatorSet();
            set3.setDuration(1000);

            ObjectAnimator sx3 = ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f);
            ObjectAnimator sy3 = ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f);
            set3.playTogether(sx3, sy3);

            AnimatorSet set4 = new AnimatorSet();
            set4.setDuration(1000);

            ObjectAnimator sx4 = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f);
            ObjectAnimator sy4 = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f);
            set4.playTogether(sx4, sy4);

            animatorChain.addSets(set1, set2, set3, set4);
            animatorChain.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // Clearing L2 stops the same message from animating again on a later bind. If
                    // the holder was rebound in the meantime, playAnimation retries for the new
                    // model, which runs only if that model's L2 is 1.
                    animModel.setL2(0);
                    Logger2.d("chatGiftHolder", "stop animation");
                    if (model != animModel) {
                        playAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorChain.start();
        }
    }

    public void bindContent(@NonNull BaseChatModel model) {
        // A GiftModel tag supplies the image and the name, with a bundled fallback image when the
        // URL is empty. Without the tag, the name comes from the message. The amount always comes
        // from the message.
        if (model.getTag() != null && model.getTag() instanceof GiftModel) {
            GiftModel giftModel = (GiftModel) model.getTag();
            if (!TextUtils.isEmpty(giftModel.getImageUrl()))
                giftImage.setImageURI(Uri.parse(giftModel.getImageUrl()));
            else
                giftImage.setImageURI(Uri.parse("res:///2131624296"));
            contentView.setText(Html.fromHtml(StringFormatUtils.format(manager.getString(R.string.chat_gift_content), getGiftAmount2(model), giftModel.getName())));
        } else {
            giftImage.setImageURI(Uri.parse("res:///2131624296"));
            contentView.setText(Html.fromHtml(StringFormatUtils.format(manager.getString(R.string.chat_gift_content), getGiftAmount2(model), getGiftName2(model))));
        }
    }
}
