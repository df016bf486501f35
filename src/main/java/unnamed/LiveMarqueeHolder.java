/*
 * Turns chat-room system broadcasts into marquee messages, queues them and plays them one at a
 * time across the live screen. addBroadcast parses the broadcast's ext JSON, drops filtered
 * business types, reads jump data and maps level/defaultLevel to a marquee type, then
 * enqueueMarquee adds it to pendingQueue and calls playNext. playNext starts MarqueeAnimator only
 * when it is idle; when the animator's set ends it calls scheduleNext, which pulls the next
 * message. initViews must run before any message is enqueued, because playNext uses the animator
 * without a null check. The animator's isSwitched flag carries across messages and decides whether
 * the container or only the text slides in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.widget.MarqueeLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.widget.SimpleAnimatorListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holder for the marquee strip; pendingQueue and the single MarqueeAnimator are the shared state,
 * and the animator's isRunning flag is what keeps at most one message on screen.
 */
public class LiveMarqueeHolder extends BaseLiveHolder {
    /**
     * Duration of the container's enter and exit slides, and also the start delay of the loop
     * step.
     */
    private static final int ANIMATION_DURATION_MS = 500;
    
    ///存储待播放的消息
    private Queue<MarqueeMessage> pendingQueue = new LinkedBlockingQueue<>();
    
    ///对应的父容器
    private View containerView;
    
    ///跑马灯容器
    private MarqueeLayout marqueeLayout;
    
    /**
     * Filled from the screen width on the first enqueue while still zero.
     */
    private int screenWidth;
    
    /**
     * Created in initViews; until then playNext would fail on it.
     */
    private MarqueeAnimator animator;
    private String logTag = "LiveMarqueeHolder";
    
    /**
     * Read once from UserSession here and re-read on each type-1 click only while it is still
     * true, so once it turns false it stays false for this holder.
     */
    private boolean shouldShowHint = false;
    
    public LiveMarqueeHolder(BaseDialogView dialogView) {
        super(dialogView);
        
        shouldShowHint = UserSession.isFirstMarqueeClick();
    }
    
    /**
     * Plain data for one marquee, built only inside the holder since the constructor is private;
     * addBroadcast and the sample methods fill it, and the animator reads it to lay out and handle
     * clicks.
     */
    public static class MarqueeMessage {
        
        private long targetHostUid;
        private long targetRoomId;
        private String content;
        
        /**
         * Display types, not broadcast levels: addBroadcast maps level 0 to LEVEL_0, 1 to LEVEL_1,
         * 2 to LEVEL_3 and 3 to LEVEL_4, while LEVEL_2 comes only from the luckyGift style;
         * LEVEL_2 to LEVEL_4 get the wider start padding.
         */
        private static final int LEVEL_0 = 0;
        private static final int LEVEL_1 = 1;
        private static final int LEVEL_2 = 2;
        private static final int LEVEL_3 = 3;
        private static final int LEVEL_4 = 4;
        private int marqueeType = LEVEL_0;  //默认最低级别
        
        /**
         * For broadcast type 7 at levels 2 and 3, the ext "type" field is applied after "jumpType"
         * and so overrides it.
         */
        private int jumpType; //1:会员中心 2:个人信息 3:web url
        private String url;// 跳转URL
        /**
         * Chooses the click branch in onClick: 7 opens a profile, web page or the VIP screen, 1
         * sends a room message to the manager, any other value does nothing.
         */
        private int broadcastType;
        /**
         * Taken from the ext "uid" field; onClick opens a profile with it only when it is greater
         * than zero.
         */
        private long extraUid;
        
        private MarqueeMessage() {
        }
        
        public long getExtraUid() {
            return extraUid;
        }
        
        public int getJumpType() {
            return jumpType;
        }
        
        public long getTargetHostUid() {
            return targetHostUid;
        }
        
        public long getTargetRoomId() {
            return targetRoomId;
        }
        
        public int getMarqueeType() {
            return marqueeType;
        }
        
        public String getUrl() {
            return url;
        }
        
        public int getBroadcastType() {
            return broadcastType;
        }
        
        public void setContent(String content) {
            this.content = content;
        }
        
        public void setExtraUid(long extraUid) {
            this.extraUid = extraUid;
        }
        
        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }
        
