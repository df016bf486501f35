/*
 * Queues red packets from live-room messages and room config, shows them one pop at a time, and
 * drives the floating countdown and anniversary box icons. Packs go to redPackList for immediate
 * display, or to delayRedPacks and delayGiftRedPacks for countdown. showRedPacketTakePop polls the
 * queue, and the pop dismiss listeners chain it on to the next pack. Grabs and box takes are sent
 * as manager message 2020, and handleRedPackResult moves the matching pop to its result. A 500 ms
 * Timer posts countdown ticks to the manager, refreshing icons that shake once something is ready.
 * initViews must run first, because it creates the lists.
 */
package unnamed;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.dc.holder.RedPackScenes;
import com.ixdevex.uplive.live.dc.holder.RedPackType;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.json.AnniversaryBox;
import com.ixdevex.uplive.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 普通红包(包括钻石和礼物普通红包)、倒计时红包(包括钻石和礼物)、gifto红包、
 * 纪念日宝箱(包括自己主播宝箱和在别的直播间宝箱), 宝箱祝福语
 */
public class LiveRedPackHolder extends BaseLiveHolder implements View.OnClickListener, RedPacketPopup.OnOpenListener, RedPackDialog.Listener {

    /**
     * Boolean key in roomPresenter storage, read with a default of true. showRedPackPop writes
     * false after the first display, so the bottom hint text appears only once for as long as the
     * stored value lasts.
     */
    private static final String SHOW_BOTTOM_POP_KEY = "RedpacBottomPopNeedShow";
    /**
     * Same once-only scheme as the key above, but for the hint flag passed to the gifto
     * RedPackDialog in showCurrentRedPack.
     */
    private static final String SHOW_GIFTO_BOTTOM_POP_KEY = "Redpac_gifto_BottomPopNeedShow";

    /**
     * Box configuration keyed by level, filled in updateMultiLiveFlag and read in refreshBoxIcon.
     * Because the map is static, it is shared by every holder instance, and resetRoom does not
     * clear it, so entries from an earlier room stay until the same level is put again.
     */
    private static HashMap<Integer, RoomNormalInfoGet.TreasureBoxConf> treasureBoxConfs = new HashMap<>();

    /**
     * Built once by initRedPackPop; while it is non-null, the view fields below it are bound.
     * unregisterEvents sets it to null, which makes the next initRedPackPop inflate a fresh
     * layout.
     */
    private PopupWindow popupWindow;
    private Button nextButton;
    private View popView;
    private TextView diamondAmountText;
    private SimpleDraweeView redPackImage;
    private SimpleDraweeView redPackResultImage;
    private SimpleDraweeView headImage;
    private TextView redPackNameText;
    private TextView redPackDescText;
    private LinearLayout normalLayout;
    private LinearLayout congratulationLayout;
    private TextView congratulationText;
    private TextView congratulationSubtitleText;
    private LinearLayout regretLayout;
    private TextView regretText;
    private TextView regretSubtitleText;
    private TextView bottomPopText;
    //最新消息在末尾
    private List<RedPackItem> redPackList;
    /**
     * Kept sorted by ascending left time by sortRedPacks, so index 0 is the pack that becomes
     * grabbable soonest and is the one the delay icon displays.
     */
    private List<RedPackItem> delayRedPacks;
    /**
     * Created lazily by getDelayGiftList. Items whose time has run out are flagged as sent by
     * notifyDelayGiftTimeUp rather than removed, so the list can stay non-empty while countUnsent
     * is zero.
     */
    private List<RedPackItem> delayGiftRedPacks;

    /**
     * Floating icons, each created once when its list first has items (initDelayIcons) or when box
     * progress first arrives (initBoxIcon); resetRoom hides the delay icons but only drops
     * boxIcon.
     */
    private DelayRedPackIcon delayRedPackIcon;
    private DelayRedPackIcon delayGiftIcon;
    private AnniversaryBoxIcon boxIcon;

    /**
     * Latest accepted box progress message. While it is non-null, startRefreshTimer keeps the
     * timer running even when every list is empty, and refreshBoxIcon returns early while it is
     * null.
     */
    private AnniversaryProgressMsg anniversaryProgress;
    private List<AnniversaryBox> anniversaryBoxes;
    private BlessCardView blessCardView;
    //从房间信息配置获取到的宝箱信息
    private RoomNormalInfoGet.TreasureBox treasureBox;

    /**
     * Holds the share prompt built by showShareSuccessPop; isPopShowing counts it, so no other
     * pack opens while it is on screen.
     */
    private AlertDialog alertDialog;
    private PopupWindow.OnDismissListener popDismissListener;
    private AnimationDrawable haloAnimation;
    private RedPacketPopup giftoRedPackPop;
    private RedPackDialog redPackDialog;
    private AnniversaryPop anniversaryPop;

    /**
     * initViews seeds this with 0.45 then 0.3, and nextDelayFraction removes from the front. The
     * first delay icon created therefore sits at 0.45 of the screen height, the second at 0.3, and
     * any later one falls back to 0.25.
     */
    private List<Float> delayFractions; //倒计时图标位置的屏幕高度比例，依次取用
    /**
     * These pop states decide what the next button and top images do in onClick: normal grabs,
     * while the two result states only close the pop.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_CONGRATULATION = 2;
    private static final int STATE_REGRET = 3;
    private int popState = STATE_NORMAL;
    private String logTag = "LiveRedPackHolder";

    /**
     * Set from outside through setRedPacInfo. showCurrentRedPack reads its content for normal-type
     * packs, so it has to be set before such a pack reaches the screen.
     */
    private LiveRedpacInfo redPacInfo;
    /**
     * The pack on screen or being grabbed. grabRedPack sends it, and handleRedPackResult only
     * updates a pop when the response transaction equals this item's transaction.
     */
    private RedPackItem currentRedPack;

    /**
     * Background Timer created by startRefreshTimer. Its task runs refreshRedPackViews off the
     * main thread, so that method posts its UI work to the manager.
     */
    private Timer refreshTimer;

    /**
     * Confirm starts a grab for currentRedPack. Skip does nothing here, because onClick dismisses
     * the pop itself right after calling it.
     */
    private RedPackPopListener popListener = new RedPackPopListener() {
        @Override
        public void onRedPackConfirm() {
            grabRedPack();
        }

        @Override
        public void onRedPackSkip() {
        }
    };

    /**
     * Set true when the user picks the share option in the prompt; cleared by cancelling, by
     * dismissing the gifto pop, and at the start of handleShareResult.
     */
    private boolean sharePending;
    /**
     * Set true in onLiveFinish and false in onLiveResume; handleShareResult uses it as the success
     * flag for the WEIXIN channel only.
     */
    private boolean shareEnabled;

    /**
     * Creates the dialog helper used by showShareSuccessPop; the field it fills is declared just
     * below.
     */
    public LiveRedPackHolder(BaseDialogView view) {
        super(view);
        sharedDialogHelper = new DialogHelper(view.getContext());
    }
    private DialogHelper sharedDialogHelper;
    /**
     * Remembered WEIXIN channel from handleShareResult; onLiveFinish replays the result with it
     * and the delayed open runnable clears it.
     */
    public PP_SHARE_CHANNEL shareChannel;
    public AttentionPopup takeHintDialog;

    /**
     * Callback pair used by onClick: confirm when the pop is in its normal state, skip when it
     * shows a result.
     */
    public interface RedPackPopListener {
        void onRedPackSkip();

        void onRedPackConfirm();
    }

