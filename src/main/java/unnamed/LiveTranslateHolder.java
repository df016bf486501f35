/*
 * Drives the live-room translation overlay for the isSelfLive side and the viewer side. It
 * inflates a stub of result views on first need, feeds server translation messages and operation
 * results into them, and runs one language-picker popup. On the viewer side, incoming messages are
 * dropped until onOpResult confirms an open request. The first content message then starts a
 * per-minute charge runnable and a one-second timer, both posted on the manager. Charge outcomes
 * come back through onOpResult, and the per-round flags, paidCount and billingStartTime are
 * cleared by resetStatus, which resetAndHide, resetRoom and onLivePause all reach.
 */
package unnamed;

import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间翻译功能Holder：翻译结果展示、语言选择弹窗以及观众端计费计时
 */
public class LiveTranslateHolder extends BaseLiveHolder implements View.OnClickListener {

    /**
     * Set by initViews and inflated only in ensureViewsInitialized; a ViewStub can be inflated
     * just once, so every inflation goes through the viewsInitialized guard.
     */
    private ViewStub translateStub;
    private View popView;
    private PopupWindow popupWindow;
    private View translateIconView;
    public View timeLayout;
    private LinearLayout transResultLayout, closeTransButton, langListLayout, transWatchIconLayout, closeTransWatchButton;
    private ScrollView langScrollView;
    private TextView translateResultView, voiceRecoView, descView, translateDescView,
        timeView, transResultWatchView, titleView;
    private FrameLayout transShowLayout, transWatchLayout;
    private View transWatchResultView;
    /**
     * Period in milliseconds (60000) between runs of billingRunnable.
     */
    private static final int MINUTE = 60 * 1000;

    private LiveBottomHolder translateController;
    private LinearLayout translateLayout;
    /**
     * Rows currently shown by selection; emptied by clearLangList whenever the popup is dismissed,
     * so it is empty while the popup is closed.
     */
    private List<TextView> langTextViews;
    private List<TargitLanguage> translateLanguages;
    /**
     * Screen position of the last anchor; showPopAtLocation reads index 1, the anchor's top y.
     */
    private int[] location = new int[2];
    /**
     * Popup size, recomputed each time a list is filled and used to centre and lift the popup.
     */
    private int popWidth, popHeight;
    /**
     * Picks which translation is displayed; keys are tested with contains, so any key that is a
     * substring of this code counts as a match. selectLanguageView overwrites it.
     */
    private String currentLanguage = ConfigUtils.formatLanguageCode(ConfigUtils.getSystemLanguage());
    /**
     * Stays false until a row is clicked; while false, selection on the isSelfLive side preselects
     * the first row.
     */
    private boolean isSelectLang = false;
    private boolean viewsInitialized = false;

    private boolean isTranslating = false;          // 本轮是否确认扣费
    private boolean hasPaidThisRound = false;       // 本轮是否已扣过费
    /**
     * Set only by a successful open result in onOpResult and cleared by resetStatus; on the viewer
     * side the message filter, showTranslateResult, startBilling and both runnables all require
     * it.
     */
    private boolean hasRequestOpenTranslate = false;// 是否已请求开启翻译
    private boolean isOldAuthor = false;            // 主播是否为旧版本

    public LiveTranslateHolder(BaseDialogView manager) {
        super(manager);
    }

    // ==================== 生命周期方法 ====================

    @Override
    public void initViews(View view) {
        // Only keeps the stub; the views are inflated later, when a message, an op result or
        // showWatchView first needs them.
        this.translateStub = view.findViewById(R.id.llTranslateStub);
    }

