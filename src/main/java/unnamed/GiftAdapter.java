/*
 * Backs a grid of gift and pack cells from a mixed list of GiftModel and BaseGiftItem entries.
 * getView inflates live_gift_grid_item once per recycled view, stores a GiftHolder in its tag, and
 * routes each item to bindGift or bindPack. Selection lives in the adapter's selectedIndex, and
 * setSelectedIndex, setCurrentTime and setGifts each call notifyDataSetChanged so every visible
 * cell rebinds. Each bind ends in updateSelection, which starts the selected cell's animation and
 * stops the others': layout type 0 pops a cover overlay, the other types pulse the icon with an
 * AnimatorChain. All holders share the adapter's holders list, so clearHolders can cancel every
 * running chain at once.
 */
package unnamed;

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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends BaseAdapter {
    /**
     * Mixed list of GiftModel and BaseGiftItem entries, kept as a raw type because getView
     * dispatches on each element's runtime class.
     */
    private List gifts;
    /**
     * Selects the cell style: 0 marks selection with the cover overlay, 1 switches text colors and
     * never shows the balloon loading view, 2 drops corner icons and uses the video checked
     * background.
     */
    private int layoutType = 0;
    /**
     * Position of the selected cell, -1 meaning none. Holders compare it on every bind, so a
     * change only shows after notifyDataSetChanged, which setSelectedIndex calls.
     */
    public int selectedIndex = -1;
    private GiftActionListener listener;
    public BaseDialogView host;
    private LiveNumberModel liveNumber;
    private boolean showTextPrice;
    /**
     * Every holder getView has returned; the contains check adds each holder once.
     */
    private List<GiftHolder> boundHolders;
    /**
     * Reference time for pack expiry: bindPack formats the remaining time against it and greys out
     * packs whose expire time is earlier.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Handed to every GiftHolder as its players list. Holders add their pulsing chain when they
     * build it and remove it in stopAnimation; clearHolders cancels whatever remains.
     */
    private List<AnimatorChain> holders = new ArrayList<>();
    private LiveGiftPublicHolder.GiftPageKey owner;

    private String tag = "GiftAdapter";
    /**
     * Passed to each bind as allowDelay, where it decides whether the selected cover shows the
     * send-count line.
     */
    private boolean allowDelay = false;

    public GiftAdapter(BaseDialogView host, LiveGiftPublicHolder.GiftPageKey owner, List gifts, int layoutType, boolean showTextPrice, LiveNumberModel liveNumber, boolean allowDelay, GiftActionListener l) {
        this.layoutType = layoutType;
        this.host = host;
        this.listener = l;
        this.owner = owner;
        // The constructor copies the incoming list, so later changes to the caller's list do not
        // reach the adapter until setGifts. Null or empty input leaves an empty list.
        this.gifts = new ArrayList();
        this.liveNumber = liveNumber;
        this.allowDelay = allowDelay;
        if (AppUtil.isListNotEmpty(gifts)) {
            this.gifts.addAll(gifts);
        }
        this.showTextPrice = showTextPrice;
        boundHolders = new ArrayList<>();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List getGifts() {
        return gifts;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getCount() {
        return getGifts() == null ? 0 : getGifts().size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions fall back to the first item only when there are at least two
        // items. For example, with three gifts position 5 yields item 0, while with one gift
        // position 1 yields null.
        return getGifts().size() > position ? getGifts().get(position) : getCount() > 1 ? getGifts().get(0) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftHolder holder = null;
        // A new view gets a new holder whose child views are looked up once and stored in the
        // view's tag; a recycled view reuses that holder. Bind code must therefore reset every
        // view it may have changed for an earlier item.
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_grid_item, parent, false);
            holder = new GiftHolder(host, this, holders, listener);
            holder.initViews(convertView);
            convertView.setTag(holder);
        }else{
            holder = (GiftHolder) convertView.getTag();
        }
        // setItem runs before binding. An item that is neither a GiftModel nor a BaseGiftItem is
        // stored on the holder but not drawn.
        Object tmp = getItem(position);
        if(tmp != null) {
            holder.setItem(tmp);
            if(tmp instanceof GiftModel) {
                holder.bindGift((GiftModel) getGifts().get(position), position, liveNumber, allowDelay);
            }else if(tmp instanceof BaseGiftItem) {
                holder.bindPack((BaseGiftItem) getGifts().get(position), position, liveNumber, allowDelay);
            }
        }
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
        return convertView;
    }

    public LiveGiftPublicHolder.GiftPageKey getOwner() {
        return owner;
    }

    /**
     * Cancels every chain still in the shared list and empties it. Holders keep their
     * animationPlayer reference; their animationRunning flag is cleared only by stopAnimation or
     * by the chain's end callback.
     */
    public void clearHolders() {
        for (AnimatorChain holder : holders) {
            holder.cancel();
        }
        holders.clear();
        Logger2.info("gift_list adapter onDestory players size "+holders.size());
    }

    public void setOwner(LiveGiftPublicHolder.GiftPageKey owner) {
        this.owner = owner;
    }

    /**
     * Rebinds all cells so pack expiry labels and grey filters are recomputed against the new
     * time.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, this adopts the passed list itself rather than copying it, so later
     * edits to that list show on the next notifyDataSetChanged.
     */
    public void setGifts(List gifts) {
        if(this.gifts == null){
            this.gifts = new ArrayList();
        }
        if (this.gifts != gifts) {
            this.gifts = gifts;
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Per-cell holder: initViews caches the child views, bindGift or bindPack fills them, and
     * updateSelection toggles the selection effect. Its state (position, animators, introShown)
     * survives view recycling and is overwritten on each bind.
     */
    public class GiftHolder extends BaseFragment2 {
        private SimpleDraweeView giftIcon, cornerIcon, diamondIcon;
        private ImageView luckyBadge;
        private SimpleDraweeView coverGiftIcon, coinIcon;
        private TextView priceText, nameText, lianText, stackCountText, priceCoverText, sendCoverText, introCoverText;
        private GiftVipBadge vipBadge;
        private FrameLayout giftFrame;
        private View loadingView, topCornerStoreView, topCornerPackView, packTimeView, priceCoverLayout, marqueeView, badgeView, introView;
        private RelativeLayout coverLayout;
        private int position;
        public ObjectAnimator introAnimator;
        public AnimatorChain animationPlayer;
        private Animator scaleAnimator;
        /**
         * Makes startAnimation a no-op while a selection effect is active, so rebinding an already
         * selected cell does not restart it. Cleared by stopAnimation and by the chain's end
         * callback.
         */
        private boolean animationRunning;
        private List<AnimatorChain> players;
        /**
         * True once the marquee animator for the current selection has started, so rebinding the
         * selected cell does not create a second animator.
         */
        private boolean introShown = false;
        /**
         * Copied from allowDelay on every bind. When false, the selected cover hides the send text
         * and lowers the price row.
         */
        private boolean showSendCount = false;
        private SimpleDraweeView guardBadgeIcon;
        private Object item;
        private GiftActionListener listener;
        private GiftAdapter adapter;

        public GiftHolder(BaseDialogView host, GiftAdapter adapter, List<AnimatorChain> players, GiftActionListener listener) {
            super(host);
            this.adapter = adapter;
            this.players = players;
            this.listener = listener;
        }

        /**
         * Shows the intro as a scrolling marquee only on the selected cell. The text is first
         * cleared and hidden so a recycled view never keeps an older intro. Cells that are
         * deselected or have no intro cancel the animator and reset introShown. Always ends with
         * showPrice, and any exception is logged rather than thrown.
         */
        private void showIntro(GiftModel model) {

            try {

                introCoverText.setText("");
                introCoverText.setVisibility(View.GONE);

                if (model.isShowIntro()) {

                    if (position == selectedIndex) {

                        marqueeView.setVisibility(View.VISIBLE);
                        introCoverText.setVisibility(View.VISIBLE);
                        introCoverText.setText(model.getIntro());

                        // The marquee width is taken as a quarter of the screen width.
                        int parentWidth = AppUtil.getScreenWidth(getManager().getContext()) / 4;
                        // measure(0, 0) uses UNSPECIFIED specs and so gives the text's full
                        // unwrapped width. That width becomes the explicit layout width so the
                        // whole intro can scroll.
                        introCoverText.measure(0, 0);
                        int introWidth = introCoverText.getMeasuredWidth();
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) introCoverText.getLayoutParams();
                        lp.width = introWidth;
                        // Five seconds per parent width of text, with integer division before the
                        // multiply. For example, introWidth 540 and parentWidth 270 give 2700 /
                        // 270 = 10, so 10000 ms. A zero parent width falls back to introWidth,
                        // giving 5000 ms.
                        long time = introWidth * 5 / (parentWidth == 0 ? introWidth : parentWidth)  * 1000;
                        introCoverText.setLayoutParams(lp);

                        Logger2.debug(tag, "setGiftName introWidth " + introWidth + " parentWidth " + parentWidth + " time " + time);

                        if (!introShown) {

                            // The text starts shifted right by the smaller of its width and the
                            // parent width, slides in to 0 by 30% of the cycle and holds until
                            // 50%. It then moves left to -1.1 times its width, leaving the view
                            // completely before the loop restarts.
                            PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X.getName(),
                                    Keyframe.ofFloat(0f, Math.min(introWidth, parentWidth == 0 ? introWidth : parentWidth)),
                                    Keyframe.ofFloat(0.3f, 0),
                                    Keyframe.ofFloat(0.5f, 0),
                                    Keyframe.ofFloat(1f, -1.1f * introWidth));

                            introAnimator = ObjectAnimator.ofPropertyValuesHolder(introCoverText, valuesHolder);
                            introAnimator.setRepeatMode(ObjectAnimator.RESTART);
                            introAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                            introAnimator.setDuration(time);
                            Logger2.debug(tag, "setGiftName model " + model + " shouldShowIntro " + model.isShowIntro());

                            introShown = true;
                            introAnimator.start();
                        }

                    } else {
                        if (introAnimator != null) {
                            introAnimator.cancel();
                            introAnimator = null;
                        }
                        marqueeView.setVisibility(View.GONE);
                        introShown = false;
                    }

                } else {
                    if (introAnimator != null) {
                        introAnimator.cancel();
                        introAnimator = null;
                    }
                    marqueeView.setVisibility(View.GONE);
                    introShown = false;
                }

                showPrice(model);

            } catch (Exception ex) {
                Logger2.error(ex);
            }
        }

        /**
         * Shows the price on nameText when showTextPrice is set and the model has a price string
         * or resource; the resource wins when both exist. Otherwise it formats
         * R.string.live_add_jingyan with getJingyan().
         */
        private void showPrice(GiftModel model) {

            boolean showPrice = showTextPrice && (!TextUtils.isEmpty(model.getPriceStr()) || model.getPriceRes() != 0);
            if (showPrice) {
                if (model.getPriceRes() != 0) {
                    nameText.setText(model.getPriceRes());
                } else {
                    nameText.setText(model.getPriceStr());
                }
            } else {
                nameText.setText(StringFormatUtils.format(getManager().getString(R.string.live_add_jingyan), model.getJingyan()));
            }
        }

        /**
         * Starts the selection effect once per selection. Layout type 0 shows the cover overlay
         * and plays a short scale pop; other types hide the cover and pulse the gift icon. Both
         * animators are built lazily: the scale animator is reused for the holder's life, and the
         * chain until stopAnimation drops it.
         */
        public void startAnimation() {

            if (animationRunning) {
                return;
            }
            Logger2.info("gift_list start animation" + " position " + position);

            // layout type 0 shows the selection cover instead of the pulsing icon
            if (layoutType == 0) {

                coverLayout.setVisibility(View.VISIBLE);
                sendCoverText.setVisibility(View.VISIBLE);

                // With the send line shown, the price row sits twenty_six_dp above the bottom;
                // without it, the row drops to six_dp.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) priceCoverLayout.getLayoutParams();
                lp.bottomMargin = GiftAdapter.this.host.getDimenForPixSize(R.dimen.twenty_six_dp);

                if (!showSendCount) {
                    sendCoverText.setVisibility(View.GONE);
                    lp.bottomMargin = GiftAdapter.this.host.getDimenForPixSize(R.dimen.six_dp);
                }

                priceCoverLayout.setLayoutParams(lp);

                if (scaleAnimator == null) {

                    // Over 300 ms the cover grows from scaleX 0.9 and scaleY 1 to peaks of 1.1 and
                    // 1.2 at 70%, then settles at 1 and 1.1. stopAnimation resets both scales to
                    // 1.
                    PropertyValuesHolder holder1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y.getName(),
                            Keyframe.ofFloat(0f, 1),
                            Keyframe.ofFloat(0.7f, 1.2f),
                            Keyframe.ofFloat(1f, 1.1f));
                    PropertyValuesHolder holder2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X.getName(),
                            Keyframe.ofFloat(0f, 0.9f),
                            Keyframe.ofFloat(0.7f, 1.1f),
                            Keyframe.ofFloat(1f, 1f));

                    scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(coverLayout, holder2, holder1);
                    scaleAnimator.setDuration(300);
                }

                scaleAnimator.start();

            } else {
                coverLayout.setVisibility(View.GONE);
                if (animationPlayer == null) {

                    animationPlayer = new AnimatorChain();
                    ObjectAnimator anim3;
                    AnimatorSet set = new AnimatorSet();
                    // Both scales run from 1.0 to 0.7 and back in 1000 ms legs, repeating without
                    // end under REVERSE with INFINITE, so the icon pulses until cancelled.
                    set.setDuration(1000);

                    anim3 = ObjectAnimator.ofFloat(giftIcon, "scaleX", 1.0f, 0.7f);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(giftIcon, "scaleY", 1.0f, 0.7f);
                    anim3.setRepeatMode(ObjectAnimator.REVERSE);
                    anim3.setRepeatCount(ObjectAnimator.INFINITE);
                    anim4.setRepeatMode(ObjectAnimator.REVERSE);
                    anim4.setRepeatCount(ObjectAnimator.INFINITE);
                    set.playTogether(anim3, anim4);
                    animationPlayer.addSets(set);
                    animationPlayer.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animationRunning = false;
                            Logger2.info("gift_list stop animation");
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    // Registering in the shared list lets the adapter's clearHolders cancel this
                    // chain even if the holder is never deselected.
                    players.add(animationPlayer);
                }
                animationPlayer.start();
            }
            // Set on both branches, so a layout-0 cell also ignores further start calls until
            // stopAnimation.
            animationRunning = true;
        }


        /**
         * Fills a cell from a GiftModel and applies the selection state. Order matters: the coin
         * icons and pack timer are reset before the null check, and updateSelection runs before
         * the text and icon updates. bindPack calls this first for InputGiftModel items and then
         * overrides the pack-specific views.
         */
        public void bindGift(GiftModel gift, int position, LiveNumberModel liveNumber, boolean allowDelay) {
            this.showSendCount = allowDelay;
            this.position = position;

            // Recharge items use the recharge icon in both coin views. Every other item resets to
            // the default coin, so a recycled cell does not keep the recharge icon.
            if(gift instanceof  RechargeGiftItem){
                diamondIcon.setImageResource(R.mipmap.recharge_gold_icon);
                coinIcon.setImageResource(R.mipmap.recharge_gold_icon);
            }else {
                diamondIcon.setImageResource(R.mipmap.money_icon_big);
                coinIcon.setImageResource(R.mipmap.money_icon_big);
            }

            packTimeView.setVisibility(View.GONE);

            if (gift == null) {
                return;
            }
            // Balloon gifts stay at half alpha until getCouldAnimShow. Layout type 1 never shows the
            // loading view, while other layouts show it during that wait.
            if (!(gift instanceof BalloonGiftItem)) {
                loadingView.setVisibility(View.GONE);
                giftFrame.setAlpha(1);
            } else {
                BalloonGiftItem item = (BalloonGiftItem) gift;
                if (item.getCouldAnimShow()) {
                    giftFrame.setAlpha(1);
                } else {
                    giftFrame.setAlpha(0.5f);
                }
                if (layoutType == 1) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(item.getCouldAnimShow() ? View.GONE : View.VISIBLE);
                }
            }

            // Shows the store corner and hides the pack corner; bindPack reverses both for pack
            // cells after this method returns.
            topCornerStoreView.setVisibility(View.VISIBLE);
            topCornerPackView.setVisibility(View.GONE);

            if (gift.isPackPrice()) {
                topCornerPackView.setVisibility(View.GONE);
            }

            updateSelection(position);

            // Colors are reset to the defaults first, then overridden for layout type 1 and then
            // for gift type 28, so the later rule wins.
            priceText.setTextColor(getManager().getColor(R.color.white));
            nameText.setTextColor(getManager().getColor(R.color.white_50));

            if (layoutType == 1) {
                priceText.setTextColor(getManager().getColor(R.color.black_profile_3));
                nameText.setTextColor(getManager().getColor(R.color.black_profile_9));
            }

            // gift type 28: shared red packet
            if (28 == gift.getGiftType()) {
                nameText.setTextColor(getManager().getColor(R.color.redpack_gift));
            }

            vipBadge.setGrade(gift.getGrade());

            // The first match picks the corner icon: pay type 2, then gift type 7, then 24, then
            // delayed or timed gifts. A match replaces the combo label; with no match, the combo
            // flag alone decides whether that label shows.
            if (layoutType != 2) {
                int tmp = -1;

                if (2 == gift.getPayType()) {
                    tmp = R.mipmap.gift_diamond;
                } else if (7 == gift.getGiftType()) {
                    tmp = R.mipmap.live_gift_zhua_icon;
                    //背景精灵
                } else if (24 == gift.getGiftType()) {
                    tmp = R.mipmap.live_gift_decor_icon;
                }else if(gift.isDelayed() || gift.isTimed()){
                    tmp = R.mipmap.delay_icon;
                }
                if (tmp > 0) {
                    cornerIcon.setVisibility(View.VISIBLE);
                    lianText.setVisibility(View.GONE);
                    // The resource id is kept in the tag, so the image reloads only when the id
                    // changes rather than on every rebind of a recycled view.
                    if (cornerIcon.getTag() == null || tmp != (int)cornerIcon.getTag()) {
                        cornerIcon.setTag(tmp);
                        cornerIcon.setImageURI(Uri.parse("res:///" + tmp));
                    }
                } else {
                    if (gift.combo) {
                        lianText.setVisibility(View.VISIBLE);
                    } else {
                        lianText.setVisibility(View.GONE);
                    }
                    cornerIcon.setVisibility(View.GONE);
                }
            } else {
                if (gift.combo) {
                    lianText.setVisibility(View.VISIBLE);
                } else {
                    lianText.setVisibility(View.GONE);
                }
                cornerIcon.setVisibility(View.GONE);
            }

            if(30 == gift.getGiftType()){
                luckyBadge.setVisibility(View.VISIBLE);
            }else{
                luckyBadge.setVisibility(View.GONE);
            }

            // A local resource id takes precedence over a URL. The main and cover icons are
            // compared separately because their tags can differ after recycling. With neither
            // source set, both icons keep their previous image.
            if (gift.getIconResId() != 0) {
                if (giftIcon.getTag() == null ||!giftIcon.getTag().equals(gift.getIconResId())) {
                    giftIcon.setImageURI(Uri.parse("res:///" + gift.getIconResId()));
                    giftIcon.setTag(gift.getIconResId());
                }
                // update cover
                if (coverGiftIcon.getTag() == null || !coverGiftIcon.getTag().equals(gift.getIconResId())) {
                    coverGiftIcon.setImageURI(Uri.parse("res:///" + gift.getIconResId()));
                    coverGiftIcon.setTag(gift.getIconResId());
                }
            } else  if(!TextUtils.isEmpty(gift.getIconUrl())){
                if (giftIcon.getTag() == null ||!giftIcon.getTag().equals(gift.getIconUrl())) {
                    giftIcon.setImageURI(Uri.parse(gift.getIconUrl()));
                    giftIcon.setTag(gift.getIconUrl());
                }
                // update cover
                if (coverGiftIcon.getTag() == null || !coverGiftIcon.getTag().equals(gift.getIconUrl())) {
                    coverGiftIcon.setImageURI(Uri.parse(gift.getIconUrl()));
                    coverGiftIcon.setTag(gift.getIconUrl());
                }
            }

            // gift type 17: free gift with countdown
            if (17 == gift.getGiftType()) {
                diamondIcon.setVisibility(View.GONE);
                // Until the countdown ends, nameText shows the remaining seconds. Afterwards the
                // intro and price logic runs as for ordinary gifts, while priceText still reads
                // free.
                if (!gift.isCountdownEnded()) {
                    try {
                        nameText.setText(StringFormatUtils.format(getManager().getString(R.string.gift_countdown), gift.getCountdownSeconds()));
                    } catch (Exception ex) {
                        Logger2.error(ex);
                    }
                } else {
                    showIntro(gift);
                }
                priceText.setText(getManager().getString(R.string.free));

            } else if (28 == gift.getGiftType()) {
                diamondIcon.setVisibility(View.GONE);
                priceText.setText(R.string.share_pack_gift);
                nameText.setText(R.string.share_packet_title);
            } else {
                // Pack-priced gifts swap the coin image, and their price text shows the pack price
                // string instead of the numeric price.
                if (gift.isPackPrice()) {
                    diamondIcon.setImageURI("res:///2131624312");
                }
                diamondIcon.setVisibility(View.VISIBLE);
                showIntro(gift);
                priceText.setText(gift.isPackPrice() ? gift.getPackPrice() : String.valueOf(gift.getPrice()));
            }

            // The cover price follows the same rule as priceText. An empty price or "0" hides the
            // cover price row; for example, a gift priced 0 shows no cover price.
            String priceStr = gift.isPackPrice() ? gift.getPackPrice() : String.valueOf(gift.getPrice());
            priceCoverText.setText(String.valueOf(priceStr));

            if (TextUtils.isEmpty(priceStr)
                    || priceStr.equalsIgnoreCase("0")) {
                priceCoverLayout.setVisibility(View.GONE);
            } else {
                priceCoverLayout.setVisibility(View.VISIBLE);
            }

            // The send count comes from liveNumber.amount and defaults to 1 when no
            // LiveNumberModel is given.
            sendCoverText.setText(StringFormatUtils.format(GiftAdapter.this.host.getString(R.string.gift_cover_send_format), (liveNumber == null) ? 1 : liveNumber.amount));

            // Guard gifts look up the small medal from the guardian config. A missing config, or a
            // guard id that is not positive, sets an empty URI so a recycled cell drops its old
            // badge.
            if (gift.getGuardId() > 0) {
                GuardianResourceConfigs resourceConfigs = UserSession.getGuardianConfig(gift.getGuardId());
                guardBadgeIcon.setImageURI(resourceConfigs != null ? resourceConfigs.getGuardBorderMedalSmall() : "");
            } else {
                guardBadgeIcon.setImageURI("");
            }
        }


        /**
         * Fills a cell from a pack entry. Entries that require a recharge show a fixed recharge
         * prompt and icon. Other entries first reuse bindGift for wrapped gifts, then override the
         * corner, badge, stack count and timer, and show expiry against currentTime. The store
         * corner is hidden on both paths.
         */
        public void bindPack(BaseGiftItem pack, int position, LiveNumberModel liveNumber, boolean allowDelay) {
            this.showSendCount = allowDelay;
            luckyBadge.setVisibility(View.GONE);
            if (pack.isRechargeRequired()) {
                diamondIcon.setVisibility(View.GONE);
                packTimeView.setVisibility(View.GONE);
                stackCountText.setVisibility(View.GONE);
                badgeView.setVisibility(View.VISIBLE);
                priceText.setText(R.string.pack_recharge_title);
                nameText.setText(R.string.pack_recharge_desc);
                vipBadge.setGrade(0);
                // The tag holds the pack id from the static BaseGiftItem.packInfo, so the fixed
                // icon is set once per holder rather than on every rebind.
                if (giftIcon.getTag() == null || !giftIcon.getTag().equals(BaseGiftItem.packInfo.getPackId())) {
                    giftIcon.setImageURI("res:///2131625010");
                    giftIcon.setTag(BaseGiftItem.packInfo.getPackId());
                }
            } else {
                badgeView.setVisibility(View.GONE);
                if (pack instanceof InputGiftModel) {
                    bindGift(((InputGiftModel) pack).getGiftModel(), position, liveNumber, allowDelay);
                }
                // Runs even when bindGift already did so, because coupons and other packs that are
                // not InputGiftModel reach here without passing through bindGift.
                updateSelection(position);
                if (pack instanceof PackCouponItem) {
                    diamondIcon.setVisibility(View.GONE);
                    priceText.setText(pack.getPackTitle());
                } else {
                    diamondIcon.setVisibility(View.VISIBLE);
                }
                topCornerPackView.setVisibility(View.VISIBLE);
                vipBadge.setGrade(0);
                stackCountText.setVisibility(View.VISIBLE);
                // Shows the owned count; for example, a count of 3 reads X3.
                stackCountText.setText("X" + pack.getCount());
                packTimeView.setVisibility(View.VISIBLE);

                try {
                    if (!TextUtils.isEmpty(pack.getIconUrl())) {
                        giftIcon.setImageURI(Uri.parse(pack.getIconUrl()));
                        giftIcon.setTag(pack.getIconUrl());
                        if (coverGiftIcon.getTag() == null || !coverGiftIcon.getTag().equals(pack.getIconUrl())) {
                            coverGiftIcon.setImageURI(Uri.parse(pack.getIconUrl()));
                            coverGiftIcon.setTag(pack.getIconUrl());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A negative expire time shows the forever label; otherwise TimeUtils formats the
                // expiry relative to currentTime.
                String time = pack.getExpireTime() < 0 ? host.getString(R.string.forever) : TimeUtils.formatLivePackExpire(getManager().getContext(), currentTime, pack.getExpireTime());

                coinIcon.setVisibility(View.VISIBLE);
                nameText.setText(time);

                // Only -1 is exempt from the expired check. Once currentTime passes the expire
                // time, the icon gets the black_40 filter and the count is disabled; otherwise the
                // filter is cleared, so a recycled cell recovers.
                if (currentTime > pack.getExpireTime() && pack.getExpireTime() != -1) {
                    giftIcon.setColorFilter(ContextCompat.getColor(getManager().getContext(), R.color.black_40));
                    stackCountText.setEnabled(false);
                } else {
                    giftIcon.setColorFilter(null);
                    stackCountText.setEnabled(true);
                }

                // For wrapped gifts, the cover shows the gift price with a coin when there is one.
                // An empty or "0" price hides the coin and puts the expiry text on the cover
                // instead; the cover row is hidden only when that text is also empty or "0".
                if (pack instanceof InputGiftModel) {

                    GiftModel giftModel = ((InputGiftModel) pack).getGiftModel();
                    String price = (giftModel == null) ? null : giftModel.isPackPrice() ? giftModel.getPackPrice() : String.valueOf(giftModel.getPrice());

                    Logger2.debug(tag, "set data pack priceStr " + price + " expireStr " + time);

                    if (TextUtils.isEmpty(price) || price.equalsIgnoreCase("0")) {
                        coinIcon.setVisibility(View.GONE);
                    } else {
                        time = price;
                    }

                    priceCoverText.setText(String.valueOf(time));

                    if (TextUtils.isEmpty(time) || time.equalsIgnoreCase("0")) {
                        priceCoverLayout.setVisibility(View.GONE);
                    } else {
                        priceCoverLayout.setVisibility(View.VISIBLE);
                    }

                } else if (pack instanceof PackCouponItem) {

                    // Coupons show the expiry on the cover without a coin, label the send text
                    // with R.string.use, and set the cover icon from the coupon's URL on every
                    // bind.
                    coinIcon.setVisibility(View.GONE);
                    priceCoverText.setText(String.valueOf(time));
                    sendCoverText.setText(R.string.use);
                    coverGiftIcon.setImageURI(((PackCouponItem) pack).getIconUrl());
                }
            }
            topCornerStoreView.setVisibility(View.GONE);
        }

        public void setItem(Object tmp) {
            this.item = tmp;
        }

        /**
         * Starts the selection effect on the selected position and stops it on all others. When
         * selected, layout type 0 keeps its current background, because the cover overlay marks
         * the selection.
         */
        public void updateSelection(int position) {

            if (position == selectedIndex) {

                this.startAnimation();

                if (layoutType == 2) {
                    giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg_video);
                } else if (layoutType != 0) {
                    giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg);
                }

            } else {

                this.stopAnimation();
                giftFrame.setBackgroundResource(R.drawable.live_gift_item_bg);
            }
        }

        /**
         * Cancels both animators, removes the chain from the shared list, and resets the scales
         * and cover visibility, so a deselected or recycled cell returns to its resting look. The
         * chain is discarded and rebuilt by the next startAnimation; the scale animator is kept
         * for reuse.
         */
        public void stopAnimation() {

            if (animationPlayer != null) {
                animationPlayer.cancel();
                players.remove(animationPlayer);
                Logger2.info("gift_list holder animationPlayer stop position "+position);
            }

            if (scaleAnimator != null) {
                scaleAnimator.cancel();
                Logger2.info("gift_list holder animationPlayer stop position "+position);
            }

            giftIcon.setScaleX(1);
            giftIcon.setScaleY(1);
            coverLayout.setScaleX(1);
            coverLayout.setScaleY(1);
            coverLayout.setVisibility(View.GONE);
            animationPlayer = null;
            animationRunning = false;
        }

        @Override
        public void initViews(View view) {

            giftIcon = (SimpleDraweeView) view.findViewById(R.id.sdvGift);
            guardBadgeIcon = (SimpleDraweeView) view.findViewById(R.id.guardBadge);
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
            diamondIcon = (SimpleDraweeView) view.findViewById(R.id.sdvDiamond);
            luckyBadge = (ImageView)view.findViewById(R.id.luckyBadge);
            badgeView = view.findViewById(R.id.ivBadge);

            coverLayout = (RelativeLayout) view.findViewById(R.id.rlCover);
            coverGiftIcon = (SimpleDraweeView) view.findViewById(R.id.sdvGiftCover);
            priceCoverLayout = view.findViewById(R.id.llPriceCover);
            sendCoverText = (TextView) view.findViewById(R.id.tvSendCover);
            introCoverText = (TextView) view.findViewById(R.id.tvIntroCover);
            priceCoverText = (TextView) view.findViewById(R.id.tvPriceCover);
            coinIcon = (SimpleDraweeView) view.findViewById(R.id.ivCoinCover);

            marqueeView = view.findViewById(R.id.tvMarqueCover);
            introView = view.findViewById(R.id.llIntro);
        }

    }

    /**
     * Item-click callback that receives the adapter, the clicked item and its index.
     */
    public interface GiftActionListener {

        void onItemClick(GiftAdapter adapter, Object gift, int index);
    }

}
