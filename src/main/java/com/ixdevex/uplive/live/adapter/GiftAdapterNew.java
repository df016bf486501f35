/*
 * Feeds a RecyclerView grid of gift cells from a mixed list of gift models and pack items, and
 * picks a first-recharge cell or a regular gift cell for each row. The adapter owns the list, the
 * selected position and a start time. Each GiftHolder reads these while binding to choose its
 * icons, texts, colours, background and expiry state. Changing the selection rebinds every row,
 * and each holder then starts or stops its own selection effect: a scaling cover in mode 0, a
 * pulsing gift image otherwise. Partial refreshes use string payloads that redo only the pack
 * data, the free-gift countdown or the download state, and the shared chain list lets
 * releaseAnimations cancel whatever is still running.
 */
package com.ixdevex.uplive.live.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimatorChain;
import unnamed.BaseDialogView;
import unnamed.BaseGiftItem;
import unnamed.ClickCallback;
import unnamed.GiftAnimResource;
import unnamed.GiftModel;
import unnamed.InputGiftModel;
import unnamed.PackCouponItem;
import unnamed.RechargeGiftItem;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.AppUtil;
import unnamed.Logger2;
import unnamed.TimeUtils;

public class GiftAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type returned for first-recharge items; any other item uses the default type from
     * super, which is 0 in RecyclerView.Adapter.
     */
    public static final int VIEW_TYPE_FIRST_RECHARGE = 1001;
    /**
     * Payload strings accepted by the payload overload of onBindViewHolder; each one redoes just
     * one part of a bound GiftHolder instead of a full bind.
     */
    public final static String PAYLOAD_GIFT_PACK="giftPack";
    public final static String PAYLOAD_FREE_GIFT_TIME="freeGiftTime";
    public final static String PAYLOAD_GIFT_DOWNLOAD_ICON="giftDownloadIcon";
    public BaseDialogView host;
    /**
     * Layout mode read by the holders: 0 shows the cover overlay with price and send text on
     * selection, 1 uses dark text colours and never shows the loading view, and 2 uses the video
     * checked background and always hides the corner icon.
     */
    private int mode;
    /**
     * Adapter position of the selected cell, -1 when nothing is selected; each holder compares its
     * own position with it.
     */
    public int selectedPosition=-1;
    /**
     * Reference time for pack expiry: a pack item counts as expired when this value is later than
     * its expire time. It is set at construction and replaced through setStartTime or
     * updateStartTime.
     */
    private long startTime;
    private List<?> gifts;
    private GiftItemClickListener listener;
    private LiveGiftPublicHolder.GiftPageKey holderListener;
    private LiveNumberModel numberModel;
    /**
     * Chains built by holders in non-zero modes; a chain is added when it is built and removed in
     * stopAnimation.
     */
    private List<AnimatorChain> animationPlayers=new ArrayList<>();
    private String logTag="GiftAdapter";
    /**
     * When true and a gift has a name, the name row shows that name; otherwise it shows the
     * experience gained.
     */
    private boolean showGiftIntro;
    /**
     * Handed to each holder on bind as freeTimeEnabled, which decides whether the mode 0 cover
     * shows the send-amount text.
     */
    private boolean showFreeGift=false;
    /**
     * Receives taps on any cell, first-recharge cells included, with the item and position
     * captured when that row was last fully bound.
     */
    public interface GiftItemClickListener {
        void onItemClick(GiftAdapterNew adapterNew, Object data, int position);
    }

    /**
     * Copies the given list into a new list the adapter owns, so a null or empty argument leaves
     * an empty list. startTime comes from the clock here, so pack expiry is judged against the
     * moment the adapter was created until that time is changed.
     */
    public GiftAdapterNew(BaseDialogView host,LiveGiftPublicHolder.GiftPageKey giftPageKey,List list,int mode,boolean showGiftIntro,LiveNumberModel numberModel,boolean showFreeGift,GiftItemClickListener listener) {
        this.mode=mode;
        this.host=host;
        this.startTime=System.currentTimeMillis();
        this.listener=listener;
        this.holderListener=giftPageKey;
        this.gifts=new ArrayList<>();
        this.numberModel=numberModel;
        this.showFreeGift=showFreeGift;
        if(AppUtil.isListNotEmpty(list)){
            gifts.addAll(list);
        }
        this.showGiftIntro=showGiftIntro;
    }

    public LiveGiftPublicHolder.GiftPageKey getHolderListener() {
        return holderListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one gift or pack cell. Images are tagged with their resource id or URL so that a
     * rebind with the same source skips reloading. The fields position, introShown and animating
     * carry state between binds of the same recycled view.
     */
    public class GiftHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView giftImage;
        public ObjectAnimator introAnimator;
        private SimpleDraweeView guardBadge;
        private SimpleDraweeView diamondImage;
        private GiftVipBadge vipBadge;
        private TextView nameText;
        private TextView priceText;
        private FrameLayout giftFrame;
        private SimpleDraweeView cornerIcon;
        private TextView lianText;
        private TextView stackCountText;
        private View loadingView;
        private View topCornerStoreView,topCornerPackView;
        private RelativeLayout coverLayout;
        private SimpleDraweeView coverImage;
        private TextView sendCoverText;
        private TextView priceCoverText,introText;
        private SimpleDraweeView coinIcon;
        private View badgeView,marqueeView,packTimeView,priceCoverLayout,introLayout;
        private ImageView luckyBadgeView;
        public AnimatorChain animationPlayer;
        /**
         * True while a selection effect has been started and not stopped; it makes startAnimation
         * do nothing on repeated binds of a selected cell.
         */
        private boolean animating;
        /**
         * Cover pop animator, built once per holder and restarted on each selection in mode 0.
         */
        private Animator scaleAnimator;
        /**
         * Adapter position of the last gift bound through bindGift; updateIntro compares it with
         * selectedPosition.
         */
        private int position;
        /**
         * Set once the marquee for the current selection has started, so later binds of the same
         * selected cell do not restart it; cleared when the cell is unselected or the gift has no
         * intro.
         */
        private boolean introShown=false;
        private boolean freeTimeEnabled=false;


        public GiftHolder(@NonNull View view) {
            super(view);
            bindViews(view);
        }

        /**
         * Looks up every child view once per holder, so binds only touch cached references.
         */
        private void bindViews(View view) {
            giftImage = (SimpleDraweeView) view.findViewById(R.id.sdvGift);
            guardBadge = (SimpleDraweeView) view.findViewById(R.id.guardBadge);
            priceText = (TextView) view.findViewById(R.id.tvPrice);
            nameText = (TextView) view.findViewById(R.id.tvName);
            packTimeView = view.findViewById(R.id.ivPackTime);
            giftFrame = (FrameLayout) view.findViewById(R.id.flGift);
            cornerIcon = (SimpleDraweeView) view.findViewById(R.id.sdCornerIcon);
            lianText = (TextView) view.findViewById(R.id.tvLian);
            loadingView = view.findViewById(R.id.llLoading);
            topCornerStoreView = view.findViewById(R.id.topCornerStore);
            topCornerPackView = view.findViewById(R.id.topCornerPack);
            stackCountText = (TextView) view.findViewById(R.id.tvStackCount);
            vipBadge = (GiftVipBadge) view.findViewById(R.id.vipBadge);
            diamondImage = (SimpleDraweeView) view.findViewById(R.id.sdvDiamond);
            luckyBadgeView = (ImageView) view.findViewById(R.id.luckyBadge);
            badgeView = view.findViewById(R.id.ivBadge);
            coverLayout = (RelativeLayout) view.findViewById(R.id.rlCover);
            coverImage = (SimpleDraweeView) view.findViewById(R.id.sdvGiftCover);
            priceCoverLayout = view.findViewById(R.id.llPriceCover);
            sendCoverText = (TextView) view.findViewById(R.id.tvSendCover);
            introText = (TextView) view.findViewById(R.id.tvIntroCover);
            priceCoverText = (TextView) view.findViewById(R.id.tvPriceCover);
            coinIcon = (SimpleDraweeView) view.findViewById(R.id.ivCoinCover);
            marqueeView = view.findViewById(R.id.tvMarqueCover);
            introLayout = view.findViewById(R.id.llIntro);
        }

        /**
         * Shows the scrolling intro only on the selected cell of a gift that has one; any other
         * case cancels the marquee and hides it. Either way the name row is updated at the end,
         * and any exception is logged instead of escaping the bind.
         */
        private void updateIntro(GiftModel model) {
            try {
                // Cleared first so a recycled view never shows a previous gift's intro.
                introText.setText("");
                introText.setVisibility(View.GONE);
                if(model.shouldShowIntro()){
                    if(position==selectedPosition){
                        marqueeView.setVisibility(View.VISIBLE);
                        introText.setVisibility(View.VISIBLE);
                        introText.setText(model.getIntroText());
                        // A quarter of the screen width serves as the reference cell width for the
                        // marquee.
                        int parentWidth = AppUtil.getScreenWidth(host.getContext()) / 4;
                        // measure(0, 0) uses unspecified specs, so the text reports its full
                        // single-line width; that width then becomes the view's fixed width so
                        // none of the text is clipped while it scrolls.
                        introText.measure(0, 0);
                        int introWidth = introText.getMeasuredWidth();
                        LinearLayout.LayoutParams density = (LinearLayout.LayoutParams) introText.getLayoutParams();
                        density.width = introWidth;
                        // Integer arithmetic: an intro 540 px wide in a 270 px cell gives
                        // 540*5/270 = 10, times 1000, a 10000 ms cycle; 300 px in 270 px gives
                        // 1500/270 = 5, so 5000 ms. A zero reference width falls back to the intro
                        // width.
                        long time = introWidth * 5 / (parentWidth == 0 ? introWidth : parentWidth) * 1000;
                        introText.setLayoutParams(density);
                        Logger2.debug(logTag, "setGiftName introWidth " + introWidth + " parentWidth " + parentWidth + " time " + time);
                        if(!introShown){
                            // Each cycle the text enters from the right at the smaller of the
                            // intro and cell widths, reaches 0 at 30%, stays still until 50%, then
                            // scrolls left by 1.1 times its width so it fully leaves before
                            // restarting.
                            PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(ViewGroup.TRANSLATION_X.getName(),
                                    Keyframe.ofFloat(0f, Math.min(introWidth, parentWidth == 0 ? introWidth : parentWidth)),
                                    Keyframe.ofFloat(0.3f, 0f), Keyframe.ofFloat(0.5f, 0f),
                                    Keyframe.ofFloat(1f, introWidth * -1.1f));
                            introAnimator = ObjectAnimator.ofPropertyValuesHolder(introText, holder);
                            introAnimator.setRepeatMode(ObjectAnimator.RESTART);
                            // Repeats until a later unselected bind, or a gift without an intro,
                            // cancels it.
                            introAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                            introAnimator.setDuration(time);
                            Logger2.debug(logTag,"setGiftName model "+model+" shouldShowIntro "+model.shouldShowIntro());
                            introShown=true;
                            introAnimator.start();
                        }

                    }else{
                        // Moving the selection away cancels the marquee and resets introShown, so
                        // the next selection builds a fresh animator.
                        if(introAnimator!=null){
                            introAnimator.cancel();
                            introAnimator=null;
                        }
                        marqueeView.setVisibility(View.GONE);
                        introShown=false;
                    }
                }else{
                    if(introAnimator!=null){
                        introAnimator.cancel();
                        introAnimator=null;
                    }
                    marqueeView.setVisibility(View.GONE);
                    introShown=false;
                }
                updateName(model);
            }catch (Exception e){
                Logger2.error(e);
            }

        }

        /**
         * Chooses the label for the name row: with showGiftIntro on, a string resource id wins
         * over a plain name; with it off, or with neither a name nor a resource, the formatted
         * experience value is shown.
         */
        private void updateName(GiftModel model) {
           if(showGiftIntro&&(!TextUtils.isEmpty(model.getName())||model.getNameResId()!=0)){
               if(model.getNameResId()!=0){
                   nameText.setText(model.getNameResId());
               }else{
                   nameText.setText(model.getName());
               }
           }else{
               //show exp
               nameText.setText(StringFormatUtils.format(host.getString(R.string.live_add_jingyan),model.getExperience()));
           }

        }

        /**
         * Plays the selection effect once until stopAnimation resets animating. Mode 0 shows the
         * cover and pops it from 0.9 to 1.2 scale at 70% of 300 ms before it settles at 1; other
         * modes pulse the gift image between full and 0.7 scale every second, without end.
         */
        public void startAnimation() {
            if (animating) {
                return;
            }
            Logger2.info("gift_list start animation position "+position);
            if (mode==0){
                coverLayout.setVisibility(View.VISIBLE);
                sendCoverText.setVisibility(View.VISIBLE);
                // The price sits 26 dp up to leave room for the send text; when free time is off
                // the send text is hidden and the margin drops to 6 dp.
                RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams) priceCoverLayout.getLayoutParams();
                param.bottomMargin=host.getDimenForPixSize(R.dimen.twenty_six_dp);
                if(!freeTimeEnabled){
                    sendCoverText.setVisibility(View.GONE);
                    param.bottomMargin=host.getDimenForPixSize(R.dimen.six_dp);
                }
                priceCoverLayout.setLayoutParams(param);
                if(scaleAnimator==null){
                    PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(ViewGroup.SCALE_Y.getName(),
                            Keyframe.ofFloat(0, 0.9f),
                            Keyframe.ofFloat(0.7f, 1.2f),
                            Keyframe.ofFloat(1f, 1f));
                    PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(ViewGroup.SCALE_X.getName(),
                            Keyframe.ofFloat(0, 0.9f),
                            Keyframe.ofFloat(0.7f, 1.2f),
                            Keyframe.ofFloat(1f, 1f));
                    scaleAnimator=ObjectAnimator.ofPropertyValuesHolder(coverLayout,holderX,holderY);
                    scaleAnimator.setDuration(300l);
                }
                scaleAnimator.start();

            }else{
                coverLayout.setVisibility(View.GONE);
                // A new chain is built after each stopAnimation, because stopAnimation nulls this
                // reference.
                if(animationPlayer==null){
                    animationPlayer=new AnimatorChain();
                    AnimatorSet set = new AnimatorSet();
                    set.setDuration(1000);
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f,0.7f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f,0.7f);
                    scaleX.setRepeatMode(ObjectAnimator.REVERSE);
                    scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                    scaleY.setRepeatMode(ObjectAnimator.REVERSE);
                    scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                    set.playTogether(scaleX,scaleY);
                    animationPlayer.addSets(set);
                    animationPlayer.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Clears the flag when the chain reports its end; stopAnimation clears
                            // it as well, so either way the cell can start again on its next
                            // selection.
                            animating=false;
                            Logger2.info("gift_list stop animation");
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // Every running chain is kept here so releaseAnimations can cancel it.
                    // stopAnimation removes it and drops the holder's reference, so a later
                    // selection adds a new chain.
                    animationPlayers.add(animationPlayer);
                }
                animationPlayer.start();
            }
            // Set after either branch, so a rebind of a still-selected cell returns early and
            // leaves the running effect alone.
            animating=true;

        }
        /**
         * The object only selects the binding path; the item actually bound is read again from the
         * adapter's list at position. Items that are neither GiftModel nor BaseGiftItem leave the
         * view as it was.
         */
        public void bind(Object object, int position, LiveNumberModel numberModel,boolean showFreeGift) {
             if (object instanceof GiftModel) {
                bindGift((GiftModel) getGiftList().get(position), position, numberModel,showFreeGift);
            } else if (object instanceof BaseGiftItem) {
                bindPack((BaseGiftItem) getGiftList().get(position), position, numberModel,showFreeGift);
            }
        }
        /**
         * Resets and fills every part of a gift cell, since the view may be recycled from another
         * row. The coin icons are chosen and the pack timer is hidden before the null check, so
         * even a null model clears those.
         */
        public void bindGift(GiftModel model, int position, LiveNumberModel numberModel,boolean showFreeGift) {
            this.freeTimeEnabled=showFreeGift;
            this.position = position;

            // Recharge items use the recharge coin image for both the small price icon and the
            // cover price icon.
            if(model instanceof RechargeGiftItem){
                diamondImage.setImageResource(R.mipmap.recharge_gold_icon);
                coinIcon.setImageResource(R.mipmap.recharge_gold_icon);
            }else{
                diamondImage.setImageResource(R.mipmap.money_icon_big);
                coinIcon.setImageResource(R.mipmap.money_icon_big);
            }
            packTimeView.setVisibility(View.GONE);
            // A null model, which bindPack passes when an InputGiftModel holds no gift, keeps only
            // the resets above.
            if(model==null){
                return;
            }
            updateDownloadIcon(model);

            topCornerStoreView.setVisibility(View.VISIBLE);
            topCornerPackView.setVisibility(View.GONE);
            if(model.hasTextPrice()){
                topCornerPackView.setVisibility(View.GONE);
            }
            updateBackground(position);
            // Text is white by default and dark in mode 1; type 28 overrides the name colour once
            // more below.
            priceText.setTextColor(host.getColor(R.color.white));
            nameText.setTextColor(host.getColor(R.color.white_50));
            if(mode==1){
                priceText.setTextColor(host.getColor(R.color.black_profile_3));
                nameText.setTextColor(host.getColor(R.color.black_profile_9));
            }

            if (28 == model.getGiftType()) {
                nameText.setTextColor(host.getColor(R.color.redpack_gift));
            }
            vipBadge.setGrade(model.getGrade());
            if (mode==2) {
                if (model.showLian) {
                    lianText.setVisibility(View.VISIBLE);
                }else{
                    lianText.setVisibility(View.GONE);
                }
                cornerIcon.setVisibility(View.GONE);
            } else {
                // First match wins: price type 2, then gift type 7, then 24, then a delayed gift.
                // With an icon the combo text is hidden; without one the showLian flag decides, as
                // in mode 2.
                int iconRes=-1;
                if(2==model.getPriceType()){
                    iconRes=R.mipmap.gift_diamond;
                }else if(7==model.getGiftType()){
                    iconRes=R.mipmap.live_gift_zhua_icon;
                }else if(24==model.getGiftType()){
                    iconRes=R.mipmap.live_gift_decor_icon;
                }else if(model.isDelayed()||model.isDelayedLive()){
                    iconRes=R.mipmap.delay_icon;
                }
                if (iconRes>0) {
                    cornerIcon.setVisibility(View.VISIBLE);
                    lianText.setVisibility(View.GONE);
                    if(cornerIcon.getTag()==null||iconRes!=(int)cornerIcon.getTag()){
                        cornerIcon.setTag(iconRes);
                        cornerIcon.setImageURI(Uri.parse("res:///" + iconRes));
                    }
                }else {
                    if (model.showLian) {
                        lianText.setVisibility(View.VISIBLE);
                    }else{
                        lianText.setVisibility(View.GONE);
                    }
                    cornerIcon.setVisibility(View.GONE);
                }
            }
            if (30==model.getGiftType()){
                luckyBadgeView.setVisibility(View.VISIBLE);
            }else{
                luckyBadgeView.setVisibility(View.GONE);
            }
            // A local resource image takes precedence over the URL; if both are missing, both
            // images keep whatever the recycled view last showed.
            if (model.getImageResId()!=0) {
                if(giftImage.getTag()==null||!giftImage.getTag().equals(model.getImageResId())){
                    giftImage.setImageURI(Uri.parse("res:///" + model.getImageResId()));
                    giftImage.setTag(model.getImageResId());
                }
                if(coverImage.getTag()==null||!coverImage.getTag().equals(model.getImageResId())){
                    coverImage.setImageURI(Uri.parse("res:///" + model.getImageResId()));
                    coverImage.setTag(model.getImageResId());
                }

            } else if (!TextUtils.isEmpty(model.getImageUrl())) {
                if(giftImage.getTag()==null||!giftImage.getTag().equals(model.getImageUrl())){
                    giftImage.setImageURI(Uri.parse(model.getImageUrl()));
                    giftImage.setTag(model.getImageUrl());
                }
                if(coverImage.getTag()==null||!coverImage.getTag().equals(model.getImageUrl())){
                    coverImage.setImageURI(Uri.parse(model.getImageUrl()));
                    coverImage.setTag(model.getImageUrl());
                }

            }
            //set price and intro text
            if (17==model.getGiftType()) {
               // Type 17 is bound as a free gift: countdown or intro text and a free price label,
               // with no coin icon.
               updateFreeTime(model);
            }else if (28 == model.getGiftType()){
                // Type 28 replaces both the price and the name with fixed strings, hides the coin
                // icon and skips the intro.
                diamondImage.setVisibility(View.GONE);
                priceText.setText(R.string.share_pack_gift);
                nameText.setText(R.string.share_packet_title);
            } else {
                if(model.hasTextPrice()){
                    // Gifts with a text price show a different icon in place of the coin.
                    diamondImage.setImageURI("res:///"+ R.mipmap.home_oval_icon);
                }
                diamondImage.setVisibility(View.VISIBLE);
                updateIntro(model);
                priceText.setText(model.hasTextPrice()?model.getPriceText():String.valueOf(model.getPrice()));
            }
            //set cover texts
            String priceStr=model.hasTextPrice()?model.getPriceText():String.valueOf(model.getPrice());
            // The cover price uses the same text as the row price; an empty price or a price of 0,
            // which gives "0", hides the whole cover price block.
            priceCoverText.setText(String.valueOf(priceStr));
            if(TextUtils.isEmpty(priceStr)||priceStr.equalsIgnoreCase("0")){
                priceCoverLayout.setVisibility(View.GONE);
            }else{
                priceCoverLayout.setVisibility(View.VISIBLE);
            }
            // The send text shows the chosen amount from numberModel, or 1 when there is no model.
            sendCoverText.setText(StringFormatUtils.format(host.getString(R.string.gift_cover_send_format),numberModel!=null?numberModel.amount:1));

            // A positive guard id looks up its medal; a missing config, or no guard at all, sets
            // an empty URI so a recycled view drops the old medal.
            if (model.getGuardId() > 0) {
                GuardianResourceConfigs configs = UserSession.getGuardianConfig(model.getGuardId());
                guardBadge.setImageURI(configs != null ? configs.getGuardBorderMedalSmall() : "");
            } else {
                guardBadge.setImageURI("");
            }

        }


        /**
         * Selected cells start their effect and, except in mode 0, get a checked background; mode
         * 0 leaves the frame background unchanged and relies on the cover. Unselected cells stop
         * any effect and get the plain background.
         */
        public void updateBackground(int position) {
            if (position == selectedPosition) {
                startAnimation();
                if(mode==2){
                    giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg_video);
                }else if(mode!=0){
                    giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg);
                }
            } else {
                stopAnimation();
                giftFrame.setBackgroundResource(R.drawable.live_gift_item_bg);
            }
        }
        /**
         * Cancels whichever effect is running and puts every scaled view back to 1, because
         * cancelling an animator leaves its target at the value it had reached. The chain leaves
         * the shared list and the reference is dropped, so the next selection builds a new one.
         */
        public void stopAnimation() {
            if(animationPlayer!=null){
                animationPlayer.cancel();
                animationPlayers.remove(animationPlayer);
                Logger2.info("gift_list holder animationPlayer stop position "+position);
            }
            if(scaleAnimator!=null){
                scaleAnimator.cancel();
                Logger2.info("gift_list holder animationPlayer stop position "+position);
            }
            giftImage.setScaleX(1f);
            giftImage.setScaleY(1f);
            coverLayout.setScaleX(1f);
            coverLayout.setScaleY(1f);
            coverLayout.setVisibility(View.GONE);
            animationPlayer=null;
            animating=false;
        }

        /**
         * Items that are GiftAnimResource show at half opacity until their animation can be shown,
         * with a loading view in every mode except 1. Other models are shown at full opacity with
         * no loading view. Also run alone for PAYLOAD_GIFT_DOWNLOAD_ICON.
         */
        public void updateDownloadIcon(GiftModel model) {
            if (model instanceof GiftAnimResource) {
                GiftAnimResource resource = (GiftAnimResource) model;
                if (resource.getCouldAnimShow()) {
                    giftFrame.setAlpha(1f);
                }else{
                    giftFrame.setAlpha(0.5f);
                }
                if(mode==1){
                    loadingView.setVisibility(View.GONE);
                }else{
                    loadingView.setVisibility(resource.getCouldAnimShow() ? View.GONE : View.VISIBLE);
                }


            }else{
                loadingView.setVisibility(View.GONE);
                giftFrame.setAlpha(1f);
            }
        }
        /**
         * While the countdown is positive the name row shows the remaining seconds instead of the
         * intro; at zero or below it falls back to the intro and the name. The price row always
         * reads the free string. Also run alone for PAYLOAD_FREE_GIFT_TIME.
         */
        public void updateFreeTime(GiftModel freeGift) {
            diamondImage.setVisibility(View.GONE);

            int waitSeconds = freeGift.getCountdownSeconds();
            if (waitSeconds > 0) {
                try {
                    nameText.setText(StringFormatUtils.format(host.getString(R.string.gift_countdown), waitSeconds));
                }catch (Exception e){
                    Logger2.error(e);
                }

            }else{
                updateIntro(freeGift);
            }

            priceText.setText(host.getString(R.string.free));
        }

        /**
         * A pack cell that wraps a gift is first bound as that gift, then pack fields override it:
         * pack corner, no VIP grade, the count, the timer icon, the pack icon and the expiry
         * texts. updateBackground runs here as well because plain pack items never go through
         * bindGift.
         */
        public void bindPack(BaseGiftItem object, int position, LiveNumberModel numberModel,boolean showFreeGift) {
            freeTimeEnabled=showFreeGift;
            luckyBadgeView.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
            if(object instanceof InputGiftModel){
                GiftModel giftModel=((InputGiftModel)object).getGiftModel();
                bindGift(giftModel,position,numberModel,showFreeGift);
            }
            updateBackground(position);
            if(object instanceof PackCouponItem){
                diamondImage.setVisibility(View.GONE);
                priceText.setText(object.getName());
            }else{
                diamondImage.setVisibility(View.VISIBLE);
            }
            topCornerPackView.setVisibility(View.VISIBLE);
            vipBadge.setGrade(0);
            stackCountText.setVisibility(View.VISIBLE);
            // A count of 3 reads "X3".
            stackCountText.setText("X"+object.getCount());
            packTimeView.setVisibility(View.VISIBLE);
            try {
                // The row image is set without a tag check, so it reloads on every bind; the cover
                // image still checks its tag.
                if (!TextUtils.isEmpty(object.getIconUrl())) {
                    giftImage.setImageURI(Uri.parse(object.getIconUrl()));
                    giftImage.setTag(object.getIconUrl());
                    if(coverImage.getTag()==null||!coverImage.getTag().equals(object.getIconUrl())){
                        coverImage.setImageURI(Uri.parse(object.getIconUrl()));
                        coverImage.setTag(object.getIconUrl());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            coinIcon.setVisibility(View.VISIBLE);
            updatePackData(object,position);
            // Runs last because bindGift shows the store corner for wrapped gifts.
            topCornerStoreView.setVisibility(View.GONE);
        }


        /**
         * Writes the expiry text to the name row and greys out expired items. With startTime 1000
         * and expireTime 900 the image gets the dark filter and the count is disabled; an
         * expireTime of -1 reads as forever and is never greyed. Also run alone for
         * PAYLOAD_GIFT_PACK.
         */
        public void updatePackData(BaseGiftItem object, int position) {
            if (object == null) {
                return;
            }
            String expireString=object.getExpireTime() < 0L ? host.getString(R.string.forever) :
                    TimeUtils.formatLivePackExpire(host.getContext(),getStartTimeMillis(), object.getExpireTime());
            nameText.setText(expireString);
            if (getStartTimeMillis() > object.getExpireTime() && !object.getExpireTime().equals(-1L)) {
                giftImage.setColorFilter(ContextCompat.getColor(host.getContext(), R.color.black_40));
                stackCountText.setEnabled(false);
            } else {
                giftImage.setColorFilter(null);
                stackCountText.setEnabled(true);
            }

            if(object instanceof InputGiftModel){
                GiftModel object2 = ((InputGiftModel) object).getGiftModel();
                // Null when the wrapper holds no gift, which then takes the expiry fallback below.
                String priceStr=object2!=null?object2.hasTextPrice()?object2.getPriceText():String.valueOf(object2.getPrice()):null;
                Logger2.debug(logTag,"set data pack priceStr "+priceStr+" expireStr "+expireString);
                if(TextUtils.isEmpty(priceStr)||priceStr.equalsIgnoreCase("0")){
                    // without a price the cover shows the expiry text
                    priceStr=expireString;
                    coinIcon.setVisibility(View.GONE);
                }
                priceCoverText.setText(String.valueOf( priceStr));
                // Checked again because the expiry text itself can be empty.
                if(TextUtils.isEmpty(priceStr)||priceStr.equalsIgnoreCase("0")){
                    priceCoverLayout.setVisibility(View.GONE);
                }else{
                    priceCoverLayout.setVisibility(View.VISIBLE);
                }

            }else if(object instanceof PackCouponItem){
                // Coupons have no price: the cover shows the expiry and a use label, and the cover
                // image comes from the coupon icon.
                coinIcon.setVisibility(View.GONE);
                priceCoverText.setText(String.valueOf(expireString));
                sendCoverText.setText(R.string.use);
                coverImage.setImageURI(((PackCouponItem) object).getIconUrl());

            }

        }
    }


    /**
     * Falls back to the first item when position is past the end and the list has more than one
     * item; with one item or none it returns null, which onBindViewHolder skips.
     */
    public Object getItem(int position) {
        if (getGiftList().size() > position) {
            return getGiftList().get(position);
        }
        if (getItemCount() > 1) {
            return getGiftList().get(0);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        return getGiftList() == null ? 0 : getGiftList().size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        // Only a first-recharge InputGiftModel gets its own view type; because of getItem's
        // fallback, an out-of-range position takes the type of the first item.
        if (object instanceof InputGiftModel && ((InputGiftModel) object).isFirstRecharge()) {
            return VIEW_TYPE_FIRST_RECHARGE;
        }
        return super.getItemViewType(position);
    }

    /**
     * Inserts at position in the adapter's own list. With notifyAll the whole list is rebound;
     * otherwise the inserted range is reported as changed with PAYLOAD_GIFT_PACK, so bound holders
     * in that range redo only their pack data. A null list changes nothing.
     */
    public void insertGifts(int position, @Nullable List gifts, boolean notifyAll) {
        if (gifts != null) {
            this.gifts.addAll(position, gifts);
            if (notifyAll) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(position, gifts.size(), PAYLOAD_GIFT_PACK);
            }
        }
    }

    /**
     * Always empties the list, but reports the removal only when the old size exceeds safeCount.
     */
    public void clearGifts(boolean notify, int safeCount) {
        int initSize = getItemCount();
        gifts.clear();
        if (initSize > safeCount) {
            notifyItemRangeRemoved(0, initSize);
        }

    }
    public long getStartTimeMillis() {
        return startTime;
    }
    /**
     * Both getters return the live list, not a copy, so a caller that changes it must notify the
     * adapter.
     */
    public List<?> getGifts() {
        return gifts;
    }

    public List<?> getGiftList() {
        return gifts;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Binds only non-null items; a GiftPackRechargeHolder gets no view binding here, only the
     * click listener. The listener captures the item and position of this bind, so rows refreshed
     * only through payloads keep the values from their last full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Object object=getItem(position);
        if(object!=null){
            if(holder instanceof GiftHolder){
                ((GiftHolder)holder).bind(object,position,numberModel,showFreeGift);
            }
            holder.itemView.setOnClickListener(new ClickCallback(){
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    if(listener!=null){
                        listener.onItemClick(GiftAdapterNew.this,object,position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_FIRST_RECHARGE) {
            viewHolder = new GiftPackRechargeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_first_recharge_item, parent, false));
        }else{
            viewHolder = new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_grid_item, parent, false));
        }
        return viewHolder;
    }

    /**
     * Cell for first-recharge items; its layout is shown as inflated, and this adapter binds no
     * fields into it.
     */
    public class GiftPackRechargeHolder extends RecyclerView.ViewHolder {

        public GiftPackRechargeHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Swaps in a new list: the old rows are cleared through clearGifts, then the new ones are
     * appended with a full refresh. A null list leaves the adapter empty and still refreshes.
     */
    public void replaceGifts(List gifts, boolean isForceRefresh) {
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }

        int initSize = getItemCount();
        boolean result = AppUtil.isListEmpty(gifts);
        // The new size is passed as safeCount, so the old rows are reported removed only when
        // there were more of them than there are new ones. Old 10 and new 8 reports 10 removals,
        // then a full refresh. Old 8 and new 8 reports no removal, then a full refresh so every
        // row is rebound to its new item.
        clearGifts(false, result ? 0 : gifts.size());
        if (gifts != null) {
            insertGifts(getItemCount(), gifts, true);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Changes the expiry reference without any refresh; updateStartTime makes the same change and
     * also rebinds every row.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHolderListener(LiveGiftPublicHolder.GiftPageKey holderListener) {
        this.holderListener = holderListener;
    }

    /**
     * Full rebind so every pack row recomputes its expiry text and greyed state against the new
     * time.
     */
    public void updateStartTime(long startTime){
        this.startTime=startTime;
        notifyDataSetChanged();
    }

    /**
     * A changed selection rebinds all rows, so the old cell stops its effect and the new one
     * starts; setting the same position again does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if(this.selectedPosition!=selectedPosition){
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

    }

    /**
     * An empty payload list means a full bind. Otherwise each string payload refreshes one part of
     * a GiftHolder, and only when the item at position has the matching type; other payloads and
     * other holder types are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String tag = (String) payload;
                    if (holder instanceof GiftHolder) {
                        GiftHolder giftHolder = (GiftHolder) holder;
                        if (tag.equals(PAYLOAD_GIFT_PACK)) {
                            if (getItem(position) instanceof BaseGiftItem) {
                                giftHolder.updatePackData((BaseGiftItem) getItem(position), position);
                            }
                        } else if (tag.equals(PAYLOAD_FREE_GIFT_TIME)) {
                            if (getItem(position) instanceof GiftModel) {
                                giftHolder.updateFreeTime((GiftModel) getItem(position));
                            }
                        } else if (tag.equals(PAYLOAD_GIFT_DOWNLOAD_ICON)) {
                            if (getItem(position) instanceof GiftModel) {
                                giftHolder.updateDownloadIcon((GiftModel) getItem(position));
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Cancels every chain that any holder still has running.
     */
    public void releaseAnimations() {
        // Only chains built in non-zero modes are in this list; the mode 0 cover animators are
        // cancelled through stopAnimation instead.
        for (AnimatorChain r : animationPlayers) {
            r.cancel();
        }
        // Cleared after cancelling so a later release does not touch the same chains again; the
        // logged size is therefore always 0.
        animationPlayers.clear();
        Logger2.info("gift_list adapter onDestory players size "+animationPlayers.size());
    }
}