        public void setTargetHostUid(long targetHostUid) {
            this.targetHostUid = targetHostUid;
        }
        
        public void setTargetRoomId(long targetRoomId) {
            this.targetRoomId = targetRoomId;
        }
        
        public void setMarqueeType(int marqueeType) {
            this.marqueeType = marqueeType;
        }
        
        public void setUrl(String url) {
            this.url = url;
        }
        
        public String getContent() {
            return this.content;
        }
        
        public void setBroadcastType(int broadcastType) {
            this.broadcastType = broadcastType;
        }
        
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Used only for log lines.
            stringBuilder.append(" content ").append(content).append(" targetRoomId ").append(targetRoomId).append(" targetHostUid ").append(targetHostUid);
            stringBuilder.append(" jumpType ").append(jumpType).append(" url ").append(url).append(" sBroadcastType ").append(broadcastType);
            stringBuilder.append(" extraUid ").append(extraUid);
            return stringBuilder.toString();
        }
    }
    
    ///入队队列中
    private void enqueueMarquee(MarqueeMessage message) {
        // Cached lazily so the context is queried once.
        if (screenWidth == 0) {
            screenWidth = AppUtil.getScreenWidth(getManager().getContext());
        }
        // The queue is unbounded, so add never rejects a message; order of arrival is the order of
        // play.
        pendingQueue.add(message);
        
        playNext();
    }
    
    private void playNext() {
        // While a set is running the message just waits; the set's end listener calls scheduleNext
        // to continue.
        if (!animator.isRunning()) {
            MarqueeMessage first = pendingQueue.poll();
            if (first != null) {
                MarqueeMessage next = pendingQueue.peek();
                // True when this is the last queued item or the next has a different type, so the
                // strip slides out instead of handing over. Example: queue L1, L1, L3 gives false
                // for the first L1 (text slides off, strip stays), true for the second L1, and
                // true for the lone L3.
                boolean lastOrSwitch = next == null || first.getMarqueeType() != next.getMarqueeType();
                animator.start(first, lastOrSwitch);
            }
        }
    }
    
    ///启动下一项跑马灯，调用时机：当前一项跑马灯动画结束之后
    private void scheduleNext() {
        // Called from the animator set's end listener after isRunning is cleared, so playNext sees
        // the animator idle.
        playNext();
    }
    
    ///设置此view和子view的可见性
    @Override
    public void setViewsVisibility(int visibilty) {
        super.setViewsVisibility(visibilty);
        // containerView is null until initViews has run.
        if (containerView != null) {
            containerView.setVisibility(visibilty);
            VdsAgent.onSetViewVisibility(containerView, visibilty);
        }
    }
    
    ///屏幕切换方向（横竖屏切换），对应的做出相应的改变
    @Override
    public void onConfigChanged(Configuration newConfig) {
        // Only containerWidth is refreshed; a set already running keeps the positions computed
        // when it started, so the new width applies from the next message.
        super.onConfigChanged(newConfig);
        ///在此更新屏幕宽度
        if (animator != null)
            animator.updateWidth();
    }
    
    @Override
    public void initViews(View view) {
        // The strip stays GONE until the enter animation's start listener shows it.
        marqueeLayout = view.findViewById(R.id.flMarquee);
        containerView = view.findViewById(R.id.llMarqueeContainer);
        marqueeLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(marqueeLayout, View.GONE);
        // Lets the translated text draw outside the strip's bounds while it slides.
        marqueeLayout.setClipChildren(false);
        // Must follow the view lookups: the constructor inflates the first TextView into
        // marqueeLayout.
        animator = new MarqueeAnimator();
    }
    
    @Override
    public void unregisterEvents() {
        // Stops the current marquee; messages left in pendingQueue stay there and resume with the
        // next enqueue.
        super.unregisterEvents();
        if (animator != null) {
            animator.stopAnimation();
        }
    }
    
    ///处理系统广播消息
    public void addBroadcast(ConnectorSystem.SystemBroadcast broadcast) {
        
        // Every incoming broadcast is logged before any filtering.
        Logger2.d(logTag, "marquee msg " + broadcast + " ext = " + broadcast.getExtJson());
        
        MarqueeMessage messageBack = new MarqueeMessage();
        messageBack.setContent(broadcast.getContent());
        messageBack.setTargetRoomId(broadcast.getRRoomId());
        messageBack.setTargetHostUid(broadcast.getRAId());
        
        boolean isProcessingFailed = false;
        int level = broadcast.getLevel();
        int defaultLevel = broadcast.getDefaultLevel();
        messageBack.setBroadcastType(broadcast.getSbType());
        
        // extJson that is empty or does not parse to a JSON object is read as an object with no
        // fields.
        JsonObject jsonObject;
        try {
            jsonObject = JsonParser.parseString(broadcast.getExtJson()).getAsJsonObject();
        } catch (Exception e) {
            Logger2.d(logTag, "marquee ext parse error " + e.getMessage());
            jsonObject = new JsonObject();
        }
        
        // businessType 1 or 2 drops the broadcast before any other field is read.
        if (jsonObject.has("businessType")) {
            
            int businessType = jsonObject.get("businessType").getAsInt();
            if (businessType == 1 || businessType == 2) {
                Logger2.d(logTag, "marquee msg  businessType 游戏 return");
                return;
            }
            
        }
        // Only broadcast type 7 reads jump data, and only its levels 2 and 3 can be dropped when
        // UserSession reports high-level marquees disabled.
        if (broadcast.getSbType() == 7) {
            
            if (jsonObject.has("jumpType")) {
                messageBack.setJumpType(jsonObject.get("jumpType").getAsInt());
            }
            if (jsonObject.has("url")) {
                messageBack.setUrl(jsonObject.get("url").getAsString());
            }
            if (jsonObject.has("uid")) {
                messageBack.setExtraUid(jsonObject.get("uid").getAsLong());
            }
            if (level == 2 || level == 3) {
                if (jsonObject.has("type")) {
                    messageBack.setJumpType(jsonObject.get("type").getAsInt());
                }
                if (UserSession.isHighLevelMarqueeDisabled()) {
                    return;
                }
            }
            
        }
        // The luckyGift style wins over level; otherwise level 0 to 3 is used, and if level is out
        // of that range defaultLevel is used the same way. Example: level 5 with defaultLevel 2
        // gives LEVEL_3; level 5 with defaultLevel 9 marks the broadcast as failed.
        try {
            //设置跑马灯的样式
            if (jsonObject.has("marqueeStyle") && jsonObject.get("marqueeStyle").getAsString().equals("luckyGift")) {
                //幸运礼物的跑马灯
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_2);
            } else if (level == 1) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_1);
            } else if (level == 0) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_0);
            } else if (level == 2) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_3);
            } else if (level == 3) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_4);
            } else if (defaultLevel == 0) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_0);
            } else if (defaultLevel == 1) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_1);
            } else if (defaultLevel == 2) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_3);
            } else if (defaultLevel == 3) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_4);
            } else {
                isProcessingFailed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "addMarquee error " + e.getMessage());
            if (level == 1) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_1);
            } else if (level == 0) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_0);
            } else if (level == 2) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_3);
            } else if (level == 3) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_4);
            } else if (defaultLevel == 0) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_0);
            } else if (defaultLevel == 1) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_1);
            } else if (defaultLevel == 2) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_3);
            } else if (defaultLevel == 3) {
                messageBack.setMarqueeType(MarqueeMessage.LEVEL_4);
            } else {
                isProcessingFailed = true;
            }
        }
        
        // A level and defaultLevel that both fall outside 0 to 3 drop the broadcast here.
        if (isProcessingFailed) {
            Logger2.d(logTag, "addMarquee level " + level + "defaultLevel " + defaultLevel);
            return;
        }
        
        // Checked last, so a broadcast with empty content passes every step above and is then
        // dropped without being played.
        if (!TextUtils.isEmpty(messageBack.getContent())) {
            enqueueMarquee(messageBack);
            Logger2.d(logTag, "addMarquee " + messageBack.toString() + " msg getRRoomId = " + broadcast.getRRoomId() + " getRAId = " + broadcast.getRAId() + " getContent = " + broadcast.getContent() + ",getExtJson = " + broadcast.getExtJson());
        }
        
    }
    
    ///测试方法
    public void addSampleMarqueeLevel0() {
        
        // Sample entry with fixed room and host ids; its long text is wider than the screen, so
        // the loop step scrolls it.
        MarqueeMessage message = new MarqueeMessage();
        message.setContent("XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈 kasjdfl;kjas;dlfj;ldkjsa;fjla;sjkfd;laskdflaskj ");
        message.setTargetRoomId(100);
        message.setTargetHostUid(10086);
        message.setMarqueeType(MarqueeMessage.LEVEL_0);
        
        if (!TextUtils.isEmpty(message.getContent())) {
            enqueueMarquee(message);
        }
    }
    
    /**
     * Same sample as the others with the LEVEL_3 type, which uses the wider start padding.
     */
    public void addSampleMarqueeLevel3() {
        
        MarqueeMessage message = new MarqueeMessage();
        message.setContent("XXXX 送给 YYYY 100000个玫瑰，快去围观吧");
        message.setTargetRoomId(100);
        message.setTargetHostUid(10086);
        message.setMarqueeType(MarqueeMessage.LEVEL_3);
        
        if (!TextUtils.isEmpty(message.getContent())) {
            enqueueMarquee(message);
        }
    }
    
    /**
     * Lucky-gift type sample; the content is short enough to hold still during the loop step.
     */
    public void addSampleMarqueeLevel2() {
        MarqueeMessage message = new MarqueeMessage();
        message.setContent("XXXX 送给 YYYY 100000个玫瑰，快去围观吧");
        message.setTargetRoomId(100);
        message.setTargetHostUid(10086);
        message.setMarqueeType(MarqueeMessage.LEVEL_2);
        
        if (!TextUtils.isEmpty(message.getContent())) {
            enqueueMarquee(message);
        }
    }
    
    /**
     * Long-text sample of type LEVEL_1 to exercise scrolling with the narrow padding.
     */
    public void addSampleMarqueeLevel1() {
        MarqueeMessage message = new MarqueeMessage();
        message.setContent("XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈 asdf;alsjdfl;askjdfl;askjdflaskdflsdjfl;sadjf");
        message.setTargetRoomId(100);
        message.setTargetHostUid(10086);
        message.setMarqueeType(MarqueeMessage.LEVEL_1);
        
        if (!TextUtils.isEmpty(message.getContent())) {
            enqueueMarquee(message);
        }
    }
    
    /**
     * LEVEL_4 sample; it goes through enqueueMarquee like a real broadcast.
     */
    public void addSampleMarqueeLevel4() {
        MarqueeMessage message = new MarqueeMessage();
        message.setContent("XXXX 送给 YYYY 100000个玫瑰，快去围观吧");
        message.setTargetRoomId(100);
        message.setTargetHostUid(10086);
        message.setMarqueeType(MarqueeMessage.LEVEL_4);
        
        if (!TextUtils.isEmpty(message.getContent())) {
            enqueueMarquee(message);
        }
    }
    
    /**
     * Plays one message at a time: start rebuilds the TextView, binds the text, then builds an
     * AnimatorSet of three steps. It listens for clicks on the text and routes them by the current
     * message's fields.
     */
    public class MarqueeAnimator implements View.OnClickListener {
        private TextView textView;
        private int containerWidth;
        private MarqueeMessage marquee;
        private AnimatorSet animatorSet;
        /**
         * Set true just before a set starts and cleared by its end listener or by stopAnimation;
         * playNext reads it to gate the queue.
         */
        private boolean isRunning;
        /**
         * Kept across messages: true after an enter slide ends and false after an exit slide ends,
         * so it records whether the strip is already on screen.
         */
        private boolean isSwitched;
        /**
         * Reset to 4500 in each bindText and used as the loop step's duration.
         */
        public int durationMs = 4500;
        
        //特殊样式使用不一样的内边距
        private boolean isSpecialStyle;
        private int paddingStart;
        private int paddingEnd;
        
        /**
         * Runs with isSpecialStyle false, so the strip gets 8dp padding and a TextView before any
         * message arrives.
         */
        public MarqueeAnimator() {
            initView();
        }
        
        /**
         * Left-to-right text starts at 0; right-to-left text is pushed so its end meets the inner
         * right edge. Example: width 1080, text 600, padding 24 and 24 gives 1080 - 600 - 48 =
         * 432.
         */
        private float computeStartX() {
            if (isRtl()) {
                return containerWidth - textView.getMeasuredWidth() - (paddingStart + paddingEnd);
            }
            return 0;
        }
        
        /**
         * Position where the text is fully out of view: past the left edge for LTR, past the right
         * edge for RTL.
         */
        private float computeHiddenX() {
            return isRtl() ? containerWidth : -textView.getMeasuredWidth();
        }
        
        /**
         * Off-screen start for the text's slide-in: right of the screen for LTR, left of it by the
         * text width plus start padding for RTL.
         */
        private int computeSlideOffset() {
            if (isRtl()) {
                return (-textView.getMeasuredWidth() - paddingStart);
            }
            return containerWidth;
        }
        
        /**
         * End of the loop step. For LTR, min of start X and width minus text, paddings and
         * twenty_dp; example width 1080, text 1500, paddings 48, twenty_dp 60 gives -528, a
         * leftward scroll, while text 600 gives 0 and the text holds still. For RTL, a negative
         * start is clamped to 0.
         */
        private float computeLoopX() {
            int textWidth = textView.getMeasuredWidth();
            if (isRtl()) {
                return Math.max(0f, computeStartX());
            }
            return Math.min(containerWidth - textWidth - (paddingStart + paddingEnd) - getManager().getDimenForPixSize(R.dimen.twenty_dp), computeStartX());
        }
        
        /**
         * Read from the current TextView, which is replaced on every start.
         */
        private boolean isRtl() {
            return ViewCompat.getLayoutDirection(textView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        }
        
        /**
         * Marks text inside name tags with a yellow font before HTML parsing, sets text direction
         * only when a language is known on API 17 and up, then measures the line to size and place
         * it.
         */
        private void bindText() {
            Spanned spanned = Html.fromHtml(getContent().replaceAll("<name>(.*?)</name>", "<font color=\\\"#FFFF00\\\">$1</font>"));
            // 处理阿拉伯语的文字方向
            if (ActivityStack.language != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if ("ar-EG".equals(ActivityStack.language)) {
                        //阿拉伯的处理
                        textView.setTextDirection(View.TEXT_DIRECTION_RTL);
                    } else {
                        //非阿拉伯的处理
                        textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                    }
                }
            }
            durationMs = 4500;
            textView.setText(spanned);
            // UNSPECIFIED as both specs lets the single line measure at its natural width, which
            // every position method relies on.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Width is the measured text plus the fifty_dp dimension; height is the measured text
            // height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(textView.getMeasuredWidth() + getManager().getDimenForPixSize(R.dimen.fifty_dp), textView.getMeasuredHeight());
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            float rate = (float) textView.getMeasuredWidth() / containerWidth;
            // 计算出的时长只用于日志，播放时长保持 durationMs
            int time = Math.min(9 * 1000, Math.max(4500, (int) (4.5 * rate) * 1000));
            Logger2.d(logTag, "remeasure rate " + rate + " time " + time);
            textView.setLayoutParams(layoutParams);
            // Parks the text off-screen; the enter start listener or slideFromX then moves it into
            // place.
            textView.setTranslationX(computeSlideOffset());
        }
        
        ///每次播放前设置TextView
        private void resetView() {
            // Order matters: the old TextView is removed, a fresh one is inflated with the current
            // padding, and only then is the text bound and measured.
            marqueeLayout.removeAllViews();
            initView();
            bindText();
        }
        
        ///出始化TextView
        private void initView() {
            // Inflating against marqueeLayout without attaching gives FrameLayout layout params,
            // which the cast below relies on.
            textView = (TextView) LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_marquee_item, marqueeLayout, false);
            if (isSpecialStyle) {
                // The padding sits on the strip, and the position methods subtract paddingStart
                // plus paddingEnd to keep the text inside it.
                paddingStart = DensityUtils2.dpToPx(getManager().getContext(), 35f);
                paddingEnd = DensityUtils2.dpToPx(getManager().getContext(), 8f);
                marqueeLayout.setPadding(paddingStart, 0, paddingEnd, 0);
            } else {
                paddingStart = DensityUtils2.dpToPx(getManager().getContext(), 8f);
                paddingEnd = DensityUtils2.dpToPx(getManager().getContext(), 8f);
                marqueeLayout.setPadding(paddingStart, 0, paddingEnd, 0);
            }
            // containerWidth is the screen width, re-read on every inflate.
            updateWidth();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setSingleLine(true);
            textView.setLayoutParams(layoutParams);
            marqueeLayout.addView(textView);
            // Clicks on the text go to onClick, which reads the marquee last passed to start.
            textView.setOnClickListener(this);
        }
        
        /**
         * Returns an empty string for no message or empty content, which startAnimations treats as
         * nothing to play.
         */
        public String getContent() {
            return marquee == null || TextUtils.isEmpty(marquee.getContent()) ? "" : marquee.getContent();
        }
        
        public boolean isRunning() {
            return isRunning;
        }
        
        /**
         * Set listeners are removed before cancel, so the end listener does not fire and
         * scheduleNext is not called; onHide runs even when nothing was playing.
         */
        public void stopAnimation() {
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
                isRunning = false;
            }
            if (marqueeLayout != null)
                marqueeLayout.onHide();
        }
        
        public void updateWidth() {
            // Called from initView on every message and from onConfigChanged on rotation.
            containerWidth = AppUtil.getScreenWidth(getManager().getContext());
        }
        
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Clicks are ignored when isSelfLive is set.
            if (isSelfLive) {
                return;
            }
            switch (marquee.getBroadcastType()) {
                case 7:
                    // The high types, mapped from broadcast levels 2 and 3, treat jumpType 2 as a
                    // profile and 3 as a web URL.
                    if (marquee.getMarqueeType() == MarqueeMessage.LEVEL_3 || marquee.getMarqueeType() == MarqueeMessage.LEVEL_4) {
                        if (marquee.getJumpType() == 2) {
                            if (marquee.getExtraUid() > 0) {
                                AppNavigator.openProfileWithRoom(getManager().getContext(), marquee.getExtraUid(), 1, userInfo);
                            }
                            
                        } else if (marquee.getJumpType() == 3) {
                            if (!TextUtils.isEmpty(marquee.getUrl())) {
                                AppNavigator.openWebUrl(getManager().getContext(), marquee.getUrl());
                            }
                        }
                    } else {
                        // Lower types treat jumpType 1 as the VIP grade screen and 2 as a URL when
                        // present, otherwise a profile.
                        if (marquee.getJumpType() == 1) {
                            ActivityLauncher.startActivity(getManager().context, VipGradeActivity.class);
                            
                        } else if (marquee.getJumpType() == 2) {
                            if (!TextUtils.isEmpty(marquee.getUrl())) {
                                AppNavigator.openWebUrl(getManager().getContext(), marquee.getUrl());
                            } else if (marquee.getExtraUid() > 0) {
                                AppNavigator.openProfileWithRoom(getManager().getContext(), marquee.getExtraUid(), 1, userInfo);
                            }
                            
                        }
                    }
                    break;
                case 1:
                    if (shouldShowHint) {
                        shouldShowHint = UserSession.isFirstMarqueeClick();
                    }
                    // The manager is the message target; the model carries host uid, room id and
                    // the hint flag for it to act on.
                    Message msg = Message.obtain(getManager(), 2024);
                    LiveListModel liveListModel = new LiveListModel();
                    liveListModel.setUid(marquee.getTargetHostUid());
                    liveListModel.setRoomId(marquee.getTargetRoomId());
                    liveListModel.setShouldShowHint(shouldShowHint);
                    liveListModel.setKey("isFirstMarqueeClick");
                    msg.obj = liveListModel;
                    getManager().sendMessage(msg);
                    Logger2.d(logTag, "onClick marquee = " + marquee);
                    AnalyticsTracker.trackEventWithParam("chatroom_road_click", UserSession.getCountryCode().toUpperCase());
                    break;
            }
            
        }
        
        /**
         * Exceptions are logged and swallowed; if one happens before the set starts, isRunning
         * stays false and the queue only moves on with the next enqueue.
         */
        public void start(MarqueeMessage item, boolean lastOrSwitch) {
            try {
                this.marquee = item;
                // Type 2 and above use the special padding, which initView reads during resetView
                // below.
                if (item.getMarqueeType() == MarqueeMessage.LEVEL_2 || marquee.getMarqueeType() == MarqueeMessage.LEVEL_3 || marquee.getMarqueeType() == MarqueeMessage.LEVEL_4) {
                    isSpecialStyle = true;
                } else {
                    isSpecialStyle = false;
                }
                resetView();
                startAnimations(lastOrSwitch);
                Logger2.d(logTag, "startMarquee lastOrSwitch " + lastOrSwitch + " item " + item.toString());
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        
        public void startAnimations(boolean lastOrSwitch) {
            // On this early return isRunning stays false and scheduleNext is not called, so queued
            // messages wait for the next enqueue.
            if (TextUtils.isEmpty(getContent())) {
                Logger2.log("没有跑马灯信息，跳过");
                return;
            }
            marqueeLayout.setMarqueeType(marquee.getMarqueeType());
            AnalyticsTracker.trackEventWithParam("chatroom_road_show", UserSession.getCountryCode().toUpperCase());
            
            animatorSet = new AnimatorSet();
            
            // 跑马灯容器从屏幕外滑入
            Animator enter = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_X, AppUtil.getScreenWidthFromContext(getManager().context),
                    0);
            // Enter moves the whole strip from the screen width to 0, while its start listener
            // holds the text still at its start X.
            enter.setInterpolator(new FastOutSlowInInterpolator());
            enter.setDuration(ANIMATION_DURATION_MS);
            enter.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger2.log("Animation enter");
                    marqueeLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(marqueeLayout, View.VISIBLE);
                    marqueeLayout.onShow();
                    textView.setTranslationX(computeStartX());
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Marks the strip as on screen, so the next message can slide just its text
                    // in.
                    isSwitched = true;
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                
                }
            });
            
            // Exit slides the strip off to the left; its end listener then hides it.
            Animator exit = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_X, 0, -AppUtil
                    .getScreenWidthFromContext(getManager().context));
            exit.setInterpolator(new FastOutSlowInInterpolator());
            exit.setDuration(ANIMATION_DURATION_MS);
            exit.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Hides the strip the same way as a normal end when exit is cancelled.
                    marqueeLayout.onHide();
                    marqueeLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(marqueeLayout, View.GONE);
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Tells the next message that the strip is gone and must slide in again.
                    isSwitched = false;
                    marqueeLayout.onHide();
                    marqueeLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(marqueeLayout, View.GONE);
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                
                }
            });
            
            // Used when the strip is already shown: only the text comes in from off-screen over
            // 1500 ms.
            Animator slideFromX = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, computeSlideOffset(),
                    computeStartX());
            slideFromX.setInterpolator(new FastOutLinearInInterpolator());
            slideFromX.setDuration(1500);
            
            // Holds or scrolls the text after a 500 ms pause; when start and loop X are equal the
            // text stays still for the full duration.
            Animator loop = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, computeStartX(), computeLoopX());
            loop.setInterpolator(new LinearInterpolator());
            loop.setStartDelay(ANIMATION_DURATION_MS);
            loop.setDuration(durationMs);
            
            // After a 300 ms pause the text leaves while the strip stays visible for the next
            // message.
            Animator slideToX = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, computeLoopX(), computeHiddenX());
            slideToX.setInterpolator(new FastOutLinearInInterpolator());
            slideToX.setStartDelay(300);
            slideToX.setDuration(1700);
            
            // Not switched means the strip must enter; lastOrSwitch means it must exit. Example:
            // two LEVEL_1 messages play enter, loop, slideToX (isSwitched becomes true), then
            // slideFromX, loop, exit (isSwitched back to false).
            if (!isSwitched && lastOrSwitch) {
                animatorSet.playSequentially(enter, loop, exit);
            } else if (!isSwitched) {
                animatorSet.playSequentially(enter, loop, slideToX);
            } else if (lastOrSwitch) {
                animatorSet.playSequentially(slideFromX, loop, exit);
            } else {
                animatorSet.playSequentially(slideFromX, loop, slideToX);
            }
            
            // Set before start so an enqueue during the set waits; the end listener added right
            // after start still receives the end.
            isRunning = true;
            animatorSet.start();
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared before scheduleNext so playNext finds the animator idle and can
                    // start the next message.
                    isRunning = false;
                    scheduleNext();
                }
            });
        }
    }
}