    /**
     * Runs on the Timer thread every 500 ms. With nothing left to count it stops the timer and
     * stops any shaking icon. Otherwise it posts one tick that counts down every delay pack and
     * box, drops expired boxes, may open an auto-take pop, flags gift packs that reached zero, and
     * redraws both delay icons. The box icon refresh is posted in both cases, so it also runs
     * after the timer stops.
     */
    private void refreshRedPackViews(){
        if (!AppUtil.isListNotEmpty(delayRedPacks)
                && !AppUtil.isListNotEmpty(delayGiftRedPacks)
                && !AppUtil.isListNotEmpty(getAnniversaryBoxes())
                && anniversaryProgress == null){
            stopRefreshTimer();
            refreshIcons();
        } else {
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    if (AppUtil.isListNotEmpty(delayRedPacks)){
                        for (RedPackItem delayRedPack : delayRedPacks) {
                            delayRedPack.tickLeftTime();
                        }
                    }
                    if (AppUtil.isListNotEmpty(getAnniversaryBoxes())){
                        for (AnniversaryBox anniversaryBox : getAnniversaryBoxes()) {
                            anniversaryBox.countDown();
                        }
                        // Passing null means only boxes whose isTimeUp reports true are removed;
                        // no id match is attempted.
                        removeTimeUpBoxes(null);
                        // Runs after expired boxes are gone, so the nearest box it picks is still
                        // a live one.
                        showBoxTakeIfCan();
                    }
                    if (AppUtil.isListNotEmpty(delayGiftRedPacks)){
                        for (RedPackItem delayGiftRedPack : delayGiftRedPacks) {
                            delayGiftRedPack.tickLeftTime();
                        }
                        // Runs right after the tick, so a gift pack whose left time just became
                        // zero is reported in the same pass.
                        notifyDelayGiftTimeUp();
                    }

                    if (anniversaryPop != null && anniversaryPop.isShowing()){
                        anniversaryPop.refreshContent();
                    }
                    // Any exception from the icon refresh is logged here instead of escaping the
                    // posted runnable, so the next tick still runs normally.
                    try {
                        // The last argument picks how the badge is counted: false counts every
                        // delay pack, true counts only gift packs not yet flagged as sent.
                        refreshDelayIcon(delayRedPacks, delayRedPackIcon, false);
                        refreshDelayIcon(delayGiftRedPacks, delayGiftIcon, true);
                        // Hides an icon whose list emptied during this tick, for example after the
                        // head pack was taken.
                        hideDelayIcons();
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            });
        }
        // Posted on every call, including the branch that just stopped the timer, so the box icon
        // gets one final redraw.
        getManager().post(new Runnable() {
            @Override
            public void run() {
                refreshBoxIcon();
            }
        });
    }

    /**
     * Clears share state when the live view resumes, so a WEIXIN share only counts once
     * onLiveFinish has set shareEnabled again.
     */
    @Override
    public void onLiveResume() {
        super.onLiveResume();
        shareEnabled = false;
        shareChannel = null;
    }

    /**
     * Re-evaluates icon visibility against the current room state (audio, busy, live type,
     * visibility, mute).
     */
    @Override
    public void onLiveStart() {
        super.onLiveStart();
        showOrHideIcons();
    }

    /**
     * SHOW means the user tapped open in the dialog, so a grab is sent for currentRedPack; every
     * other scene simply dismisses the dialog.
     */
    @Override
    public void onScenesChanged(@NonNullable RedPackType type, @NonNullable RedPackScenes scenes) {
        if (scenes == RedPackScenes.SHOW) {
            grabRedPack();
        } else if (scenes == RedPackScenes.SUCCESS) {
            getRedPackDialog().dismiss();
        } else {
            getRedPackDialog().dismiss();
        }
    }

    /**
     * Opens the gifto dialog in its SHOW scene with a fixed sender name and an empty avatar,
     * without any queued pack.
     */
    private void showMockGiftoPop(){
        getRedPackDialog().setType(RedPackType.GIFTO).setScenes(RedPackScenes.SHOW).setSender(new RedPackDialog.SenderInfo("Text张三", "")).show();
    }

    @Override
    public void onLiveExit() {
        super.onLiveExit();
        Logger2.d(logTag, " onInputBottomStatusChange isShowingInputBottom " + isMute());
        showOrHideIcons();
    }

    @Override
    public void onLiveClosed() {
        super.onLiveClosed();
        showOrHideIcons();
    }

    /**
     * Relays out the dialog and hides the delay red pack icon and the box icon; the delay gift
     * icon is left as it is.
     */
    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        if (redPackDialog != null) {
            redPackDialog.updateLayout();
        }
        hideDelayRedPackIcon();
        hideBoxIcon();
    }

    /**
     * Pausing treats the room as changed: resetRoom drops every queued pack, box and pop.
     */
    @Override
    public void onLivePause() {
        super.onLivePause();
        Logger2.d(logTag, "onLiveHouseRoomChange redpack " + getDebugInfo());
        resetRoom();
    }

    /**
     * A keyboard change can move the root layout, so the icons are shown again and the dialog and
     * box icon recompute their margins.
     */
    @Override
    public void onKeyboardChanged() {
        super.onKeyboardChanged();
        showDelayIcons();
        if (redPackDialog != null) {
            redPackDialog.updateLayout();
        }
        if (boxIcon != null) {
            boxIcon.updateLayout();
        }
    }

    /**
     * Clears the box icon's closed flag set by its close button and shows it again.
     */
    public void reshowBoxIcon() {
        if (boxIcon != null) {
            boxIcon.reshow();
        }
    }

    /**
     * Fills in gift models for delay gift packs that have no gift or no icon URL, using the given
     * id-keyed array. Packs that already have an icon URL keep theirs, and ids missing from the
     * array are left alone. refreshDelayIcon later reads the icon URL from the head item.
     */
    public void updateDelayGiftBoxes(LongSparseArray<GiftModel> giftArray) {
        if (giftArray != null && giftArray.size() > 0) {
            if (AppUtil.isListNotEmpty(delayGiftRedPacks)) {
                for (RedPackItem delayGiftRedPack : delayGiftRedPacks) {
                    if (delayGiftRedPack.getGift() == null || TextUtils.isEmpty(delayGiftRedPack.getGift().getIconUrl())) {
                        if (giftArray.get(delayGiftRedPack.getGiftId()) != null) {
                            delayGiftRedPack.setGift(giftArray.get(delayGiftRedPack.getGiftId()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Close only dismisses, and the dismiss listener then shows the next queued pack. The next
     * button and both top images grab while the pop is in its normal state, and close the pop when
     * it shows a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_redpac_close:
                dismissRedPackPop();
                break;
            case R.id.bt_redpac_next:
            case R.id.sd_redpac_top_redpac_img:
            case R.id.sd_redpac_top_result_img:
                if (popListener != null) {
                    if (popState == STATE_NORMAL) {
                        popListener.onRedPackConfirm();
                    } else {
                        popListener.onRedPackSkip();
                        dismissRedPackPop();
                    }
                    // The first-time bottom hint disappears once the user acts on the pop.
                    bottomPopText.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Marks sharing as succeeded and, if a WEIXIN share was waiting, replays handleShareResult.
     * For example, handleShareResult stores the channel while shareEnabled is still false, so it
     * is not a success yet; when this runs, the replay sees true and opens the packet.
     */
    @Override
    public void onLiveFinish() {
        super.onLiveFinish();
        shareEnabled = true;
        Logger2.d("live_share", "onResume");
        if (shareChannel != null) {
            handleShareResult(shareChannel);
        }
    }

    /**
     * Dismisses every pop and releases the anniversary pop, but does not null it; resetRoom is
     * what drops it.
     */
    @Override
    public void releaseHolder(){
        super.releaseHolder();
        dismissAllPops();
        if (anniversaryPop != null){
            anniversaryPop.release();
        }
    }

    /**
     * The dialog asking to show its pop is routed to the shared queue entry, which does nothing
     * while another pop is up.
     */
    @Override
    public void onRedPackPopShow(@NonNullable RedPackType type, @NonNullable RedPackScenes scenes) {
        showRedPacketTakePop();
    }

    /**
     * Opening from the gifto popup grabs currentRedPack rather than the given item, so the two
     * must refer to the same pack.
     */
    @Override
    public void onOpen(RedPackItem item) {
        grabRedPack();
    }

    /**
     * Sends the box take request with the same manager message code as a red-pack grab. It carries
     * user id, the box type and the box id, and the response comes back through
     * handleRedPackResult, which tells boxes apart by type. A null box is ignored.
     */
    private void requestBoxTake(AnniversaryBox anniversaryBox){
        if (anniversaryBox == null){
            return;
        }
        Logger2.d("live_aniversary", "requestBoxTake box" + anniversaryBox.toString());
        getManager().sendMessage(getManager().obtainMessage(2020, new SeatRequest(new BoxTakeParams(Long.valueOf(getUserId()), Integer.valueOf(ChatRoomRole.INSTANCE.getBoxType()), anniversaryBox.getTreasureBoxId()), getRoomId())));
    }

    /**
     * Plays the blessing card animation as a square, using the two_hun_dp dimension for both
     * sides; nothing plays until a treasure box configuration is known.
     */
    private void playBlessCardAnimation(){
        Logger2.d(logTag, "playBlessCardAnimation treasureBox = " + treasureBox);
        if (treasureBox != null){
            playMp4WithSize(treasureBox.getBlessingCardAnimation(), getManager().getDimenForPixSize(R.dimen.two_hun_dp), getManager().getDimenForPixSize(R.dimen.two_hun_dp));
        }
    }

    /**
     * Reads the notice's ext JSON with Gson into a red packet info. A pack whose translate id is
     * already queued, or belongs to the pop on screen, is skipped, and an item judged invalid is
     * dropped. A failed cast or malformed JSON is logged instead of thrown.
     */
    private void handleNotice(ChatMessageModel chatMessage) {
        try {
            ConnectorUser.UserNotice notice = (ConnectorUser.UserNotice) chatMessage.getProtoMessage();
            if (!TextUtils.isEmpty(notice.getExtJson())) {
                LiveRedPacketInfo redPacketInfo = new Gson().fromJson(notice.getExtJson(), LiveRedPacketInfo.class);
                if (redPacketInfo != null) {
                    if (containsTransaction(redPacketInfo.getTranslateId(), redPackList)) {
                        return;
                    }
                    RedPackItem redPackItem = new RedPackItem();
                    redPackItem.setInfo(redPacketInfo);
                    if (!redPackItem.isInvalid()){
                        redPackList.add(redPackItem);
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    /**
     * Shows currentRedPack according to its type: normal packs use the popup window, open-type
     * packs start with the share prompt, gifto packs use the dialog in SHOW, and delay types use
     * the dialog with a countdown. A pack matching none of these types shows nothing.
     */
    private void showCurrentRedPack() {
        if (currentRedPack == null) {
            return;
        }
        Logger2.d(logTag, "找到有效红包 type " + currentRedPack.getType() + " tranlateid " + currentRedPack.getTransaction());
        if (ChatRoomRole.INSTANCE.getNormalType() == currentRedPack.getType()) {
            initRedPackPop();
            setPopState(STATE_NORMAL);
            RedPackViewData vo = currentRedPack.toViewData();
            // redPacInfo is dereferenced here, so a normal-type pack arriving before setRedPacInfo
            // throws.
            vo.setContent(redPacInfo.getRedPacketContent());
            showNormalRedPack(vo)
                    .showRedPackPop();
        } else if (ChatRoomRole.INSTANCE.getOpenType() == currentRedPack.getType()) {
            initRedPackPopGifto();
            showShareSuccessPop();
        } else if (ChatRoomRole.INSTANCE.getGiftoType() == currentRedPack.getType()) {
            // Without a presenter the hint is always requested; with one it is requested until the
            // stored flag is written false just below.
            boolean needShow = roomPresenter != null ? roomPresenter.getBoolean(SHOW_GIFTO_BOTTOM_POP_KEY, true) : true;
            getRedPackDialog().setType(RedPackType.GIFTO)
                    .setScenes(RedPackScenes.SHOW)
                    .setNeedShowHint(needShow)
                    .setSender(new RedPackDialog.SenderInfo(currentRedPack.getSender().getSendUserName(), currentRedPack.getSender().getSendAvatar()))
                    .show();
            if (needShow && roomPresenter != null){
                roomPresenter.putBoolean(SHOW_GIFTO_BOTTOM_POP_KEY, false);
            }
        } else if (ChatRoomRole.INSTANCE.isDelayType(currentRedPack.getType())) {
            // The gift-hint message formats the gift name and price. The scene starts as
            // DELAY_COUNTING while time remains; refreshDelayIcon switches it to SHOW once this
            // same item reaches zero.
            getRedPackDialog()
                    .setType(RedPackType.DELAY)
                    .setRedPacketItem(currentRedPack)
                    .setMessage(currentRedPack.hasGiftHint() ? StringFormatUtils.format(getManager().getString(R.string.red_pack_pop_delay_gift_hint), currentRedPack.getGiftName(), currentRedPack.getGift().getPrice()) : getManager().getString(R.string.redpack_delay_message))
                    .setScenes(currentRedPack.getLeftTime() <= 0 ? RedPackScenes.SHOW : RedPackScenes.DELAY_COUNTING)
                    .setCountdownText(currentRedPack.getCountdownText())
                    .setSender(new RedPackDialog.SenderInfo(currentRedPack.getSender().getSendUserName(), currentRedPack.getSender().getSendAvatar()))
                    .show();
        }
    }

    /**
     * An empty amount is shown as "0". Returns this so the caller can chain showRedPackPop.
     */
    private LiveRedPackHolder showCongratulationView(String amount) {
        setPopState(STATE_CONGRATULATION);
        congratulationText.setText(getManager().getString(R.string.live_redpac_congratulation));
        congratulationSubtitleText.setText(getManager().getString(R.string.live_redpac_congratulation_subtitle));
        diamondAmountText.setText(TextUtils.isEmpty(amount) ? "0" : amount);
        return this;
    }

    /**
     * Switches to the regret layout and fills both texts; returns this for chaining.
     */
    private LiveRedPackHolder showRegretView() {
        setPopState(STATE_REGRET);
        regretText.setText(getManager().getString(R.string.live_redpac_regret));
        regretSubtitleText.setText(getManager().getString(R.string.live_redpac_regret_toast));
        return this;
    }

    private LiveRedPackHolder showNormalRedPack(RedPackViewData vo) {
        setPopState(STATE_NORMAL);
        String imageUrl = vo.imageUrl;
        if (TextUtils.isEmpty(imageUrl)) {
            redPackImage.setImageURI(Uri.parse("res:///2131625095"));
        } else {
            redPackImage.setImageURI(Uri.parse(imageUrl));
        }
        String headUrl = vo.headUrl;
        if (TextUtils.isEmpty(headUrl)) {
            headImage.setImageURI(Uri.parse("res:///2131624110"));
        } else {
            headImage.setImageURI(Uri.parse(headUrl));
        }
        redPackNameText.setText(vo.name);
        redPackDescText.setText(vo.desc);
        return this;
    }

    /**
     * Nothing happens without a current pack or when login is required. The pack is removed from
     * both delay lists before the request goes out, so the icon count drops at once and the timer
     * no longer treats it as pending, whatever the response turns out to be.
     */
    private void grabRedPack() {
        if (currentRedPack == null) {
            return;
        }
        if (LoginChecker.isLoginRequired(getManager().getContext())) {
            return;
        }
        //更新本地剩余红包
        if (AppUtil.isListNotEmpty(delayRedPacks)){
            delayRedPacks.remove(currentRedPack);
        }
        //更新本地剩余礼物红包
        if (AppUtil.isListNotEmpty(delayGiftRedPacks)){
            delayGiftRedPacks.remove(currentRedPack);
        }
        hideDelayIcons();
        Logger2.d(logTag, "调用抢红包接口 " + currentRedPack.toString());
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_redpacket_receive");
        // The request wraps the whole current item plus the room id; the outcome arrives later in
        // handleRedPackResult.
        getManager().sendMessage(getManager().obtainMessage(2020, new SeatRequest(currentRedPack, getRoomId())));
    }

    /**
     * Normal shows the sender layout with the red pack image. The two result states hide it, show
     * the result image with a fixed resource, and reveal their own layout. The button reads get
     * only in the normal state and ok otherwise.
     */
    private void setPopState(int state) {
        popState = state;
        switch (state) {
            case STATE_NORMAL:
                normalLayout.setVisibility(View.VISIBLE);
                redPackImage.setVisibility(View.VISIBLE);
                redPackResultImage.setVisibility(View.GONE);
                congratulationLayout.setVisibility(View.GONE);
                regretLayout.setVisibility(View.GONE);
                break;
            case STATE_CONGRATULATION:
                normalLayout.setVisibility(View.GONE);
                redPackImage.setVisibility(View.GONE);
                redPackResultImage.setVisibility(View.VISIBLE);
                congratulationLayout.setVisibility(View.VISIBLE);
                regretLayout.setVisibility(View.GONE);
                redPackResultImage.setImageURI(Uri.parse("res:///2131625097"));
                break;
            case STATE_REGRET:
                normalLayout.setVisibility(View.GONE);
                congratulationLayout.setVisibility(View.GONE);
                redPackImage.setVisibility(View.GONE);
                redPackResultImage.setVisibility(View.VISIBLE);
                regretLayout.setVisibility(View.VISIBLE);
                redPackResultImage.setImageURI(Uri.parse("res:///2131625089"));
                break;
        }
        if (state == STATE_NORMAL) {
            nextButton.setText(getManager().getString(R.string.live_redpac_get));
        } else {
            nextButton.setText(getManager().getString(R.string.live_redpac_ok));

        }
    }

    /**
     * First removes every item reporting isInvalid, then takes the head. For example, [A invalid,
     * B, C] loses A and returns B, leaving [C]; an empty list returns null.
     */
    private RedPackItem pollRedPack() {
        if (AppUtil.isListNotEmpty(redPackList)) {
            Logger2.d(logTag, "getAEffectiveRepack iterator size = " + redPackList.size());
            for (Iterator<RedPackItem> iterator = redPackList.iterator(); iterator.hasNext(); ) {
                RedPackItem next = iterator.next();
                if (next.isInvalid()) {
                    iterator.remove();
                }
            }
        }
        if (AppUtil.isListNotEmpty(redPackList)) {
            Logger2.d(logTag, "getAEffectiveRepack size = " + redPackList.size());
            return redPackList.remove(0);
        }
        return null;
    }

    /**
     * Builds the popup once and reuses it. Its dismiss listener calls showRedPacketTakePop, so
     * closing one normal pack immediately brings up the next queued one.
     */
    private void initRedPackPop() {
        if (popupWindow != null) {
            return;
        }

        popView = View.inflate(getManager().getContext(), R.layout.live_redpac_pop, null);
        redPackImage = (SimpleDraweeView) popView.findViewById(R.id.sd_redpac_top_redpac_img);
        redPackResultImage = (SimpleDraweeView) popView.findViewById(R.id.sd_redpac_top_result_img);
        View closeButton = popView.findViewById(R.id.bt_redpac_close);
        nextButton = (Button) popView.findViewById(R.id.bt_redpac_next);
        ImageView topHalo = (ImageView) popView.findViewById(R.id.iv_redpac_top_halo);
        normalLayout = (LinearLayout) popView.findViewById(R.id.ll_redpac_normal);
        headImage = (SimpleDraweeView) popView.findViewById(R.id.sd_redpac_head);
        redPackNameText = (TextView) popView.findViewById(R.id.tv_redpac_name);
        redPackDescText = (TextView) popView.findViewById(R.id.tv_redpac_desc);
        congratulationLayout = (LinearLayout) popView.findViewById(R.id.ll_redpac_congratulation);
        congratulationText = (TextView) popView.findViewById(R.id.tv_redpac_congratulation);
        congratulationSubtitleText = (TextView) popView.findViewById(R.id.tv_redpac_congratulation_text);
        diamondAmountText = (TextView) popView.findViewById(R.id.tv_redpac_diamond_amount);
        regretLayout = (LinearLayout) popView.findViewById(R.id.ll_redpac_regret);
        regretText = (TextView) popView.findViewById(R.id.tv_redpac_regret);
        regretSubtitleText = (TextView) popView.findViewById(R.id.tv_redpac_regret_text);
        bottomPopText = (TextView) popView.findViewById(R.id.tv_redpac_bottom_pop);
        topHalo.setBackgroundResource(R.drawable.live_redpac_top_halo);
        // The halo animation is taken from the background just set, so it is started and stopped
        // through this reference in showRedPackPop and dismissRedPackPop.
        haloAnimation = (AnimationDrawable) topHalo.getBackground();
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        redPackImage.setOnClickListener(this);
        redPackResultImage.setOnClickListener(this);
        popupWindow = PopupWindowUtils.buildPop(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showRedPacketTakePop();
            }
        };
        popupWindow.setOnDismissListener(popDismissListener);
    }

    /**
     * Created once; on dismiss it clears the pending share flag and moves on to the next queued
     * pack, the same chaining as the normal popup.
     */
    private void initRedPackPopGifto() {
        if (giftoRedPackPop == null) {
            giftoRedPackPop = new RedPacketPopup(getManager(), rootView);
            giftoRedPackPop.setOpenListener(this);
            giftoRedPackPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    sharePending = false;
                    showRedPacketTakePop();
                }
            });

        }
    }

    /**
     * Stops the halo first, then dismisses, which fires the dismiss listener and may open the next
     * pack.
     */
    private void dismissRedPackPop() {
        if (haloAnimation != null) {
            haloAnimation.stop();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Used as the single gate against stacking pops. getRedPackDialog creates the dialog if
     * needed, so calling this also builds it.
     */
    private boolean isPopShowing() {
        return (popupWindow != null && popupWindow.isShowing()) || (giftoRedPackPop != null && giftoRedPackPop.isShowing()) || (alertDialog != null && alertDialog.isShowing()) || (getRedPackDialog() != null && getRedPackDialog().isShowing());
    }

    /**
     * Clears the queues and current pack before dismissAllPops, so the dismiss listeners that call
     * showRedPacketTakePop find nothing to show. The box icon and anniversary pop are released and
     * nulled so the next room builds fresh ones, while the delay icons are only hidden and get
     * reused.
     */
    @Override
    public void resetRoom() {
        super.resetRoom();
        currentRedPack = null;
        if (redPackList != null) {
            redPackList.clear();
        }
        if (delayRedPacks != null) {
            delayRedPacks.clear();
        }
        if (delayGiftRedPacks != null) {
            delayGiftRedPacks.clear();
        }
        if (anniversaryBoxes != null){
            anniversaryBoxes.clear();
        }
        dismissAllPops();
        refreshIcons();
        stopRefreshTimer();
        hideDelayRedPackIcon();
        hideDelayIcon();
        hideBoxIcon();
        if (boxIcon != null){
            boxIcon.releaseProgress();
            boxIcon = null;
        }
        anniversaryProgress = null;
        if (anniversaryPop != null){
            anniversaryPop.release();
            anniversaryPop = null;
        }
    }

    /**
     * 判断有无相同交易号的红包
     */
    private boolean containsTransaction(String transaction, List<RedPackItem> redPackItems) {
        // Returns true if any listed item matches the transaction. The current pack is also
        // checked, but only while some pop is showing, so a pack whose pop has already closed can
        // be added again.
        if (AppUtil.isListNotEmpty(redPackItems)) {
            for (RedPackItem redPackItem : redPackItems) {
                if (redPackItem.matchesTransaction(transaction)) {
                    return true;
                }
            }
        }
        if (isPopShowing() && currentRedPack != null) {
            if (currentRedPack.matchesTransaction(transaction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any packet's transaction is already in redPackList. While redPackList is empty it
     * returns false without calling containsTransaction, so the current-pack check is not reached.
     */
    private boolean containsInRedPackList(List<ConnectorUser.RedPacket> redPackets) {
        if (AppUtil.isListNotEmpty(redPackList)) {
            for (ConnectorUser.RedPacket redPacket : redPackets) {
                if (containsTransaction(redPacket.getRedpacketTransaction(), redPackList)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any channel other than WEIXIN counts as a successful share; for WEIXIN the outcome depends
     * on shareEnabled and the channel is remembered for onLiveFinish. While a pop is showing
     * nothing happens. For an open-type current pack, the open pop appears after 500 ms and the
     * share state is reset.
     */
    public void handleShareResult(PP_SHARE_CHANNEL shareChannel) {
        sharePending = false;
        boolean shareSuccess;
        if (shareChannel == PP_SHARE_CHANNEL.WEIXIN) {
            this.shareChannel = shareChannel;
            shareSuccess = shareEnabled;
        } else {
            shareSuccess = true;
        }
        if (isPopShowing()) {
            Logger2.d("live_share", "onShareResponse isShowingRedPackPop");
            return;
        }
        if (currentRedPack != null && shareSuccess && ChatRoomRole.INSTANCE.getOpenType() == currentRedPack.getType()) {
            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    giftoRedPackPop.showOpenPacket(currentRedPack);
                    LiveRedPackHolder.this.shareChannel = null;
                    shareEnabled = false;
                    Logger2.d("live_share", "onShareResponse  show red pack open pop");
                }
            }, 500);
        }
    }

    /**
     * Skipped when the activity is finishing or notifications are disabled. Cancel clears the
     * pending flag and moves to the next pack. The ok button marks a share as pending and sends
     * manager message 1051; the packet itself opens later through handleShareResult.
     */
    private void showShareSuccessPop() {
        try {
            if (getManager().getContext().isFinishing()) {
                return;
            }
            if (UserSession.isNotificationDisabled()) {
                return;
            }
            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "redenvelopes_notification_show");
            alertDialog = sharedDialogHelper.showCustomLayoutDialog(getManager().getContext(), StringFormatUtils.format(getManager().getString(R.string.redpack_for_share_pop_title), currentRedPack.getSenderName()), StringFormatUtils.format(getManager().getString(R.string.redpack_for_share_pop_message), abbreviateName(currentRedPack.getGiftName())), getManager().getString(R.string.redpack_for_share_pop_cancel), getManager().getString(R.string.redpack_for_share_pop_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sharePending = false;
                    AnalyticsTracker.trackRegionEvent(getManager().getContext(), "money_button_click");
                    showRedPacketTakePop();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sharePending = true;
                    AnalyticsTracker.trackRegionEvent(getManager().getContext(), "summon_button_click");
                    getManager().sendEmptyMessage(1051);
                }
            }, null);
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    /**
     * Cuts names longer than six characters: "ABCDEFGH" becomes "ABCDEF...". Names of six
     * characters or fewer come back unchanged, and an empty or null name is returned as given.
     */
    private String abbreviateName(String giftName) {
        if (!TextUtils.isEmpty(giftName) && giftName.length() > 6) {
            return giftName.substring(0, 6) + "...";
        }
        return giftName;
    }

    /**
     * If any packet's transaction is already known in the target list, or is on screen, the whole
     * message is skipped. Otherwise each packet of a supported type becomes an item. When the
     * message carries a gift, its left time is the gift duration minus the time since the packet
     * began, capped at the duration and rounded to seconds. Without a gift the left time is 0.
     */
    private void handleNewRedPacks(ChatMessageModel chatMessageModel, List<RedPackItem> targetList, UserRedpacketMsg.UserRedpacket newRedpacket, int type, boolean fromPushInit) {
        if (AppUtil.isListNotEmpty(newRedpacket.getRedPacketsList())){
            boolean shouldIgnore = false;
            for (UserRedpacketMsg.RedPacketInfo redPacketInfo : newRedpacket.getRedPacketsList()) {
                if (containsTransaction(redPacketInfo.getRedpacketTransaction(),targetList)) {
                    shouldIgnore = true;
                    break;
                }
            }
            if (!shouldIgnore) {
                for (int i = 0; i < newRedpacket.getRedPacketsList().size(); i++) {
                    UserRedpacketMsg.RedPacketInfo redPacketInfo = newRedpacket.getRedPacketsList().get(i);
                    Logger2.d(logTag, "handleNewRedPackList redPacketInfo = " + redPacketInfo);
                    if (isValidRedPackType(redPacketInfo.getRedPacketType())) {
                        LiveRedPacketInfo tmp = new LiveRedPacketInfo(redPacketInfo,type,chatMessageModel.getUserInfo2());
                        tmp.setStartTime(redPacketInfo.getBeginTime());
                        long leftTime = 0;
                        long newLeftTime = 0;
                        if (chatMessageModel.getGiftModel() != null) {
                            // Example: a duration of 10000 ms and a packet that began 3500 ms ago
                            // gives 6500 ms. A begin time later than now would give more than the
                            // duration, which the cap below prevents.
                            leftTime = chatMessageModel.getGiftModel().getDurationMs() - (System.currentTimeMillis() - redPacketInfo.getBeginTime());
                            //剩余时间不超过礼物时长
                            if (leftTime > chatMessageModel.getGiftModel().getDurationMs()) {
                                leftTime = chatMessageModel.getGiftModel().getDurationMs();
                            }
                            //按照秒向上取整
                            newLeftTime = (leftTime / 1000 + 1) * 1000;
                            Logger2.d(logTag, "handleNewRedPackList leftTime = " + leftTime + ",newLeftTime = " + newLeftTime);
                        }
                        Logger2.d(logTag, "handleNewRedPackList valid info redPacketInfo = " + redPacketInfo+ ",leftTime = " + leftTime + ",newLeftTime = " + newLeftTime);
                        addRedPacket(chatMessageModel.getGiftModel(), tmp, newRedpacket.getGiftId(), 0, targetList, newLeftTime);
                    } else {
                        Logger2.d(logTag, "handleNewRedPackList invalid type redPacketInfo = " + redPacketInfo);
                    }
                }

            }
        }
    }

    /**
     * Gift id and money are written into the info before it is attached, and the left time is set
     * before the validity check. An item that reports isInvalid is logged and not added.
     */
    private void addRedPacket(GiftModel giftModel, LiveRedPacketInfo info, long giftId, long diamondAmount, List<RedPackItem> targetList, long leftTime) {
        RedPackItem redPacketItem = new RedPackItem();
        info.setGiftId(giftId);
        info.setMoney(diamondAmount);
        redPacketItem.setLeftTime(leftTime);
        redPacketItem.setInfo(info);
        redPacketItem.setGift(giftModel);
        if (!redPacketItem.isInvalid()) {
            Logger2.d(logTag, "addRedPacket " + redPacketItem);
            targetList.add(redPacketItem);
        } else {
            Logger2.d(logTag, "addRedPacket un effective redPack = " + redPacketItem);
        }
    }

    /**
     * The supported set is defined by ChatRoomRole; unsupported packets are only logged by the
     * callers.
     */
    private boolean isValidRedPackType(int redPackType) {
        return ChatRoomRole.INSTANCE.isSupportedType(redPackType);
    }

    /**
     * Nothing is shown while the activity is finishing or in the second live type. showAtLocation
     * errors are caught, so the halo starts only if the popup really ended up showing. The bottom
     * hint is shown at most once, as tracked by SHOW_BOTTOM_POP_KEY.
     */
    private void showRedPackPop() {
        if (getManager().getContext().isFinishing() || isLiveTypeTwo()) {
            return;
        }
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (haloAnimation != null && popupWindow != null && popupWindow.isShowing()) {
            haloAnimation.start();
        }
        if (roomPresenter == null){
            return;
        }
        if (roomPresenter.getBoolean(SHOW_BOTTOM_POP_KEY, true)) {
            bottomPopText.setVisibility(View.VISIBLE);
            roomPresenter.putBoolean(SHOW_BOTTOM_POP_KEY, false);
        } else {
            bottomPopText.setVisibility(View.GONE);
        }
    }

    /**
     * The single entry point for showing the next queued pack. It returns while any pop is up, so
     * queued packs wait until a dismiss listener calls here again. The show analytics event fires
     * before polling, so it is sent even when the queue turns out to be empty.
     */
    private void showRedPacketTakePop() {
        if (!isReady() || isLiveTypeTwo()) {
            return;
        }
        if (isPopShowing()) {
            return;
        }
        Logger2.d(logTag, "showRedPacketTakePop 弹出新的红包弹窗");
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_redpacket_show");
        RedPackItem item = pollRedPack();
        Logger2.d(logTag, "showRedPacketTakePop 弹出新的红包弹窗 redPacket = " + item);
        if (item != null) {
            currentRedPack = item;
            showCurrentRedPack();
        }
    }

    /**
     * Delay red packs from the config are added at once, and delay gift packs one second later.
     * Icons and the timer start only if either list ended up non-empty. The delayed runnable keeps
     * the config and gift array it was given.
     */
    public void onRoomConfigInfo(RoomConfigInfoModel config, LongSparseArray<GiftModel> giftArray) {
        if (config != null && config.hasRedPacks()) {
            Logger2.d(logTag, "onConfigInfoResponse getAuthorInfo = " + getDebugInfo() + ",getRedPacketInfos = " + config.getRedPacketInfos());
            handleRedPackInfos(config.getRedPacketInfos(), giftArray, getDelayRedPacksList());
            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleRedPackInfos(config.getDelayGiftRedPackInfos(), giftArray, getDelayGiftList());
                    if (AppUtil.isListNotEmpty(delayRedPacks) || AppUtil.isListNotEmpty(delayGiftRedPacks)) {
                        refreshAll();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Skips gift/packet type pairs ChatRoomRole rejects. A gift missing from the array becomes a
     * bare model holding only its id, which updateDelayGiftBoxes can later complete. The server's
     * left delay time becomes the item's countdown. giftArray is read directly, so it must be
     * non-null once any info passes the filter.
     */
    private void handleRedPackInfos(List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos, LongSparseArray<GiftModel> giftArray, List<RedPackItem> targetList) {
        if (AppUtil.isListNotEmpty(redPacketInfos)) {
            for (RedPacketInfoOuterClass.RedPacketInfo redPacketInfo : redPacketInfos) {
                if (!ChatRoomRole.INSTANCE.isValidGiftRedPack(redPacketInfo.getGiftType(), redPacketInfo.getRedPacketType())) {
                    continue;
                }
                GiftModel giftModel = giftArray.get(redPacketInfo.getGiftId());
                if (giftModel == null) {
                    giftModel = new GiftModel();
                    giftModel.setGiftId(redPacketInfo.getGiftId());
                }
                addRedPacket(giftModel, new LiveRedPacketInfo(redPacketInfo), giftModel.getGiftId(), 0, targetList, redPacketInfo.getLeftDelayTime());
            }
        }
    }

    /**
     * Falls back to 0.25 once the seeded positions are used up, so later icons share that
     * position.
     */
    private float nextDelayFraction(){
        float nextFraction = 0.25f;
        if (AppUtil.isListNotEmpty(delayFractions)){
            nextFraction = delayFractions.remove(0);
        }
        return nextFraction;
    }

    /**
     * Each icon is created only once its list has items and it does not exist yet. The delay pack
     * icon is built first, so it takes the first seeded position when both appear together. Its
     * click opens the head pack, while the gift icon's click only shows a hint toast.
     */
    private void initDelayIcons() {
        if (AppUtil.isListNotEmpty(delayRedPacks) && delayRedPackIcon == null) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getManager().sendEmptyMessage(1032);
                    handleRedPackList(delayRedPacks);
                }
            };
            delayRedPackIcon = new DelayRedPackIcon(getManager(), getManager().getDimenForPixSize(R.dimen.delay_redpack_time_margin), rootView, nextDelayFraction(), clickListener, isSelfLive);
        }
        if (AppUtil.isListNotEmpty(delayGiftRedPacks) && delayGiftIcon == null) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getManager().sendEmptyMessage(1032);
                    getManager().showToastSys(R.string.delay_gift_icon_click_hint);
                }
            };
            delayGiftIcon = new DelayRedPackIcon(getManager(), getManager().getDimenForPixSize(R.dimen.delay_gift_time_margin), rootView, nextDelayFraction(), clickListener, isSelfLive);
        }
    }

    /**
     * A diamond-type gift pack whose left time is exactly zero is reported with manager message
     * 4071 once; the sent flag stops the next 500 ms tick from reporting it again.
     */
    private void notifyDelayGiftTimeUp() {
        if (AppUtil.isListNotEmpty(delayGiftRedPacks)) {
            for (RedPackItem delayGiftRedPack : delayGiftRedPacks) {
                if (delayGiftRedPack.getLeftTime() == 0 && delayGiftRedPack.getType() == ChatRoomRole.INSTANCE.getDiamondType() && !delayGiftRedPack.isSent()) {
                    getManager().sendMessage(getManager().obtainMessage(4071, delayGiftRedPack));
                    delayGiftRedPack.setSent(true);
                }
            }
        }
    }

    /**
     * Counts gift packs not yet reported, which drives both the gift icon's badge and whether that
     * icon stays visible.
     */
    private int countUnsent() {
        int size = 0;
        if (AppUtil.isListNotEmpty(delayGiftRedPacks)) {
            for (RedPackItem delayGiftRedPack : delayGiftRedPacks) {
                if (!delayGiftRedPack.isSent()) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * Unlike the gift count, every delay pack counts, because grabRedPack removes them from the
     * list instead of flagging them.
     */
    private int delayRedPackCount() {
        int size = 0;
        if (AppUtil.isListNotEmpty(delayRedPacks)) {
            size = delayRedPacks.size();
        }
        return size;
    }

    /**
     * The head item drives the icon: its badge is capped so 120 reads "99+", and its countdown
     * text is shown. A diamond-type head shows its gift icon when one has a URL and a fixed
     * resource otherwise. If the dialog is counting down this same item, its scene follows the
     * countdown. When the head reaches zero the icon shakes, and a diamond-type head is opened
     * automatically.
     */
    private void refreshDelayIcon(List<RedPackItem> targetList, DelayRedPackIcon targetIcon, boolean gift) {
        if (AppUtil.isListNotEmpty(targetList) && targetIcon != null) {
            RedPackItem next = targetList.get(0);
            if (targetIcon.getCountText() != null) {
                int size = gift ? countUnsent() : delayRedPackCount();
                targetIcon.getCountText().setText(size > 99 ? "99+" : String.valueOf(size));
            }
            if (next.getType() == ChatRoomRole.INSTANCE.getDiamondType()) {
                //钻石倒计时
                if (next.getGift() != null && !TextUtils.isEmpty(next.getGift().getIconUrl())) {
                    targetIcon.getIconImage().setImageURI(next.getGift().getIconUrl());
                } else {
                    targetIcon.getIconImage().setImageURI(Uri.parse("res:///2131624115"));
                }
            } else {
                //礼物倒计时
                targetIcon.getIconImage().setImageURI(Uri.parse("res:///2131624115"));
            }
            if (targetIcon.getLeftTimeText() != null){
                targetIcon.getLeftTimeText().setText(next.getCountdownText());
            }
            if (getRedPackDialog().getCurrentRedPack() != null
                    && getRedPackDialog().getCurrentRedPack() == next
                    && getRedPackDialog().getScenes() == RedPackScenes.DELAY_COUNTING){
                if (next.getLeftTime() <= 0){
                    getRedPackDialog().setScenes(RedPackScenes.SHOW);
                } else {
                    getRedPackDialog().setScenes(RedPackScenes.DELAY_COUNTING)
                            .setCountdownText(next.getCountdownText());
                }
            }
            if (next.getLeftTime() <= 0) {
                if (next.getType() == ChatRoomRole.INSTANCE.getDiamondType()) {
                    handleRedPackList(targetList);
                }
                targetIcon.startShake();
            } else {
                targetIcon.stopShake();
            }
        }
    }

    /**
     * Does nothing while a pop is showing. The head becomes currentRedPack. For the gift list it
     * is removed only when its time is up, while delay packs stay until grabRedPack removes them,
     * so reopening the icon shows the same pack again.
     */
    private void handleRedPackList(List<RedPackItem> targetList) {
        if (isPopShowing()) {
            return;
        }
        if (AppUtil.isListNotEmpty(targetList)) {
            currentRedPack = targetList.get(0);
            if (targetList == delayGiftRedPacks && currentRedPack.getLeftTime() <= 0) {
                targetList.remove(0);
            }
            showCurrentRedPack();
            hideDelayIcons();
        }
        hideDelayIcons();
    }

    private void hideDelayRedPackIcon() {
        if (delayRedPackIcon != null) {
            delayRedPackIcon.hide();
        }
    }

    private void hideBoxIcon(){
        if (boxIcon != null){
            boxIcon.hide();
        }
    }

    private void hideDelayIcon() {
        if (delayGiftIcon != null) {
            delayGiftIcon.hide();
        }
    }

    /**
     * The gift icon hides on zero unsent packs rather than on an empty list, because reported
     * packs stay in the list.
     */
    private void hideDelayIcons() {
        if (AppUtil.isListEmpty(delayRedPacks)) {
            hideDelayRedPackIcon();
        }
        if (countUnsent() == 0) {
            hideDelayIcon();
        }
    }


    /**
     * An icon only appears if it exists, still has pending items, and the live type is not the
     * second one; the box icon is handled by showBoxIcon, which checks visibility.
     */
    private void showDelayIcons() {
        Logger2.d(logTag, "showDelayIcon");
        if (delayRedPackIcon != null && AppUtil.isListNotEmpty(delayRedPacks) && !isLiveTypeTwo()) {
            delayRedPackIcon.show();
        }
        if (delayGiftIcon != null && countUnsent() > 0 && !isLiveTypeTwo()) {
            delayGiftIcon.show();
        }
        showBoxIcon();
    }


    /**
     * Icons must exist before the timer's first immediate tick and before showDelayIcons, which
     * skips null icons.
     */
    private void refreshAll() {
        initDelayIcons();
        startRefreshTimer();
        showDelayIcons();
    }

    /**
     * Gift type 1 with packet type 0 is a gifto pack: it joins redPackList and is offered at once.
     * Gift type 0 with a delay-related type goes to the delay or delay gift list and starts the
     * icons and timer. Other combinations add nothing. Both delay lists are re-sorted afterwards.
     */
    public void handleNewRedPackMessage(ChatMessageModel message, boolean fromZookeeper) {
        Logger2.d(logTag, "handleNewRedPackMessage");
        if (message.getProtoMessage() instanceof UserRedpacketMsg.UserRedpacket) {
            UserRedpacketMsg.UserRedpacket newRedpacket = (UserRedpacketMsg.UserRedpacket) message.getProtoMessage();
            if (newRedpacket.getGiftType() == 1 && newRedpacket.getRedPackType() == 0) {
                //gifto 红包
                Logger2.d(logTag, "handleNewRedPackMessage gifto");
                handleNewRedPacks(message,redPackList,newRedpacket,ChatRoomRole.INSTANCE.getGiftoType(),fromZookeeper);
                showRedPacketTakePop();
            } else if (newRedpacket.getGiftType() == 0 && ChatRoomRole.INSTANCE.isDelayRelated(newRedpacket.getRedPackType())) {
                Logger2.d(logTag, "handleNewRedPackMessage delay redpack delay gift" + newRedpacket);
                List<RedPackItem> targetList = null;
                if (ChatRoomRole.INSTANCE.isDelayRedPackType(newRedpacket.getRedPackType())) {
                    targetList = delayRedPacks;
                } else if (ChatRoomRole.INSTANCE.isDelayGiftType(newRedpacket.getRedPackType())){
                    targetList = getDelayGiftList();
                }
                if (targetList != null) {
                    handleNewRedPacks(message,targetList,newRedpacket,ChatRoomRole.INSTANCE.resolveDelayType(newRedpacket.getGiftType(), newRedpacket.getRedPackType()),fromZookeeper);
                    refreshAll();
                }
            }
            sortRedPacks();
        }
    }

    /**
     * Lazily creates the synchronized list, since initViews creates only the other two queues.
     */
    private List<RedPackItem> getDelayGiftList() {
        if (delayGiftRedPacks == null) {
            delayGiftRedPacks = Collections.synchronizedList(new ArrayList<>());
        }
        return delayGiftRedPacks;
    }

    /**
     * Does nothing when there is nothing to count down, and never creates a second timer. The
     * first tick runs immediately, then every 500 ms.
     */
    private void startRefreshTimer() {
        if (AppUtil.isListEmpty(delayRedPacks)
                && AppUtil.isListEmpty(delayGiftRedPacks)
                && AppUtil.isListEmpty(anniversaryBoxes)
                && anniversaryProgress == null) {
            return;
        }
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    refreshRedPackViews();
                }
            }, 0, 500);
        }
    }

    /**
     * Cancelling and nulling lets a later startRefreshTimer create a new timer, since a cancelled
     * Timer cannot be scheduled again.
     */
    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Ascending left time puts the soonest pack at index 0, the item the icons and
     * handleRedPackList use; for example, [5000, 2000] becomes [2000, 5000].
     */
    private void sortRedPacks() {
        if (AppUtil.isListNotEmpty(delayRedPacks)) {
            Collections.sort(delayRedPacks, new Comparator<RedPackItem>() {
                @Override
                public int compare(RedPackItem o1, RedPackItem o2) {
                    return Long.compare(o1.getLeftTime(), o2.getLeftTime());
                }
            });
        }
        if (AppUtil.isListNotEmpty(delayGiftRedPacks)) {
            Collections.sort(delayGiftRedPacks, new Comparator<RedPackItem>() {
                @Override
                public int compare(RedPackItem o1, RedPackItem o2) {
                    return Long.compare(o1.getLeftTime(), o2.getLeftTime());
                }
            });
        }
    }

    /**
     * Runs on a background executor from initViews. It reads the cached room-info box bytes for
     * the logged-in user, decodes them with ByteStringCodec and parses the treasure box proto.
     * updateMultiLiveFlag later replaces the value with the room's own box. Missing cache leaves
     * it null, and errors are printed.
     */
    private void loadTreasureBox() {
        try {
            GiftCacheModel giftCacheModel = GiftCacheStore.INSTANCE.load(GiftCacheModel.CACHE_ROOMINFO_BOX, getManager().getContext(), String.valueOf(UserSession.getUserId()));
            if (null != giftCacheModel) {
                treasureBox = RoomNormalInfoGet.TreasureBox.parseFrom(ByteStringCodec.INSTANCE.decode(giftCacheModel.getGiftResponse()));
                Logger2.d(logTag, "init treasureBox = " + treasureBox + " ,getGetAnimationResource = " + treasureBox.getGetAnimationResource()+ " ,getBlessingCardImg= " + treasureBox.getBlessingCardImg()+ " ,getGetAnimationResource = " + treasureBox.getBlessingCardAnimation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Icons show only when room audio is off, the room is not busy, the live type is not the
     * second one, the holder is visible and not muted; failing any of these hides all three icons.
     */
    private void showOrHideIcons(){
        if (!isRoomAudioOn()
                && !isRoomBusy()
                && !isLiveTypeTwo()
                && isVisible()
                && !isMute()){
            showDelayIcons();
            Logger2.d(logTag, "showOrHideIcon showDelayIcon ");
        } else {
            hideDelayRedPackIcon();
            hideDelayIcon();
            hideBoxIcon();
            Logger2.d(logTag, "showOrHideIcon hideDelayIcon ");
        }
    }

    @Override
    public void setViewsVisibility(int visibility) {
        super.setViewsVisibility(visibility);
        showOrHideIcons();
    }

    /**
     * On top of the shared check, the box icon follows visibility and mute directly; show still
     * respects its closed flag.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        showOrHideIcons();
        Logger2.d(logTag, "showOrHide show "+visible);
        if (boxIcon != null){
            if (visible && !isMute()){
                boxIcon.show();
            } else {
                boxIcon.hide();
            }
        }

    }

    /**
     * Floating icon with a count badge and a countdown text whose bottom margin comes from a
     * dimension. The super constructor calls attachView, which inflates through getIconView while
     * bottomMargin is still 0, so the constructor applies the margin again afterwards.
     */
    public static class DelayRedPackIcon extends FloatingIcon {
        private SimpleDraweeView iconImage;
        private TextView countText;
        private TextView leftTimeText;
        private int bottomMargin;
        public View rootView;

        public DelayRedPackIcon(BaseDialogView host, int bottomMargin, View parentView, float marginRatio, View.OnClickListener clickListener, boolean selfAnchor) {
            super(host, parentView, marginRatio, clickListener, selfAnchor);
            this.bottomMargin = bottomMargin;
            if (leftTimeText != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftTimeText.getLayoutParams();
                layoutParams.bottomMargin = bottomMargin;
                leftTimeText.setLayoutParams(layoutParams);
            }
        }

        @Override
        public View getIconView() {
            // Inflated once. The subclass fields have no initializers, so values written here
            // during the super constructor are not reset afterwards.
            if (rootView == null) {
                rootView = LayoutInflater.from(getHost().getContext()).inflate(R.layout.live_delay_redpack_icon, null);
                leftTimeText = rootView.findViewById(R.id.tvDelayLeftTime);
                iconImage = rootView.findViewById(R.id.sdRedPackIcon);
                countText = rootView.findViewById(R.id.tvDelayCount);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftTimeText.getLayoutParams();
                layoutParams.bottomMargin = bottomMargin;
                leftTimeText.setLayoutParams(layoutParams);
            }
            return rootView;
        }

        /**
         * The whole icon, badge and text included, is what startShake rotates.
         */
        @Override
        public View getAnimatedView() {
            return rootView;
        }

        public SimpleDraweeView getIconImage() {
            return iconImage;
        }

        public TextView getCountText() {
            return countText;
        }

        public TextView getLeftTimeText() {
            return leftTimeText;
        }
    }

    /**
     * Base for icons placed on the right edge of the room layout. Each constructor attaches the
     * view immediately, so a subclass's getIconView runs before that subclass's constructor body.
     * attachToOther chooses the flOtherViewContainer container instead of mainLayout.
     */
    public static abstract class FloatingIcon {
        public View.OnClickListener clickListener;
        public View parentView;
        public float marginRatio;
        public BaseDialogView host;
        public ObjectAnimator animator;
        public int gravity = Gravity.BOTTOM;
        public int marginPx;
        private boolean attachToOther;

        /**
         * Bottom gravity with marginPx left at 0, so the margin comes from marginRatio times the
         * screen height.
         */
        public FloatingIcon(BaseDialogView host, View parentView, float marginRatio, View.OnClickListener clickListener, boolean attachToOther) {
            this.host = host;
            this.parentView = parentView;
            this.marginRatio = marginRatio;
            this.clickListener = clickListener;
            this.gravity = Gravity.BOTTOM;
            this.attachToOther = attachToOther;
            attachView();
        }

        public FloatingIcon(BaseDialogView host, View parentView, float marginRatio, View.OnClickListener clickListener, int gravity, int marginPx, boolean attachToOther) {
            this.host = host;
            this.parentView = parentView;
            this.marginRatio = marginRatio;
            this.clickListener = clickListener;
            this.gravity = gravity;
            this.marginPx = marginPx;
            this.attachToOther = attachToOther;
            attachView();
        }

        /**
         * Adds the view with a wrap-content frame layout, its gravity combined with the right
         * edge; the chosen container must exist in parentView or this throws.
         */
        public void attachView() {
            if (getIconView() != null) {
                getIconView().setOnClickListener(clickListener);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                applyGravity(layoutParams);
                FrameLayout mainLayout = parentView.findViewById(attachToOther ? R.id.flOtherViewContainer : R.id.mainLayout);
                mainLayout.addView(getIconView(), layoutParams);
            }
        }

        /**
         * Only bottom and top gravities get a margin. A positive marginPx wins; otherwise the
         * margin is the screen height times the ratio, for example 2000 px * 0.45 = 900 px.
         */
        private void applyGravity(FrameLayout.LayoutParams layoutParams) {
            layoutParams.gravity = gravity | Gravity.END | Gravity.RIGHT;
            if (gravity == Gravity.BOTTOM){
                layoutParams.bottomMargin = marginPx > 0? marginPx : (int) (AppUtil.getScreenHeight(getHost().getContext()) * marginRatio);
            } else if (gravity == Gravity.TOP){
                layoutParams.topMargin = marginPx > 0? marginPx : (int) (AppUtil.getScreenHeight(getHost().getContext()) * marginRatio);
            }
        }

        public abstract View getAnimatedView() ;

        public abstract View getIconView() ;
        /**
         * Visible means exactly VISIBLE; refreshBoxIcon uses this to skip drawing a hidden box
         * icon.
         */
        public boolean isShown() {
            return getIconView() != null && getIconView().getVisibility() == View.VISIBLE;
        }

        public void show() {
            if (getIconView() != null) {
                getIconView().setVisibility(View.VISIBLE);
            }
        }

        /**
         * Restarts the existing animator. Paired with the end listener below, this loops a
         * one-second shake followed by a three-second pause.
         */
        public Runnable shakeRunnable = new Runnable() {
            @Override
            public void run() {
                if (animator != null) {
                    animator.start();
                }
            }
        };

        /**
         * Builds the animator only when none exists, so the timer can call this on every tick
         * without restarting the shake. The keyframes swing the rotation between -10 and 10
         * degrees every tenth of the second and end at 0.
         */
        public void startShake() {
            if (animator == null && getAnimatedView() != null) {
                PropertyValuesHolder p1 = PropertyValuesHolder.ofKeyframe(View.ROTATION
                        , Keyframe.ofFloat(0f, 0f)
                        , Keyframe.ofFloat(0.1f, -10)
                        , Keyframe.ofFloat(0.2f, 10)
                        , Keyframe.ofFloat(0.3f, -10)
                        , Keyframe.ofFloat(0.4f, 10)

                        , Keyframe.ofFloat(0.5f, -10)
                        , Keyframe.ofFloat(0.6f, 10)
                        , Keyframe.ofFloat(0.7f, -10)
                        , Keyframe.ofFloat(0.8f, 10)

                        , Keyframe.ofFloat(0.9f, -10)
                        , Keyframe.ofFloat(1f, 0));
                animator = ObjectAnimator.ofPropertyValuesHolder(getAnimatedView(), p1);
                animator.setDuration(1000);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Canceling an animator also triggers onAnimationEnd, so a restart may be
                        // posted after stopShake; shakeRunnable then finds the animator field null
                        // and does nothing.
                        getHost().postDelayed(shakeRunnable, 3000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        }

        /**
         * Cancelling and resetting rotation are posted to the host because refreshIcons can call
         * this from the Timer thread. Any pending restart is removed right away.
         */
        public void stopShake() {
            getHost().post(new Runnable() {
                @Override
                public void run() {
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                    if (getIconView() != null) {
                        getIconView().setRotation(0);
                    }
                }
            });

            if (shakeRunnable != null) {
                getHost().removeCallbacks(shakeRunnable);
            }
        }

        public void hide() {
            if (getIconView() != null) {
                getIconView().setVisibility(View.GONE);
            }
        }


        public BaseDialogView getHost() {
            return host;
        }

        /**
         * Reapplies gravity and margin to the existing layout params after a keyboard or layout
         * change; nothing happens before the view is attached.
         */
        public void updateLayout() {
            if (getIconView() != null && getIconView().getLayoutParams() != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getIconView().getLayoutParams();
                applyGravity(layoutParams);
                getIconView().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Box icon with progress ring, count, description and a close button. Closing sets a flag that
     * makes show do nothing until reshow clears it, so a user-closed icon stays hidden through
     * ordinary visibility refreshes.
     */
    public static class AnniversaryBoxIcon extends FloatingIcon {
        /**
         * These fields are assigned inside getIconView during the super constructor; giving them
         * initializers would reset them once this constructor body runs.
         */
        public ComboNumberTextView countView;
        public CircleProgressView progressView;
        public View rootView;
        public TextView bottomBoxText;
        public TextView descText;
        public View closeView;
        private boolean closed = false;

        public AnniversaryBoxIcon(BaseDialogView host, View parentView, float marginRatio, View.OnClickListener clickListener, boolean selfAnchor) {
            super(host, parentView, marginRatio, clickListener, selfAnchor);
        }

        /**
         * Bound in getIconView; setPlaceholder and setBoxImage use it without a null check, so the
         * view must be inflated first.
         */
        public SimpleDraweeView boxImage;
        @Override
        public View getIconView() {
            if (rootView == null) {
                rootView = LayoutInflater.from(getHost().getContext()).inflate(R.layout.live_anniversary_box_icon, null);
                boxImage = rootView.findViewById(R.id.sdBoxIcon);
                progressView = rootView.findViewById(R.id.cpBox);
                countView = rootView.findViewById(R.id.tvBoxCount);
                bottomBoxText = rootView.findViewById(R.id.tvBottomBox);
                descText = rootView.findViewById(R.id.tvDesc);
                closeView = rootView.findViewById(R.id.sdClose);
                // The ring gets a 5-pixel stroke, a half-white background and the button color,
                // and the count text gets inner and outer colors from resources.
                progressView.setStroke(5f);
                progressView.setCircleBgColor(getHost().getContext().getResources().getColor(R.color.white_50));
                progressView.setColor(getHost().getContext().getResources().getColor(R.color.diamond_package_live_btn));
                countView.setmInnerColor(getHost().getContext().getResources().getColor(R.color.box_inner_color));
                countView.setmOuterColor(getHost().getContext().getResources().getColor(R.color.box_outer_color));
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closed = true;
                        hide();
                    }
                });
            }
            return rootView;
        }

        public AnniversaryBoxIcon(BaseDialogView host, View parentView, float marginRatio, View.OnClickListener clickListener, int gravity, int marginPx, boolean selfAnchor) {
            super(host, parentView, marginRatio, clickListener, gravity, marginPx, selfAnchor);
        }

        @Override
        public void show() {
            // While closed, showing is ignored; the description is marked selected before the icon
            // appears.
            if (!closed){
                descText.setSelected(true);
                super.show();
            }
        }

        /**
         * Called by resetRoom before the icon is dropped, clearing the ring and the count text.
         */
        public void releaseProgress() {
            progressView.release();
            countView.setText("");
        }

        /**
         * The text is replaced only when it differs, leaving an unchanged label undisturbed. Focus
         * is requested unless the label already has it or an EditText is focused, so typing is not
         * interrupted. The description and bottom text never show together.
         */
        public void showDesc(String desc){
            if (!descText.getText().equals(desc)){
                descText.setText(desc);
            }
            if (getHost().getContext().getCurrentFocus() != descText && !(getHost().getContext().getCurrentFocus() instanceof EditText)){
                descText.requestFocus();
            }
            descText.setVisibility(View.VISIBLE);
            bottomBoxText.setVisibility(View.GONE);
        }

        /**
         * An empty text makes the bottom text INVISIBLE rather than GONE, so it keeps its space.
         */
        public void showBottomText(String bottomText){
            if (TextUtils.isEmpty(bottomText)) {
                bottomBoxText.setVisibility(View.INVISIBLE);
            } else {
                bottomBoxText.setVisibility(View.VISIBLE);
            }
            bottomBoxText.setText(bottomText);
            descText.setVisibility(View.GONE);
        }

        /**
         * 3 shows "x3", 150 shows "x99+", and zero or less hides the count.
         */
        public void setBoxCount(int super_box_remain_num) {
            if (countView != null){
                if (super_box_remain_num > 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText("x" + (super_box_remain_num > 99 ? "99+" : super_box_remain_num));
                } else {
                    countView.setVisibility(View.GONE);
                }
            }
        }

        public void setPlaceholder(int normalPlaceholder) {
            boxImage.getHierarchy().setPlaceholderImage(normalPlaceholder);
        }

        public void setBoxImage(String urlPrepare) {
            boxImage.setImageURI(urlPrepare);
        }

        /**
         * A lower value than the current one jumps without animation, such as a new box starting
         * near zero; a higher value animates.
         */
        public void setProgress(int progress) {
            if(progressView != null) {
                if (progress < progressView.getOldProgress()){
                    progressView.setProgressNoAniForce(progress);
                } else {
                    progressView.setProgressAniTo(progress);
                }
            }
        }

        /**
         * Clears the closed flag before showing, so this is the way to bring back an icon the user
         * closed.
         */
        public void reshow() {
            closed = false;
            show();
        }

        /**
         * Only the box image shakes, leaving the ring and texts still.
         */
        @Override
        public View getAnimatedView() {
            return boxImage;
        }
    }

    public void setRedPacInfo(LiveRedpacInfo redPacInfo) {
        this.redPacInfo = redPacInfo;
    }

    /**
     * Created lazily with this holder as its listener; every caller, isPopShowing included, goes
     * through here.
     */
    private RedPackDialog getRedPackDialog() {
        if (redPackDialog == null){
            redPackDialog = new RedPackDialog(getManager().getContext(), rootView).setListener(this);
        }
        return redPackDialog;
    }

    /**
     * Handles gift, notice and UserRedpacket messages. Gift packets skip duplicates, take the gift
     * duration as left time, and get the message timestamp as start time when fromZookeeper is
     * set. For a UserRedpacket from that source, the matching delay list's head is opened at once.
     * Every branch ends by offering the next queued pack.
     */
    public void handleRedPackMessage(ChatMessageModel chatMessage, boolean fromZookeeper) {
        Logger2.d(logTag, "收到红包消息 " + (!chatMessage.enabled ? "本地构造消息" : "聊天室下发消息"));
        if (chatMessage.getProtoMessage() instanceof ConnectorUser.UserGift) {
            ConnectorUser.UserGift userGift = ((ConnectorUser.UserGift) chatMessage.getProtoMessage());
            List<ConnectorUser.RedPacket> redPackets= filterRedPackets(userGift);
            if (AppUtil.isListNotEmpty(redPackets)) {
                for (ConnectorUser.RedPacket redPacket : redPackets) {
                    Logger2.d(logTag,"handleRedPackMessage redPacket = "+redPacket);
                    if (isValidRedPackType(redPacket.getRedPacketType())){
                        LiveRedPacketInfo tmp = new LiveRedPacketInfo(redPacket,chatMessage.getUserInfo2());
                        if (fromZookeeper) {
                            tmp.setStartTime(chatMessage.getTimestamp());
                        }
                        long giftDuration = 0L;
                        if (chatMessage.getGiftModel() != null){
                            giftDuration = chatMessage.getGiftModel().getDurationMs();
                        }
                        addRedPacket(chatMessage.getGiftModel(), tmp, userGift.getGiftId(), userGift.getMoney(), redPackList, giftDuration);
                    }
                }
            }
        } else if (chatMessage.getProtoMessage() instanceof ConnectorUser.UserNotice) {
            handleNotice(chatMessage);
        } else if (chatMessage.getProtoMessage() instanceof UserRedpacketMsg.UserRedpacket){
            //gifto与倒计时红包消息
            handleNewRedPackMessage(chatMessage, fromZookeeper);
            UserRedpacketMsg.UserRedpacket newRedpacket = (UserRedpacketMsg.UserRedpacket) chatMessage.getProtoMessage();
            if (fromZookeeper) {
                // The type picks delayRedPacks for delay red packs and the delay gift list for
                // anything else.
                handleRedPackList(ChatRoomRole.INSTANCE.isDelayRedPackType(newRedpacket.getRedPackType()) ? delayRedPacks : delayGiftRedPacks);
            }
        }
        showRedPacketTakePop();
    }

    /**
     * Each list is used only if it is non-empty and shares no transaction with the queue. When
     * both lists pass, the special list is the one returned; when neither passes, null comes back.
     */
    private List<ConnectorUser.RedPacket> filterRedPackets(ConnectorUser.UserGift userGift) {
        List<ConnectorUser.RedPacket> tmp = null;
        if (AppUtil.isListNotEmpty(userGift.getRedPacketsList())
                && !containsInRedPackList(userGift.getRedPacketsList())) {
            tmp = userGift.getRedPacketsList();
        }
        if (AppUtil.isListNotEmpty(userGift.getSpecRedPacketsList())
                && !containsInRedPackList(userGift.getSpecRedPacketsList())) {
            tmp = userGift.getSpecRedPacketsList();
        }
        return tmp;
    }

    /**
     * Lazily creates the synchronized box list; code that uses the field directly relies on this
     * having run.
     */
    public List<AnniversaryBox> getAnniversaryBoxes() {
        if (anniversaryBoxes == null) {
            anniversaryBoxes = Collections.synchronizedList(new ArrayList<>());
        }
        return anniversaryBoxes;
    }

    /**
     * Auto-opens the take pop only when a take animation is configured, for viewers (not the
     * host's own live), when the nearest box can be taken and has not been auto-shown yet, and
     * when neither the pop nor the follow hint is showing. The per-box flag limits this to one
     * automatic pop per box.
     */
    private void showBoxTakeIfCan() {
        if (!isAutoTakeOpen()){
            return;
        }
        AnniversaryBox minBox = findNearestBox();
        if (!isSelfLive
                && minBox != null
                && minBox.canTake()
                && !minBox.getHasAutoShowTakePop()
                && (anniversaryPop == null || !anniversaryPop.isShowing())
                && (takeHintDialog == null || !takeHintDialog.isPopupShowing())){
            showAnniversaryTakePop(false);
            minBox.setHasAutoShowTakePop(true);
            Logger2.d(logTag, "showBoxTakeIfCan auto take box pop minBox = " + minBox);
        }
    }

    /**
     * Auto take is on only when a treasure box is known and its take animation resource is
     * non-empty.
     */
    private boolean isAutoTakeOpen() {
        if (treasureBox != null) {
            return !TextUtils.isEmpty(treasureBox.getGetAnimationResource());
        }
        return false;
    }

    /**
     * Shows the pop for the nearest box when it can be taken, or whenever auto take is off.
     * Otherwise a click gets a not-in-time toast and a timer call shows nothing. The follow icon
     * is hidden when the author is already followed. Errors are printed and reported.
     */
    private void showAnniversaryTakePop(boolean fromClick) {
        try {
            Logger2.d(logTag, "showAnniversaryTakePop ");
            if (getManager().getContext().isFinishing()) {
                return;
            }
            AnniversaryBox minBox = findNearestBox();
            Logger2.d(logTag, "showAnniversaryTakePop box = " + minBox);
            if (minBox == null) {
                return;
            }
            initAnniversaryPop();
            if (anniversaryPop.isShowing()) {
                Logger2.d(logTag, "showAnniversaryTakePop pop is showing return  treasureBox = " + treasureBox);
                return;
            }
            if (treasureBox != null && !TextUtils.isEmpty(treasureBox.getGetAnimationResource())) {
                Logger2.d(logTag, "showAnniversaryTakePop 配置了领取动画 treasureBox = " + treasureBox);
            }
            if (minBox.canTake() || !isAutoTakeOpen()) {
                anniversaryPop.setIconVisibility(isAuthorFollowed()? View.GONE : View.VISIBLE);
                anniversaryPop.setBox(minBox);
                anniversaryPop.setSelfAvatar(getUserInfo().getAvatarUrl());
                anniversaryPop.show();
            } else {
                Logger2.d(logTag, "showAnniversaryTakePop 时间未到,但配置了领取动画 box = " + minBox);
                if (fromClick) {
                    getManager().showToastShort(R.string.box_take_not_in_time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    /**
     * Linear scan keeping each box for which isMinerBox reports true against the current pick; an
     * empty list gives null. The field is iterated directly, so the list must already exist.
     */
    private AnniversaryBox findNearestBox() {
        AnniversaryBox minBox = null;
        for (AnniversaryBox anniversaryBox : anniversaryBoxes) {
            if (minBox == null || anniversaryBox.isMinerBox(minBox)) {
                minBox = anniversaryBox;
            }
        }
        return minBox;
    }

    /**
     * Uses show, which respects the closed flag; showBoxIconForce uses reshow and overrides it.
     */
    private void showBoxIcon(){
        Logger2.d(logTag, "showBoxIcon isVisible = " + isVisible());
        if (boxIcon != null && isVisible()){
            boxIcon.show();
        }
    }

    private void showBoxIconForce(){
        Logger2.d(logTag, "showBoxIconForce isVisible = " + isVisible());
        if (boxIcon != null){
            if (isVisible()){
                boxIcon.reshow();
            } else {
                boxIcon.hide();
            }
        }
    }


    /**
     * The card view is created on demand, then the card is shown and its animation played.
     */
    public void handleBlessCard(ChatMessageModel chatMessage) {
        initBlessCard();
        blessCardView.showBlessCard(chatMessage);
        playBlessCardAnimation();
    }

    /**
     * Only SystemNotice messages are handled, and only the first queued pack with the notice's
     * transaction is removed.
     */
    public void removeNoticeRedPack(ChatMessageModel chatMessage) {
        if (chatMessage == null || chatMessage.getProtoMessage() == null){
            return;
        }
        if (chatMessage.getProtoMessage() instanceof ConnectorSystem.SystemNotice){
            ConnectorSystem.SystemNotice systemNotice = (ConnectorSystem.SystemNotice) chatMessage.getProtoMessage();
            //移除走Notice消息返回红包
            if (AppUtil.isListNotEmpty(redPackList)){
                for (Iterator<RedPackItem> iterator = redPackList.iterator(); iterator.hasNext(); ) {
                    RedPackItem redPackItem = iterator.next();
                    if (systemNotice.getRedpacketTransaction().equals(redPackItem.getTransaction())){
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    public void setSharePending(boolean sharePending) {
        this.sharePending = sharePending;
    }

    /**
     * Lazily creates the list; initViews normally creates it first.
     */
    public List<RedPackItem> getDelayRedPacksList() {
        if (delayRedPacks == null) {
            delayRedPacks = Collections.synchronizedList(new ArrayList<>());
        }
        return delayRedPacks;
    }

    /**
     * Acts only when the room's ceremony switch is on. Progress is handled first, which creates
     * the box icon that showBoxIconForce and refreshBoxIcon need. Box configs are then cached by
     * level, and the room's treasure box replaces the cached one and is passed to the pop and card
     * view. Take and blessing animations are downloaded when configured.
     */
    @Override
    public void updateMultiLiveFlag(RoomStateEvent roomStateEvent) {
        super.updateMultiLiveFlag(roomStateEvent);
        Logger2.d("live_aniversary","onRoomInfoResponse roomInfoResponse = " + roomStateEvent);
        if (roomStateEvent != null && roomStateEvent.getRoomInfo() != null && roomStateEvent.getRoomInfo().getTreasureBox().getCeremonySwitch()) {
            Logger2.d("live_aniversary","onRoomInfoResponse anniversary open ");
            handleAnniversaryProgress(roomStateEvent.getProgressMsg(),"roomInfo");
            for (RoomNormalInfoGet.TreasureBoxConf treasureBoxConf : roomStateEvent.getRoomInfo().getTreasureBox().getTreasureBoxConfList()) {
                treasureBoxConfs.put(treasureBoxConf.getLevel(),treasureBoxConf);
            }
            if (!isLiveTypeTwo()){
                showBoxIconForce();
            }
            refreshBoxIcon();
            if (roomStateEvent.getRoomInfo() != null) {
                RoomNormalInfoGet.TreasureBox roomTreasureBox = roomStateEvent.getRoomInfo().getTreasureBox();
                treasureBox = roomTreasureBox;
                if (anniversaryPop != null){
                    anniversaryPop.setTreasureBox(roomTreasureBox);
                }
                if (blessCardView != null){
                    blessCardView.setTreasureBox(treasureBox);
                }
                Logger2.d(logTag, "onRoomInfoResponse treasureBox = " + treasureBox);
                if (treasureBox != null) {
                    Logger2.d(logTag, "onRoomInfoResponse getBlessingCardImg = " + treasureBox.getBlessingCardImg()+",isAutoTakeOpen=  "+isAutoTakeOpen());
                    if (!TextUtils.isEmpty(treasureBox.getBlessingCardImg())){
                        initBlessCard();
                        blessCardView.updateMultiLiveFlag(roomStateEvent);
                    }
                    if (!TextUtils.isEmpty(treasureBox.getGetAnimationResource())) {
                        downloadAnimation(treasureBox.getGetAnimationResource());
                    }
                    if (!TextUtils.isEmpty(treasureBox.getBlessingCardAnimation())){
                        downloadAnimation(treasureBox.getBlessingCardAnimation());
                    }
                }
            }
        }
    }

    /**
     * Download is forced, so an existing file with this name is fetched again; the file name is
     * built from logTag plus a fixed suffix.
     */
    private void downloadAnimation(String getAnimationResource) {
        DownloadRequest downloadRequest = new DownloadRequest().setUrl(getAnimationResource).setSaveDir(StorageUtils.PENGPENG_RESOURCE).setFileName(logTag + "treasureBoxDownload").setForceDownload(true);//强制下载
        FileCacheUtil.downloader.enqueue(downloadRequest, true);
        Logger2.d(logTag, "downLoad  box ani url = " + getAnimationResource);
    }

    /**
     * Returns when there is no progress or the icon is not showing. On the host's own live, the
     * icon shows the level's ready image, the full count and a diamond progress hint. For viewers
     * with no boxes, it shows the gray placeholder, the prepare image and the hint. With boxes, it
     * shows the nearest box's countdown and shakes if any box has reached zero delay.
     */
    private void refreshBoxIcon() {
        if (anniversaryProgress == null){
            return;
        }
        if (boxIcon == null || !boxIcon.isShown()){
            return;
        }
        if (isSelfLive){
            boxIcon.setPlaceholder(R.mipmap.box_yellow);
            RoomNormalInfoGet.TreasureBoxConf final_normalTreasureBoxConf = treasureBoxConfs.get(anniversaryProgress.getLevel());
            if (final_normalTreasureBoxConf != null) {
                boxIcon.setBoxImage(final_normalTreasureBoxConf.getUrlReady());
            }
            boxIcon.setBoxCount(anniversaryProgress.getFullCount());
            boxIcon.showDesc(StringFormatUtils.format(getManager().getString(R.string.box_progress_hint), anniversaryProgress.getDiamond(), anniversaryProgress.getFullCount()));
        } else {
            boxIcon.setBoxCount(getAnniversaryBoxes().size());
            if (getAnniversaryBoxes().size() == 0){
                boxIcon.setPlaceholder(R.mipmap.box_gray);
                boxIcon.stopShake();
                boxIcon.showDesc(StringFormatUtils.format(getManager().getString(R.string.box_progress_hint), anniversaryProgress.getDiamond(), anniversaryProgress.getFullCount()));
                RoomNormalInfoGet.TreasureBoxConf final_normalTreasureBoxConf = treasureBoxConfs.get(anniversaryProgress.getLevel());
                if (final_normalTreasureBoxConf != null) {
                    boxIcon.setBoxImage(final_normalTreasureBoxConf.getUrlPrepare());
                }
            } else {
                boxIcon.setPlaceholder(R.mipmap.box_yellow);
                AnniversaryBox minBox = findNearestBox();
                if (minBox == null) {
                    return;
                }
                long leftTime = minBox.getDelayTime();
                boolean shake = false;
                for (AnniversaryBox anniversaryBox : anniversaryBoxes) {
                    if (anniversaryBox.getDelayTime() <= 0){
                        shake = true;
                    }
                }
                int level = minBox.getLevel();
                RoomNormalInfoGet.TreasureBoxConf final_normalTreasureBoxConf = treasureBoxConfs.get(level);
                if (final_normalTreasureBoxConf != null) {
                    boxIcon.setBoxImage(final_normalTreasureBoxConf.getUrlReady());
                }
                if (shake){
                    boxIcon.startShake();
                } else {
                    boxIcon.stopShake();
                }
                // For example, a nearest box with 95000 ms left is formatted by TimeUtils as
                // minutes and seconds.
                boxIcon.showBottomText(TimeUtils.formatMinutesSeconds(leftTime));
            }
        }
    }

    /**
     * The top margin is the shorter screen side times 9/16 minus the thirty_five_dp dimension;
     * with a 1080 px side and that dimension at 105 px, it is 607.5 - 105 = 502 px.
     */
    private void initBoxIcon(){
        if (boxIcon == null){
            //按16:9计算图标的顶部边距
            int boxIconPaddingTop = (int) (Math.min(AppUtil.getScreenWidth(getManager().getContext()), AppUtil.getScreenHeight(getManager().getContext())) * 9f / 16 - getManager().getDimenForPixSize(R.dimen.thirty_five_dp));
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getManager().sendEmptyMessage(1032);
                    if (isSelfLive){
                        getManager().showToastSys(R.string.box_cannot_take_anthor);
                    } else if (AppUtil.isListEmpty(getAnniversaryBoxes())) {
                        getManager().showToastSys(R.string.box_click_empty);
                    } else {
                        if (isAutoTakeOpen()) {
                            AnniversaryBox box = findNearestBox();
                            Logger2.d(logTag, "initAnniversaryBoxIcon icon click getCurrentAuthorProfile = " + getProfile() + " ,box = " + box);
                            if (box.canTake()) {
                                showAnniversaryTakePop(true);
                            } else {
                                try {
                                    if (isAuthorFollowed() || getProfile() == null) {
                                        showAnniversaryTakePop(true);
                                    } else {
                                        getManager().showToastShort(R.string.box_take_not_in_time_follow);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            showAnniversaryTakePop(true);
                        }
                    }
                }
            };
            boxIcon = new AnniversaryBoxIcon(getManager(), rootView, 0f, clickListener, Gravity.TOP, boxIconPaddingTop,isSelfLive);
        }
    }

    /**
     * Closes every pop that exists; the dismiss listeners may then open the next queued pack,
     * unless the queues were cleared first as resetRoom does.
     */
    public void dismissAllPops() {
        dismissRedPackPop();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (giftoRedPackPop != null && giftoRedPackPop.isShowing()) {
            giftoRedPackPop.dismiss();
        }
        if (redPackDialog != null){
            redPackDialog.dismiss();
        }
        if (anniversaryPop != null) {
            anniversaryPop.dismiss();
        }
    }

    /**
     * Removes expired boxes and the box whose id equals boxId, when one is given. The icon is
     * redrawn only if the list had items on entry.
     */
    public void removeTimeUpBoxes(String boxId){
        if (AppUtil.isListNotEmpty(anniversaryBoxes)){
            for (Iterator<AnniversaryBox> iterator = anniversaryBoxes.iterator(); iterator.hasNext(); ) {
                AnniversaryBox next = iterator.next();
                if (next.isTimeUp()){
                    Logger2.d("live_aniversary","removeBox box " + next.toString());
                    iterator.remove();
                } else if (!TextUtils.isEmpty(boxId) && next.getTreasureBoxId().equals(boxId)) {
                    iterator.remove();
                }
            }
            refreshBoxIcon();
        }
    }

    /**
     * Built once from the treasure box known at that moment and registered as a child holder;
     * later boxes reach it through setTreasureBox.
     */
    private void initBlessCard(){
        if (blessCardView == null){
            blessCardView = new BlessCardView(getManager(), treasureBox);
            blessCardView.initViews(rootView);
            addChild(blessCardView);
        }
    }

    /**
     * Built once. A take click requests the box directly for followers or when there is no
     * profile. Otherwise it closes the pop and shows a follow hint whose ok button subscribes and
     * then requests the box. The second listener only subscribes.
     */
    private void initAnniversaryPop(){
        if (anniversaryPop != null) {
            return;
        }
        anniversaryPop = new AnniversaryPop(getManager(), rootView, new AnniversaryPop.Listener() {
            @Override
            public void onTakeClick(@MaybeNullable AnniversaryBox anniversaryBox) {
                Logger2.d(logTag, "initAnniversaryPop onTakeClick anniversaryBox = " + anniversaryBox +",getCurrentAuthorProfile() =  "+getProfile());
                if (isAuthorFollowed() || getProfile() == null) {
                    requestBoxTake(anniversaryBox);
                } else {
                    anniversaryPop.dismiss();
                    if (takeHintDialog == null) {
                        takeHintDialog = new AttentionPopup(getManager());
                    }
                    takeHintDialog.bindData(getUserName(), getProfile().getAvatar(), R.string.box_take_hint_new)
                            .setOkText(R.string.ok)
                            .setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    subscribe();
                                    requestBoxTake(anniversaryBox);
                                    takeHintDialog.hidePopup();
                                }
                            }).showPopup(rootView);
                }

            }

            @Override
            public void onTakeCancel(@MaybeNullable AnniversaryBox anniversaryBox) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe();
            }
        }, treasureBox);
    }

    /**
     * Stops shaking for each icon whose list is empty. It runs from refreshRedPackViews on the
     * Timer thread, which is why stopShake posts its work.
     */
    private void refreshIcons() {
        if (AppUtil.isListEmpty(delayRedPacks)
                && (delayRedPackIcon != null)) {
            delayRedPackIcon.stopShake();
        }
        if (AppUtil.isListEmpty(delayGiftRedPacks)
                && (delayGiftIcon != null)) {
            delayGiftIcon.stopShake();
        }
        if (AppUtil.isListEmpty(anniversaryBoxes)){
            if (boxIcon != null){
                boxIcon.stopShake();
            }
        }
    }

    /**
     * After a successful follow by this user, the follow icon in the open box pop is hidden.
     */
    public void onTakeBoxResponse(FollowResult boxTakeResponse) {
        if (boxTakeResponse.getCode() == ResultResponse.Code.SC_SUCCESS){
            if (boxTakeResponse.getUid() == getUserId() && anniversaryPop != null && anniversaryPop.isShowing()){
                anniversaryPop.setIconVisibility(View.GONE);
            }
        }
    }

    /**
     * Ignores null responses and shows a network toast when the request failed. On success, boxes
     * are removed and pops update only for the pack matching currentRedPack; any other successful
     * pack closes all pops. Failure codes pick a regret view, a toast or nothing;
     * SC_REDPACKET_FREQUENTLY_ERROR shows nothing.
     */
    public void handleRedPackResult(SessionUpdate redPacketResponse) {
        if (redPacketResponse == null || redPacketResponse.getDetail() == null) {
            return;
        }
        Logger2.d(logTag, "onRedPackTakeResponse redPacketResponse = " + redPacketResponse);
        if (redPacketResponse.isFailed()) {
            getManager().showToastShort(R.string.net_error);
            return;
        } else if (ResultResponse.Code.SC_SUCCESS == redPacketResponse.getCode()) {
            if (redPacketResponse.getDetail().getTypeInfo().getType() ==  ChatRoomRole.INSTANCE.getBoxType()){
                if (anniversaryPop != null){
                    anniversaryPop.dismiss();
                }
                // The response transaction is used as the box id, so the taken box leaves the list
                // and the icon count drops.
                removeTimeUpBoxes(redPacketResponse.getTransaction());
            } else {
                // Results for any pack other than the one on screen fall through to dismissAllPops
                // below.
                if (currentRedPack != null && redPacketResponse.getTransaction().equals(currentRedPack.getTransaction())) {
                    Logger2.d(logTag, "抢红包结果 current type " + currentRedPack.getType());
                    if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getGiftoType()) {
                        Logger2.d(logTag, "抢红包结果 GTO " + redPacketResponse.getSenderName());
                        getRedPackDialog().setType(RedPackType.GIFTO)
                                .setResultSender(new RedPackDialog.SenderInfo(redPacketResponse.getSenderName()))
                                .setScenes(RedPackScenes.SUCCESS);
                    } else if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getNormalType()) {
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_redpacket_receivediamond");
                        setPopState(STATE_CONGRATULATION);
                        showCongratulationView(String.valueOf(redPacketResponse.getRedPacketInfo().getRedpacketAmount())).showRedPackPop();
                    } else if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getOpenType()) {
                        if (giftoRedPackPop != null) {
                            giftoRedPackPop.showResult(redPacketResponse);
                        }
                    } else if (ChatRoomRole.INSTANCE.isDelayType(redPacketResponse.getDetail().getTypeInfo().getType())) {
                        getRedPackDialog()
                                .setType(RedPackType.DELAY)
                                .setResultSender(new RedPackDialog.SenderInfo(String.valueOf(redPacketResponse.getRedPacketInfo().getRedpacketAmount())))
                                .setScenes(RedPackScenes.SUCCESS);
                    }
                } else {
                    dismissAllPops();
                }
            }
        } else {

            // A failed box take drops that box unless the error is the delay-time one, where the
            // box is still counting down and stays.
            if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getBoxType()
                    && ResultResponse.Code.SC_REDPACKET_DELAYTIME_ERROR != redPacketResponse.getCode()){
                removeTimeUpBoxes(redPacketResponse.getTransaction());
            }

            // Already distributed: boxes get a toast; red packs show the failure view matching
            // their type.
            if (ResultResponse.Code.SC_REDPACKET_DISTRIBUTED_ERROR == redPacketResponse.getCode()) {
                if (redPacketResponse.getDetail().getTypeInfo().getType() ==  ChatRoomRole.INSTANCE.getBoxType()){
                    if (anniversaryPop != null){
                        anniversaryPop.dismiss();
                    }
                    getManager().showToastShort(R.string.box_take_response_miss);
                } else {
                    AnalyticsTracker.trackRegionEvent(getManager().getContext(), "charroom_redpacket_fail");
                    if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getNormalType()) {
                        setPopState(STATE_REGRET);
                        showRegretView().showRedPackPop();
                    } else if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getOpenType()) {
                        if (giftoRedPackPop != null) {
                            giftoRedPackPop.showNothing();
                        }
                    } else if (redPacketResponse.getDetail().getTypeInfo().getType() == ChatRoomRole.INSTANCE.getGiftoType()) {
                        getRedPackDialog().setType(RedPackType.GIFTO).setScenes(RedPackScenes.FAIL).show();
                    } else if (ChatRoomRole.INSTANCE.isDelayType(redPacketResponse.getDetail().getTypeInfo().getType())) {
                        getRedPackDialog().setType(RedPackType.DELAY).setScenes(RedPackScenes.FAIL).show();
                    }
                }
            } else if (ResultResponse.Code.SC_REDPACKET_OVERDUE_ERROR == redPacketResponse.getCode()) {
                dismissAllPops();
                if (redPacketResponse.getDetail().getTypeInfo().getType() ==  ChatRoomRole.INSTANCE.getBoxType()){
                    getManager().showToastShort(R.string.box_take_response_late);
                } else {
                    getManager().showToastShort(R.string.live_redpac_regret_subtitle);
                    AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_redpacket_timeout");
                }
            } else if (ResultResponse.Code.SC_REDPACKET_REPEAT_ERROR == redPacketResponse.getCode()) {
                dismissAllPops();
                getManager().showToastShort(R.string.live_redpac_repeat);
                AnalyticsTracker.trackRegionEvent(getManager().getContext(), "charroom_redpacket_repeat");
            } else if (ResultResponse.Code.SC_REDPACKET_DELAYTIME_ERROR == redPacketResponse.getCode()) {
                getManager().showToastShort(R.string.red_pack_delay_error);
            } else if (ResultResponse.Code.SC_REDPACKET_FREQUENTLY_ERROR != redPacketResponse.getCode()) {
                dismissAllPops();
                getManager().showToastShort(R.string.net_error);
            }

        }
    }

    /**
     * Ignores null messages and progress for a box already in the ready list. For the same box, a
     * lower progress is dropped; for example, a stored 60 beats an incoming 40, while a different
     * box id is always accepted. The icon is created before boxes are merged and redrawn, and the
     * timer keeps ready boxes counting down.
     */
    public void handleAnniversaryProgress(AnniversaryProgressMsg progressMsg, String from) {
        if (progressMsg == null){
            return;
        }
        Logger2.d("live_aniversary", "handleAnniversaryProgressMessage progressMsg " + progressMsg.toString() + " ,from = " + from);
        if (containsBoxId(progressMsg.getTreasureBoxId())){
            return;
        }
        if (progressMsg.getTreasureBoxId() != null
                && anniversaryProgress != null
                && progressMsg.getTreasureBoxId().equals(anniversaryProgress.getTreasureBoxId())
                && progressMsg.getProgress() < anniversaryProgress.getProgress()
        ){
            //同一宝箱进度更小的消息废弃掉
            return;
        }
        anniversaryProgress = progressMsg;
        initBoxIcon();
        addAnniversaryBoxes(anniversaryProgress.getTreasureBoxReady());
        refreshBoxIcon();
        if (isLiveTypeTwo()){
            hideBoxIcon();
        } else {
            // The icon is forced visible only when at least one box is currently full; otherwise
            // it keeps its present state.
            if (progressMsg.getCurrentFullCount() > 0) {
                showBoxIconForce();
            }
        }
        // Safe to dereference here because initBoxIcon has just run.
        boxIcon.setProgress(progressMsg.getProgress());
        startRefreshTimer();
    }

    /**
     * A null id never matches, so such progress messages always go on to the progress check.
     */
    private boolean containsBoxId(String treasureBoxId) {
        if (treasureBoxId == null) {
            return false;
        }
        if (AppUtil.isListNotEmpty(anniversaryBoxes)){
            for (AnniversaryBox anniversaryBox : anniversaryBoxes) {
                if (treasureBoxId.equals(anniversaryBox.getTreasureBoxId())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Merges ready boxes by treasure box id: an empty list takes them all, otherwise only ids not
     * already present are added.
     */
    private void addAnniversaryBoxes(List<AnniversaryBox> boxes){
        if (AppUtil.isListEmpty(getAnniversaryBoxes())){
            getAnniversaryBoxes().addAll(boxes);
        } else {
            for (AnniversaryBox box : boxes) {
                boolean find = false;
                for (AnniversaryBox anniversaryBox : anniversaryBoxes) {
                    if (anniversaryBox.getTreasureBoxId().equals(box.getTreasureBoxId())){
                        find = true;
                        break;
                    }
                }
                if (!find){
                    anniversaryBoxes.add(box);
                }
            }
        }
    }

    /**
     * Creates the two main queues and seeds the two delay icon positions before any message is
     * handled. The cached treasure box is loaded off the main thread.
     */
    @Override
    public void initViews(@NonNull View rootView) {
        super.initViews(rootView);
        redPackList = Collections.synchronizedList(new ArrayList<>());
        delayRedPacks = Collections.synchronizedList(new ArrayList<>());
        delayFractions = new ArrayList<>();
        delayFractions.add(0.45f);
        delayFractions.add(0.3f);
        TaskExecutor.getExecutor().execute(() -> loadTreasureBox());
    }

    /**
     * Dismisses everything and drops the popup, so the next normal pack rebuilds it through
     * initRedPackPop.
     */
    @Override
    public void unregisterEvents() {
        dismissAllPops();
        popupWindow = null;
    }
}
