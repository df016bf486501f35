package com.ixdevex.uplive.live.dc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseDialogView;
import unnamed.BaseLiveHolder;
import unnamed.ChatMessageModel;
import unnamed.Logger2;
import unnamed.PkEventRequest;
import unnamed.PkRateView;
import unnamed.PkStatus;
import unnamed.PkStatusEvent;
import unnamed.RoomEventMessage;
import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The PK area of a live room (live_include_pk): the two anchors' video windows side by side, the
 * score bar (PkRateView, where the room has one), the PK's title naming the opponent and its time
 * left, which counts down each second. It is shown when a PK starts, follows the PK's messages and
 * status, and is cleared when the PK stops.
 */
public class LivePkHolder extends BaseLiveHolder {

    public static final Companion Companion = new Companion();

    /**
     * The log tag holder under the name some callers use.
     */
    public static final Companion logHelper = Companion;

    public static final class Companion {
        private Companion() {
        }

        public String getTag() {
            return "LivePk";
        }
    }

    private LinearLayout contentLayout;
    private View rateContainer;
    private final PkRateView rateView;
    private TextView timeText;
    private TextView titleText;
    private PkStatus timedPk;
    private long timedLeft;
    private long endTime;
    private final Runnable tick = this::showTimeLeft;
    private final Map<Long, View> userViews = new LinkedHashMap<>();
    private boolean showing;

    public LivePkHolder(BaseDialogView manager) {
        super(manager);
        rateView = new PkRateView(manager);
    }

    @Override
    public void initViews(View root) {
        rootView = root;
        contentLayout = root.findViewById(R.id.llPKContent);
        rateContainer = root.findViewById(R.id.flRateContainer);
        if (rateContainer != null) {
            rateView.bindViews(rateContainer);
        }
        timeText = root.findViewById(R.id.tvTime);
        titleText = root.findViewById(R.id.tvPkTopTitle);
        refreshPkView();
    }

    /**
     * Puts an anchor's video window into the PK area; the current anchor's comes first.
     */
    public void addUserView(long uid, View view) {
        if (contentLayout == null || view == null) {
            return;
        }
        removeUserView(uid);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        contentLayout.addView(view, params);
        userViews.put(uid, view);
    }

    private void removeUserView(long uid) {
        View old = userViews.remove(uid);
        if (old != null && contentLayout != null) {
            contentLayout.removeView(old);
        }
    }

    /**
     * The uids whose windows are in the PK area, in the order they were put there (the room's
     * seat ids, as LiveRoomController reads them).
     */
    public List<Long> getPkHelper() {
        return new ArrayList<>(userViews.keySet());
    }

    public void onUserLeave(long uid) {
        removeUserView(uid);
    }

    /**
     * An anchor's stream changed: the anchor's window shows only while its video plays.
     */
    public void onStreamStateChange(int uid, boolean videoRender, boolean audioRender) {
        View view = userViews.get((long) uid);
        if (view != null) {
            int visibility = videoRender ? View.VISIBLE : View.INVISIBLE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }

    /**
     * The loudness of an anchor's stream: as on the guest seats, a volume above 10 marks the
     * anchor's window as speaking.
     */
    public void onVolumeDetect(int streamID, float volume) {
        View view = userViews.get((long) streamID);
        if (view != null) {
            view.setSelected(volume > 10);
        }
    }

    /**
     * A PK has started: the area is shown.
     */
    public void showPkStart(boolean showDialog) {
        Logger2.d(Companion.getTag(), "showPkStart dialog " + showDialog);
        showing = true;
        refreshPkView();
    }

    public void onPkStop() {
        showing = false;
        pkInfo = null;
        for (Long uid : userViews.keySet().toArray(new Long[0])) {
            removeUserView(uid);
        }
        if (rateContainer != null) {
            rateView.onPkFinish();
        }
        refreshPkView();
    }

    /**
     * The PK's current status; null when there is no PK.
     */
    public void setPkResponse(PkStatus status) {
        pkInfo = status;
        if (status == null) {
            showing = false;
        }
    }

    public void onPkMessage(ChatMessageModel message) {
        refreshPkView();
    }

    public void onPkRefresh() {
        refreshPkView();
    }

    public void onPkStatus(PkStatusEvent event) {
        refreshPkView();
    }

    public void onPkEvent(PkEventRequest request) {
        Logger2.d(Companion.getTag(), "pk event " + request);
        refreshPkView();
    }

    public void onResponse(ResponseBaseModel response) {
        refreshPkView();
    }

    /**
     * An expression sent by a PK anchor; the area is redrawn.
     */
    public void applyExpression(long uid, ConnectorUser.ExpressionMsg message) {
        Logger2.d(Companion.getTag(), "pk expression uid " + uid + " " + message);
        refreshPkView();
    }

    public void onRoomEvent(RoomEventMessage message) {
        refreshPkView();
    }

    /**
     * Shows or hides the area, and writes the scores, the title and the time left of the PK.
     */
    public void refreshPkView() {
        boolean visible = showing || pkInfo != null;
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (View area : new View[]{contentLayout, rateContainer}) {
            if (area != null) {
                area.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(area, visibility);
            }
        }
        if (rateContainer != null) {
            rateView.updateRate(pkInfo);
        }
        if (titleText != null) {
            titleText.setText(pkInfo == null ? "" : pkInfo.getStatusText(getManager()));
        }
        if (pkInfo != null) {
            long left = pkInfo.getPkLeftTime() + pkInfo.getPunishLeftTime() + pkInfo.getPkStatusLeftTime();
            // A new PK, or times the server sent again: the clock runs to the end of the phase
            // under way (PkStatus.getPkEndTime).
            if (pkInfo != timedPk || left != timedLeft) {
                timedPk = pkInfo;
                timedLeft = left;
                endTime = pkInfo.getPkEndTime();
            }
        }
        showTimeLeft();
    }

    /**
     * Writes the time left of the PK, again each second until it runs out.
     */
    private void showTimeLeft() {
        getManager().removeCallbacks(tick);
        if (timeText == null) {
            return;
        }
        if (pkInfo == null) {
            timeText.setText("");
            return;
        }
        long left = Math.max(0L, endTime - System.currentTimeMillis());
        long seconds = left / 1000L;
        timeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (left > 0) {
            getManager().postDelayed(tick, 1000L);
        }
    }
}
