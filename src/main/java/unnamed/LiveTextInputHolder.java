/*
 * Runs a live room's chat input panel. It has a lazily inflated edit box, a horizontal strip of
 * paid send types (danmu variants and loud speak), plain text and whisper kept outside that strip,
 * and a fixed-content list for loud speak. selectSendType picks the type and chooses between
 * keyboard and list. onSendClick runs login, binding, connection and sensitive-word checks, then
 * sendCurrentType hands off to that type's sender. Prop data from onPropUseListResponse and the
 * buy responses becomes PropUse objects attached to each SendType, ticked every second by a Timer
 * on the UI thread, while keyboard height callbacks size the list panel and hide the input when
 * the keyboard closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.json.RoomExtraInfo;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallPropUseOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.LiveEnterEditText;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Inherits getManager(), roomInfo, roomPresenter, liveType, isSelfLive, setMute and hideKeyboard
 * from BaseLiveHolder and overrides several of its lifecycle hooks. Most view fields below stay
 * null until initInputViews inflates inputStub, which is why many methods test inputEditText or a
 * view for null first.
 */
public class LiveTextInputHolder extends BaseLiveHolder {

    private RecyclerView loudSpeakConfigList;
    private View loudSpeakConfigLayout;
    /**
     * Whisper receiver, set by showSoftForUserProfile together with targetUid and reset by
     * resetSendTarget to an empty name and uid 0. The whisper hint and both the whisper order and
     * the whisper translation request read it.
     */
    private String targetUsername;
    private LiveBottomHolder inputListener;
    /**
     * User picked through setAtUserAndMention. While it is set, sendNormalText translates the text
     * into this user's accept language before sending. It is cleared after a successful translated
     * send and whenever the keyboard reports a height of 0.
     */
    private Constant.UserInfo atUser;
    /**
     * Built in initInputViews with id 1004 and not reassigned anywhere else, so buyWhisper orders
     * gift 1004 through it.
     */
    private GiftModel whisperModel;
    /**
     * Parcelable read from the activity intent in initViews. Its fun code picks the send type to
     * open with, first on a 200 ms post and again in checkIfShowSoftWithExtraInfo once props
     * arrive.
     */
    private RoomExtraInfo extraInfo;
    /**
     * Danmu gift models, replaced by refreshSendTypesFromRoom from the room gift list by id: 1000,
     * 1010 and 1011 for plain, color and animated, and 1002, 1012 and 1013 for the translated
     * variants. Only danmuModel gets an initial value in initInputViews, so the strip has an entry
     * before the room list arrives.
     */
    private GiftModel danmuModel;
    private GiftModel danmuTransModel;
    private SelectionCallback selectionCallback;
    private GiftModel danmuColorModel;
    private SelectionCallback insertionCallback;
    private GiftModel danmuColorTransModel;
    private GiftModel danmuAniTransModel;
    private long targetUid;
    private GiftModel danmuAniModel;
    /**
     * Loud speak gift from the room check response. loudSpeakNameModel (id 1006) only lends its
     * name when that gift comes without one.
     */
    private GiftModel loudSpeakModel;
    private GiftModel loudSpeakNameModel;
    private GiftModel loudSpeakTransModel;
    private RecyclerView sendTextList;
    private Button sendButton;
    private ImageView sendAllIcon;
    private SendTypeAdapter sendTypeAdapter;
    private FixedContentAdapter fixedContentAdapter;
    /**
     * Accepted by onRoomCheck only on success with a positive gift id. An input mode of 0 disables
     * typing and shows the fixed-content list in place of the keyboard. Any other mode lets the
     * user type loud speak text.
     */
    private GiftResult loudSpeakConfigResponse;
    private SendType loudSpeakSendType;
    private LiveSpeakLimit loudSpeakLimit;
    private BaseLiveDC roomData;
    /**
     * Row tapped in the fixed-content list. buyLoudSpeak sends its content id, or 0 when nothing
     * is selected. It is cleared each time mode-0 loud speak is switched to.
     */
    private MallGiftFixedContentList.FixedContent selectedFixedContent;
    private List<SendType> sendTypes;
    /**
     * Prop for gift "1001" from the list, or the danmu card from a buy response. With translation
     * on, it drives the hint for every type but loud speak. While it counts, it keeps the
     * countdown running.
     */
    private PropUse danmuPropUse;
    /**
     * Universal card prop. bindPropUse attaches this one shared object as the time prop of each
     * danmu type, so ticking it once in checkPropExpiry advances all of them.
     */
    private PropUse loudSpeakPropUse;
    /**
     * Null whenever no countdown runs; startPropCountDown refuses to create a second timer while
     * it is set.
     */
    private Timer propCountDownTimer;
    private ViewStub inputStub;
    private RoomConfigInfoModel roomConfigInfo;
    /**
     * Last prop list response, kept so refreshAllViews can apply it again after the views are
     * inflated.
     */
    private PropUseListResponse propUseResponse;
    private View inputContainer;
    private View inputBg;
    /**
     * Gift id waiting to open the panel, set by showSoftWithGiftId; 0 means nothing is pending. It
     * is cleared once a send type holding a prop for that gift is found and the keyboard is
     * opened.
     */
    private long giftId;
    private View inputBtnLayout;
    private LiveEnterEditText inputEditText;
    /**
     * Enables the send button only for non-empty text. It passes
     * AppUtil.limitInputLengthKeepCursor a cap of 48 for the three danmu types and 140 for plain
     * text, whisper and loud speak.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                sendButton.setEnabled(false);
            } else {
                sendButton.setEnabled(true);
                // danmu types allow shorter text than plain messages
                int textLength = currentSendType.getType() == SendType.DANMU || currentSendType.getType() == SendType.DANMU_ANI
                        || currentSendType.getType() == SendType.DANMU_COLOR ? 48 : 140;
                AppUtil.limitInputLengthKeepCursor(inputEditText, s, textLength);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    /**
     * Plain text type, used as the unselected state: selectSendType switches back to it when the
     * selected object is chosen again.
     */
    private SendType noneSendType = new SendType(SendType.TEXT, "");
    private SendType currentSendType = noneSendType;
    /**
     * Whisper type kept out of sendTypes, so it never appears in the strip. It is selected only
     * through showSoftForUserProfile, and its prop is looked up by gift 1004.
     */
    private SendType whisperSendType = new SendType(SendType.WHISPER, "");
    /**
     * When on and the current language differs from targetLanguage, sends go through paid
     * translation requests (buyTranslate) instead of being sent directly.
     */
    private boolean translateEnabled = false;
    private String danmuHint = "danmu_hint";
    private String targetLanguage = "en";
    /**
     * Set from outside. Once true, the plain text interval drops to 0.5 s and blocked attempts no
     * longer show toasts.
     */
    private boolean hasSentGift = false;
    private long lastSendTxtTime = 0L;
    /**
     * Counts blocked plain-text attempts. From the fourth one on, the toast switches to the one
     * that suggests sending a gift.
     */
    private long sendTxtTipsCount = 0L;
    /**
     * 0 turns the phone binding check off. 1 asks at most every six hours and can be dismissed. 2
     * offers only going to bind. Other values act like 0.
     */
    private int forceBindType = 0;
    public ClickCallback sendClickListener = new ClickCallback() {
        @Override
        public void onClicked(View v) {
            super.onClicked(v);
            if (v.getId() == R.id.btnSend) {
                onSendClick();
            }
        }
    };
    private int pendingSendMode = 1;
    /**
     * -1 while unknown (at start and after an orientation change), 0 after a zero keyboard report,
     * otherwise the longer screen side minus the last positive keyboard height. selectSendType
     * treats a positive value as keyboard open.
     */
    private int softHeight = -1;
    private String loudSpeakConfigKey = "loud_speak_config";
    private String logTag = "LiveInputHolder";
    /**
     * True once the window has been switched to adjust-pan. initInputViews reads it back from
     * UserSession, so a later holder does not switch again.
     */
    private boolean softInputModeFixed = false;
    /**
     * Consecutive zero keyboard reports while softHeight is 0. A positive report or an orientation
     * change resets it.
     */
    private int wrongTimes = 0;
    private boolean propUseRequesting = false;
    private String propLogTag = "tag_prop";
    /**
     * Set by resetRoom so the next showSoft clears the box and the type. While it is set, further
     * resetRoom calls skip the clearing.
     */
    public boolean needsReset = false;
    private boolean noMoreHintChecked = false;
    /**
     * Latest keyboard height above the two_hun_twenty_dp dimension. Smaller reports are ignored,
     * so they never shrink the fixed-content panel.
     */
    private int softKeyboardHeight = 0;
    private boolean speakRuleChecked = false;
    /**
     * Set when showSoft asks for the keyboard and cleared after the next height report. This lets
     * a single zero report right after that request count as a failed keyboard.
     */
    private boolean softInputRequested = false;
    /**
     * -1 until the first showSoft unpacks UserSession's send tip config. Icon type 2 shows the
     * flag on the loud speak entry, and tapping that entry sets it to 0.
     */
    private int sendAllIconType = -1;
    /**
     * Counts panel openings up to 50, then wraps to 1; unregisterEvents saves it together with the
     * icon type.
     */
    private int sendTipCount = -1;
    private boolean autoFocusEnabled = true;
    /**
     * Set when a switch to mode-0 loud speak must wait for the keyboard to close.
     * onKeyboardHeightChanged runs the switch on the next zero height and clears the flag.
     */
    private boolean hideKeyboardThenSwitch = false;
    private boolean viewInflated = false;
    private int orientation;
    private List<PropUse> propUses;

    public LiveTextInputHolder(BaseDialogView manager) {
        super(manager);
        // Orientation at creation; setViewsVisibility compares it with getLiveType() to detect
        // rotation.
        orientation = manager.getContext().getResources().getConfiguration().orientation;
        propUses = new ArrayList<>();
    }

