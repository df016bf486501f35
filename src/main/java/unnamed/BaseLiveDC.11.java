package unnamed;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for live-room controllers. Subclasses supply createPkHolder, isPkRunning and
 * getCurrentRoomId; the many empty hooks below do nothing unless overridden.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements IHandleEvent, RoomMessageListener, KeyboardHeightObserver, LiveRoomController.Listener {
    private LiveGiftHandler giftHandler;
    public LiveFrameLayout mLiveFrameLayout;
    public List<BaseLiveHolder> mLiveHolders;
    public AudienceResult currentUserHolder;
    public LiveRoomController liveRoomController;
    public RoomInfoModel roomInfo;
    private InteractPanel mInteractPanel;
    private LiveRedpacInfo mRedpacInfo;
    private SimpleDraweeView mVoiceAniSdv;
    public List<DelayGift> delayGifts;
    private View mVoiceAniFl;
    public DelayGift playDelayGift;
    private View mDelayGiftView;
    private TextView mTipTextView;
    public LiveRedPackHolder liveRedPack;
    private PopupWindow mPopupWindow;
    public MultiWaitListHolder liveMultiWaitListHolder;
    public ConferenceController conferenceDc;
    private Runnable pendingRunnable;
    public boolean isPkProcessing;
    public LivePkHolder pkHolder;
    public PkStatus pkStatus;
    private List<PkStateListener> pkListener;
    private GiftModel mCurrentGift;
    public RedPackController redPackController;
    public boolean roomFlag;
    private int mOldOrientation;
    public LiveTopHolder liveTopHolder;
    private GiftLoader mGiftLoader;
    private MessageHolder messageHandler;
    private long saveTime;
    public ChatMessageHandler chatMessageHandler;
    private LiveAnimationHolder liveAnimationHolder;
    private ProfilePopup2 profilePopup2;
    public List<String> interactionList;
    public RoomExtHolder roomExtHolder;
    private LongSparseArray<GiftModel> mGiftsArray;
    private final List<GiftModel> mGifts;
    private final LongSparseArray<RechargeGiftItem> groupGiftArray;
    private final LongSparseArray<GiftModel> giftArray;
    private final List<GiftModel> giftList;
    private final List<MallMountInfo.MountInfo> mountInfos;
    public boolean stickerOpen;
    public List<Runnable> preActions;
    public int screenState;
    public String logTag;
    private final String pageName;
    public long lastProgressTime;
    private int mInputMode;

    /**
     * Dispatches one PK chat message by its type. Every message that passes the pkUuid filter
     * reaches pkHolder.onPkMessage and refreshPkUI, including types the switch does not list; the
     * type label only feeds the log.
     */
    public void handlePkMessage(ChatMessageModel message){
        // The payload must be a MultiliveMsg, otherwise the cast throws.
        ConnectorSystem.MultiliveMsg item = (ConnectorSystem.MultiliveMsg) message.getMsg();
        String type = "";
        String content = item.getContent();
        // The uuid filter runs only while a PK is active and the content is non-empty. Otherwise
        // every message is handled.
        if(isPkRunning2() && !TextUtils.isEmpty(content)){
            try{
                // Type 50 is never filtered, because it goes to handlePkStart and may carry a uuid
                // not yet in pkStatus.
                if(item.getType() != 50){
                    JsonObject obj = new JsonParser().parse(item.getContent()).getAsJsonObject();
                    if(obj != null && obj.get("pkUuid") != null){
                        String pkUuid = obj.get("pkUuid").getAsString();
                        // A message is dropped only when it has a non-empty pkUuid, pkStatus
                        // exists, and the two differ. A missing key, an empty value or a null
                        // pkStatus lets it through.
                        if(pkStatus != null && !TextUtils.isEmpty(pkUuid) && !TextUtils.equals(pkUuid, pkStatus.getPkUuid())){
                            Logger2.d(LivePkHolder.Companion.getTag(), "\u975e\u6cd5pk\u6d88\u606f,\u4e0d\u5904\u7406 \n" + item.getContent() + " type " + item.getType());
                            // An early return skips pkHolder and the UI refresh entirely for a
                            // foreign PK.
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                Logger2.e(ex);
            }
        }

        int content2= item.getType();
        switch(content2){
            case 50:
                type = "pk\u5f00\u59cb";
                handlePkStart(message);
                break;
            case 51:
                type = "\u590d\u4ec7\u9080\u8bf7 ";
                break;
            case 52:
                type = "\u590d\u4ec7\u63a5\u53d7 ";
                handlePkRevengeAccept(message);
                if(pkStatus != null){
                    pkStatus.setPunishShowFlag(false);
                }
                break;
            case 53:
                type = "\u590d\u4ec7\u62d2\u7edd ";
                if(pkStatus != null){
                    pkStatus.setRevengeShowFlag(false);
                }
                break;
            case 54:
                type = "\u590d\u4ec7\u7b79\u5907\u8fdb\u5ea6\u66f4\u65b0 ";
                applyPkMessage(message);
                break;
            case 55:
                type = "\u7b79\u5907\u5931\u8d25\u6d88\u606f";
                showRevengeFailMessage();
                break;
            case 60:
                handlePkFightFinish(message);
                if(pkStatus != null){
                    pkStatus.setThemeShowFlag(false);
                }
                type = "pk\u9636\u6bb5\u7ed3\u675f";
                break;
            case 62:
                type = "\u60e9\u7f5a\u9080\u8bf7";
                applyGiftTracker(message);
                requestPkInfoIfNotPking(type);
                break;
            case 64:
                type = "\u60e9\u7f5a\u7ed3\u679c";
                requestPkInfoIfNotPking(type);
                break;
            case 65:
                type = "\u4e3b\u9898\u9080\u8bf7";
                requestPkInfoIfNotPking(type);

                break;
            case 66:
                type = "\u4e3b\u9898\u62d2\u7edd";
                requestPkInfoIfNotPking(type);

                break;
            case 67:
                type = "\u4e3b\u9898\u63a5\u53d7";
                requestPkInfoIfNotPking(type);

                break;
            case 68:
                type = "\u4e3b\u9898\u7ed3\u679c";
                updatePkByText(item.getContent());
                requestPkInfoIfNotPking(type);

                break;
            case 69:
                type = "\u6bb5\u4f4d\u5347\u7ea7\u6d88\u606f";
                break;
            case 70:
                type = "\u60e9\u7f5a\u7ed3\u675f";
                handlePkFinish(message);
                if(pkStatus != null){
                    pkStatus.setPunishShowFlag(false);
                }
                break;
            case 75:
                type = "\u88ab\u597d\u53cb\u9080\u8bf7";
                break;
            case 79:
                type = "\u88ab\u597d\u53cb\u62d2\u7edd";
                break;
            case 80:
                type = "\u6218\u6597\u529b\u66f4\u65b0";
                requestPkInfoIfNotPking(type);
                break;
            case 81:
                type = "\u5bf9\u65b9\u4e3b\u52a8\u7ed3\u675f";
                handlePkFightUpdate(message);
                break;
        }

        Logger2.d(LivePkHolder.Companion.getTag(), " pk\u6d88\u606f\u7c7b\u578b type " + item.getType() + "(" + type + ")" + " \ncontent \n" + item.getContent() + " isPking " + isPkRunning2() + " pkStatus " + pkStatus);
        // pkHolder must already exist here; it is dereferenced without a check.
        pkHolder.onPkMessage(message);
        refreshPkUI();
        return ;
    }


    public void jumpToRoom(LiveListModel liveHouse) {
        Logger2.d(logTag, "jumpToAnotherRoom roominfo " + liveHouse.toString());
        AppNavigator.jumpToLiveRoom(host.getContext(), liveHouse, currentUserHolder);
    }

    /**
     * A null or empty listener list is a no-op, and null entries are skipped.
     */
    public void notifyPkStopped(){
        if(AppUtil.isListNotEmpty(pkListener)){
            for(PkStateListener listener: pkListener){
                if(listener != null){
                    listener.onPkStopped();
                }
            }
        }
    }

    /**
     * Turning on forwards the message. Turning off applies its mode, or mode 0 when the message is
     * null.
     */
    public void updateMicState(VipInfo sendSmallMsg, boolean on){
        if(on){
            forwardRoomMsg(sendSmallMsg);
        }else{
            int mode = sendSmallMsg == null? 0: sendSmallMsg.getMode();
            applyDisplayMode(mode);
        }
    }

    public void refreshAuthorInfo(){
        if(AppUtil.isListNotEmpty(mLiveHolders)){
            for(BaseLiveHolder holder: mLiveHolders){
                holder.updateAuthorInfo();
            }
        }
        Logger2.d(logTag, "updateHolderAuthorInfo " + describeAuthor());
    }

    public void initLiveState(){
        resetLiveRoom();
        releaseMedia();
        clearPkInfo();
        stopAnimation();
    }

    public InteractPanel getInteractPanel(){
        return mInteractPanel;
    }

    /**
     * The jump happens only for a non-zero room that differs from the current one, whose owner is
     * neither this room's anchor nor the current user. It also requires that the current user is
     * not this room's anchor.
     */
    public void checkJumpToRoom(LiveListModel model) {
        if (model != null && model.getRoomIdlongValue() != 0 && model.getRoomIdlongValue() != getRoomId2() && model.getUid() != getAnchorUid() && getAnchorUid() != UserSession.getUid() && model.getUid() != UserSession.getUid()) {
            if (model.isShouldShowHint()){
                // The cancel button only reports the click; confirming goes through
                // onLiveDialogConfirm.
                host.showAlert(R.string.hint, R.string.marquee_click_message, R.string.cancel, R.string.ok, (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which), (dialog, which) -> onLiveDialogConfirm(model, dialog, which));
            } else {
                jumpToRoom(model);
            }
        }
    }

    /**
     * A null result is ignored. Success shows the popup info and sends host message 4049; a
     * duplicate-prop code and every other failure each show their own toast.
     */
    public void onGiftSendResult(PopupInfo pack) {
        if (null != pack) {
            if (pack.getCode() == ResultResponse.Code.SC_SUCCESS) {
                getChatMessageHandler().getGiftHolder().showPopupInfo(pack);
                host.sendEmptyMessage(4049);
            } else if(pack.getCode() == ResultResponse.Code.SC_MALL_PROP_SAME_EXIST){
                host.showToastSys(R.string.pack_prop_same_exist);
            } else {
                host.showToastSys(R.string.live_gift_error);
            }
        }
    }

    /**
     * A null or empty listener list is a no-op, and null entries are skipped.
     */
    public void notifyPkUserInfo(UserInfo info){
        if(AppUtil.isListNotEmpty(pkListener)){
            for(PkStateListener listener: pkListener){
                if(listener != null){
                    listener.onUserInfoChanged(info);
                }
            }
        }
    }

    /**
     * Returns false, leaving the share panel open, when sharing is not ready.
     */
    public boolean shareToChannel(PP_SHARE_CHANNEL share_channel) {
        if (chatMessageHandler.isShareReady()) {
            chatMessageHandler.getSharePanel().dismiss();
            giftHandler.handleShareResult(share_channel);
            return true;
        }
        return false;
    }
    public void onDcPause(){
        if(AppUtil.isListNotEmpty(mLiveHolders)){
            for(BaseLiveHolder holder: mLiveHolders){
                holder.onPause();
            }
        }
    }

    public ProfilePopup2 getRoomDataHolder(){
        return profilePopup2;
    }

    public void setPkTime(int time){
        if(isMultiLiveRoom2()){
            liveRedPack.updatePkTime(time);
            liveMultiWaitListHolder.onMultiUserChange(time);
        }
    }

    /**
     * Reconciles local PK state with the server answer. A null response is ignored. Any other
     * response ends by refreshing pkHolder and the PK UI.
     */
    public void onPkInfoResponse(PkInfoResponse response) {
        if (response == null) {
            return;
        }
        Logger2.d(LivePkHolder.Companion.getTag(), "onPkInfoGetResponse code  " + response.getCode() + " ,getRoomInfoStr = " + describeLiveHouse());
        // Parsed into a fresh object, so the current pkStatus is untouched unless this result is
        // adopted below.
        PkStatus pkInfo = new PkStatus();
        if (ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getData() != null) {
            Logger2.d(LivePkHolder.Companion.getTag(), "pkInfoGet response content " + response.getData().getPkContent());
            parsePkStatus(pkInfo, response.getData().getPkContent());
            Logger2.d(LivePkHolder.Companion.getTag(), "response pkStatus " + pkInfo.toString());
            if (pkStatus != null) {
                Logger2.d(LivePkHolder.Companion.getTag(), "current pkStatus " + pkStatus.toString());
            }
            boolean starPk = false;
            if (pkInfo.isPking() && !pkInfo.isFinished()) {
                // A new start is needed when nothing runs locally, there is no status, or the
                // server's pkUuid differs from the local one.
                starPk = !isPkRunning2() || pkStatus == null || !TextUtils.equals(pkStatus.getPkUuid(),pkInfo.getPkUuid());
                Logger2.d("pkmsg", "onPkInfoGetResponse 接口返回正在pk startPK " + starPk);
                // The result is adopted only for this room's anchor. A PK reported for another
                // anchor leaves local state as it is.
                if (pkInfo.getAnchorUid() == getAnchorUid()) {
                    pkStatus = pkInfo;
                    updatePkStatus();
                    if (starPk) {
                        setPkActive(true);
                        setOrientation(1);
                        refreshPkOnInfo();
                        Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 正常开始pk " + pkStatus);
                    } else if (pkInfo.isFinished()) {
                        releaseResources();
                        Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 直接结束PK" );

                    }


                }
            } else {
                // The server reports no live PK, so any PK still running locally is torn down.
                Logger2.d("pkmsg", "onPkInfoGetResponse 接口返回 pk已结束" );
                setPkActive(false);
                if (isPkRunning2()) {
                    Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 本地结束异常,关闭当前PK" );
                    releaseResources();
                }
            }
        } else {
            if (isPkRunning2()) {
                Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse pk已结束");
                releaseResources();
            }
            pkHolder.setPkResponse(null);
            liveRedPack.setPkResponse(null);
        }
        pkHolder.refreshPkView();
        refreshPkUI();
    }

    /**
     * Gift panel refresh loop. The first tick comes 30 s after the call. It reposts itself every
     * 30 s only while the gift panel is showing; once the panel is hidden the loop ends until this
     * method is called again.
     */
    public void startPkRefreshTask(){
        try{
            // The previous pending runnable is cancelled first, so a repeated call does not start
            // a second parallel loop.
            if(pendingRunnable != null){
                host.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
            pendingRunnable = new Runnable(){
                @Override
                public void run(){
                    // The loop stops once the host activity is finishing.
                    if(getHostContext5(BaseLiveDC.this).getContext().isFinishing()){
                        return;
                    }
                    if(chatMessageHandler != null && chatMessageHandler.getGiftHolder() != null && chatMessageHandler.getGiftHolder().isPanelShowing()){
                        EventBusUtil.post(new GiftPanelRefreshEvent());
                        getHostContext6(BaseLiveDC.this).postDelayed(this, 30000L);
                    }

                }
            };
            host.postDelayed(pendingRunnable, 30000L);
        }catch(Exception ex){
            Logger2.e(ex);
        }
    }

    public boolean interceptBackPressed(){
        boolean result = handleBackPressed();
        Logger2.d(logTag, "shouldTakeBackPressed handelBack " + result);
        return result;
    }

    /**
     * The player callback is toggled only when the player has a data source set.
     */
    public void setAudioCallbackEnabled(boolean value){
        Logger2.d(logTag, "enableAudioCallback.enable=" + value + ",conference=" + conferenceDc);
        if(conferenceDc != null){
            conferenceDc.enableAudioCallback(value);
        }
        if(!TextUtils.isEmpty(LivePlayerDelegate.INSTANCE.getDataSource())){
            LivePlayerDelegate.INSTANCE.setEnableAudioCallback(value);
        }

    }

    /**
     * Returns an empty string when there is no chatMessageHandler.
     */
    public String getUserNameById(long id){
        if(chatMessageHandler != null){
            return chatMessageHandler.getUserName(id);
        }
        return "";
    }

    public void dispatchResponse(ResponseBaseModel baseModel){
        pkHolder.onResponse(baseModel);
    }

    public void refreshRoomSession(){
        chatMessageHandler.refreshSession();
    }

    /**
     * Status is reset before the sticker container is shown and onPkStop runs.
     */
    public void resetPkState(){
        if(pkStatus != null){
            pkStatus.reset();
        }
        showStickerContainer();
        onPkStop();
    }

    /**
     * Orientation is set to 1 before the holders are notified.
     */
    public void onPkReady(){
        setOrientation(1);
        if(AppUtil.isListNotEmpty(mLiveHolders)){
            for(BaseLiveHolder holder: mLiveHolders){
                holder.onPkReady();
            }
        }
    }

    /**
     * Each holder is initialised on its own, so one failing initViews does not stop the rest.
     */
    public void bindViews(View rootView){
        if(AppUtil.isListNotEmpty(mLiveHolders)){
            for(BaseLiveHolder holder: mLiveHolders){
                if(holder.needInitViews()){
                    try{
                        holder.initViews(rootView);
                    }catch(Exception ex){
                        Logger2.e(ex);
                    }
                }
            }
        }

        // chatMessageHandler, giftHandler and the flLiveRoot view must exist by now; they are used
        // without null checks.
        chatMessageHandler.setAnimationHolder(liveAnimationHolder);
        giftHandler.setRedPacInfo(mRedpacInfo);
        mLiveFrameLayout = (LiveFrameLayout) rootView.findViewById(R.id.flLiveRoot);
        mVoiceAniSdv = (SimpleDraweeView) rootView.findViewById(R.id.sdVoiceAni);
        mVoiceAniFl = rootView.findViewById(R.id.flVoiceAni);
        mLiveFrameLayout.setAnimationHolder(liveAnimationHolder);
        mLiveFrameLayout.setOnLongPressListener(liveTopHolder);
        mLiveFrameLayout.setBaseLiveDC(this);

    }

    public void showFirstGiftTip(){
        LiveMessageSender.showTip(host.getString(R.string.gift_send_first), host, UserSession.getRoomOwnerId(getCurrentUserRoomInfo()), 1000L, !isInputLocked());
    }

    /**
     * roomInfo wins even when its id is 0. The holder's id is used only when positive, and 0 means
     * no room is known.
     */
    public long getRoomId2(){
        if(roomInfo != null){
            return roomInfo.getRoomId();
        }
        if(currentUserHolder != null && currentUserHolder.getRoomId() > 0){
            return currentUserHolder.getRoomId();
        }
        return 0;
    }

    /**
     * Orientation is set to 1 before the holders are notified.
     */
    public void onPkFinish(){
        setOrientation(1);
        if(AppUtil.isListNotEmpty(mLiveHolders)){
            for(BaseLiveHolder holder: mLiveHolders){
                holder.onPkFinish();
            }
        }
    }

    /**
     * Empties the queue, drops the current gift and hides its view. The same visibility change is
     * reported to VdsAgent.
     */
    public void clearDelayGift(){
        if(delayGifts != null){
            delayGifts.clear();
        }
        if(playDelayGift != null){
            playDelayGift = null;
        }
        if(mDelayGiftView != null){
            mDelayGiftView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mDelayGiftView, View.GONE);
        }
    }

    /**
     * One exception aborts the loop, so holders after a failing one keep the old pkStatus. A null
     * mLiveHolders also ends up here.
     */
    public void updatePkStatus(){
        try{
            for(BaseLiveHolder holder: mLiveHolders){
                holder.setPkInfo(pkStatus);
            }
        }catch(Exception ex){
            ex.printStackTrace();
            Logger2.e(ex.getMessage());
        }
        Logger2.d("pkmsg", "updatePkStatus");
        return;
    }

    public List<GiftModel> getAudienceList(){
        return giftList;
    }

    public AudienceResult getLiveSource(){
        return currentUserHolder;
    }

    /**
     * Local messages are not passed on to the chat handler.
     */
    public void sendPkMessage(ChatMessageModel message){
        if(!message.isLocal()){
            chatMessageHandler.handleRoomMessage(message);
        }
    }

    public void handleRoomEvent(PkRoomEvent msg){
        pkHolder.onRoomEvent(msg);
    }

    /**
     * Ignored until liveRoomController is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPanelVisibilityEvent event) {
        if (null != event && null != liveRoomController) {
            liveRoomController.setGiftPanelVisible(event.isVisible());
            if (AppUtil.isListNotEmpty(mLiveHolders)) {
                for (BaseLiveHolder liveHolder : mLiveHolders) {
                    liveHolder.onGiftPanelVisibilityChanged();
                }
            }
            refreshPanelVisibility();
        }
    }

    /**
     * Only the listed fields are copied into the existing roomInfo, and holders are told
     * afterwards. mLiveHolders must be non-null at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveModifyEvent event) {
        if (event.getRoomInfo() != null && event.getRoomInfo().isNewLive()) {
            clearTimestamps();
        }
        if (!TextUtils.isEmpty(event.getExtra())) {
            if (currentUserHolder != null) {
                currentUserHolder.setExtra(event.getExtra());
            }
        }
        if (roomInfo != null && event.getRoomInfo() != null) {
            roomInfo.setFee(event.getRoomInfo().getFee());
            roomInfo.setLabel(event.getRoomInfo().getLabel());
            roomInfo.setGift(event.getRoomInfo().getGift());
            roomInfo.setPrivateLiveFlag(event.getRoomInfo().isPrivateLiveFlag());
            roomInfo.setLimitNum(event.getRoomInfo().getLimitNum());
            roomInfo.setRoomTitle(event.getRoomInfo().getRoomTitle());
            roomInfo.setUserRoomHisId(event.getRoomInfo().getUserRoomHisId());
            Logger2.d("room_modify", "LiveStartModifySuccess update currentUserRoomInfo " + roomInfo);
            for (BaseLiveHolder liveHolder : mLiveHolders) {
                liveHolder.onRoomInfoChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CaptureEvent event) {
        //show CaptureDialog
        DialogFragment dialogFragment = CapturePlaybackDialog.Companion.newInstance(host, event.getPath(), event.getDuration(), currentUserHolder, getAuthorUserName(), UserSession.getNickName(), getLiveUserId(), getCurrentUserRoomInfo(), true, getRoomId4());
        try {
            FragmentManager manager = host.context.getSupportFragmentManager();
            dialogFragment.show(manager, "CaptureDialog");
            VdsAgent.showDialogFragment(dialogFragment, manager, "CaptureDialog");
        } catch (IllegalStateException ex) {
            Logger2.e(ex);
        }
    }

    private void onRegister(){

    }

    public void onMetadataReceived(ZegoParams params, long timestampMs){

    }

    public void onSizeChanged(int width, int height){

    }

    @Override
    public void onReceiveRequestSuccess() {

    }

    public void onMessageReceived(ChatMessageModel messageInfo){

    }

    @Override
    public void onReceiveRequestBusy() {

    }

    public abstract PkController createPkHolder();

    public void onSideInfo(MicInfo mics){

    }

    public  abstract boolean isPkRunning();

    public void onAnchorClose(){

    }

    public boolean canShowPk(){
        return false;
    }

    public void onMicStateChanged(boolean micOn){

    }

    public void onFansTaskResponse(FansApiGroupTaskPage.Response response){

    }

    public void onPkStatusMessage(ChatMessageModel message){

    }

    public void onForegroundChanged(boolean isForeground){

    }

    public void onGiftChanged(GiftItem gift){

    }

    public void onRoomResume(){

    }

    public void onChatMessage(ChatMessageModel message){

    }

    public long getTotalDuration(){
        return -1;
    }

    @Override
    public void onReceiveRequestException() {

    }

    public abstract long getCurrentRoomId();

    public void onSeatChanged(int status){

    }

    public void onTitleChanged(String title){

    }

    @Override
    public void onReceiveTimeout() {

    }

    public void onBufferBegin(){

    }

    public void onSoundReady(){

    }

    public void onBroadcastReceived(BroadcastMessage msg){

    }

    public void refreshPkUI(){

    }

    public void onBackgroundChanged(boolean background){

    }

    public void setPkActive(boolean active){

    }


    /**
     * Queued gift animation with its webp and audio download sizes, from which getProgress
     * computes a percentage. The private constructor means it cannot be created outside
     * BaseLiveDC.
     */
    public static class DelayGift {
        private AnimationUserModel animationModel;
        private int count;
        private boolean end;
        private GiftAnimResource resourceModel;
        private float progress;
        private long sendUid;
        private long webpAllSize;
        private long webpDownloadSize;
        private long audioAllSize;
        private long audioDownloadSize;

        private DelayGift() {
        }

        public AnimationUserModel getAnimationUserModel() {
            return animationModel;
        }

        public long getAudioAllSize() {
            return audioAllSize;
        }

        public long getAudioDownloadSize() {
            return audioDownloadSize;
        }

        public GiftAnimResource getGiftModel() {
            return resourceModel;
        }

        public int getNumContinuous() {
            return count;
        }

        /**
         * Download percentage over both files, using whole-number long division, so it truncates:
         * webp 600 + audio 400 with 300 + 200 downloaded gives 500 * 100 / 1000 = 50, and 333 of
         * 1000 gives 33. A webp total of 0 always yields 0, even if audio has a size.
         */
        public float getProgress() {
            if (getWebpAllSize() == 0) {
                return 0;
            }
            // A downloaded sum above the combined total is capped at 100. For example, 1200 of
            // 1000 reports 100, not 120.
            return ((getWebpDownloadSize() + getAudioDownloadSize()) > (getAudioAllSize() + getWebpAllSize()) || (getAudioAllSize() + getWebpAllSize()) == 0) ? 100 : ((getWebpDownloadSize() + getAudioDownloadSize()) * 100) / (getAudioAllSize() + getWebpAllSize());
        }

        public long getSendUid() {
            return sendUid;
        }

        public long getWebpAllSize() {
            return webpAllSize;
        }

        public long getWebpDownloadSize() {
            return webpDownloadSize;
        }

        public boolean isGifto() {
            return end;
        }

        /**
         * Marks audio as fully downloaded, so only the webp part still limits getProgress.
         */
        public void completeAudioDownload() {
            setAudioDownloadSize(getAudioAllSize());
        }

        public void setAnimationUserModel(AnimationUserModel animationUserModel) {
            this.animationModel = animationUserModel;
        }

        public void setAudioAllSize(long audioAllSize) {
            this.audioAllSize = audioAllSize;
        }

        public void setAudioDownloadSize(long audioDownloadSize) {
            this.audioDownloadSize = audioDownloadSize;
        }

        public void setGiftModel(GiftAnimResource giftModel) {
            this.resourceModel = giftModel;
        }

        public void setGifto(boolean gifto) {
            this.end = gifto;
        }

        public void setNumContinuous2(int numContinuous) {
            this.count = numContinuous;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setWebpAllSize(long webpAllSize) {
            this.webpAllSize = webpAllSize;
        }

        @Override
        public String toString() {
            // The progress shown is the value computed by getProgress.
            return "DelayPlayGiftInfo{animationUserModel=" + this.animationModel + ", numContinuous=" + this.count + ", isGifto=" + this.end + ", giftModel=" + this.resourceModel + ", getWebpAllsize=" + getWebpAllSize() + ", getWebpDownloadsize=" + getWebpDownloadSize() + ", getAudioAllsize=" + getAudioAllSize() + ", getAudioDownloadsize=" + getAudioDownloadSize() + ", progress=" + getProgress() + ", sendUid=" + this.sendUid + '}';
        }

        public void setWebpDownloadSize(long webpDownloadSize) {
            this.webpDownloadSize = webpDownloadSize;
        }
    }
}
