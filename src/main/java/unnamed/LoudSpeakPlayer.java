/*
 * Shows loudspeaker messages in a live room as a band that scrolls across the screen. play() drops
 * repeats, records the text, shows the band, queues the message and starts it when nothing is
 * running. The inner LoudSpeakAnimation slides one message across and reports each finished pass
 * to onFinish, which replays the current message or takes the next one from the queue. The band is
 * inflated from a ViewStub on the first play(), so initViews must run before it; until then
 * speakQueue and animation are null. The text last shown is kept through roomPresenter and used to
 * skip repeats.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class LoudSpeakPlayer extends BaseLiveHolder implements AnimationCallback {

    public LoudSpeakPlayer(BaseDialogView livePresenter) {
        super(livePresenter);
    }

    private TextPaint textPaint;

    @Override
    public void resetRoom() {
        super.resetRoom();
    }

    /**
     * Starts true; once isFirstLoudSpeakClick returns false it stays false, since the session is
     * no longer asked.
     */
    private boolean showHint = true;

    /**
     * The message on screen; replay and handleSpeakClick use it, and stop and hideRunnable clear
     * it to null.
     */
    private LiveLoudSpeak currentSpeak;
    /**
     * Messages waiting behind currentSpeak, taken from the front; null until ensureInflated
     * creates it.
     */
    private List<LiveLoudSpeak> speakQueue;
    /**
     * The inflated band; GONE means hidden, and play() then checks each new message against
     * lastText.
     */
    private View rootView5;
    private View closeLayout;
    private View close;
    private String lastLoudSpeakKey = "last_loud_speak";
    /**
     * Holds the toString of the last accepted message. It is compared ignoring case to drop
     * repeats, and saved when the band is hidden.
     */
    private String lastText; // 记录最后播出的小喇叭
    private SimpleDraweeView sdAni;
    private String TAG = "loudspeak";
    private ViewStub loudSpeaker;

    @Override
    public void onFinish(BaseAnimation animation) {
        LoudSpeakAnimation speakAnimation = (LoudSpeakAnimation) animation;

        // Nothing queued: the message returns to its reset place and is replayed until playCount
        // reaches maxPlayTimes, after which the band is hidden.
        if (AppUtil.isListEmpty(speakQueue)) {
            speakAnimation.resetPosition();

            if (playCount < maxPlayTimes) {   // 没有下一个接着循环
                playCount++;
                speakAnimation.replay();
                Logger2.d(TAG, "onFinish continue play " + " play times " + playCount + " currentLoudSpeak " + currentSpeak);
            } else {// 播放次数用完就隐藏
                rootView5.setVisibility(View.GONE);
                speakAnimation.hideView();
                Logger2.d(TAG, "onFinish " + "set rlLoudSpeaker GONE" + " isPlaying false");
            }
        } else { // 有下一个
            // Others waiting: a message not yet replayed gets one replay before the front of the
            // queue is taken.
            if (playCount < 1) {   // 还没重播过就再播一次
                playCount++;
                speakAnimation.replay();
            } else {
                LiveLoudSpeak loudSpeak = speakQueue.remove(0);
                speakAnimation.start3(loudSpeak);
                Logger2.d(TAG, "onFinish " + "play next " + loudSpeak);
            }
        }
    }

    @Override
    public void onStop(BaseAnimation animation) {

    }

    @Override
    public void setViewsVisibility(int visibility) {
        super.setViewsVisibility(visibility);
        // The band itself is only ever hidden here, whatever visibility is passed; setVisible is
        // the path that can show it.
        hideRootView();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        Logger2.d(TAG, "showOrHide isPlaying " + isPlaying());

        if (rootView5 != null) {
            // Shows the band only when visible is requested and something is playing or queued.
            if (visible && isPlaying()) {
                rootView5.setVisibility(View.VISIBLE);
            } else {
                rootView5.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViews(@NotNull View rootView) {
        super.initViews(rootView);
        loudSpeaker = rootView.findViewById(R.id.loudSpeakInclude);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        resetAndClearData();
    }

    /**
     * Replays of currentSpeak since its start3, which resets it to 0.
     */
    private int playCount = 0;

    /**
     * With an empty queue, a message is shown once and replayed up to 16 times, 17 passes in all.
     */
    private final int maxPlayTimes = 16;

    /**
     * Empties the queue and stops the animation but leaves rootView5's visibility as it is. The
     * queue goes first: the stop reports onFinish, which must find nothing left to play.
     * speakQueue is null until the first play(), hence the check.
     */
    private void resetAndClearData() {
        if (speakQueue != null)
            speakQueue.clear();
        if (animation != null) {
            animation.stop();
        }
        Logger2.d(TAG, "resetControllerAndClearData");
    }

    /**
     * Moves one message across the band and reports each finished pass to its callback, the
     * enclosing player. As an inner class, it reads and writes the player's currentSpeak,
     * playCount and closeLayout; ensureInflated creates it once.
     */
    public class LoudSpeakAnimation extends BaseAnimation {
        public LoudSpeakAnimation(View view, AnimationCallback callback, BaseDialogView manager) {
            super(view, callback, manager);
            // Travel distances use the full screen width, whereas ensureInflated sizes the band to
            // the shorter screen side.
            screenWidth = AppUtil.getScreenWidth(manager.getContext());
        }

        private TextView textView;
        private View container;
        private VipFrameView vipFrameView;
        private int screenWidth;

        @Override
        public void init() {
            container = view.findViewById(R.id.llLoudSpeak);
            container.setTag("llLoudSpeak");
            textView = view.findViewById(R.id.tvLoudSpeakerContent);
            vipFrameView = new VipFrameView(view);
            // 文字渐变色
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                    Color.parseColor("#f5c147"), Color.parseColor("#fee0aa"),
                    Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        }

        @Override
        public void hideView() {
            super.hideView();
            // INVISIBLE rather than GONE, so the container keeps its place in the layout while
            // hidden.
            container.setVisibility(View.INVISIBLE);
        }

        public int getResetLocation() {
            // Resting place between passes. For Arabic, the container ends short of the right edge
            // by the close control's width and a 12 dp margin: 1080 − 600 − 100 − 36 = 344 for a
            // 1080 px screen, 600 px container, 100 px close layout and 36 px margin. Otherwise it
            // rests at 0. The text direction is set to match on API 17 and later.
            if (isArabic()) {
                if (Build.VERSION.SDK_INT >= 17) {
                    textView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                return screenWidth - container.getMeasuredWidth() - closeLayout.getMeasuredWidth() - pageManager.getDimenForPixSize(R.dimen.twelve_dp);
            }
            if (Build.VERSION.SDK_INT >= 17) {
                textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            return 0;
        }


        public int getEndLocation2() {
            // Non-Arabic text enters from the right edge and leaves past the left; Arabic runs the
            // other way, starting one container width off the left edge.
            if (isArabic()) {
                return screenWidth;
            }
            return -container.getMeasuredWidth();
        }

        public int getStartLocation() {
            if (isArabic()) {
                return -container.getMeasuredWidth();
            }
            return screenWidth;
        }

        /**
         * Posted by start3. It hides the band and saves lastText, so the same text is not shown
         * again after the timeout, and drops the queued messages as the close button does.
         */
        public Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                setLoudSpeakVisible(false, true);
                currentSpeak = null;
                resetAndClearData();
            }
        };

        public boolean isArabic() {
            // Only the exact code ar-EG counts; other Arabic locales take the left-to-right path.
            return "ar-EG".equals(ActivityStack.languageCode);
        }

        public void start3(LiveLoudSpeak currentLoudSpeak) {
            if (currentLoudSpeak == null) return;
            Logger2.d(TAG, "play content " + currentLoudSpeak.getContent());
            playCount = 0;

            playAnimation(currentLoudSpeak);

            // Removing before posting restarts the five-minute timer (300000 ms) on every new
            // message. The band is therefore hidden five minutes after the latest start3, even
            // while replays continue.
            pageManager.removeCallbacks(hideRunnable);
            pageManager.postDelayed(hideRunnable, 5 * 60 * 1000);
        }

        public void replay() {
            // Returning here starts no animation, so no further onFinish arrives and the replay
            // loop ends.
            if (currentSpeak == null || LoudSpeakPlayer.this.getManager().getContext().isFinishing()) return;
            playAnimation(currentSpeak);
            Logger2.d(TAG, "rePlay currentLoudSpeak " + currentSpeak.print());
        }

        private void playAnimation(LiveLoudSpeak currentLoudSpeak) {
            // Set first, so replays and clicks during the pass refer to this message.
            currentSpeak = currentLoudSpeak;
            hideView();
            playing = true;


            // Keeps only the inner text of name tags, e.g. "<name>abc</name> joined" becomes "abc
            // joined".
            String message = currentLoudSpeak.getContent().replaceAll("<name>(.*?)</name>", "$1");
            textView.setText(message);
            // measure(0, 0) passes UNSPECIFIED specs, giving the text's natural width for the
            // sizing below.
            textView.measure(0, 0);
            Logger2.d(TAG, " playSpeakLoudAni x " + container.getX() + " y " + container.getY()
                    + " content " + message);
            vipFrameView.setVipLevel(currentLoudSpeak.vipLevel);

            // 修改textView的宽度， 去掉padding的差值
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.textView.getLayoutParams();
            layoutParams.width = this.textView.getMeasuredWidth() + this.pageManager.getDimenForPixSize(R.dimen.twenty_five_dp);
            this.textView.setLayoutParams(layoutParams);

            int txtIconMesureWidth = this.textView.getMeasuredWidth() + this.pageManager.getDimenForPixSize(R.dimen.one_hun_dp);
            container.measure(0, 0);

            // 总宽度除以屏幕宽度 得到时间
            float rate = (float) txtIconMesureWidth / screenWidth;
            int time = (int) (rate * 7f);
            time = Math.max(5, time);
            time = Math.min(14, time);
            Logger2.d(TAG, "playSpeakLoudAni loud speak  width "
                    + container.getMeasuredWidth()
                    + " txtIconMesureWidth width "
                    + txtIconMesureWidth
                    + " screenwidth "
                    + screenWidth + " time = " + time + " rate = " + rate
            );
            // The container is made at least as wide as the text plus its icon allowance, and
            // centred vertically in its frame.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(container.getMeasuredWidth() > txtIconMesureWidth ? container.getMeasuredWidth() : txtIconMesureWidth, container.getMeasuredHeight());
            frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            container.setLayoutParams(frameLayoutParams);
            moveToStart();
            Logger2.d(TAG, " playSpeakLoudAni getStartLocation " + getStartLocation()
                    + " getEndLocation() " + getEndLocation2());
            container.setVisibility(View.VISIBLE);

            //开始播放
            container.animate().setInterpolator(interpolator).translationX(getEndLocation2())
                    .setDuration(time * 1000)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Logger2.d(TAG, "onAnimationEnd ");
                            if (callback != null) {
                                callback.onFinish(LoudSpeakAnimation.this);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        }


        public void stop() {
            try {
                // replay checks currentSpeak, so clearing it before the cancel keeps the resulting
                // onFinish from restarting this message.
                currentSpeak = null;
                container.animate().cancel();
                textView.setText("");
                hideView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void resetPosition() {
            container.setX(getResetLocation());
            // Marking it idle lets the next play() start a message directly instead of only
            // queuing it.
            playing = false;
        }

        public void moveToStart() {
            container.setX(getStartLocation());
        }
    }

    private LoudSpeakAnimation animation;

    private void ensureInflated() {
        // A ViewStub inflates only once, so animation doubles as the inflated flag; loudSpeaker
        // comes from initViews, which must have run.
        if (animation == null) {
            View rootView = loudSpeaker.inflate();
            // The band takes the shorter screen side as its width, the portrait width in either
            // orientation.
            int screenWidth2 = Math.min(AppUtil.getScreenWidth(getManager().getContext()), AppUtil.getScreenHeight(getManager().getContext()));

            ViewGroup.MarginLayoutParams marginLayoutParams  = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            marginLayoutParams.width = screenWidth2;

            rootView.setLayoutParams(marginLayoutParams);
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

            rootView5 = rootView;
            closeLayout = rootView.findViewById(R.id.llLoudClose);
            close = rootView.findViewById(R.id.close);

            sdAni = (SimpleDraweeView) rootView.findViewById(R.id.sdAni);
            // Measuring here gives closeLayout a measured width before getResetLocation reads it.
            rootView5.measure(0, 0);
            layoutAniImage();
            sdAni.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(
                    "res:///2131625202")).setAutoPlayAnimations(true).build());
            animation = new LoudSpeakAnimation(rootView, this, getManager());
            animation.setInterpolator(new LinearInterpolator());

            speakQueue = new ArrayList<>();

            close.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Close hides the band and saves lastText, so this message is not shown again,
                    // and drops the queue.
                    setLoudSpeakVisible(false, true);
                    resetAndClearData();
                }
            });
            rootView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    handleSpeakClick();
                }
            });

            if (roomPresenter != null) {
                // Restores the text saved by an earlier hide, so play() can skip that message;
                // without roomPresenter, lastText stays null.
                lastText = roomPresenter.getString(lastLoudSpeakKey, "");
            }
            textPaint.density = getManager().getContext().getResources().getDisplayMetrics().density;
        }
    }

    private void handleSpeakClick() {
        // Clicks do nothing with no current message or while the band is hidden.
        if (currentSpeak == null || View.GONE == rootView5.getVisibility()) {
            return;
        }
        // Type 2 messages point at a room. A click from that same room does nothing; otherwise the
        // room, user and hint flag are sent to the manager as a message.
        if (2 == currentSpeak.getSbType()) {
            if (getRoomId() == currentSpeak.getRoomId()) {
                return;
            } else if (showHint) {
                showHint = UserSession.isFirstLoudSpeakClick();
            }
            LiveListModel liveListModel = new LiveListModel();
            liveListModel.setUid(currentSpeak.getUid());
            liveListModel.setRoomId(currentSpeak.getRoomId());
            liveListModel.setShouldShowHint(showHint);
            liveListModel.setKey("isFirstLoudSpeakClick");
            Message message = getManager().obtainMessage(2024);
            message.obj = liveListModel;
            message.sendToTarget();
        } else if (!isSelfLive) {
            LiveLoudSpeak.LoudSpeakJump speakJump = currentSpeak.getSpeakJump();
            if (speakJump != null) {
                if (speakJump.getType() == 2) {
                    AppNavigator.openProfileWithRoom(getManager().getContext(), speakJump.getUid(), 0, userInfo);
                } else if (speakJump.getType() == 3) {
                    // With a LiveWatchManager, the page opens in WebViewGameActivity with the room
                    // info, and the current activity finishes.
                    if (getManager() instanceof LiveWatchManager) {
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(speakJump.getUrl());
                        webViewModel.setRoomId(getRoomId());
                        webViewModel.setAuthorUid(getUserId());
                        Intent it = new Intent(getManager().context, WebViewGameActivity.class);
                        it.putExtra("roominfo", ((LiveWatchManager) getManager()).roomInfo);
                        it.putExtra("webView", webViewModel);
                        getManager().context.startActivity(it);
                        getManager().context.finish();
                    } else {
                        AppNavigator.openWebUrl(getManager().getContext(), speakJump.getUrl());
                    }
                }
            }
        }
    }

    public void hide() {
        hideRootView();
    }

    // 动画图片宽度取屏幕短边减去两侧边距，高度按 726:64 的比例
    private void layoutAniImage() {
        if (sdAni != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdAni.getLayoutParams();
            int width = Math.min(AppUtil.getScreenWidth(getManager().getContext()), AppUtil.getScreenHeight(getManager().getContext()));
            layoutParams.width = width - getManager().getDimenForPixSize(R.dimen.sixdp) * 2;
            // Integer division: a 1080 px short side and 18 px margins give 1044 px wide and 1044
            // × 64 / 726 = 92 px high.
            layoutParams.height = layoutParams.width * 64 / 726;
            sdAni.setLayoutParams(layoutParams);
        }
    }

    /**
     * 播放一条小喇叭
     */
    public void play(@NonNull LiveLoudSpeak loudSpeak) {
        Logger2.d(TAG, "play loudSpeak " + loudSpeak.print());
        // Empty content is dropped before anything is inflated.
        if (TextUtils.isEmpty(loudSpeak.getContent())) return;
        ensureInflated();
        // Config-sourced messages are also dropped when they match lastText or any queued message,
        // compared by toString ignoring case.
        if (loudSpeak.isConfigResponse()) {
            if (!TextUtils.isEmpty(lastText) && lastText.equalsIgnoreCase(loudSpeak.toString())) {
                Logger2.d(TAG, "repeat loud speak from config last speak");
                return;
            }
            if (AppUtil.isListNotEmpty(speakQueue)) {
                for (LiveLoudSpeak speak : speakQueue) {
                    if (speak.toString().equalsIgnoreCase(loudSpeak.toString())) {
                        Logger2.d(TAG, "repeat loud speak from config in list");
                        return;
                    }
                }
            }
        }


        // Any message matching lastText is dropped while the band is hidden, so one that was
        // closed or timed out is not shown again.
        if (rootView5 != null && View.GONE == rootView5.getVisibility()) {
            if (!TextUtils.isEmpty(lastText) && lastText.equalsIgnoreCase(loudSpeak.toString())) {
                Logger2.d(TAG, "play loudSpeak same with last loud speak " + loudSpeak.toString());
                return;
            }
        }

        lastText = loudSpeak.toString();

        setLoudSpeakVisible(true, true);

        // Queued first, then taken straight back off the front if the animation is idle, so the
        // queue keeps the order.
        speakQueue.add(loudSpeak);

        if (!animation.playing) {
            animation.start3(speakQueue.remove(0));
        }
    }

    public void setLoudSpeakVisible(boolean visible, boolean saveLastShowSpeak) {
        // Only hiding with saveLastShowSpeak persists lastText, which ensureInflated reads back.
        if (!visible && saveLastShowSpeak) {
            if (roomPresenter != null) {
                roomPresenter.putString(lastLoudSpeakKey, lastText);
            }
        }
        if (rootView5 != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            rootView5.setVisibility(visibility);
            Logger2.d(TAG, "setVisibility rlLoudSpeaker is " + (rootView5.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE"));
        }
        Logger2.d(TAG, "setVisibility isPlaying " + isPlaying());
    }

    /**
     * These static helpers give outside callers access to private state and behaviour;
     * setPlayCount returns the count it stored, and setCurrentSpeak the speak passed in.
     */
    public static void resetOnFinish(LoudSpeakPlayer loudSpeakPlayer) {
        loudSpeakPlayer.resetAndClearData();
    }

    private boolean isPlaying() {
        // Queued messages count as playing even when the animation is idle.
        if (AppUtil.isListNotEmpty(speakQueue)) {
            return true;
        }
        return animation != null ? animation.playing : false;
    }

    public static void onRootClicked(LoudSpeakPlayer relPresenter) {
        relPresenter.handleSpeakClick();
    }

    public static String getTag(LoudSpeakPlayer loudSpeakPlayer) {
        return loudSpeakPlayer.TAG;
    }

    public static int setPlayCount(LoudSpeakPlayer loudSpeakPlayer, int count) {
        loudSpeakPlayer.playCount = count;
        return loudSpeakPlayer.playCount;
    }

    public static LiveLoudSpeak getCurrentSpeak(LoudSpeakPlayer loudSpeakPlayer) {
        return loudSpeakPlayer.currentSpeak;
    }

    public static LiveLoudSpeak setCurrentSpeak(LoudSpeakPlayer loudSpeakPlayer, LiveLoudSpeak loudSpeak) {
        loudSpeakPlayer.currentSpeak = loudSpeak;
        return loudSpeak;
    }

    public static View getCloseLayout(LoudSpeakPlayer loudSpeakPlayer) {
        return loudSpeakPlayer.closeLayout;
    }

    private void hideRootView() {
        // Hides only a visible band, and only once isReady() allows it.
        if (rootView5 != null && rootView5.getVisibility() == View.VISIBLE && isReady()) {
            rootView5.setVisibility(View.GONE);
        }
    }
}