    /**
     * Decides, after a type change or once the keyboard has closed, whether the keyboard or the
     * loud speak fixed-content list should show. Mode-0 loud speak clears the box, disables typing
     * and opens the list instead. Loud speak in other modes asks for the keyboard only when the
     * container is hidden. Other types close an open list and show the keyboard in its place, and
     * otherwise open nothing.
     */
    private void switchSoftOrLoudSpeakConfig() {
        Logger2.d(logTag, "switchSoftOrLoudSpeakConfig ");
        // Typing is re-enabled first, so leaving mode-0 loud speak restores a usable box; only the
        // mode-0 branch disables it again.
        inputEditText.setEnabled(true);
        boolean showSoft = true;
        setInputEnabled(true);
        if (SendType.LOUD_SPEAK == currentSendType.getType()) {
            if (loudSpeakConfigResponse != null) {
                if (loudSpeakConfigResponse.getInputMode() != 0) {
                    showSoft = !isInputContainerVisible();
                } else {
                    // only fixed contents can be sent: show the content list instead of the keyboard
                    inputEditText.setText("");
                    setInputEnabled(false);
                    selectedFixedContent = null;
                    if (fixedContentAdapter != null) {
                        fixedContentAdapter.notifyDataSetChanged();
                    }
                    // The two posts run 100 ms and 400 ms later, so the one-time bubble tip is
                    // placed on a list that is already visible and sized.
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputListener.onInputShown();
                            inputContainer.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(inputContainer, View.VISIBLE);
                            loudSpeakConfigLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(loudSpeakConfigLayout, View.VISIBLE);
                            updateLoudSpeakConfigHeight();
                            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "Radio_fixed_copy_list_show");
                            ChatPageCleaner.hideSoftInput(getManager().getContext());
                        }
                    }, 100L);
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The tip shows once per roomPresenter store, because the flag under
                            // loudSpeakConfigKey is set right after showing it.
                            if (roomPresenter != null && !roomPresenter.getBoolean(loudSpeakConfigKey, false)) {
                                BubbleTips.show(getManager(), loudSpeakConfigLayout.findViewById(R.id.loudSpeakHint),
                                        R.string.loud_speak_config_hint, BubbleStyle.ArrowDirection.Down, 0, 0, -40);
                                roomPresenter.putBoolean(loudSpeakConfigKey, true);
                            }
                        }
                    }, 400L);
                    showSoft = false;
                }
            }
        } else if (loudSpeakConfigLayout.getVisibility() == View.VISIBLE) {
            setLoudSpeakConfigVisibility(View.GONE);
        } else {
            showSoft = false;
        }
        refreshHint();
        if (showSoft) {
            inputListener.showInputPanel();
        }
    }

    /**
     * Entry point for the send button and the keyboard's send action. A guest trying loud speak is
     * sent to the login check and nothing is sent. Plain text that needs no translation skips
     * checkLogin. Every other case, translated text included, stops when checkLogin returns true.
     */
    private void onSendClick() {
        if (UserSession.isGuestMode()) {
            if (currentSendType != null && currentSendType.getType() == SendType.LOUD_SPEAK) {
                LoginChecker.checkGuestLogin(getManager().getContext());
                return;
            }
        }
        if (currentSendType != null && currentSendType.getType() == SendType.TEXT
                && (!translateEnabled || ActivityStack.currentLanguage.equals(targetLanguage))) {
            // The speak rule dialog is considered once per holder. If it is shown, the send
            // resumes from its confirm callback; if it is not needed, the send goes on now. Either
            // way speakRuleChecked is set, so later sends skip the check.
            if (!speakRuleChecked && LiveDialogUtils.showSpeakRuleDialogIfNeeded(getManager(), new LoginChecker.Callback() {
                @Override
                public void onConfirm() {
                    onSendClickNew();
                }
            })) {
                speakRuleChecked = true;
                return;
            }
            speakRuleChecked = true;
            onSendClickNew();
            return;
        }
        if (LoginChecker.checkLogin(getManager())) {
            return;
        }
        onSendClickNew();
    }

    /**
     * The list is rebuilt in a fixed order: loud speak, danmu, color danmu, animated danmu. Loud
     * speak is left out in audio rooms, but is included while roomInfo is still null. Whisper
     * is never put in this list. loudSpeakNameModel must already exist, which initInputViews
     * guarantees before its own call.
     */
    private void rebuildSendTypes() {
        sendTypes.clear();
        if (roomInfo != null ? !roomInfo.isVoiceLive() : true) {
            if (loudSpeakModel != null) {
                // A config gift without a name borrows the name of the id-1006 model, so the strip
                // label and hint have text.
                if (TextUtils.isEmpty(loudSpeakModel.getName())) {
                    loudSpeakModel.setName(loudSpeakNameModel.getName());
                }
                loudSpeakSendType = new SendType(SendType.LOUD_SPEAK, StringFormatUtils.format(getManager().getString(R.string.loud_speak_diamond),
                        loudSpeakModel.getPrice()), loudSpeakModel, loudSpeakTransModel);
                // Loud speak gets only its own prop for gift 1006; unlike the danmu types it
                // receives no universal-card time prop.
                loudSpeakSendType.setPropUse(findPropUseByGiftId(1006L));
                sendTypes.add(loudSpeakSendType);
            }
        }
        if (danmuModel != null) {
            SendType type = new SendType(SendType.DANMU, StringFormatUtils.format(getManager().getString(R.string.danmu_diamond),
                    danmuModel.getPrice()), danmuModel, danmuTransModel);
            bindPropUse(type, 1000L);
            sendTypes.add(type);
        }
        if (danmuColorModel != null) {
            SendType type = new SendType(SendType.DANMU_COLOR, StringFormatUtils.format(getManager().getString(R.string.danmu_colors_diamond),
                    danmuColorModel.getPrice()), danmuColorModel, danmuColorTransModel);
            bindPropUse(type, 1010L);
            sendTypes.add(type);
        }
        if (danmuAniModel != null) {
            SendType type = new SendType(SendType.DANMU_ANI, StringFormatUtils.format(getManager().getString(R.string.danmu_animation_diamond),
                    danmuAniModel.getPrice()), danmuAniModel, danmuAniTransModel);
            bindPropUse(type, 1011L);
            sendTypes.add(type);
        }
        // Whisper is not listed, but its prop is refreshed here so its count and hint follow each
        // rebuild.
        whisperSendType.setPropUse(findPropUseByGiftId(1004L));
        if (sendTypeAdapter != null) {
            sendTypeAdapter.notifyDataSetChanged();
        }
        // Every rebuild creates new SendType objects, so the selection is moved to the new object
        // of the same type. selectSendType compares by identity; without this step, tapping the
        // highlighted DANMU would select it again instead of returning to plain text.
        if (currentSendType != null) {
            for (SendType type : sendTypes) {
                if (currentSendType.getType() == type.getType()) {
                    currentSendType = type;
                    break;
                }
            }
        }
    }

    /**
     * Second stage of every send. Blank text stops here, a bind-mobile dialog stops it, and a
     * BaseLiveManager that is not connected shows a failure toast instead of sending. Text that
     * passes goes to the sensitive-word branch below.
     */
    private void onSendClickNew() {
        Logger2.d(logTag, "onSendClickNew start");
        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            return;
        }
        Logger2.d(logTag, "onSendClickNew text = " + inputEditText.getText().toString());
        if (checkForceBindMobile()) {
            return;
        }
        if (getManager() instanceof BaseLiveManager && !((BaseLiveManager) getManager()).isConnected()) {
            getManager().showToastSys(R.string.live_room_send_fail_hint);
            Logger2.d(logTag, "onSendClickNew connecting hint");
            return;
        }
        // In restricted regions, sensitive text is handed to the manager as message 300001 with
        // the trimmed text; elsewhere it is sent normally. In a restricted region with sensitive
        // sending enabled for the user, clean text takes the same message.
        if (SensitiveWordFilter.containsSensitive(inputEditText.getText().toString().trim())) {
            if (CountryUtils.isRestrictedRegion()) {
                getManager().sendMessage(getManager().obtainMessage(300001, inputEditText.getText().toString().trim()));
            } else {
                sendCurrentType();
            }
        } else if (UserSession.isSensitiveSendEnabled() && CountryUtils.isRestrictedRegion()) {
            getManager().sendMessage(getManager().obtainMessage(300001, inputEditText.getText().toString().trim()));
        } else {
            sendCurrentType();
        }
    }

    /**
     * Replaces propUses with the enabled entries of a response, while a null or empty list leaves
     * the previous entries. danmuPropUse and loudSpeakPropUse are only overwritten when a matching
     * entry is present, so older values stay otherwise.
     */
    private void parsePropUseList(PropUseListResponse responseModel) {
        if (responseModel != null && CollectionUtils.isNotEmpty(responseModel.getPropUses())) {
            propUses.clear();
            for (MallPropUseOuterClass.MallPropUse mallPropUse : responseModel.getPropUses()) {
                PropUse propUse = new PropUse();
                propUse.parse(mallPropUse);
                Logger2.d(logTag, "parseUseList use = " + propUse);
                // parse leaves time and count at 0 for entries it rejects, so isEnable drops them
                // here.
                if (propUse.isEnable()) {
                    propUses.add(propUse);
                    if (propUse.getGiftId().equals(String.valueOf(1001))) {
                        danmuPropUse = propUse;
                    }
                    if (propUse.getFuncCode() == PropFuncCode.Companion.getUniversalCard()) {
                        loudSpeakPropUse = propUse;
                    }
                }
            }
        }
    }

    private void logSendTypes() {
        for (SendType sendType : sendTypes) {
            Logger2.d(propLogTag, "type name " + sendType.getLabel()
                    + (sendType.getActivePropUse() != null ? " use " + sendType.getActivePropUse().toString() : ""));
        }
    }

    /**
     * Runs once a second on the UI thread from the countdown timer. It ticks the danmu prop, the
     * whisper prop, the universal card and each listed type's own prop. It asks for a fresh list
     * when any of them has expired, or when nothing is counting any more.
     */
    private void checkPropExpiry() {
        boolean requestList;
        if (danmuPropUse != null) {
            danmuPropUse.tick();
            requestList = danmuPropUse.isExpired();
        } else {
            requestList = false;
        }
        whisperSendType.decrementProp();
        if (loudSpeakPropUse != null) {
            loudSpeakPropUse.tick();
            if (loudSpeakPropUse.isExpired()) {
                requestList = true;
            }
        }
        // allExpired starts true only when neither the danmu prop nor the whisper prop still
        // counts; any listed type with a counting prop clears it below.
        boolean allExpired = !(danmuPropUse != null && danmuPropUse.isCounting()
                || whisperSendType.getActivePropUse() != null && whisperSendType.getActivePropUse().isCounting());
        if (CollectionUtils.isNotEmpty(sendTypes)) {
            for (SendType sendType : sendTypes) {
                if (sendType.hasEnabledProp()) {
                    allExpired = false;
                }
                // The check above runs before this tick. A type at 1000 ms therefore counts as
                // live for allExpired and, after ticking to 0, also requests a new list in the
                // same pass.
                sendType.decrementProp();
                if (sendType.hasExpired()) {
                    Logger2.d(propLogTag, "\u6709\u9053\u5177\u5230\u671f\u4e86 " + sendType.getLabel());
                    requestList = true;
                }
            }
            refreshHint();
            // The strip is redrawn only while something still counts.
            if (sendTypeAdapter != null && !allExpired) {
                sendTypeAdapter.notifyDataSetChanged();
            }
        }
        // Both triggers go through requestPropUseList, whose in-flight flag turns two calls in one
        // pass into a single message. The timer itself keeps running until a successful list
        // response reaches refreshPropUseView, which cancels it.
        if (requestList) {
            requestPropUseList();
        }
        if (allExpired) {
            Logger2.d(propLogTag,
                    "\u6240\u6709\u9053\u5177\u5230\u671f,\u53d6\u6d88\u5012\u8ba1\u65f6,\u8bf7\u6c42proUseList\u63a5\u53e3");
            requestPropUseList();
        }
    }

    /**
     * Orders one danmu for the given gift id. The selected type's model is used when its id
     * matches, otherwise the basic danmuModel. The order carries the raw text as extra, the room
     * id narrowed to int and a transaction id. It is posted as message 1013 and the box is cleared
     * at once, while the danmu itself goes out in onDanmuBuyResponse.
     */
    private void buyDanmu(long giftId) {
        String danmuContent = inputEditText.getText().toString();
        GiftOrderMessage params = new GiftOrderMessage(1);
        GiftModel orderModel = currentSendType.getModel() != null && currentSendType.getModel().getId() == giftId
                ? currentSendType.getModel() : danmuModel;
        params.applyGiftInfo(orderModel);
        params.setExtra(danmuContent);
        params.setMallRequest(MallGiftSend.Request.newBuilder().setRoomId((int) getRoomId()).setGiftId((int) giftId).setComboTimes(1)
                .setContent(danmuContent).setTransactionId(buildTransactionId(orderModel)).build());
        getManager().sendMessage(getManager().obtainMessage(1013, params));
        inputEditText.setText("");
        Logger2.d(logTag, "buyDanmu danmuContent " + danmuContent);
    }

    /**
     * Applies the room check response, but only once inflation has created loudSpeakConfigList; a
     * response that arrives earlier is applied by initInputViews through refreshAllViews. The
     * fixed-content adapter is replaced only when the response has contents. Then the loud speak
     * model is taken over, the strip is rebuilt, the panel is resized and the countdown starts if
     * anything counts.
     */
    private void refreshViewWithLoudSpeakConfig() {
        Logger2.d(logTag, "refreshViewWithLoudSpeakConfig");
        if (loudSpeakConfigList != null && loudSpeakConfigResponse != null) {
            if (CollectionUtils.isNotEmpty(loudSpeakConfigResponse.getFixedContents())) {
                fixedContentAdapter = new FixedContentAdapter(loudSpeakConfigResponse.getFixedContents(), getManager());
                loudSpeakConfigList.setAdapter(fixedContentAdapter);
            }
            loudSpeakModel = loudSpeakConfigResponse.getLoudSpeakGift();
            rebuildSendTypes();
            updateLoudSpeakConfigHeight();
            startPropCountDown();
        }
    }

    /**
     * Applies the stored prop list response when it succeeded and the views exist. The timer is
     * cancelled first so that the rebuild in refreshSendTypesFromRoom can start a fresh one,
     * because startPropCountDown returns at once while a timer is set. A positive fun code in the
     * response then selects the matching type.
     */
    private void refreshPropUseView() {
        Logger2.d(logTag, "refreshViewWithProUseResponse propUseResponse = " + propUseResponse);
        if (propUseResponse != null && propUseResponse.getCode() == ResultResponse.Code.SC_SUCCESS && inputEditText != null) {
            cancelPropCountDown();
            parsePropUseList(propUseResponse);
            refreshSendTypesFromRoom();
            logSendTypes();
            if (propUseResponse.getFuncCode().intValue() > 0) {
                selectSendTypeByFunCode(propUseResponse.getFuncCode());
            }
            refreshHint();
        }
    }

    /**
     * Posts a TranslateRequest as message 2007 and clears the box, while blank text posts nothing.
     * onTranslateResponse later sends the text, routing by the gift id given here: 1001 as plain
     * text, 1005 as a whisper to targetUid, and 1002, 1012 or 1013 as danmu.
     */
    private void buyTranslate(long giftId) {
        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            return;
        }
        TranslateRequest translate = new TranslateRequest();
        translate.setGiftId(giftId);
        translate.setContent(inputEditText.getText().toString());
        translate.setReceiverUid(targetUid);
        translate.setRoomId(getRoomId());
        translate.setReceiverName(targetUsername);
        getManager().sendMessage(getManager().obtainMessage(2007, translate));
        Logger2.d(logTag, "buyTranslate " + translate);
        inputEditText.setText("");
    }

    /**
     * Drops the loud speak entry once the room is known to be a voice room. It needs sendTextList,
     * so before inflation it does nothing and relies on rebuildSendTypes leaving loud speak out.
     * It stops after the first match, and rebuildSendTypes adds at most one.
     */
    private void removeLoudSpeakType() {
        if (roomInfo != null && sendTextList != null && CollectionUtils.isNotEmpty(sendTypes) && roomInfo.isVoiceLive()) {
            Iterator<SendType> iterator = sendTypes.iterator();
            while (iterator.hasNext()) {
                if (SendType.LOUD_SPEAK == iterator.next().getType()) {
                    iterator.remove();
                    if (sendTypeAdapter != null) {
                        sendTypeAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * The room id comes straight from roomInfo, which must be set. After sending, the target
     * is cleared and the selection goes back to plain text.
     */
    private void buyWhisper() {
        GiftOrderMessage params = new GiftOrderMessage(14);
        params.applyGiftInfo(whisperModel);
        params.setExtra(inputEditText.getText().toString());
        params.setSendToUid(targetUid);
        params.setSendToUserName(targetUsername);
        // The receiver uid goes in rid. The whisper text itself is sent from onGiftSendResponse,
        // using the order's extra, recipient uid and name.
        params.setMallRequest(MallGiftSend.Request.newBuilder().setRoomId((int) roomInfo.getRoomId()).setGiftId(whisperModel.getId())
                .setComboTimes(1).setRid(targetUid).setContent(inputEditText.getText().toString())
                .setTransactionId(buildTransactionId(whisperModel)).build());
        getManager().sendMessage(getManager().obtainMessage(1013, params));
        resetSendTarget();
        inputEditText.setText("");
        selectSendType(noneSendType);
    }

    /**
     * Nulling the field after cancel lets startPropCountDown create a new timer, since a cancelled
     * java.util.Timer cannot be scheduled again.
     */
    private void cancelPropCountDown() {
        if (propCountDownTimer != null) {
            Logger2.d(propLogTag, "cancelProCountDown");
            propCountDownTimer.cancel();
            propCountDownTimer = null;
        }
    }

    /**
     * Orders one loud speak (order type 7), with the room user from getUserId() as rid and the
     * selected fixed content's id, or 0 for typed text. The order goes out as message 1013 and the
     * box is cleared. onLoudSpeakBuyResponse sends the content from the request once the purchase
     * returns.
     */
    private void buyLoudSpeak() {
        String loudSpeakContent = inputEditText.getText().toString();
        GiftOrderMessage params = new GiftOrderMessage(7);
        params.applyGiftInfo(loudSpeakModel);
        params.setExtra(loudSpeakContent);
        params.setMallRequest(MallGiftSend.Request.newBuilder().setRoomId((int) getRoomId()).setGiftId(loudSpeakModel.getId())
                .setContent(loudSpeakContent).setRid(getUserId()).setComboTimes(1)
                .setContentId(selectedFixedContent != null ? selectedFixedContent.getContentId() : 0)
                .setContent(inputEditText.getText().toString()).setTransactionId(buildTransactionId(loudSpeakModel)).build());
        getManager().sendMessage(getManager().obtainMessage(1013, params));
        inputEditText.setText("");
        Logger2.d(logTag, "buyLoudSpeak loudSpeak " + loudSpeakContent);
    }

    /**
     * Completes an open request that came in through the intent before the data was ready. It
     * needs the extra, a prop list response and a pending giftId, and it finds the type through
     * the extra's fun code turned into a gift id. findSendTypeByGiftId only matches types holding
     * a prop for that gift, so nothing opens until such a prop is listed. Clearing giftId
     * afterwards makes the open happen once.
     */
    private void checkIfShowSoftWithExtraInfo() {
        Logger2.d(logTag, "checkIfShowSoftWithExtraInto extraInfo = " + extraInfo + " giftId = " + giftId + " propUseResponse =  " + propUseResponse);
        if (extraInfo != null && propUseResponse != null && giftId > 0L) {
            SendType textSendType = findSendTypeByGiftId(funCodeToGiftId(extraInfo.getFunCode()));
            Logger2.d(logTag, "checkIfShowSoftWithExtraInto textSendType = " + textSendType);
            if (textSendType != null) {
                if (currentSendType != textSendType) {
                    selectSendType(textSendType);
                }
                if (giftId > 0L) {
                    showSoft();
                    inputListener.onInputShown();
                    giftId = 0L;
                }
            }
        }
    }

    /**
     * Posts message 4049 unless a request is already out. onPropUseListResponse clears the flag,
     * so calls made in between are dropped.
     */
    private void requestPropUseList() {
        if (propUseRequesting) {
            return;
        }
        propUseRequesting = true;
        Logger2.d(propLogTag, "requestPropUseList");
        getManager().sendEmptyMessage(4049);
    }

    /**
     * Returns true when a bind dialog was shown, which ends the send. It applies only when
     * forceBindType is non-zero and the session has no phone. For type 1, the last dismissal time
     * is stored per user id by both buttons, and within that window the send simply goes on. Type
     * 2 offers only the bind button. Either bind button starts BindMobileActivity with room and
     * user ids and finishes the current activity.
     */
    private boolean checkForceBindMobile() {
        if (forceBindType != 0 && TextUtils.isEmpty(UserSession.getUserPhone())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getManager().context, R.style.dialog);
            builder.setMessage(R.string.forcebind_message).setTitle(R.string.forcebind_title).setCancelable(false);
            if (forceBindType == 1) {
                // optional binding is asked again only after six hours
                if (System.currentTimeMillis() - UserSession.defaultPrefs().getLong(UserSession.getUserIdString() + "lastcancelforcebindmobiletime", 0L)
                        > 21600000L) {
                    Dialog dialog = builder.setPositiveButton(R.string.gotobind, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            UserSession.defaultPrefs().edit()
                                    .putLong(UserSession.getUserIdString() + "lastcancelforcebindmobiletime", System.currentTimeMillis())
                                    .apply();
                            Bundle bundle = new Bundle();
                            bundle.putLong("roomid", getRoomId());
                            bundle.putLong("uid", getUserId());
                            ActivityUtils.startActivity(getManager().context, BindMobileActivity.class, bundle);
                            getManager().context.finish();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            UserSession.defaultPrefs().edit()
                                    .putLong(UserSession.getUserIdString() + "lastcancelforcebindmobiletime", System.currentTimeMillis())
                                    .apply();
                        }
                    }).create();
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                    return true;
                }
            } else if (forceBindType == 2) {
                Dialog dialog = builder.setPositiveButton(R.string.gotobindnow, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomid", getRoomInfo().getRoomId());
                        bundle.putLong("uid", getUserId());
                        ActivityUtils.startActivity(getManager().context, BindMobileActivity.class, bundle);
                        getManager().context.finish();
                    }
                }).create();
                dialog.show();
                VdsAgent.showDialog(dialog);
                return true;
            }
        }
        return false;
    }

    private void resetSendTarget() {
        targetUid = 0L;
        targetUsername = "";
    }

    /**
     * Danmu is translated first only when translation is on, the current language differs from the
     * target, and the type has a translated model (1002, 1012 or 1013 once the room list has
     * loaded). Otherwise the plain gift is bought by its model id.
     */
    private void sendBarrageByType(SendType sendType) {
        if (translateEnabled && !ActivityStack.currentLanguage.equals(targetLanguage) && sendType.getTranslateModel() != null) {
            buyTranslate(sendType.getTranslateModel().getId());
        } else {
            buyDanmu(sendType.getModel().getId());
        }
    }

    /**
     * In a restricted region, text with sensitive words is handed to
     * LiveMessageSender.sendSensitiveText and the box is cleared; true tells the caller to stop.
     * Otherwise it returns false and normal sending goes on.
     */
    private boolean trySendGroupMessage() {
        if (CountryUtils.isRestrictedRegion() && SensitiveWordFilter.containsSensitive(inputEditText.getText().toString())) {
            Constant.UserInfo userInfo = UserSession.buildUserInfoWithRoom(getRoomInfo());
            LiveMessageSender.sendSensitiveText(inputEditText.getText().toString(), getManager(), userInfo);
            inputEditText.setText("");
            return true;
        }
        return false;
    }

    /**
     * Maps prop fun codes to the gift ids the strip uses. Other codes, the universal card
     * included, give 0.
     */
    private long funCodeToGiftId(int funCode) {
        if (funCode == PropFuncCode.Companion.getDanmuAni()) {
            return 1011L;
        }
        if (funCode == PropFuncCode.Companion.getDanmu()) {
            return 1000L;
        }
        if (funCode == PropFuncCode.Companion.getDanmuColor()) {
            return 1010L;
        }
        if (funCode == PropFuncCode.Companion.getLoudSpeak()) {
            return 1006L;
        }
        return 0L;
    }

    /**
     * Guests are stopped by the login check before any dialog or order.
     */
    private void sendLoudSpeak() {
        if (LoginChecker.checkGuestLogin(getManager().getContext())) {
            return;
        }
        showLoudSpeakDialogOrBuy();
    }

    /**
     * Also 0 when loud speak is not in the strip, so showLoudSpeakDialogOrBuy then asks for
     * confirmation.
     */
    private int getLoudSpeakPropUseCount() {
        if (loudSpeakSendType != null) {
            Logger2.d(logTag, "getLoudSpeakProUseCount " + loudSpeakSendType.getPropCount());
            return loudSpeakSendType.getPropCount();
        }
        return 0;
    }

    /**
     * Final plain-text stage, run on the UI thread after the speak limit has loaded. Users below
     * the limit's grade get a toast, while isSelfLive skips that grade check. Then a per-level
     * interval applies, followed by the mention, translation or direct send.
     */
    private void sendNormalText(LiveSpeakLimit loudSpeakLimit) {
        int userLevel = UserSession.getProfile().getGrade();
        Logger2.d(logTag, "sendNormalText level" + userLevel);
        if (!isSelfLive && loudSpeakLimit != null) {
            Logger2.d(logTag, "sendNormalText speakLimit " + loudSpeakLimit);
            if (userLevel < loudSpeakLimit.getGrade()) {
                getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_speak_limit_hint),
                        String.valueOf(loudSpeakLimit.getGrade())));
                return;
            }
        }
        RoomChatLimitByLevel limitByLevel = ChatLimitConfig.getInstance().getLimitByLevel(userLevel);
        // Interval in seconds from the user's level rule, or 0.5 s once a gift was sent or when no
        // rule exists. Example: with a 3 s rule and the last send 2,000 ms ago, 2000 < 3000 and
        // the send is blocked. Math.abs treats a clock that jumped backward as elapsed time.
        float interval = limitByLevel != null && !hasSentGift ? limitByLevel.getInterval() : 0.5F;
        if (Math.abs(System.currentTimeMillis() - lastSendTxtTime) < interval * 1000.0F) {
            if (!hasSentGift) {
                // Blocked attempts counted 0 to 2 show the too-fast toast; from the fourth on, the
                // toast suggests sending a gift. With hasSentGift set, a blocked send is dropped
                // without toast or count.
                if (sendTxtTipsCount < 3L) {
                    getManager().showToastSys(R.string.send_text_too_fast);
                } else {
                    getManager().showToastSys(R.string.send_text_too_fast_send_gift);
                }
                AnalyticsTracker.trackEventWithParam("chatroom_chat_limit", UserSession.getCountryCode().toUpperCase());
                sendTxtTipsCount += 1L;
            }
            Logger2.d(logTag, "sendNormalText lastSendTxtTime " + lastSendTxtTime + " can not send text, hasSendGift " + hasSentGift
                    + " sendTxtTipsCount " + sendTxtTipsCount);
            return;
        }
        // The time is stamped only for sends that pass, so blocked attempts do not extend the
        // wait.
        lastSendTxtTime = System.currentTimeMillis();
        AnalyticsTracker.trackAppEvent("user_chat");
        // Mention path. Example: with atUser named user1, the text "@user1  hello" from
        // showAtMention gives atContent "  hello". That is translated into user1's accept language
        // under a loading indicator, and onTranslateResult sends "@user1 " plus the translation.
        // The early return leaves the text in the box until the result arrives.
        if (atUser != null && inputEditText.getText().toString().trim().length() > 0) {
            getManager().showloading();
            Constant.UserInfo userInfo = atUser;
            String atHeader = "@" + userInfo.getUserName();
            String content = inputEditText.getText().toString();
            String atContent;
            if (content.startsWith(atHeader)) {
                atContent = content.substring(atHeader.length());
            } else {
                atContent = content;
            }
            String translateContent = atContent;
            new TranslateHelper(getManager().getContext()).translate(atContent, ActivityStack.currentLanguage, atUser.getAcceptLanguage(),
                    responseModel -> onTranslateResult(content, userInfo, translateContent, atHeader, responseModel));
            return;
        }
        // Without a mention, translation uses gift 1001, whose result onTranslateResponse sends as
        // plain text.
        if (translateEnabled && !ActivityStack.currentLanguage.equals(targetLanguage)) {
            buyTranslate(1001L);
        } else {
            String msg = inputEditText.getText().toString();
            Constant.UserInfo userInfo = UserSession.buildUserInfoWithRoom(getRoomInfo());
            LiveMessageSender.sendText(msg, getManager(), userInfo);
            refreshChatStatus();
            Logger2.d(logTag, "sendNormalText " + msg + " userInfo = " + userInfo);
        }
        EventHelper.post(new TextSentEvent());
        refreshHint();
        try {
            inputEditText.setText("");
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Joins the session user id, the holder's getUserId(), the gift id and the current millis with
     * hyphens. For example, users 11 and 22, gift 1000 and 5000 ms give "11-22-1000-5000".
     */
    private String buildTransactionId(GiftModel giftModel) {
        return UserSession.getUserId() + "-" + getUserId() + "-" + giftModel.getId() + "-" + System.currentTimeMillis();
    }

    /**
     * Plain text stops silently after a restricted sensitive message has been handed off, for a
     * null profile, or for a chat block. The speak limit is then loaded off the UI thread, and
     * sending continues on the UI thread through onLimitLoaded or onLimitLoadFailed.
     */
    private void sendPlainText() {
        if (trySendGroupMessage()) {
            return;
        }
        if (UserSession.getProfile() == null) {
            return;
        }
        if (UserSession.isChatBlock(getUserId(), 1, getManager())) {
            return;
        }
        TaskExecutor.getInstance().runInBackground(() -> loadLoudSpeakLimit());
    }

    private SendType findSendTypeByType(int type) {
        if (CollectionUtils.isNotEmpty(sendTypes)) {
            for (SendType sendType : sendTypes) {
                if (sendType.getType() == type) {
                    return sendType;
                }
            }
        }
        return null;
    }

    private void sendWhisper() {
        if (trySendGroupMessage()) {
            return;
        }
        // The price of gift 1004 comes from roomData, which setRoomData must have supplied.
        GiftModel whisperGift = roomData.getGiftMap().get(1004L);
        // The price notice appears when the gift costs something, the user has no whisper
        // privilege, it is the first whisper click, and the session user differs from getUserId().
        // Cancel does nothing; confirm clears the first-click flag and sends translated (gift
        // 1005) or plain. Otherwise the send happens at once.
        if (whisperGift != null && whisperGift.getPrice() != 0 && UserSession.getWhisperPrivilege() <= 0
                && UserSession.isFirstWhisperClick() && getUserId() != UserSession.getUserId()) {
            String tips = StringFormatUtils.format(getManager().getString(R.string.whisper_notice), " " + whisperGift.getPrice() + " ");
            getManager().showAlert(getManager().getString(R.string.hint), tips, getManager().getString(R.string.cancel),
                    getManager().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            UserSession.setFirstWhisperClick(false);
                            if (translateEnabled && !ActivityStack.currentLanguage.equals(targetLanguage)) {
                                buyTranslate(1005L);
                            } else {
                                buyWhisper();
                            }
                        }
                    });
        } else if (translateEnabled && !ActivityStack.currentLanguage.equals(targetLanguage)) {
            buyTranslate(1005L);
        } else {
            buyWhisper();
        }
    }

    private String getStringRes(int res) {
        return getManager().getContext().getString(res);
    }

    /**
     * Matches by the gift id of each type's own prop, not by its model, so a type without a prop
     * is never found. Example: gift 1000 finds DANMU only while the list holds a prop for "1000".
     */
    private SendType findSendTypeByGiftId(long giftId) {
        for (SendType sendType : sendTypes) {
            if (sendType.getPropUse() != null && sendType.getPropUse().getGiftId().equals(String.valueOf(giftId))) {
                return sendType;
            }
        }
        return null;
    }

    private PropUse findPropUseByFuncCode(int funcCode) {
        if (CollectionUtils.isNotEmpty(propUses)) {
            for (PropUse propUse : propUses) {
                if (propUse.getFuncCode() == funcCode) {
                    return propUse;
                }
            }
        }
        return null;
    }

    /**
     * Gift ids are compared as decimal strings, the first match wins, and a null or empty list
     * gives null.
     */
    private PropUse findPropUseByGiftId(long giftId) {
        if (CollectionUtils.isNotEmpty(propUses)) {
            for (PropUse propUse : propUses) {
                if (propUse.getGiftId().equals(String.valueOf(giftId))) {
                    return propUse;
                }
            }
        }
        return null;
    }

    /**
     * Inflates the input stub once and wires up the box, button, strip and list; later calls do
     * nothing. The public openers showSoft, showAtMention, setTranslateEnabled, showSoftWithGiftId
     * and showSoftForUserProfile call it before touching the box.
     */
    private void initInputViews() {
        if (!viewInflated) {
            View inflateView = inputStub.inflate();
            viewInflated = true;
            inputBtnLayout = inflateView.findViewById(R.id.clInputBtn);
            inputContainer = inflateView.findViewById(R.id.llInput);
            inputBg = inflateView.findViewById(R.id.clInputBg);
            loudSpeakConfigLayout = inflateView.findViewById(R.id.flLoudSpeakConfig);
            inputEditText = inflateView.findViewById(R.id.etInput);
            loudSpeakConfigList = inflateView.findViewById(R.id.rvLoudSpeakConfig);
            sendTextList = inflateView.findViewById(R.id.rvSendText);
            sendButton = inflateView.findViewById(R.id.btnSend);
            sendAllIcon = inflateView.findViewById(R.id.ivAll);
            inputEditText.addTextChangedListener(textWatcher);
            inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        onSendClick();
                        return true;
                    }
                    return false;
                }
            });
            sendButton.setOnClickListener(sendClickListener);
            selectionCallback = new SelectionCallback();
            insertionCallback = new SelectionCallback();
            // The list and models are created before rebuildSendTypes, which reads
            // loudSpeakNameModel. The initial danmuModel gives the strip one entry, and
            // refreshSendTypesFromRoom needs at least one entry before it reads the room gift
            // list.
            sendTypes = new ArrayList<>();
            danmuModel = new GiftModel(1000, 0, 0, 0, 1);
            danmuModel.setName(getManager().getString(R.string.live_danmu_switch));
            whisperModel = new GiftModel(1004, 0, 0, 0, 0);
            loudSpeakNameModel = new GiftModel(1006, 0, 0, 0, 1000);
            loudSpeakNameModel.setName(getManager().getString(R.string.loud_speak_name));
            sendTypeAdapter = new SendTypeAdapter(sendTypes, getManager());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getManager().getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            sendTextList.setLayoutManager(layoutManager);
            sendTextList.setAdapter(sendTypeAdapter);
            rebuildSendTypes();
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getManager().getContext());
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            loudSpeakConfigList.setLayoutManager(layoutManager2);
            inputEditText.clearFocus();
            // A pan-mode switch recorded earlier marks the switch as done, so
            // onKeyboardHeightDetected will not switch the mode again.
            softInputModeFixed = UserSession.isKeyboardException();
            liveType = getManager().getContext().getResources().getConfiguration().orientation;
            inputEditText.setCustomSelectionActionModeCallback(selectionCallback);
            // The insertion action mode callback exists from Android M (API 23) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputEditText.setCustomInsertionActionModeCallback(insertionCallback);
            }
            // Replays the room check and prop responses that may have arrived before inflation.
            refreshAllViews();
            Logger2.d(logTag, "initInputViews ");
        }
    }

    /**
     * Selects a type, or returns to plain text when the same object is chosen again; for example,
     * tapping DANMU twice gives DANMU, then TEXT. It does nothing for null or before inflation.
     * After the strip and hint are updated, the keyboard and list are switched, and the box is
     * restyled for the new type.
     */
    private void selectSendType(SendType sendType) {
        Logger2.d(logTag, "setCurrentTextSendType sendType = " + sendType + " ,softHeight = " + softHeight + " currentSendType = " + currentSendType);
        if (sendType != null && inputEditText != null) {
            if (currentSendType == sendType) {
                currentSendType = noneSendType;
            } else {
                currentSendType = sendType;
            }
            if (sendTypeAdapter != null) {
                sendTypeAdapter.notifyDataSetChanged();
            }
            if (SendType.DANMU == currentSendType.getType()) {
                AnalyticsTracker.onEvent("chatroom_dm_select_dm");
            } else if (SendType.LOUD_SPEAK == currentSendType.getType()) {
                AnalyticsTracker.onEvent("chatroom_dm_select_loudspeaker");
            }
            refreshHint();
            // For mode-0 loud speak with the keyboard open (softHeight positive), the keyboard is
            // hidden first. switchSoftOrLoudSpeakConfig then runs from onKeyboardHeightChanged on
            // the following zero height, so the list appears only after the keyboard has gone.
            if (isLoudSpeakSendMode() && softHeight > 0) {
                hideKeyboardThenSwitch = true;
                hideKeyboard();
                Logger2.d(logTag, "setCurrentTextSendType hide key board first");
            } else {
                switchSoftOrLoudSpeakConfig();
                Logger2.d(logTag, "setCurrentTextSendType switchSoftOrLoudSpeakConfig");
            }
            // Loud speak shows the send-all icon and leaves 36 dp on its side (right in
            // right-to-left layouts, left otherwise) and 4 dp on the other. Every other type uses
            // 4 dp on both sides and the plain background.
            if (currentSendType.getType() == SendType.LOUD_SPEAK) {
                try {
                    sendAllIcon.setVisibility(View.VISIBLE);
                    inputBtnLayout.setBackgroundResource(R.drawable.live_input_bg_s);
                    int iconPadding = DensityUtils2.dp2px(getManager().getContext(), 36.0F);
                    int normalPadding = DensityUtils2.dp2px(getManager().getContext(), 4.0F);
                    if (ConfigUtils.isRtl()) {
                        inputEditText.setPadding(normalPadding, 0, iconPadding, 0);
                    } else {
                        inputEditText.setPadding(iconPadding, 0, normalPadding, 0);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    CrashReporter.INSTANCE.report(e);
                }
            } else {
                try {
                    sendAllIcon.setVisibility(View.GONE);
                    inputBtnLayout.setBackgroundResource(R.drawable.white_corner_20);
                    int padding = DensityUtils2.dp2px(getManager().getContext(), 4.0F);
                    inputEditText.setPadding(padding, 0, padding, 0);
                } catch (Exception e) {
                    Logger2.error(e);
                    CrashReporter.INSTANCE.report(e);
                }
            }
        }
    }

    /**
     * Attaches props to a new danmu entry: the gift-specific prop as its own, and the universal
     * card as its time prop, looked up by fun code when not known yet. A prop that is not found
     * leaves that field null.
     */
    private void bindPropUse(SendType type, long giftId) {
        PropUse propUse = findPropUseByGiftId(giftId);
        if (loudSpeakPropUse == null) {
            loudSpeakPropUse = findPropUseByFuncCode(PropFuncCode.Companion.getUniversalCard());
        }
        if (loudSpeakPropUse != null) {
            type.setTimeProp(loudSpeakPropUse);
        }
        if (propUse != null) {
            type.setPropUse(propUse);
        }
    }

    /**
     * Chooses the hint in priority order: the danmu prop hint when translation is on, then the own
     * or time prop count, then a countdown for time-type props, and finally a per-type text. The
     * loud speak label flag is set before any of them.
     */
    public void refreshHint() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.setSelectLabel(currentSendType.getType() == SendType.LOUD_SPEAK);
        // With translation on and an enabled danmu prop, this branch wins for every type except
        // loud speak, even when refreshHintForProp finds nothing to show and keeps the old hint.
        if (translateEnabled && danmuPropUse != null && danmuPropUse.isEnable() && currentSendType.getType() != SendType.LOUD_SPEAK) {
            refreshHintForProp();
            return;
        }
        // Example: DANMU with an own prop count of 0 and a universal card of count 2 shows the
        // count hint with 2.
        if (currentSendType.getPropNumber() > 0) {
            setHintForTimeLeft(currentSendType.getPropNumber());
            return;
        }
        // The countdown hint is used only for time-type props. getTimeLeft takes the own prop's
        // time first, then the time prop's, in ms.
        if (currentSendType.getTimeLeft() > 0 && currentSendType.getUseType() == PropUseType.Companion.getTimeType()) {
            setHintForCountdown(currentSendType.getTimeLeft());
            return;
        }
        switch (currentSendType.getType()) {
            case SendType.TEXT:
                if (translateEnabled) {
                    inputEditText.setHint(R.string.live_translate_txt_money_hint);
                } else {
                    inputEditText.setHint(R.string.say_something);
                }
                break;
            case SendType.WHISPER:
                if (translateEnabled) {
                    inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.live_single_format), targetUsername)
                            + "(" + getManager().getString(R.string.live_translate_txt_money_hint) + ")");
                } else {
                    inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.live_single_format), targetUsername));
                }
                break;
            case SendType.DANMU:
            case SendType.DANMU_COLOR:
            case SendType.DANMU_ANI:
                if (translateEnabled && currentSendType.getTranslateModel() != null) {
                    inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.live_translate_danmu_common_hint),
                            currentSendType.getTranslateModel().getName(), String.valueOf(currentSendType.getTranslateModel().getPrice())));
                } else if (currentSendType.getPropCount() > 0) {
                    setHintForTimeLeft(currentSendType.getPropCount());
                } else if (currentSendType.getModel() != null) {
                    inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.live_translate_danmu_common_hint),
                            currentSendType.getModel().getName(), String.valueOf(currentSendType.getModel().getPrice())));
                } else {
                    inputEditText.setHint(getManager().getString(R.string.danmu_hint));
                }
                break;
            // Loud speak entries are only built with a non-null model, so its name and price can
            // be read here.
            case SendType.LOUD_SPEAK:
                inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.live_translate_danmu_common_hint),
                        currentSendType.getModel().getName(), String.valueOf(currentSendType.getModel().getPrice())));
                break;
            default:
                break;
        }
    }

    /**
     * Disabling also blocks long press and, through selectionCallback, the selection menu. Mode-0
     * loud speak uses this so that only fixed contents can be chosen.
     */
    private void setInputEnabled(boolean enabled) {
        if (inputEditText != null) {
            inputEditText.setEnabled(enabled);
            inputEditText.setLongClickable(enabled);
        }
        if (selectionCallback != null) {
            selectionCallback.setEnabled2(enabled);
        }
    }

    private void onLimitLoaded() {
        sendNormalText(loudSpeakLimit);
    }

    private void setHintForTimeLeft(int timeLeft) {
        inputEditText.setHint(StringFormatUtils.format(getManager().getString(R.string.pack_pro_time_left), timeLeft));
    }

    /**
     * Failure still sends, using whatever limit is cached; with none cached, sendNormalText skips
     * the grade check.
     */
    private void onLimitLoadFailed() {
        sendNormalText(loudSpeakLimit);
    }

    /**
     * countDown is in ms, as stored by PropUse.setTimeLimit.
     */
    private void setHintForCountdown(long countDown) {
        inputEditText.setHint(TimeUtils.formatLivePackRemainShort(getManager().getContext(), countDown));
    }

    /**
     * Makes the fixed-content panel as tall as the last kept keyboard height, so the list takes
     * the keyboard's place. Until a height above the threshold has been seen, the layout height is
     * left alone.
     */
    private void updateLoudSpeakConfigHeight() {
        Logger2.d(logTag, "setLoudSpeakConfigHeight softHeight = " + softKeyboardHeight + " ,flLoudSpeakConfig.getMeasuredHeight() = "
                + loudSpeakConfigLayout.getMeasuredHeight());
        if (softKeyboardHeight > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loudSpeakConfigLayout.getLayoutParams();
            layoutParams.height = softKeyboardHeight;
            loudSpeakConfigLayout.setLayoutParams(layoutParams);
            if (fixedContentAdapter != null) {
                fixedContentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * atUser is set after showSoft so the next send takes the mention path again.
     */
    private void showSoftForUser(Constant.UserInfo userInfo) {
        showSoft();
        atUser = userInfo;
    }

    private void setLoudSpeakConfigVisibility(int visibility) {
        if (loudSpeakConfigLayout != null) {
            loudSpeakConfigLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(loudSpeakConfigLayout, visibility);
        }
    }

    /**
     * Handles the translated mention once the translation returns, dismissing the loading
     * indicator first.
     */
    private void onTranslateResult(String content, Constant.UserInfo userInfo, String atContent, String atHeader, ResponseBaseModel responseModel) {
        getManager().dismissLoading();
        if (responseModel != null && !TextUtils.isEmpty(responseModel.msg)) {
            Constant.UserInfo userInfo2 = UserSession.buildUserInfoWithRoom(getRoomInfo());
            // content equals atContent only when the text did not start with "@name". Then the
            // translation is sent alone; otherwise the header and a space are put in front.
            if (content.equals(atContent)) {
                LiveMessageSender.sendText(responseModel.msg, getManager(), userInfo2);
                Logger2.d(logTag, "sendNormalText " + responseModel.msg + " origin=" + content);
            } else {
                LiveMessageSender.sendText(atHeader + " " + responseModel.msg, getManager(), userInfo2);
                Logger2.d(logTag, "sendNormalText " + atHeader + " " + responseModel.msg + " origin=" + content);
            }
            refreshChatStatus();
            EventHelper.post(new TextSentEvent());
            refreshHint();
            try {
                inputEditText.setText("");
            } catch (Exception e) {
                Logger2.error(e);
            }
            atUser = null;
        } else if (responseModel != null && responseModel.code == ResultResponse.Code.SC_ACCOUNT_ANCHOR_TRANSLATE_AUTH_INVALID) {
            UserSession.setAnchorTranslateAuth(false);
            Constant.UserInfo userInfo2 = UserSession.buildUserInfoWithRoom(getRoomInfo());
            LiveMessageSender.sendText(content, getManager(), userInfo2);
            refreshChatStatus();
            Logger2.d(logTag, "sendNormalText when TRANSLATE_AUTH_INVALID " + content + " userInfo = " + userInfo2);
            EventHelper.post(new TextSentEvent());
            refreshHint();
            try {
                inputEditText.setText("");
            } catch (Exception e) {
                Logger2.error(e);
            }
            atUser = null;
        } else {
            getManager().showNetErrorToast();
            getManager().post(() -> showSoftForUser(userInfo));
        }
    }

    /**
     * The reported height is subtracted from the longer screen side. For example, a 1080x2340
     * screen with a height of 900 gives 1440. This value replaces softHeight whenever height is
     * positive; the panel keeps the keyboard height stored in onKeyboardHeightChanged.
     */
    private void onKeyboardHeightDetected(int height, int orientation) {
        int soft = Math.max(AppUtil.getScreenWidth(getManager().getContext()), AppUtil.getScreenHeight(getManager().getContext())) - height;
        Logger2.d(logTag, "height " + soft + " orientation " + orientation + " this.orientation " + this.liveType + " wrongTimes " + wrongTimes);
        try {
            if (loudSpeakConfigList == null) {
                return;
            }
            if (height > 0) {
                this.liveType = orientation;
                softHeight = soft;
                updateLoudSpeakConfigHeight();
                wrongTimes = 0;
            } else {
                // Trace with a keyboard that keeps reporting 0: softHeight starts at -1, and the
                // first zero report records 0. The next zero report makes wrongTimes 1, which
                // switches to adjust-pan only if showSoft has just requested the keyboard. The one
                // after makes it 2 and switches anyway, unless the mode was already switched.
                if (softHeight == -1) {
                    softHeight = height;
                    this.liveType = orientation;
                } else if (softHeight == 0) {
                    // keyboard height keeps being reported as 0: fall back to pan mode once
                    if ((++wrongTimes > 1 || softInputRequested) && !softInputModeFixed) {
                        getManager().getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        softInputModeFixed = true;
                        UserSession.setKeyboardException(true);
                        Logger2.d(logTag, "\u8f6f\u4ef6\u76d8\u9ad8\u5ea6\u68c0\u6d4b\u5f02\u5e38");
                    }
                } else {
                    this.liveType = orientation;
                    softHeight = 0;
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Cleared on every report, so only the first report after showSoft can use it.
        softInputRequested = false;
    }

    /**
     * The countdown takes precedence over the count; with neither positive, the current hint is
     * kept.
     */
    private void refreshHintForProp() {
        if (danmuPropUse != null) {
            if (danmuPropUse.getTimeLimit() > 0) {
                setHintForCountdown(danmuPropUse.getTimeLimit());
            } else if (danmuPropUse.getCount() > 0) {
                setHintForTimeLeft(danmuPropUse.getCount());
            }
        }
    }

    /**
     * Runs on a background thread from sendPlainText. The first row of the speak limit table is
     * read once and cached. Either way, sending resumes on the UI thread.
     */
    private void loadLoudSpeakLimit() {
        try {
            if (loudSpeakLimit == null) {
                loudSpeakLimit = AppDatabase.getInstance().getLiveSpeakLimitDao().queryBuilder().limit(1).unique();
            }
            TaskExecutor.getInstance().runOnUiThread(() -> onLimitLoaded());
        } catch (Exception e) {
            Logger2.error(e);
            TaskExecutor.getInstance().runOnUiThread(() -> onLimitLoadFailed());
        }
    }

    /**
     * The user is muted in this room: nothing can be typed and the user's own lines are not
     * shown.
     */
    private boolean isPkInvalid() {
        return roomInfo != null && roomInfo.isMuted();
    }

    private void refreshChatStatus() {
        TaskReportManager.getInstance().reportLiveSpeakTask(getManager());
    }

    /**
     * Sending continues only when this returns true.
     */
    private boolean checkBindMobileRight(BindMobileRightUtils.BindMobileRight right) {
        return BindMobileRightUtils.checkRight(getManager(), right, true);
    }

    /**
     * Mode-0 loud speak: the list replaces the keyboard and typing is off.
     */
    private boolean isLoudSpeakSendMode() {
        return SendType.LOUD_SPEAK == currentSendType.getType()
                && loudSpeakConfigResponse != null && loudSpeakConfigResponse.getInputMode() == 0;
    }

    /**
     * Routes by type after the generic checks. Whisper, danmu and loud speak first stop at a ban
     * notice, which plain text does not. Danmu needs the barrage right and the other types need
     * the message right.
     */
    private void sendCurrentType() {
        Logger2.d(logTag, "onCurrentSendNew start ");
        switch (currentSendType.getType()) {
            case SendType.TEXT:
                if (!checkBindMobileRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    return;
                }
                sendPlainText();
                break;
            case SendType.WHISPER:
                if (CommentActionDialog.showIfBanned(getManager().getContext())) {
                    return;
                }
                if (!checkBindMobileRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    return;
                }
                sendWhisper();
                break;
            case SendType.DANMU:
            case SendType.DANMU_COLOR:
            case SendType.DANMU_ANI:
                if (CommentActionDialog.showIfBanned(getManager().getContext())) {
                    return;
                }
                if (!checkBindMobileRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_BARRAGE)) {
                    return;
                }
                sendBarrageByType(currentSendType);
                break;
            case SendType.LOUD_SPEAK:
                if (CommentActionDialog.showIfBanned(getManager().getContext())) {
                    return;
                }
                if (!checkBindMobileRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    return;
                }
                sendLoudSpeak();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the one-second countdown only when no timer exists and something is counting:
     * danmuPropUse or any listed type's active prop. The first tick runs immediately. Each tick is
     * posted to the UI thread, so prop state is only changed there.
     */
    private void startPropCountDown() {
        if (propCountDownTimer != null) {
            return;
        }
        cancelPropCountDown();
        boolean findEnable = danmuPropUse != null && danmuPropUse.isCounting();
        for (SendType sendType : sendTypes) {
            if (sendType.hasEnabledProp()) {
                findEnable = true;
                break;
            }
        }
        if (!findEnable) {
            return;
        }
        if (propCountDownTimer == null) {
            Logger2.d(propLogTag, "startPropCountDown");
            propCountDownTimer = new Timer();
            propCountDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getManager().getContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkPropExpiry();
                        }
                    });
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Stores the response and allows the next request, then applies it and finishes any pending
     * open from the intent.
     */
    public void onPropUseListResponse(PropUseListResponse propUseResponse) {
        this.propUseResponse = propUseResponse;
        propUseRequesting = false;
        Logger2.d(logTag, "onPropUseListResponse propUseResponse = " + propUseResponse);
        refreshPropUseView();
        checkIfShowSoftWithExtraInfo();
    }

    public void requestInputFocus() {
        if (autoFocusEnabled) {
            if (inputContainer != null && inputContainer.getVisibility() == View.VISIBLE) {
                if (inputEditText != null) {
                    inputEditText.requestFocus();
                }
            }
        }
    }

    /**
     * Sends the text that a translation order returned, after clearing the whisper target and
     * refreshing the hint. Gifts 1002, 1012 and 1013 go out as danmu with their gift id and
     * !isPkInvalid(). 1001 goes out as plain text and 1005 as a whisper to the receiver stored in
     * the request. Other ids send nothing.
     */
    public void onTranslateResponse(TranslateRequest response) {
        if (response == null) {
            return;
        }
        Logger2.d(logTag, "onTranslateResponse " + response);
        resetSendTarget();
        refreshHint();
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_google_text_success");
        if (response.getGiftId() != 1002L && response.getGiftId() != 1012L && response.getGiftId() != 1013L) {
            if (response.getGiftId() == 1001L) {
                LiveMessageSender.sendText(response.getContent(), getManager(), UserSession.buildUserInfoWithRoom(getRoomInfo()));
                refreshChatStatus();
            } else if (response.getGiftId() == 1005L) {
                LiveMessageSender.sendWhisper(response.getContent(), getManager(), response.getReceiverUid(), response.getReceiverName(),
                        UserSession.buildUserInfoWithRoom(getRoomInfo()));
            }
        } else {
            LiveMessageSender.sendDanmu(response.getContent(), getManager(), UserSession.buildUserInfoWithRoom(getRoomInfo()), response.getGiftId(), !isPkInvalid());
            refreshChatStatus();
        }
    }

    /**
     * Order matters: the two refreshes rebuild the strip, and removeLoudSpeakType runs last so it
     * acts on the rebuilt list.
     */
    public void refreshAllViews() {
        refreshViewWithLoudSpeakConfig();
        refreshPropUseView();
        removeLoudSpeakType();
    }

    /**
     * Handles the returned whisper order. It updates props from the response, clears the box and
     * sends the whisper text from the order's extra to its recipient.
     */
    public void onGiftSendResponse(GiftOrderMessage model) {
        onGiftBuyRefreshPropUse(model.getResponse().getPropUse());
        inputEditText.setText("");
        refreshHint();
        if (model != null) {
            LiveMessageSender.sendWhisper(model.getExtra().toString(), getManager(), model.getSendToUid(), model.getSendToUserName(),
                    UserSession.buildUserInfoWithRoom(getRoomInfo()));
        }
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        // Clears the box, type and target once. needsReset then stays set until showSoft, which
        // clears the box and type again when it opens.
        if (!needsReset && inputEditText != null) {
            needsReset = true;
            selectSendType(noneSendType);
            inputEditText.setText("");
            resetSendTarget();
            refreshHint();
        }
    }

    /**
     * Asks for confirmation of a paid loud speak when the user holds no loud speak prop and the
     * hint preference is still on. OK stores the inverse of the checkbox, so ticking it turns the
     * dialog off, and then buys; Cancel has no listener. With a prop, or with the hint off, it
     * buys directly.
     */
    public void showLoudSpeakDialogOrBuy() {
        if (getLoudSpeakPropUseCount() == 0 && UserSession.getSpBooleanPref("loud_speak_dialog_hint", true)) {
            addDialog(new DialogHelper(getManager().getContext())
                    .showCheckBoxDialog(R.string.hint, R.string.loud_speak_send_hint, R.string.no_more_hint, R.string.cancel,
                            R.string.ok, false, null, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    UserSession.putSpBoolean("loud_speak_dialog_hint", !noMoreHintChecked);
                                    buyLoudSpeak();
                                    Logger2.d(logTag, "buyLoudSpeak onClick noMoreHintChecked " + noMoreHintChecked);
                                }
                            }, new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                @Instrumented
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                                    noMoreHintChecked = isChecked;
                                    Logger2.d(logTag, "buyLoudSpeak onCheckedChanged isChecked " + isChecked);
                                }
                            }));
            return;
        }
        buyLoudSpeak();
    }

    public void showAtMention(String userName) {
        initInputViews();
        resetSendTarget();
        selectSendType(noneSendType);
        inputEditText.setText("@" + userName + "  ");
        inputEditText.setSelection(inputEditText.getText().toString().length());
    }

    /**
     * True before inflation as well as whenever the background is not visible.
     */
    public boolean isInputHidden() {
        return inputBg == null || inputBg.getVisibility() != View.VISIBLE;
    }

    public void setAtUserAndMention(Constant.UserInfo data) {
        showAtMention(data.getUserName());
        atUser = data;
    }

    public void setRoomConfigInfo(RoomConfigInfoModel roomConfigInfo) {
        this.roomConfigInfo = roomConfigInfo;
    }

    public LiveEnterEditText getInputEditTextView() {
        return inputEditText;
    }

    @Override
    public void setRoomInfo(com.ixdevex.uplive.live.model.RoomInfoModel data) {
        super.setRoomInfo(data);
        // A room can turn out to be a voice room after the strip was built, so the loud speak
        // entry is removed again here.
        removeLoudSpeakType();
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void setRoomData(BaseLiveDC roomData) {
        this.roomData = roomData;
    }

    public void setInputListener(LiveBottomHolder inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void setViewsVisibility(int orientation2) {
        super.setViewsVisibility(orientation2);
        Logger2.d(logTag, "setViewVisibilityOnOrientationChanged  orientation " + liveType + " this.orientation " + liveType
                + " wrongTimes " + wrongTimes);
        // On rotation, keyboard detection restarts: softHeight goes back to -1 and the failure
        // count to 0, so the first zero report in the new orientation is taken as a baseline.
        if (orientation != getLiveType()) {
            wrongTimes = 0;
            softHeight = -1;
            orientation = getLiveType();
        }
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    @Override
    public boolean shouldTakePress() {
        // A back press while the fixed-content list is open closes the list and the input and is
        // consumed; otherwise the base class decides.
        if (loudSpeakConfigLayout != null && loudSpeakConfigLayout.getVisibility() == View.VISIBLE) {
            setLoudSpeakConfigVisibility(View.GONE);
            hideInputContainer();
            inputListener.onInputHidden();
            EventHelper.post(new InputHiddenEvent());
            return true;
        }
        return super.shouldTakePress();
    }

    public void hideInputContainer() {
        hideKeyboard();
        setInputVisibility(View.GONE);
        setMute(false);
        Logger2.d(logTag, "hideInputContainer");
    }

    /**
     * Maps a prop fun code to a strip entry and selects it; the universal card selects animated
     * danmu. The entry must already be in the strip.
     */
    public void selectSendTypeByFunCode(int funCode) {
        if (funCode == PropFuncCode.Companion.getDanmuAni() || funCode == PropFuncCode.Companion.getDanmu()
                || funCode == PropFuncCode.Companion.getUniversalCard() || funCode == PropFuncCode.Companion.getDanmuColor()
                || funCode == PropFuncCode.Companion.getLoudSpeak()) {
            SendType selectSendType = null;
            if (funCode == PropFuncCode.Companion.getDanmu()) {
                selectSendType = findSendTypeByType(SendType.DANMU);
            } else if (funCode == PropFuncCode.Companion.getDanmuColor()) {
                selectSendType = findSendTypeByType(SendType.DANMU_COLOR);
            } else if (funCode == PropFuncCode.Companion.getDanmuAni()) {
                selectSendType = findSendTypeByType(SendType.DANMU_ANI);
            } else if (funCode == PropFuncCode.Companion.getUniversalCard()) {
                selectSendType = findSendTypeByType(SendType.DANMU_ANI);
            } else if (funCode == PropFuncCode.Companion.getLoudSpeak()) {
                selectSendType = findSendTypeByType(SendType.LOUD_SPEAK);
            }
            // The != check matters because selecting the current type again would toggle back to
            // plain text.
            if (selectSendType != null && currentSendType != selectSendType) {
                selectSendType(selectSendType);
            }
        }
    }

    public boolean isInputContainerShown() {
        return inputContainer != null && inputContainer.getVisibility() == View.VISIBLE;
    }

    public void selectLoudSpeakSendType() {
        if (loudSpeakSendType != null && currentSendType != loudSpeakSendType) {
            selectSendType(loudSpeakSendType);
        }
    }

    public boolean isInputContainerVisible() {
        return inputContainer != null && inputContainer.getVisibility() == View.VISIBLE;
    }

    public boolean isBgVisible() {
        return inputBg != null && inputBg.getVisibility() == View.VISIBLE;
    }

    public boolean isInputShownAlt() {
        return inputContainer != null && inputContainer.getVisibility() == View.VISIBLE;
    }

    public void setHasSentGift(boolean hasSentGift) {
        this.hasSentGift = hasSentGift;
    }

    /**
     * Keeps the stub for later inflation and reads the intent's extra. A positive fun code opens
     * the matching type 200 ms later. If that type has no prop yet, giftId stays pending and
     * checkIfShowSoftWithExtraInfo finishes the open. Failures while reading the intent are only
     * printed.
     */
    @Override
    public void initViews(View rootView) {
        inputStub = (ViewStub) rootView.findViewById(R.id.inputInclude);
        try {
            extraInfo = (RoomExtraInfo) getManager().getContext().getIntent().getParcelableExtra("extrainfo");
            Logger2.d(logTag, "initViews extraInfo = " + extraInfo + " ,propUseResponse = " + propUseResponse);
            if (extraInfo != null && extraInfo.getFunCode() > 0) {
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftWithFunCode(extraInfo.getFunCode());
                    }
                }, 200L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // Stops the countdown. Only once showSoft has loaded the tip config (sendTipCount not -1)
        // are the config saved and the speak task report stopped.
        cancelPropCountDown();
        if (sendTipCount == -1) {
            return;
        }
        // stored as tipCount * 10 + iconType
        int tipsVal = sendTipCount != 50 ? sendTipCount * 10 : 10;
        int iconType = sendAllIconType;
        // Example: a tip count of 7 with icon type 1 stores 70 + 2 = 72, which showSoft later
        // reads as icon 2 and count 7. A count of 50 is stored as 10, so the next session resumes
        // at count 1.
        UserSession.setSendTipConfig(tipsVal + (iconType == 1 ? iconType + 1 : iconType));
        TaskReportManager.getInstance().stopLiveSpeakTaskReport(getManager());
    }

    public void setForceBindType(int forceBindType) {
        this.forceBindType = forceBindType;
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        resetRoom();
    }

    /**
     * Inflates first, so the hint reflects the new setting right away.
     */
    public void setTranslateEnabled(boolean translateEnabled) {
        this.translateEnabled = translateEnabled;
        initInputViews();
        refreshHint();
    }

    @Override
    public void onLiveExit() {
        super.onLiveExit();
        isBgVisible();
    }

    /**
     * Hiding the input while the fixed-content list is open also sends message 1008 with false,
     * hides the list and tells the bottom listener the input closed. The list view exists whenever
     * inputBg does, since both come from the same inflation.
     */
    public void setInputVisibility(int visibility) {
        Logger2.d(logTag, "setVisible visibility = " + visibility);
        if (inputBg != null) {
            inputBg.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(inputBg, visibility);
            if (View.GONE == visibility && loudSpeakConfigLayout.getVisibility() == View.VISIBLE) {
                getManager().sendMessage(getManager().obtainMessage(1008, false));
                loudSpeakConfigLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(loudSpeakConfigLayout, View.GONE);
                inputListener.onInputHidden();
            }
        }
    }

    /**
     * Takes the danmu gift models from the room gift list by id and rebuilds the strip. It needs a
     * non-empty strip, a non-empty gift list and inflated views; the initial danmu entry satisfies
     * the first condition. The rebuild and countdown start run once per gift in the list, so every
     * model is in place by the last pass.
     */
    public void refreshSendTypesFromRoom() {
        if (AppUtil.isListNotEmpty(sendTypes) && AppUtil.isListNotEmpty(roomData.getGiftList()) && sendTextList != null) {
            Logger2.d(logTag, "notifyTextSendType size =" + roomData.getGiftList().size());
            for (GiftModel giftModel : roomData.getGiftList()) {
                if (giftModel == null) {
                    continue;
                }
                if (1000 == giftModel.getId()) {
                    danmuModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuModel =" + danmuModel);
                }
                if (1010 == giftModel.getId()) {
                    danmuColorModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuColorModel =" + danmuColorModel);
                }
                if (1011 == giftModel.getId()) {
                    danmuAniModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuAniModel =" + danmuAniModel);
                }
                if (1002 == giftModel.getId()) {
                    danmuTransModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuTransModel =" + danmuTransModel);
                }
                if (1012 == giftModel.getId()) {
                    danmuColorTransModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuColorTransModel =" + danmuColorTransModel);
                }
                if (1013 == giftModel.getId()) {
                    danmuAniTransModel = giftModel;
                    Logger2.d(logTag, "notifyTextSendType danmuAniTransModel =" + danmuAniTransModel);
                }
                rebuildSendTypes();
                startPropCountDown();
            }
            checkIfShowSoftWithExtraInfo();
        }
    }

    /**
     * Opens the input. It inflates the views, advances the send tip counters, shows the background
     * and applies a pending reset. It then shows the loud speak list for mode 0, or otherwise
     * focuses the box and requests the keyboard, and finally mutes.
     */
    public void showSoft() {
        Logger2.d(logTag, "showSoft");
        initInputViews();
        if (sendAllIconType == -1) {
            // stored as tipCount * 10 + iconType
            int config = UserSession.getSendTipConfig();
            // Example: a stored 72 gives icon type 2 and tip count 7.
            sendAllIconType = config % 10;
            sendTipCount = config / 10;
        } else {
            // Later openings raise icon type 1 to 2 and advance the count. A count of 49 becomes
            // 50 and the strip is redrawn so the loud speak entry can blink; 50 wraps back to 1.
            if (sendAllIconType == 1) {
                sendAllIconType = sendAllIconType + 1;
            }
            if (sendTipCount >= 50) {
                sendTipCount = 1;
                if (sendAllIconType == 2) {
                    if (sendTypeAdapter != null) {
                        sendTypeAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                sendTipCount = sendTipCount + 1;
                if (sendAllIconType == 2 || sendTipCount == 50) {
                    if (sendTypeAdapter != null) {
                        sendTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        inputBg.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(inputBg, View.VISIBLE);
        if (needsReset) {
            inputEditText.setText("");
            selectSendType(noneSendType);
            needsReset = false;
        }
        boolean shouldRequestFocus;
        // Mode-0 loud speak shows the list instead of the keyboard. Every other case requests
        // focus and the keyboard, and sets softInputRequested for the next height report.
        if (currentSendType.getType() == SendType.LOUD_SPEAK && loudSpeakConfigResponse != null && loudSpeakConfigResponse.getInputMode() == 0) {
            setLoudSpeakConfigVisibility(View.VISIBLE);
            Logger2.d(logTag, "showSoft setLoudSpeakConfigVisibility ");
            shouldRequestFocus = false;
        } else {
            shouldRequestFocus = true;
        }
        if (shouldRequestFocus) {
            inputEditText.requestFocus();
            ChatPageCleaner.showSoftInput(inputEditText);
            softInputRequested = true;
        }
        refreshHint();
        setMute(true);
        Logger2.d(logTag, "showSoft clInputBg.getVisibility() = " + (inputBg.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * Handles the returned danmu order. Props are refreshed from the response, the box is cleared,
     * and the danmu text from the order's extra is sent with the order's gift id.
     */
    public void onDanmuBuyResponse(GiftOrderMessage model) {
        onGiftBuyRefreshPropUse(model.getResponse().getPropUse());
        inputEditText.setText("");
        refreshHint();
        AnalyticsTracker.onEvent("dm_publish_success");
        if (model != null) {
            LiveMessageSender.sendDanmu((String) model.getExtra(), getManager(), UserSession.buildUserInfoWithRoom(getRoomInfo()), model.getGiftId(), !isPkInvalid());
            refreshChatStatus();
        }
        EventHelper.post(new DanmuSentEvent());
    }

    /**
     * Codes without a mapping give gift 0, which leaves nothing pending, since
     * checkIfShowSoftWithExtraInfo needs a giftId above 0.
     */
    public void showSoftWithFunCode(int funCode) {
        Logger2.d(logTag, "showSoftWithFunCode funCode = " + funCode);
        showSoftWithGiftId(funCodeToGiftId(funCode));
    }

    /**
     * Folds a prop returned with a purchase into local state. It posts message 2034 first. Only
     * when the prop has a gift id and a list has already loaded does it update the danmu,
     * universal card or whisper prop by fun code, replace the first list entry with the same gift
     * id, and rebuild the strip.
     */
    public void onGiftBuyRefreshPropUse(MallPropUseOuterClass.MallPropUse proUse) {
        if (proUse != null) {
            getManager().sendEmptyMessage(2034);
            Logger2.d(logTag, "onGiftBuyRefreshPropUseIfNeed propUse " + proUse);
            if (!TextUtils.isEmpty(proUse.getGiftId()) && CollectionUtils.isNotEmpty(propUses)) {
                Logger2.d(propLogTag, " proid " + proUse.getPropId() + "pruse time" + proUse.getTimeLimit());
                if (proUse.getFuncCode() == PropFuncCode.Companion.getDanmuCard()) {
                    if (danmuPropUse == null) {
                        danmuPropUse = new PropUse();
                    }
                    // If parse rejects the returned prop, danmuPropUse and loudSpeakPropUse keep
                    // their old values, while the list entry below is removed and not added back.
                    danmuPropUse.parse(proUse);
                }
                if (proUse.getFuncCode() == PropFuncCode.Companion.getUniversalCard()) {
                    if (loudSpeakPropUse == null) {
                        loudSpeakPropUse = new PropUse();
                    }
                    loudSpeakPropUse.parse(proUse);
                }
                if (proUse.getFuncCode() == PropFuncCode.Companion.getWhisper()) {
                    whisperSendType.setPropUseFrom(proUse);
                }
                Iterator<PropUse> iterator = propUses.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getGiftId().equals(proUse.getGiftId())) {
                        iterator.remove();
                        break;
                    }
                }
                PropUse propUse = new PropUse();
                propUse.parse(proUse);
                if (propUse.isEnable()) {
                    propUses.add(propUse);
                }
                refreshSendTypesFromRoom();
                refreshHint();
            }
        }
    }

    /**
     * Opens the panel for the type holding a prop of this gift. When such a type exists, it is
     * selected (unless it is already current, which would toggle it off) and the keyboard is
     * shown. Otherwise giftId stays set for checkIfShowSoftWithExtraInfo.
     */
    public void showSoftWithGiftId(long giftId) {
        this.giftId = giftId;
        initInputViews();
        SendType sendType = findSendTypeByGiftId(giftId);
        Logger2.d(logTag, "showSoftWithGiftId giftId = " + giftId + ",textSendType = " + sendType);
        if (sendType != null) {
            if (currentSendType != sendType) {
                selectSendType(sendType);
            }
            this.giftId = 0L;
            showSoft();
            inputListener.onInputShown();
        }
    }

    /**
     * Keyboard height callback. A zero height clears atUser. A positive height shows the input,
     * while a zero height either completes a deferred loud speak switch or hides an open text box.
     * onKeyboardHeightDetected then updates the detection state.
     */
    public void onKeyboardHeightChanged(int height, int orientation) {
        Logger2.d(logTag, "onKeyboardHeightChanged height " + height);
        if (height == 0) {
            atUser = null;
        }
        // A positive height while another view holds focus belongs to a different input and is
        // ignored entirely; a zero height passes this check.
        if (height > 0 && getManager().getContext().getCurrentFocus() != inputEditText) {
            Logger2.d(logTag,
                    "onKeyboardHeightChanged \u5f53\u524d\u8f93\u5165\u6846\u4e0d\u662f\u6d88\u606f\u6587\u672c\u8f93\u5165\u6846 \u4e0d\u5904\u7406");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Before inflation, only the request flag is reset.
        if (loudSpeakConfigLayout == null) {
            softInputRequested = false;
            return;
        }
        Logger2.d(logTag, "onKeyboardHeightChanged height " + height + "  flLoudSpeakConfig "
                + (loudSpeakConfigLayout.getVisibility() == View.VISIBLE ? "\u53ef\u89c1" : "\u4e0d\u53ef\u89c1")
                + " active " + imm.isActive() + " height " + height);
        if (height > getManager().getDimenForPixSize(R.dimen.two_hun_twenty_dp)) {
            softKeyboardHeight = height;
        }
        if (inputEditText == null) {
            return;
        }
        if (height > 0) {
            setInputVisibility(View.VISIBLE);
        } else if (hideKeyboardThenSwitch) {
            switchSoftOrLoudSpeakConfig();
            hideKeyboardThenSwitch = false;
        } else if (inputContainer.getVisibility() == View.VISIBLE && loudSpeakConfigLayout.getVisibility() != View.VISIBLE) {
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    setInputVisibility(View.GONE);
                    inputListener.onInputHidden();
                    setMute(false);
                }
            });
            EventHelper.post(new InputHiddenEvent());
        }
        onKeyboardHeightDetected(height, orientation);
    }

    /**
     * Starts a whisper to the profile's user. Muted users get a toast and nothing changes.
     */
    public void showSoftForUserProfile(ProfileModel data) {
        if (isPkInvalid()) {
            getManager().showToastShort(R.string.live_msg_hint_for_lans);
            return;
        }
        initInputViews();
        // Selecting plain text first ensures the whisper selection below is not toggled off when
        // whisper was already current. With null data, the box stays empty in plain text.
        selectSendType(noneSendType);
        resetSendTarget();
        inputEditText.setText("");
        if (data == null) {
            return;
        }
        targetUid = data.getUidLong();
        targetUsername = data.getUsername();
        selectSendType(whisperSendType);
    }

    /**
     * Handles the returned loud speak order. The text sent is the content of the original request,
     * with this holder's room id and room user.
     */
    public void onLoudSpeakBuyResponse(GiftOrderMessage model) {
        onGiftBuyRefreshPropUse(model.getResponse().getPropUse());
        inputEditText.setText("");
        refreshHint();
        AnalyticsTracker.onEvent("dm_publish_success");
        if (model != null) {
            LiveMessageSender.sendLoudSpeak(model.getMallRequest().getContent(), getManager(), UserSession.buildUserInfoWithRoom(getRoomInfo()),
                    getRoomId(), getUserId(), !isPkInvalid());
            refreshChatStatus();
            Logger2.d(logTag, "onLoudSpeakBuyResponse request " + model);
        }
        EventHelper.post(new LoudSpeakSentEvent());
    }

    /**
     * Resumes a send that waited on a pending state. Sensitive text in text or whisper mode shows
     * a report prompt and is still sent. In danmu and loud speak modes, the barrage prompt shows
     * and nothing is sent.
     */
    public void sendClickPending() {
        UserSession.setInputPending(false);
        String content = inputEditText.getText().toString();
        if (!TextUtils.isEmpty(content.trim()) && SensitiveWordFilter.containsSensitive(content)) {
            switch (currentSendType.getType()) {
                case SendType.TEXT:
                case SendType.WHISPER:
                    getManager().showToastSys(StringFormatUtils.format(getStringRes(R.string.violation_report_prompt),
                            SensitiveWordFilter.findWordsJoined(content)));
                    break;
                case SendType.DANMU:
                case SendType.LOUD_SPEAK:
                case SendType.DANMU_COLOR:
                case SendType.DANMU_ANI:
                    getManager().showToastSys(StringFormatUtils.format(getStringRes(R.string.violation_report_barrage),
                            SensitiveWordFilter.findWordsJoined(content)));
                    return;
                default:
                    break;
            }
        }
        sendCurrentType();
    }

    @Override
    public void onLiveFinish() {
        super.onLiveFinish();
        // The prop list is requested again when the live ends.
        requestPropUseList();
    }

    public void onRoomCheck(GiftResult response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getGift() != null
                && response.getGift().getGiftId() > 0) {
            this.loudSpeakConfigResponse = response;
            refreshViewWithLoudSpeakConfig();
        }
    }

    /**
     * Gate for the text selection menu. With enabled false, onCreateActionMode returns false,
     * which makes the platform abort the action mode, so no copy or paste menu opens while mode-0
     * loud speak has the box disabled. Item clicks return false and are left to the default
     * TextView handling.
     */
    public static class SelectionCallback implements ActionMode.Callback {
        public boolean enabled = true;

        public void setEnabled2(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return enabled;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return enabled;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

    public class FixedContentHolder extends RecyclerHolder<MallGiftFixedContentList.FixedContent> {
        private MallGiftFixedContentList.FixedContent fixedContent;
        private TextView textView;

        public FixedContentHolder(BaseDialogView dialogView, View view) {
            super(dialogView, view);
            textView = view.findViewById(R.id.tvLoudItem);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // setText works even though mode 0 disabled the box, so the chosen content
                    // becomes the text that buyLoudSpeak sends, together with its content id.
                    inputEditText.setText(fixedContent.getContent());
                    selectedFixedContent = fixedContent;
                    fixedContentAdapter.notifyDataSetChanged();
                    AnalyticsTracker.trackRegionEvent(dialogView.getContext(), "Radio_fixed_copy_click");
                }
            });
        }

        @Override
        public void setDatas(@NonNull MallGiftFixedContentList.FixedContent content) {
            super.setDatas(content);
            fixedContent = content;
            if (content != null) {
                textView.setText(content.getContent());
                // With nothing selected, every row uses the main background. After a pick, the row
                // with the same content id gets the edit color and the rest turn white.
                if (selectedFixedContent == null) {
                    itemView.setBackgroundColor(manager.getColor(R.color.common_main_bg));
                } else if (selectedFixedContent.getContentId() == content.getContentId()) {
                    itemView.setBackgroundColor(manager.getColor(R.color.group_edit_bg));
                } else {
                    itemView.setBackgroundColor(manager.getColor(R.color.white));
                }
            }
        }
    }

    public class FixedContentAdapter extends RecyclerAdapter<MallGiftFixedContentList.FixedContent> {
        public FixedContentAdapter(List<MallGiftFixedContentList.FixedContent> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FixedContentHolder(this.manager,
                    LayoutInflater.from(this.manager.getContext()).inflate(R.layout.loudspeak_config_item, parent, false));
        }
    }

    /**
     * One strip entry: shows the type's model name and its count badge, highlights the selected
     * type, and carries the send-all flag and blink for loud speak.
     */
    public class SendTypeHolder extends RecyclerHolder<SendType> {
        public SendType sendType;
        public FrameLayout layout;
        public TextView typeText;
        public TextView countText;
        public View flagView;
        private View rootView;

        public SendTypeHolder(BaseDialogView manager, View view) {
            super(manager, view);
            rootView = view;
            bindItemViews(view);
        }

        public void bindItemViews(View item) {
            layout = item.findViewById(R.id.layoutSendType);
            typeText = item.findViewById(R.id.tvSendType);
            countText = item.findViewById(R.id.tvCount);
            flagView = item.findViewById(R.id.ivFlag);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Tapping loud speak while its flag shows sets icon type to 0. The redraw
                    // after selection then hides the flag, and unregisterEvents saves the new
                    // value.
                    if (sendType.getType() == SendType.LOUD_SPEAK && sendAllIconType == 2) {
                        sendAllIconType = 0;
                    }
                    selectSendType(sendType);
                }
            });
        }

        @Override
        public void setDatas(@NonNull SendType sendType) {
            super.setDatas(sendType);
            bindSendType(sendType);
            refreshState(currentSendType);
        }

        public void bindSendType(SendType sendType) {
            this.sendType = sendType;
            typeText.setText(sendType.getModel().getName());
        }

        public void refreshState(SendType selectType) {
            // The selected entry includes the shared time prop in its count, while unselected
            // entries show it only in getCountText's animated-danmu case. An empty string hides
            // the count view.
            String countStr = sendType.getCountText(sendType.getType() == selectType.getType());
            countText.setText(countStr);
            int countVisibility = TextUtils.isEmpty(countStr) ? View.GONE : View.VISIBLE;
            countText.setVisibility(countVisibility);
            VdsAgent.onSetViewVisibility(countText, countVisibility);
            if (sendType.getType() == selectType.getType()) {
                typeText.setTextColor(manager.getColor(R.color.white));
                layout.setBackgroundResource(R.drawable.live_text_type_selected);
            } else {
                typeText.setTextColor(manager.getColor(R.color.live_bottom_type_un_selected));
                layout.setBackgroundResource(R.drawable.live_text_type_noraml);
            }
            // The flag appears only on loud speak, only while icon type is 2, and only when no
            // count text is shown.
            int flagVisibility = sendType.getType() == SendType.LOUD_SPEAK && sendAllIconType == 2 && TextUtils.isEmpty(countStr)
                    ? View.VISIBLE : View.GONE;
            flagView.setVisibility(flagVisibility);
            VdsAgent.onSetViewVisibility(flagView, flagVisibility);
            try {
                // blink the loud speak entry once every 50 openings
                if (sendType.getType() == SendType.LOUD_SPEAK && sendTipCount == 50 && (typeText.getTag() == null
                        || typeText.getTag() instanceof String && !typeText.getTag().equals(String.valueOf(sendTipCount)))) {
                    typeText.setTag(String.valueOf(sendTipCount));
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.3F);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setRepeatCount(4);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                typeText.setTag(String.valueOf(1));
                                if (sendType != null && sendType.getType() == selectType.getType()) {
                                    layout.setBackgroundResource(R.drawable.live_text_type_selected);
                                } else {
                                    layout.setBackgroundResource(R.drawable.live_text_type_noraml);
                                }
                            } catch (Exception e) {
                                Logger2.error(e);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    layout.setBackgroundResource(R.drawable.live_text_type_animation);
                    layout.startAnimation(alphaAnimation);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * A send type with its code, the gift model to order and its translated variant, its own prop,
     * and an optional shared time prop (the universal card). Readers try the own prop first and
     * then fall back to the time prop. getCountText also reads the holder's loudSpeakPropUse and
     * currentSendType.
     */
    public class SendType {
        private static final int TEXT = 0;
        private static final int WHISPER = 1;
        private static final int DANMU = 2;
        private static final int LOUD_SPEAK = 3;
        private static final int DANMU_COLOR = 4;
        private static final int DANMU_ANI = 5;
        private PropUse propUse;
        private PropUse timeProp;
        public int type;
        public String text;
        private String label;
        private GiftModel model;
        private GiftModel translateModel;

        public SendType(int type, String text) {
            this.type = type;
            this.text = text;
        }

        /**
         * Uses the given prop's use type but reads counts and times from this type's own and time
         * props. For the time type, it takes the own time, or the time prop's when includeTimeProp
         * is set; -1 gives "forever" and any other non-zero value a duration with days. Other
         * types take the count the same way, so 3 gives "x3". When nothing is usable, the result
         * is an empty string.
         */
        private String formatCount(PropUse useProp, boolean includeTimeProp) {
            if (useProp != null) {
                if (useProp.getUseType() == PropUseType.Companion.getTimeType()) {
                    int time = getPropTime();
                    if (time == 0 && includeTimeProp) {
                        time = getTimePropTime();
                    }
                    if (time != 0) {
                        if (time == -1) {
                            return getManager().getString(R.string.forever);
                        }
                        return TimeUtils.formatDurationWithDays(getManager().getContext(), time);
                    }
                } else {
                    int count = getPropCount();
                    if (count == 0 && includeTimeProp) {
                        count = getTimePropCount();
                    }
                    if (count > 0) {
                        return "x" + count;
                    }
                }
            }
            return "";
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPropUse(PropUse propUse) {
            this.propUse = propUse;
        }

        public boolean hasEnabledProp() {
            PropUse activePropUse = getActivePropUse();
            if (activePropUse != null) {
                return activePropUse.isCounting();
            }
            return false;
        }

        /**
         * Ticks only the own prop; checkPropExpiry ticks the shared time prop itself, once per
         * second.
         */
        public void decrementProp() {
            if (propUse != null) {
                propUse.tick();
            }
        }

        public PropUse getActivePropUse() {
            return getPropUse() != null ? getPropUse() : getTimeProp();
        }

        public String getCountText(boolean selected) {
            PropUse useProp;
            if (getPropUse() == null) {
                useProp = getTimeProp();
            } else {
                useProp = getPropUse();
            }
            String countText = formatCount(useProp, selected);
            // Example: with a count-type universal card of 2 and no own prop on animated danmu,
            // while plain text is selected, animated danmu shows "x2". With DANMU selected, DANMU
            // shows "x2" and animated danmu shows nothing.
            return loudSpeakPropUse != null && loudSpeakPropUse.isEnable() && currentSendType.getType() != DANMU
                    && currentSendType.getType() != DANMU_COLOR && getType() == DANMU_ANI && !selected ? formatCount(useProp, true) : countText;
        }

        public int getPropCount() {
            return propUse != null ? propUse.getCount() : 0;
        }

        public int getTimePropCount() {
            return timeProp != null ? timeProp.getCount() : 0;
        }

        public int getTimePropTime() {
            return timeProp != null ? timeProp.getTimeLimit() : 0;
        }

        public PropUse getTimeProp() {
            return timeProp;
        }

        public GiftModel getModel() {
            return model;
        }

        public GiftModel getTranslateModel() {
            return translateModel;
        }

        /**
         * Falls back to the model name on first read and caches it; null when neither is present.
         */
        public String getLabel() {
            if (TextUtils.isEmpty(label)) {
                if (model != null) {
                    label = model.getName();
                }
            }
            return label;
        }

        public int getRemaining() {
            return getActivePropUse() != null ? getActivePropUse().getTimeLimit() : -100;
        }

        public int getPropNumber() {
            return getPropCount() > 0 ? getPropCount() : getTimePropCount();
        }

        public int getTimeLeft() {
            return getPropTime() > 0 ? getPropTime() : getTimePropTime();
        }

        public String getText() {
            return text;
        }

        public int getPropTime() {
            return propUse != null ? propUse.getTimeLimit() : 0;
        }

        public int getType() {
            return type;
        }

        public PropUse getPropUse() {
            return propUse;
        }

        /**
         * 0 when no prop is attached; refreshHint compares this with the time type to choose the
         * countdown hint.
         */
        public int getUseType() {
            if (getPropUse() != null) {
                return getPropUse().getUseType();
            }
            if (getTimeProp() != null) {
                return getTimeProp().getUseType();
            }
            return 0;
        }

        @Override
        @NonNull
        public String toString() {
            return "type = " + type + " ,text = " + text;
        }

        public boolean hasExpired() {
            return getActivePropUse() != null && getActivePropUse().isExpired();
        }

        /**
         * A new PropUse is built each time. If parse rejects the entry, the object stays at zero
         * and isEnable reports false.
         */
        public void setPropUseFrom(MallPropUseOuterClass.MallPropUse pro) {
            if (pro != null) {
                propUse = new PropUse();
                propUse.parse(pro);
            }
        }

        public void setTimeProp(PropUse timeProp) {
            this.timeProp = timeProp;
        }

        public void setModel(GiftModel model) {
            this.model = model;
        }

        public void setTranslateModel(GiftModel translateModel) {
            this.translateModel = translateModel;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public SendType(int type, String text, String label) {
            this.type = type;
            this.text = text;
            this.label = label;
        }

        public SendType(int type, String text, GiftModel model, GiftModel translateModel) {
            this.type = type;
            this.text = text;
            this.model = model;
            this.translateModel = translateModel;
        }
    }

    public class SendTypeAdapter extends RecyclerAdapter<SendType> {
        public SendTypeAdapter(List<SendType> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_txt_send_type_item, parent, false);
            return new SendTypeHolder(manager, view);
        }
    }

    /**
     * Local copy of one prop from a MallPropUse: use type, time limit in ms, count, ids and fun
     * code. tick changes timeLimit in place, so every SendType holding the same object sees the
     * same remaining time.
     */
    public class PropUse {
        // milliseconds, -1 means forever
        private int timeLimit;
        private int count;
        private int useType;
        private long propId;
        private String giftId;
        private int funcCode;
        private int deadline;

        /**
         * A forever prop (-1) does not count here, so it never keeps the countdown timer alive. A
         * count-type prop counts only while it has both uses and time left.
         */
        public boolean isCounting() {
            if (getUseType() == PropUseType.Companion.getTimeType()) {
                return getTimeLimit() > 0;
            }
            return getCount() > 0 && getTimeLimit() > 0;
        }

        /**
         * Example: 2500 ms becomes 1500, then 500, then 0 on the third tick, and stays 0; -1 is
         * left as it is.
         */
        public void tick() {
            if (timeLimit != -1) {
                if (timeLimit > 1000) {
                    timeLimit = timeLimit - 1000;
                } else {
                    timeLimit = 0;
                }
            }
        }

        public int getCount() {
            return count;
        }

        public int getDeadline() {
            return deadline;
        }

        public int getFuncCode() {
            return funcCode;
        }

        public String getGiftId() {
            return giftId;
        }

        public long getPropId() {
            return propId;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public int getUseType() {
            return useType;
        }

        /**
         * Usable when time remains, uses remain, or the prop never expires.
         */
        public boolean isEnable() {
            return timeLimit > 0 || count > 0 || timeLimit == -1;
        }

        /**
         * A time-type prop is expired once its time reaches 0. A count-type prop is expired once
         * its time is 0 with a non-negative count. Any other use type never reports expiry, so it
         * never triggers a list request.
         */
        public boolean isExpired() {
            if (getUseType() == PropUseType.Companion.getTimeType()) {
                return getTimeLimit() == 0;
            }
            if (getUseType() == PropUseType.Companion.getCountType()) {
                return getCount() >= 0 && getTimeLimit() == 0;
            }
            return false;
        }

        /**
         * Three shapes are rejected and leave the fields unchanged: no amount and no time, a count
         * type with an amount but no time, and a time type with no time. Otherwise every field is
         * copied and the time is converted to ms; for example, 30 s becomes 30000 and expires
         * after 30 ticks.
         */
        public void parse(MallPropUseOuterClass.MallPropUse propUse) {
            if (propUse != null) {
                if (propUse.getAmount() == 0 && propUse.getTimeLimit() == 0) {
                    return;
                }
                if (propUse.getUseType() == PropUseType.Companion.getCountType() && propUse.getAmount() > 0 && propUse.getTimeLimit() == 0) {
                    return;
                }
                if (propUse.getUseType() == PropUseType.Companion.getTimeType() && propUse.getTimeLimit() == 0) {
                    return;
                }
                setUseType(propUse.getUseType());
                setTimeLimit(propUse.getTimeLimit());
                setCount(propUse.getAmount());
                setPropId(propUse.getPropId());
                setGiftId(propUse.getGiftId());
                setFuncCode(propUse.getFuncCode());
                setDeadline(propUse.getDeadline());
            }
        }

        public void reset() {
            timeLimit = 0;
            count = 0;
            useType = 0;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public void setFuncCode(int funcCode) {
            this.funcCode = funcCode;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setPropId(long propId) {
            this.propId = propId;
        }

        /**
         * Example: 5 becomes 5000, while -1 is kept so that isEnable and tick can recognise it.
         */
        public void setTimeLimit(int timeLimit) {
            if (timeLimit == -1) {
                this.timeLimit = timeLimit;
            } else {
                this.timeLimit = timeLimit * 1000;
            }
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        @Override
        public String toString() {
            return " useType " + useType + " timeLimit " + timeLimit + " count " + count + " ,deadline " + deadline + " ,isEnable = " + isEnable();
        }
    }
}