    @Override
    public void releaseHolder() {
        super.releaseHolder();
        // Stops charging and the timer as well as hiding the views, so no runnable outlives the
        // holder.
        resetAndHide();
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        // Views and popup go first, then resetStatus clears the round flags and removes both
        // pending runnables.
        hidePopAndViews();
        resetStatus();
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        // A pause ends the round like a room change; the viewer must open translation again
        // afterwards.
        resetRoom();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Before the stub is inflated there is nothing to toggle.
        if (!viewsInitialized || transResultLayout == null || translateLayout == null) {
            return;
        }
        if (isSelfLive) {
            if (!visible) {
                // On the isSelfLive side, hiding collapses an expanded result area back to its
                // icon; becoming visible again does not expand it.
                if (transResultLayout.getVisibility() == View.VISIBLE) {
                    transResultLayout.setVisibility(View.INVISIBLE);
                    translateIconView.setVisibility(View.VISIBLE);
                    closeTransButton.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // On the viewer side the whole translate block follows the holder's visibility.
            translateLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // ==================== 视图初始化 ====================

    /**
     * 延迟初始化翻译视图（首次使用时 inflate ViewStub）
     */
    private void ensureViewsInitialized() {
        if (viewsInitialized) {
            return;
        }
        View translateView = translateStub.inflate();
        translateResultView = translateView.findViewById(R.id.tvTransResult);
        translateLayout = translateView.findViewById(R.id.llTranslate);
        translateIconView = translateView.findViewById(R.id.llTranslateIcon);
        closeTransButton = translateView.findViewById(R.id.llCloseTrans);
        transResultLayout = translateView.findViewById(R.id.rlTransResult);
        transShowLayout = translateView.findViewById(R.id.flTransShow);
        voiceRecoView = translateView.findViewById(R.id.tvVoiceReco);
        timeView = translateView.findViewById(R.id.tvTime);
        timeLayout = translateView.findViewById(R.id.llTime);

        transWatchIconLayout = translateView.findViewById(R.id.llTransWatchIcon);
        transWatchLayout = translateView.findViewById(R.id.flTransWatch);
        transWatchResultView = translateView.findViewById(R.id.rlTransWatchResult);
        transResultWatchView = translateView.findViewById(R.id.tvTransResultWatch);
        closeTransWatchButton = translateView.findViewById(R.id.llCloseTransWatch);

        // The popup must exist before setLiveTransTipMode and loadUserLanguages, which write into
        // its title views, list layout and langTextViews.
        ensurePopInitialized();
        setLiveTransTipMode();
        loadUserLanguages();

        closeTransButton.setOnClickListener(this);
        closeTransWatchButton.setOnClickListener(this);
        transWatchIconLayout.setOnClickListener(this);

        // The recognised-text label and the voice button both open the speech language list;
        // showSpeechInputPop returns at once on the viewer side.
        voiceRecoView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                showSpeechInputPop(view);
            }
        });
        translateView.findViewById(R.id.llTranslateVoice).setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                showSpeechInputPop(view);
            }
        });

        // Opens the target-language list, which only works on the isSelfLive side.
        translateResultView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                showTranslateSelectPop(view);
            }
        });
        // Both viewer-side result views open the old-version list, which does nothing unless
        // isOldAuthor was set by an open result.
        transWatchResultView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                showLangPopForWatch(view);
            }
        });
        transResultWatchView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                showLangPopForWatch(view);
            }
        });

        translateIconView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                // Expands the result area only while the holder is visible.
                if (LiveTranslateHolder.this.visible) {
                    transResultLayout.setVisibility(View.VISIBLE);
                    translateIconView.setVisibility(View.GONE);
                    closeTransButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set last, once the stub is inflated and every listener is attached.
        viewsInitialized = true;
    }

    /**
     * 初始化语言选择弹窗（popView、popupWindow、滚动列表）
     */
    private void initPopupDialog() {
        popView = View.inflate(getManager().getContext(), R.layout.live_translate_lan_select_pop, null);
        // -2 is WRAP_CONTENT for both width and height.
        popupWindow = PopupWindowUtils.buildPop(popView, -2, -2);
        langListLayout = popView.findViewById(R.id.llTargitlans);
        langScrollView = popView.findViewById(R.id.scrollView);
        titleView = popView.findViewById(R.id.title);
        descView = popView.findViewById(R.id.desc);
        translateDescView = popView.findViewById(R.id.txtDesc);
        // A first measure with a 1000 px at-most bound gives the popup some size before any list
        // is filled; the fill methods measure again afterwards.
        if (popView.getMeasuredWidth() == 0) {
            popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        }
        langTextViews = new ArrayList<>();
        // Because dismissal empties the rows, every path that shows the popup fills the list again
        // first.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearLangList();
            }
        });
    }

    /**
     * 设置翻译语言弹窗的标题与提示语
     */
    private void setLiveTransTipMode() {
        // Target-language mode; setSpeechTipMode swaps these texts and hides the extra
        // description.
        titleView.setText(R.string.live_trans_pop_title);
        descView.setText(R.string.live_trans_pop_hint);
        translateDescView.setVisibility(View.VISIBLE);
    }

    // ==================== 翻译消息处理（来自服务端） ====================

    /**
     * 处理聊天消息中的翻译内容，根据 translationType 分发到各自处理逻辑
     */
    public void onTranslateMessage(ChatMessageModel protoMsg) {
        // A null payload ends handling before anything is inflated.
        ConnectorUser.UserMultiLang multiLang = (ConnectorUser.UserMultiLang) protoMsg.getProtoMessage();
        if (multiLang == null) {
            return;
        }

        // Messages that arrive before the holder is ready are dropped.
        if (!ready) {
            return;
        }

        // Views are inflated here even when the next check drops the message.
        ensureViewsInitialized();
        int translationMsgType = multiLang.getTranslationType();

        // Viewer side: only type 4 passes until an open request has succeeded. On the isSelfLive
        // side every type passes.
        if (!isSelfLive && 4 != translationMsgType && !hasRequestOpenTranslate) {
            return;
        }

        switch (translationMsgType) {
            // startBilling is a no-op on the isSelfLive side and after its first call in a round,
            // so only the first content message on the viewer side starts charging.
            case 0:
                if (AppUtil.isListNotEmpty(multiLang.getUMultiLangContentList())) {
                    startBilling();
                    showTranslateResult(multiLang);
                }
                break;

            case 3:
                if (!isSelfLive) {
                    translateController.editingFlag(false);
                    // isTranslating is true only after startBilling ran, so the choice is between
                    // an end summary and a not-supported notice.
                    if (isTranslating) {
                        LiveLogger.d("live_translate", "主播端翻译功能异常,已扣费,停止扣费");
                        showTranslateEndAlert(false);
                    } else {
                        LiveLogger.d("live_translate", "主播端翻译功能异常,未扣费弹窗提示");
                        translateController.showTranslateNotSupported();
                    }
                }
                // Must follow the alert above: resetStatus clears isTranslating, billingStartTime
                // and paidCount, which the alert reads. Both sides reset here.
                resetAndHide();
                break;

            case 1:
                // The start hint appears at most once per round; resetStatus clears
                // startHintShown.
                if (isSelfLive && !startHintShown) {
                    startHintShown = true;
                    translateResultView.setText(StringFormatUtils.format(
                        getManager().getString(R.string.live_trans_show_start_hint), LiveRoomUtils.getUserDisplayNameFromInfo(protoMsg.getUserInfo2())));
                }

                break;

            case 2:
                // Ends the round with no alert on either side.
                resetAndHide();
                break;

            case 4:                // 发送翻译开启成功的消息
                // Type 4 is the only type accepted before an open request; it answers the sender
                // with the open-success text.
                LiveMessageSender.sendUserResponse(getManager(), protoMsg.getUserInfo2(),
                    ConnectorUser.UserRequest.newBuilder()
                        .setUserInfo(protoMsg.getUserInfo2())
                        .setContent(getManager().getString(R.string.live_translate_open_success_msg))
                        .build(),
                    0, "", true);
                break;
            default:
                break;
        }
    }

    /**
     * 显示翻译结果（根据用户语言选择的对应翻译内容）
     */
    private void showTranslateResult(ConnectorUser.UserMultiLang multiLang) {
        LiveLogger.d("live_translate", "showTranslateResult.isVisible=" + visible + ",currentLanguage="
            + currentLanguage + ",isShowOrWatch=" + isSelfLive + ",hasRequestOpenTranslate=" + hasRequestOpenTranslate);

        // Needs the holder visible and either the isSelfLive side or a confirmed open request.
        if (!visible || !(isSelfLive || hasRequestOpenTranslate)) {
            return;
        }
        // Makes the right content area visible before any text is set.
        showWatchView();

        List<ConnectorUser.UserMultiLangContent> contents = multiLang.getUMultiLangContentList();
        if (!AppUtil.isListNotEmpty(contents)) {
            return;
        }

        boolean isSet = false;
        // The first content whose key is contained in currentLanguage wins. For example, with keys
        // en then zh and a currentLanguage containing zh, zh is shown.
        for (ConnectorUser.UserMultiLangContent langContent : contents) {
            LiveLogger.d("live_translate", "showTranslateResult.content.getKey()=" + langContent.getKey());
            if (currentLanguage.contains(langContent.getKey())) {
                showTranslateContent(langContent);
                isSet = true;
                break;
            }
        }

        // With no match, the isSelfLive side shows the first content whatever its key. The viewer
        // side shows en if present; otherwise the previous text stays.
        if (!isSet) {
            if (isSelfLive) {
                showTranslateContent(contents.get(0));
                return;
            }
            for (ConnectorUser.UserMultiLangContent langContent : contents) {
                if ("en".equalsIgnoreCase(langContent.getKey())) {
                    showTranslateContent(langContent);
                    break;
                }
            }
        }

    }

    /**
     * 显示主播/观众端的翻译内容区域（区分UI样式）
     */
    public void showWatchView() {
        ensureViewsInitialized();

        if (isSelfLive) {
            // Switches only while the target area is GONE, so repeated calls keep the current
            // text; the viewer switch also clears the text and shows a hint until the first
            // translation arrives.
            if (View.GONE == transShowLayout.getVisibility()) {
                transShowLayout.setVisibility(View.VISIBLE);
                transWatchLayout.setVisibility(View.GONE);
            }
        } else {
            if (View.GONE == transWatchLayout.getVisibility()) {
                transShowLayout.setVisibility(View.GONE);
                transWatchLayout.setVisibility(View.VISIBLE);
                transResultWatchView.setText("");
                transResultWatchView.setHint(R.string.live_translate_watch_pop_hint);
            }
        }
    }

    /**
     * 将翻译文本设置到主播端和观众端的结果视图
     */
    private void showTranslateContent(ConnectorUser.UserMultiLangContent langContent) {
        LiveLogger.log("setTranslateResult.getKey()=" + langContent.getKey() + ",content=" + langContent.getContent());

        // The same text goes to both views; showWatchView decides which area is visible. The
        // content is unescaped, then parsed as HTML.
        if (translateResultView != null) {
            translateResultView.setText(Html.fromHtml(JsonEscaper.unescape(langContent.getContent())));
        }
        if (transResultWatchView != null) {
            transResultWatchView.setText(Html.fromHtml(JsonEscaper.unescape(langContent.getContent())));
        }
    }

    // ==================== 语言选择弹窗与语言列表填充 ====================

    /**
     * 填充翻译目标语言列表并计算弹窗尺寸
     *
     * @param languages 支持的语言列表
     */
    private void selection(List<TargitLanguage> languages) {
        // The list is rebuilt from scratch on every call, so stale rows and views never linger.
        langListLayout.removeAllViews();
        langTextViews.clear();
        // The 33 dp row height sets both each row and the scroll height below.
        int lineHeight = DensityUtils2.dpToPx(getManager().getContext(), 33);
        LiveLogger.d("live_translate", "setTransTargits.currentLanguage=" + currentLanguage + ",isShowOrWatch=" + isSelfLive + ",isSelectLang=" + isSelectLang);
        TextView currentTv = null, enTv = null;
        for (TargitLanguage lang : languages) {
            View langItem = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_translate_item, langListLayout, false);
            TextView langContent = langItem.findViewById(R.id.tvTransItem);
            langContent.setText(lang.getContent());
            langContent.setTag(lang);

            // There is no break, so a later row whose code is contained in currentLanguage
            // replaces an earlier pick. On the isSelfLive side before any click, the first row is
            // taken while nothing is chosen yet.
            if (currentLanguage.contains(lang.getLanguage()) || (isSelfLive && !isSelectLang && currentTv == null)) {
                LiveLogger.d("live_translate", "setTransTargits.currentTv=" + langContent + ",lang=" + lang.language);
                currentTv = langContent;
            }
            if ("en".equalsIgnoreCase(lang.getLanguage())) {
                LiveLogger.d("live_translate", "setTransTargits.enTv=" + langContent + ",lang=" + lang.language);
                enTv = langContent;
            }
            langTextViews.add(langContent);
            // The tag carries the TargitLanguage that selectLanguageView reads back.
            langContent.setOnClickListener(v -> onLanguageItemClick(v));

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-2, lineHeight);
            langListLayout.addView(langItem, itemParams);
        }

        // 限制弹窗最大高度：3.5 行可见
        LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) langScrollView.getLayoutParams();
        // With fewer than four rows all rows show, for example 3 rows give 99 dp, and no rows give
        // 0. With four or more, the height is 3.5 rows (115.5 dp, truncated to whole pixels), so
        // half a row is cut off.
        if (langTextViews.size() < 4) {
            scrollViewParams.height = lineHeight * langTextViews.size();
        } else {
            scrollViewParams.height = (int) (lineHeight * 3.5);
        }
        LiveLogger.d("LiveTransHolder", "setTransTargits.params.height=" + scrollViewParams.height + ",tvs.size=" + langTextViews.size() + (langTextViews.size() > 0 ? ", tvs[0].MeasuredHeight=" + langTextViews.get(0).getMeasuredHeight() : ""));
        langScrollView.setLayoutParams(scrollViewParams);

        // Fallback order is the matching row, then the en row, then the first row on the
        // isSelfLive side. On the viewer side it can stay null, leaving every row grey and
        // currentLanguage unchanged.
        if (currentTv == null) {
            currentTv = enTv;
        }
        if (currentTv == null && langTextViews.size() > 0 && isSelfLive) {
            currentTv = langTextViews.get(0);
        }
        // Measured again after filling. A zero width falls back to a dimension, and a zero height
        // falls back to 100 dp plus the scroll height.
        popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        popWidth = popView.getMeasuredWidth() == 0 ? getManager().getContext().getResources()
            .getDimensionPixelSize(R.dimen.live_share_pop_width) : popView.getMeasuredWidth();
        popHeight = popView.getMeasuredHeight() == 0 ? DensityUtils2.dpToPx(getManager().getContext(), 100) + scrollViewParams.height : popView.getMeasuredHeight();
        LiveLogger.d("LiveTransHolder", "setTransTargits.contentHeight=" + popHeight + ",popView.getMeasuredHeight()=" + popView.getMeasuredHeight());
        // Highlighting without a click still copies the row's language into currentLanguage, so on
        // the isSelfLive side the first row can replace the system language before any pick.
        selectLanguageView(currentTv, false);
    }

    /**
     * 加载用户语言列表并设置到弹窗
     */
    private void loadUserLanguages() {
        try {
            List<String> userLangCodes = LanguageSettings.instance.getLanguages();
            translateLanguages = new ArrayList<>();

            if (AppUtil.isListNotEmpty(userLangCodes)) {
                boolean isOtherLangAdded = false;
                for (String code : userLangCodes) {
                    // Codes without an entry in LANGUAGE_ENTRIES map to other_lang, and only the
                    // first such code is kept; three unknown codes give one row that carries the
                    // first one's code.
                    String langKey = ConfigUtils.toLanguageKey(code);
                    int langResId = ConfigUtils.LANGUAGE_ENTRIES.containsKey(langKey)
                        ? ConfigUtils.LANGUAGE_ENTRIES.get(langKey).getStringRes()
                        : R.string.other_lang;

                    if (langResId == R.string.other_lang) {
                        if (!isOtherLangAdded) {
                            translateLanguages.add(new TargitLanguage(code, getManager().getString(langResId)));
                            isOtherLangAdded = true;
                        }
                        // 后续“其他语言”都跳过，不添加到列表
                    } else {
                        translateLanguages.add(new TargitLanguage(code, getManager().getString(langResId)));
                    }
                }
            }
            // Runs even for an empty list, which clears the rows. An exception is only logged and
            // can leave translateLanguages partly filled.
            selection(translateLanguages);
        } catch (Exception e) {
            LiveLogger.e(e);
        }
    }

    /**
     * 主播端点击翻译结果区域，弹出翻译目标语言选择
     */
    private void showTranslateSelectPop(View anchor) {
        if (!isSelfLive) {
            return;
        }
        ensurePopInitialized();
        setLiveTransTipMode();

        // The list must be filled again because dismissal cleared it; this also recomputes
        // popWidth and popHeight before showing.
        loadUserLanguages();//填充语言列表

        // location must be read before showPopAtLocation, which places the popup from its y value.
        anchor.getLocationOnScreen(location);
        LiveLogger.d("LiveTransHolder", "showTranslateSelectPop.contentHeight=" + popHeight + ",location[1]=" + location[1]);
        showPopAtLocation();
    }

    /**
     * 主播端点击语音识别标签，弹出语言列表并高亮已保存的语言
     */
    private void showSpeechInputPop(View anchor) {
        if (!isSelfLive) {
            return;
        }
        ensurePopInitialized();
        setSpeechTipMode();
        // langTextViews is emptied and not filled here, so selectLanguageView, which casts tags to
        // TargitLanguage, never loops over these rows, whose tags are plain code strings.
        langListLayout.removeAllViews();
        langTextViews.clear();
        int itemHeight = DensityUtils2.dpToPx(getManager().getContext(), 33);
        // The saved speech language is used first, with the user's general language as the
        // fallback.
        String savedLang = UserSession.getSpeechLang();
        if (TextUtils.isEmpty(savedLang)) {
            savedLang = UserSession.getLanguage();
        }

        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        for (int i = 0; i < ConfigUtils.SUPPORTED_LANGUAGES.length; i++) {
            View item = inflater.inflate(R.layout.live_translate_item, langListLayout, false);
            String langCode = ConfigUtils.SUPPORTED_LANGUAGES[i];
            ConfigUtils.LanguageEntry entry = ConfigUtils.LANGUAGE_ENTRIES.get(langCode);
            // Codes without an entry show the languange_auto string.
            int displayRes = R.string.languange_auto;

            if (entry != null) {
                displayRes = entry.getStringRes();
            }
            TextView tv = item.findViewById(R.id.tvTransItem);
            tv.setText(getManager().getString(displayRes));
            tv.setTag(langCode);
            tv.setOnClickListener(v -> onSpeechLangClick(v));
            // Highlighting uses exact string equality with the saved code.
            if (langCode.equals(savedLang)) {
                tv.setTextColor(getManager().getContext().getResources().getColor(R.color.colorPrimaryDark));
            } else {
                tv.setTextColor(getManager().getContext().getResources().getColor(R.color.txt_black_9_white));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, itemHeight);
            langListLayout.addView(item, params);
        }

        LinearLayout.LayoutParams sp = (LinearLayout.LayoutParams) langScrollView.getLayoutParams();
        // Fixed at 8.5 rows whatever the number of supported languages.
        sp.height = (int) (itemHeight * 8.5);
        langScrollView.setLayoutParams(sp);
        popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        popWidth = popView.getMeasuredWidth() == 0 ? getManager().getContext().getResources()
            .getDimensionPixelSize(R.dimen.live_share_pop_width) : popView.getMeasuredWidth();
        // Unlike selection, a zero measured height falls back to a dimension resource here.
        popHeight = popView.getMeasuredHeight() == 0 ? getManager().getContext().getResources()
            .getDimensionPixelSize(R.dimen.live_share_pop_height) : popView.getMeasuredHeight();
        anchor.getLocationOnScreen(location);
        LiveLogger.d("LiveTransHolder","setTransInput.params.height="+sp.height+",contentHeight="+popHeight+",popView.getMeasuredHeight()="+popView.getMeasuredHeight()+",location[1]="+location[1]);
        showPopAtLocation();
    }

    /**
     * 语言选择项点击处理
     */
    private void onLanguageItemClick(View view) {
        selectLanguageView(view, true);
    }

    /**
     * 从弹窗选择翻译语言，点击后延迟关闭弹窗
     */
    private void selectLanguageView(View currentTv, boolean isClick) {
        for (TextView tv : langTextViews) {
            if (currentTv == tv) {
                // Rows are compared by identity. The chosen language only affects the next
                // showTranslateResult call; text already on screen is not redrawn.
                currentLanguage = ((TargitLanguage) currentTv.getTag()).getLanguage();
                tv.setTextColor(getManager().getContext().getResources().getColor(R.color.colorPrimaryDark));
            } else {
                tv.setTextColor(getManager().getContext().getResources().getColor(R.color.txt_black_9_white));
            }
        }

        if (isClick) {
            // From now on selection stops forcing the first row on the isSelfLive side. The 300 ms
            // delay lets the highlight show before dismissal clears the rows.
            isSelectLang = true;
            getManager().postDelayed(() -> dismissSelectPop(), 300);
        }
    }

    /**
     * 主播选择语音翻译语言 --UserSession 持久化
     */
    private void chooseSpeechLanguage(View currentTv, boolean isClick) {
        if (isClick) {
            // Does nothing when isClick is false. The tag is the plain code string set in
            // showSpeechInputPop.
            String selectedLang = (String) currentTv.getTag();
            UserSession.setSpeechLang(selectedLang);
            // Saved first, then applied through LanguageSettings with the manager.
            LanguageSettings.instance.applyLanguage(getManager());
            getManager().postDelayed(() -> dismissPop(), 300);
        }
    }

    /**
     * 主播语音翻译语言条目点击处理
     */
    private void onSpeechLangClick(View view) {
        chooseSpeechLanguage(view, true);
    }

    /**
     * 在锚点上方水平居中显示弹窗
     */
    private void showPopAtLocation() {
        // The caller must already have set popWidth, popHeight and location. transResultLayout
        // provides the window token, so the stub must be inflated.
        if (!getManager().getContext().isFinishing()) {
            PopupWindow pw = popupWindow;
            View parent = transResultLayout;
            // For example, a 1080 px screen and a 600 px popup give an x offset of 240.
            int popOffsetX = (AppUtil.getScreenWidth(getManager().getContext()) - popWidth) / 2;//居中展示
            int popOffsetY = location[1] - popHeight;//锚点上方显示
            // With gravity 0 the offsets count from the window's top-left, so the popup's bottom
            // edge sits at the anchor's top.
            pw.showAtLocation(parent, 0, popOffsetX, popOffsetY);
        }
    }

    /**
     * 确保弹窗已初始化
     */
    private void ensurePopInitialized() {
        // Built on first need and reused afterwards.
        if (popupWindow == null) {
            initPopupDialog();
        }
    }

    /**
     * 在主线程显示语音识别文本
     */
    public void postSpeechTip(String txtContent) {
        // Hands the update to the manager's queue instead of touching the view from the caller's
        // thread.
        getManager().post(() -> showSpeechTip(txtContent));
    }

    /**
     * 显示语音识别文本及提示
     */
    private void showSpeechTip(final String txtContent) {
        // Before the views are inflated the text is simply dropped.
        if (voiceRecoView != null) {
            voiceRecoView.setVisibility(View.VISIBLE);
            voiceRecoView.setText(txtContent + "(" + getManager().getString(R.string.translate_speech_tip) + ")");
        }
    }

    /**
     * 主播端语音翻译提示 标题/描述/语言标签
     */
    private void setSpeechTipMode() {
        titleView.setText(R.string.translate_speech_tip_title);
        descView.setText(R.string.translate_speech_tip_hint);
        translateDescView.setVisibility(View.GONE);
    }

    /**
     * 清空语言列表弹窗
     */
    private void clearLangList() {
        // The layout is requested again after the rows are removed; the popup's dismiss listener
        // calls this.
        langListLayout.removeAllViews();
        langListLayout.requestLayout();
        langTextViews.clear();
    }

    // ==================== 翻译流程管理 ====================

    /**
     * 余额不足后发送消息 2019
     */
    private void requestTranslateOpen() {
        // Sends what-code 2019 with payload 0. onOpResult sends the same message directly when an
        // open request fails for lack of balance.
        getManager().sendMessage(getManager().obtainMessage(2019, Integer.valueOf(0)));
    }

    /**
     * 观众房间开始翻译计费
     */
    private void startBilling() {
        if (isSelfLive) {
            return;
        }
        // Runs at most once per round: billingStarted stays true until resetStatus, and a
        // confirmed open request is required.
        if (!billingStarted && hasRequestOpenTranslate) {
            // isTranslating is what both runnables and showTranslateEndAlert check.
            isTranslating = true;
            billingStarted = true;
            // The request is sent once at the start; repeated charge requests come from
            // billingRunnable.
            LiveMessageSender.sendTranslateRequest(getManager(), UserSession.buildUserInfoWithRoom(getRoomInfo()));
            // Zero point for getElapsedTime and the on-screen timer.
            billingStartTime = System.currentTimeMillis();
            LiveLogger.d("live_translate", "开始请求循环扣费");
            // Both are posted with no delay, so the first charge request goes out at once and the
            // timer appears immediately. After that they repeat every minute and every second.
            getManager().post(billingRunnable);
            getManager().post(timerRunnable);
        }
    }

    /**
     * 重置翻译状态并停止计费与计时
     */
    private void resetStatus() {
        LiveLogger.log("resetStatus.speech.isTranslating=" + isTranslating);
        // Clears every per-round flag and counter, so the next round starts with no charges
        // counted and no hints shown.
        hasRequestOpenTranslate = false;
        isTranslating = false;
        hasPaidThisRound = false;

        billingStarted = false;
        billingStartTime = 0;
        diamondAlertShown = false;
        startHintShown = false;
        paidCount = 0;
        // Views are touched only once inflated.
        if (viewsInitialized) {
            if (transResultWatchView != null) {
                transResultWatchView.setText("");
            }
            if (voiceRecoView != null) {
                voiceRecoView.setText("");
            }
            if (timeView != null) {
                timeView.setText("");
            }
            if (timeLayout != null) {
                timeLayout.setVisibility(View.INVISIBLE);
            }
        }
        // Removes pending runs. A run that is already queued elsewhere also stops by itself,
        // because its flag check now fails.
        getManager().removeCallbacks(billingRunnable);
        getManager().removeCallbacks(timerRunnable);

    }

    /**
     * 重置并隐藏所有翻译视图
     */
    public void resetAndHide() {
        // Views and popup are hidden before the state is cleared.
        hidePopAndViews();
        resetStatus();
    }

    /**
     * 发送翻译扣费请求（每分钟一次）
     */
    private void sendBillingRequest() {
        Message msg = getManager().obtainMessage();
        // Uses what-code 2017, the same code that carries buildTranslateRequest(4) when the viewer
        // taps close.
        msg.what = 2017;
        msg.obj = buildTranslateRequest(3);
        // Delivered to the handler that produced the message.
        msg.sendToTarget();
        LiveLogger.d("live_translate", "发起翻译扣费请求");
    }

    /**
     * 隐藏翻译内容区域并关闭弹窗
     */
    public void hidePopAndViews() {
        if (viewsInitialized) {
            if (transWatchLayout != null) {
                // Both content areas become GONE, so the next showWatchView switches one back in
                // and, on the viewer side, resets its text.
                transWatchLayout.setVisibility(View.GONE);
            }
            if (transShowLayout != null) {
                transShowLayout.setVisibility(View.GONE);
            }
            // While visible, the result area is left expanded with its close button, so a reopened
            // area starts expanded.
            if (visible) {
                if (transResultLayout != null) {
                    transResultLayout.setVisibility(View.VISIBLE);
                }
                if (translateIconView != null) {
                    translateIconView.setVisibility(View.GONE);
                }
                if (closeTransButton != null) {
                    closeTransButton.setVisibility(View.VISIBLE);
                }
            }
        }
        if (popupWindow != null) {
            // Dismissing also fires the listener that clears the language rows.
            popupWindow.dismiss();
        }
    }

    /**
     * 收起翻译结果区域，显示翻译图标
     */
    private void hideTranslateResult() {
        if (transResultLayout != null) {
            // INVISIBLE keeps the layout space, and the icon is shown so the area can be expanded
            // again.
            transResultLayout.setVisibility(View.INVISIBLE);
        }
        if (closeTransButton != null) {
            closeTransButton.setVisibility(View.INVISIBLE);
        }
        if (translateIconView != null) {
            translateIconView.setVisibility(View.VISIBLE);
        }
    }

    // ==================== 计费计时与余额提示 ====================


    public Runnable billingRunnable = new Runnable() {
        @Override
        public void run() {
            // The flags are checked on every run, so clearing isTranslating or
            // hasRequestOpenTranslate, or finishing the screen, ends the chain even if a run was
            // already queued.
            if (isTranslating && !getManager().getContext().isFinishing() && hasRequestOpenTranslate) {
                sendBillingRequest();
                // Schedules the next charge request one MINUTE later.
                getManager().postDelayed(this, MINUTE);
            }
        }
    };

    private void updateTimeView() {
        if (timeLayout != null) {
            // Shown on the first tick and hidden again by resetStatus.
            timeLayout.setVisibility(View.VISIBLE);
        }
        if (timeView != null) {
            String[] time = getElapsedTime();
            timeView.setText(StringFormatUtils.format(getManager().getString(R.string.live_trans_time_format), time[0], time[1]));
        }
    }

    private boolean billingStarted = false;  // 已开始循环扣费
    private boolean diamondAlertShown = false;      // 钻石不足消息已展示
    private boolean startHintShown = false;         // 开始提示已展示
    private long billingStartTime = 0;              // 计费开始时间
    /**
     * Raised by one on each successful charge result; showTranslateEndAlert reports paidCount
     * times three.
     */
    private int paidCount = 0;  // 累计扣费次数 （3钻石/次）
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Same guard as billingRunnable, but it redraws the elapsed time once a second.
            if (isTranslating && !getManager().getContext().isFinishing() && hasRequestOpenTranslate) {
                updateTimeView();
                getManager().postDelayed(this, 1_000);
            }
        }
    };


    /**
     * 钻石不够提示
     */
    public void showDiamondNotEnough(long amount) {
        // Warns once per round when the balance is below 10. The number shown is amount/3, plus 1
        // when that quotient is 0. For example, 7 gives 2, 2 gives 1 and 0 gives 1; 10 or more
        // shows nothing.
        if (amount < 10 && !diamondAlertShown) {
            LiveLogger.d("live_translate", "翻译扣费 剩余U钻 " + amount + "  剩余时间  " + (((amount / 3) + ((amount % 3 == 0 ? 1 : 0)))));
            getManager().showAlertSingleBtn(StringFormatUtils.format(getManager().getString(R.string.live_trans_diamond_not_enough),
                String.valueOf((amount / 3) + ((amount / 3 == 0 ? 1 : 0)))));
            diamondAlertShown = true;
        }
    }

    /**
     * 翻译结束弹窗提示
     */
    private void showTranslateEndAlert(boolean showTitle) {
        // Only the viewer side with confirmed charging gets a summary. Callers must call this
        // before resetAndHide.
        if (isSelfLive || !isTranslating) {
            return;
        }
        // Read from billingStartTime, which resetStatus sets to zero.
        String[] time = getElapsedTime();
        // Both alerts show the same summary and only the title is optional; for example, paidCount
        // 4 reports 12.
        if (showTitle) {
            getManager().showAlertSingleBtn(getManager().getString(R.string.live_trans_show_error_title),
                StringFormatUtils.format(getManager().getString(R.string.live_trans_end_content), time[0], time[1], String.valueOf(paidCount * 3)));
        } else {
            getManager().showAlertSingleBtn(StringFormatUtils.format(getManager().getString(R.string.live_trans_end_content), time[0], time[1], String.valueOf(paidCount * 3)));
        }
    }

    /**
     * 计算已开启翻译的经过时间（分钟:秒）
     */
    private String[] getElapsedTime() {
        String[] time = new String[2];
        // For example, 125 s gives "02" and "05", and 3725 s gives "62" and "05"; minutes are
        // never carried into hours.
        long elapsedSeconds = (System.currentTimeMillis() - billingStartTime) / 1000;
        int minutes = (int) (elapsedSeconds / 60);
        int seconds = (int) (elapsedSeconds % 60);
        String minStr = String.valueOf(minutes);
        String secStr = String.valueOf(seconds);
        // Single digits get a leading zero so the display keeps two characters.
        if (String.valueOf(minutes).length() == 1) {
            minStr = "0" + minutes;
        }
        if (String.valueOf(seconds).length() == 1) {
            secStr = "0" + seconds;
        }
        time[0] = minStr;
        time[1] = secStr;
        return time;
    }

    // ==================== 视图点击事件 ====================

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCloseTrans:
                // Collapses the isSelfLive result area to its icon.
                hideTranslateResult();
                break;
            case R.id.llTransWatchIcon:
                // Expands the viewer result area and shows its close button.
                transWatchResultView.setVisibility(View.VISIBLE);
                transWatchIconLayout.setVisibility(View.GONE);
                closeTransWatchButton.setVisibility(View.VISIBLE);
                break;
            case R.id.llCloseTransWatch:
                // Only sends the close request; the views are reset when onOpResult receives op
                // type 4.
                getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateRequest(4)));
                break;
            case R.id.llTranslate:
                closeTransButton.setVisibility(View.VISIBLE);
                translateLayout.setVisibility(View.GONE);
                transResultLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 处理翻译操作结果（开启、扣费、关闭）
     */
    public void onOpResult(LiveOpResult opResult) {
        // Results with no op info are ignored.
        if (opResult == null || opResult.getOpInfo() == null) {
            return;
        }
        // Inflated first, because every branch below can touch the views.
        ensureViewsInitialized();
        switch (opResult.getOpInfo().getOpType()) {
            // Op type 3 is the charge result sent back for each billing request.
            case 3:
                if (ResultResponse.Code.SC_SUCCESS == opResult.getCode()) {
                    if (!isSelfLive) {
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_google_voice_success");
                        // paidCount feeds the end summary, and hasPaidThisRound decides between
                        // alert and toast when the viewer closes.
                        paidCount++;
                        LiveLogger.d("live_translate", "翻译扣费成功");
                        hasPaidThisRound = true;
                        showWatchView();
                        // The returned amount is checked against the low-balance threshold.
                        showDiamondNotEnough(opResult.getAmount());
                    }
                } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == opResult.getCode()) {
                    LiveLogger.d("live_translate", "观众余额不足关闭翻译");
                    getManager().showToastShort(R.string.live_trans_no_diamond_toast);
                    resetAndHide();
                    // After resetting, the 2019 message is sent 500 ms later.
                    getManager().postDelayed(() -> requestTranslateOpen(), 500);
                } else {
                    // Any other code is treated as translation ended from the other side. The
                    // alert must come before the reset, which clears what it reads.
                    LiveLogger.d("live_translate", "用户扣费返回,主播端已关闭翻译");
                    showTranslateEndAlert(true);
                    resetAndHide();
                }
                break;
            // Op type 1 is the result of the viewer's open request.
            case 1:
                if (ResultResponse.Code.SC_SUCCESS == opResult.getCode()) {
                    if (!isSelfLive) {
                        // This unlocks message handling and billing on the viewer side.
                        hasRequestOpenTranslate = true;
                        // Gates the old-version language popup in showLangPopForWatch.
                        isOldAuthor = isOldVersion(opResult.getVersion());
                        LiveLogger.d("live_translate", "观众开启成功，rVersion=" + opResult.getVersion() + ",isOldAuthor=" + isOldAuthor);
                        showWatchView();
                    }
                } else {
                    // Any failure ends the round first; the toast then depends on the code.
                    resetAndHide();
                    if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == opResult.getCode()) {
                        getManager().showToastShort(R.string.live_trans_open_error);
                        // Sent at once here, unlike the 500 ms delay in the charge-failure path.
                        getManager().sendMessage(getManager().obtainMessage(2019, Integer.valueOf(0)));
                    } else if (ResultResponse.Code.SC_MALL_TRANSLATE_NOT_SUPPORT == opResult.getCode()) {
                        getManager().showToastShort(R.string.translate_speech_not_support);
                    } else {
                        getManager().showToastShort(R.string.net_error);
                    }
                }
                break;
            // Op type 4 is a close result, ignored on the isSelfLive side.
            case 4:
                if (!isSelfLive) {
                    // The alert or toast appears only when the result's rid equals this user's id,
                    // but the viewer side resets in every case.
                    if (getUserId() == opResult.getOpInfo().getRid()) {
                        LiveLogger.d("live_translate", "用户主动关闭翻译成功");
                        // The summary needs a confirmed open and at least one successful charge;
                        // otherwise a short toast is shown.
                        if (hasRequestOpenTranslate && hasPaidThisRound) {
                            showTranslateEndAlert(false);
                        } else {
                            getManager().showToastShort(R.string.live_trans_watch_close);
                        }
                    }
                    resetAndHide();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断主播端版本号（去掉点后）是否小于 600
     */
    public boolean isOldVersion(String rVersion) {
        int versionCode = 0;
        try {
            if (!TextUtils.isEmpty(rVersion)) {
                // Dots are removed before parsing: "5.9.1" gives 591 and true, "6.0.0" gives 600
                // and false. Empty, null or unparsable input leaves 0, so the result is true.
                String versionString = rVersion.replace(".", "");
                versionCode = Integer.parseInt(versionString);
            }
        } catch (Exception e) {
            LiveLogger.e(e);
        }

        return versionCode < 600;
    }

    // ==================== 公共setter ====================

    public void setController(LiveBottomHolder controller) {
        // Type-3 messages on the viewer side call this controller, so it must be set before such a
        // message arrives.
        this.translateController = controller;
    }

    public void updateTranslatePadding(int paddingRight) {
        // Padding only applies while the block is shown.
        if (translateLayout != null && translateLayout.getVisibility() == View.VISIBLE) {
            translateLayout.setPadding(0, 0, paddingRight, 0);
        }
    }

    /**
     * 观众端点击翻译结果区域，选择翻译语言（仅旧版本主播）
     */
    private void showLangPopForWatch(View anchor) {
        // Only an isOldAuthor room, set by a successful open result, gets this list.
        if (!isOldAuthor) {
            return;
        }
        ensurePopInitialized();
        setLiveTransTipMode();
        // The language table is loaded on the async executor. The list filling and popup showing
        // are handed back to the main thread.
        TaskExecutor.getInstance().executeAsync(() -> {
            try {
                // The database read runs on the async executor, off the thread that handles
                // clicks.
                List<TargitLanguage> list = AppDatabase.getInstance().getTargitLanguageDao().loadAll();
                // An empty table falls back to two entries, zh and en.
                if (AppUtil.isListEmpty(list)) {
                    list = new ArrayList<>();
                    list.add(new TargitLanguage("zh", getManager().getString(R.string.trans_chinese)));
                    list.add(new TargitLanguage("en", getManager().getString(R.string.trans_english)));
                }
                // Written on the background thread and then read by the main-thread task posted
                // below.
                translateLanguages = list;

                TaskExecutor.getInstance().runOnMainThread(() -> {
                    try {
                        selection(translateLanguages);
                        // The anchor position is read after filling, just before the popup is
                        // placed.
                        anchor.getLocationOnScreen(location);
                        LiveLogger.d("LiveTransHolder", "showTranslateOldPop.contentHeight=" + popHeight + ",location[1]=" + location[1]);
                        showPopAtLocation();
                    } catch (Exception e) {
                        LiveLogger.e(e);
                    }
                });
            } catch (Exception e) {
                LiveLogger.e(e);
            }
        });
    }

    /**
     * 关闭语言选择弹窗
     */
    private void dismissSelectPop() {
        // Dismissal also triggers clearLangList through the popup's listener.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 关闭弹窗（选择语音识别语言后延迟调用）
     */
    private void dismissPop() {
        // Same dismissal, used after a speech language is picked; it also clears the rows.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

}
