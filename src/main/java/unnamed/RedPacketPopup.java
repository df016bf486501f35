/*
 * Shows a centered popup for a red packet in three states: open (sender info and a shaking open
 * button), nothing, and result (the amount received). Each view carries a tag naming the states it
 * belongs to, and showState sets visibility by matching the current state against those tags. The
 * constructor inflates and sizes the layout, and the show methods fill in text and display the
 * window. A click on the open button hands the current packet to the OnOpenListener, and
 * showCurrentState moves open to result to nothing to dismissed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RedPacketPopup implements View.OnClickListener {
    /**
     * Built once in init; dismiss and setOnDismissListener check it for null.
     */
    private PopupWindow popupWindow;
    private View anchorView;
    public BaseDialogView host;
    private OnOpenListener openListener;
    private TextView ownerText, ownerResultText;
    private TextView resultText;
    private SimpleDraweeView avatarOpenView, avatarResultView;
    private View closeView;
    private View openOrNothingView, resultView;
    private View cover1View, cover2View;
    private View openIconView, openContainer, openText;
    private View rootView;

    /**
     * The only views whose visibility showState changes; closeView and the cover images are not
     * touched by it.
     */
    private List<View> views;
    private String openTag = "open";
    private String nothingTag = "nothing";
    private String resultTag = "result";
    /**
     * Starts as open; showState records each state shown and showCurrentState reads it.
     */
    private String state = openTag;

    /**
     * The packet last passed to showOpenPacket, possibly null, handed unchanged to the listener on
     * an open click.
     */
    private RedPackItem packet;

    public interface OnOpenListener {
        void onOpen(RedPackItem packet);
    }

    public RedPacketPopup(BaseDialogView host, View anchorView) {
        this.host = host;
        this.anchorView = anchorView;
        init();
    }

    /**
     * Precondition: s is non-null. Names longer than 10 chars keep their first 10 plus "...", so
     * "abcdefghijkl" becomes "abcdefghij...".
     */
    private String ellipsize(String s) {
        return s.length() > 10 ? (s.substring(0, 10) + "...") : s;
    }

    /**
     * Called at the start of every show method, so the open button's endless shake does not carry
     * into another state.
     */
    public void cancelAnimation() {
        if (openContainer.getAnimation() != null) {
            openContainer.getAnimation().cancel();
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called from the constructor, so every view field is bound before any show method can run.
     */
    public void init() {
        View dynamicMoreLayout = View.inflate(host.getContext(), R.layout.share_packet_pop, null);
        bindViews(dynamicMoreLayout);
        popupWindow = PopupWindowUtils.buildPop(dynamicMoreLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void bindViews(View rootView) {
        this.rootView = rootView.findViewById(R.id.rlbg);
        closeView = rootView.findViewById(R.id.llClose);

        openOrNothingView = rootView.findViewById(R.id.rlOpenOrNothing);
        avatarOpenView = (SimpleDraweeView) rootView.findViewById(R.id.sdAvatarOpen);
        avatarResultView = (SimpleDraweeView) rootView.findViewById(R.id.sdAvatarResult);
        ownerText = (TextView) rootView.findViewById(R.id.tvPackOwner);
        ownerResultText = (TextView) rootView.findViewById(R.id.tvPackOwnerResult);
        resultText = (TextView) rootView.findViewById(R.id.tvPackResult);

        openIconView = rootView.findViewById(R.id.ivOpen);
        openContainer = rootView.findViewById(R.id.flOpen);

        openText = rootView.findViewById(R.id.tvOpen);
        cover1View = rootView.findViewById(R.id.ivCover1);
        cover2View = rootView.findViewById(R.id.ivCover2);
        resultView = rootView.findViewById(R.id.rlResult);

        // Each view's tag lists the states in which it is visible
        views = new ArrayList<>();
        // showState matches tags with contains: "opennothing" holds both "open" and "nothing", so
        // that container shows in both of those states, and resultView only in result.
        openIconView.setTag(openTag);
        openText.setTag(openTag);
        openContainer.setTag(openTag);
        openOrNothingView.setTag(openTag + nothingTag);
        resultView.setTag(resultTag);

        views.add(openOrNothingView);
        views.add(resultView);
        views.add(openIconView);
        views.add(openContainer);
        views.add(openText);

        // The root is 80% of screen width and 60% of height, truncated: a 1080x1920 screen gives
        // 864x1152.
        int w = AppUtil.getScreenWidth(host.getContext());
        int h = AppUtil.getScreenHeight(host.getContext());
        LinearLayout.LayoutParams rootParams=(LinearLayout.LayoutParams)this.rootView.getLayoutParams();
        rootParams.width= (int) (w*0.8);
        rootParams.height= (int) (h*0.6);
        this.rootView.setLayoutParams(rootParams);

        RelativeLayout.LayoutParams cover1Params=(RelativeLayout.LayoutParams)cover1View.getLayoutParams();
        cover1Params.width=rootParams.width;
        // The covers keep fixed ratios of the root width, using integer division: for width 864,
        // cover1 is 864*92/578 = 137 and cover2 below is 864*137/578 = 204.
        cover1Params.height=rootParams.width*92/578;
        cover1View.setLayoutParams(cover1Params);

        RelativeLayout.LayoutParams cover2Params=(RelativeLayout.LayoutParams)cover2View.getLayoutParams();
        cover2Params.width=rootParams.width;
        cover2Params.height=rootParams.width*137/578;
        cover2View.setLayoutParams(cover2Params);

        closeView.setOnClickListener(this);
        openContainer.setOnClickListener(this);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void startShakeAnimation() {
        // An unmeasured view is measured with zero specs (unspecified size) to get its natural
        // width. If the width is still 0, the ninety_dp dimension is used.
        if (openContainer.getMeasuredWidth() == 0) {
            openContainer.measure(0, 0);
        }
        float x;
        float y;
        int width = openContainer.getMeasuredWidth();
        if (width == 0) {
            width = host.getContext().getResources().getDimensionPixelSize(R.dimen.ninety_dp);
        }

        // width/2 is integer division before widening to float, so 181 gives 90.0. The same value
        // serves as both pivots, treating the button as square.
        x = width / 2;
        y = x;

        Animation rotateAnimation = new Rotate3dAnimation(360, 450, x, y, 0.0f, true);
        rotateAnimation.setDuration(2000);
        // Repeats forever, reversing on each cycle, until cancelAnimation stops it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);

        openContainer.startAnimation(rotateAnimation);

    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
    }

    public void setOpenListener(OnOpenListener openListener) {
        this.openListener = openListener;
    }

    public void showState(String state) {
        this.state = state;
        // Open and nothing share the open background and differ only in the owner text's top
        // margin; any other state gets the result background.
        if (state.contains(openTag) || state.contains(nothingTag)) {
            rootView.setBackgroundResource(R.drawable.share_packet_pop_open);
            RelativeLayout.LayoutParams ownerTextParams=(RelativeLayout.LayoutParams) ownerText.getLayoutParams();

            if(state.equals(openTag))
            {
                ownerTextParams.setMargins(0,host.getContext().getResources().getDimensionPixelSize(R.dimen.share_pack_owen_margin_open),0,0);
            }
            else
            {
                ownerTextParams.setMargins(0,host.getContext().getResources().getDimensionPixelSize(R.dimen.share_pack_owen_margin_nothing),0,0);
            }
        } else {
            rootView.setBackgroundResource(R.drawable.share_packet_pop_result);
        }
        for (View view : views) {
            // A view is shown when its tag contains the state string and hidden otherwise, and
            // VdsAgent is told of each change.
            if (((String) view.getTag()).contains(state)) {
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
            }
        }
    }

    public void showOpenPacket(RedPackItem packet) {
        cancelAnimation();
        this.packet = packet;
        AnalyticsTracker.trackRegionEvent(host.getContext(), "teaenvelopes_notification_show");
        if (packet != null) {
            // An empty avatar URL leaves both avatar views showing whatever an earlier packet set.
            if (!TextUtils.isEmpty(packet.getPacketInfo().getSendAvatar())) {
                avatarOpenView.setImageURI(packet.getPacketInfo().getSendAvatar());
                avatarResultView.setImageURI(packet.getPacketInfo().getSendAvatar());
            }
            // Both owner lines get the same formatted, ellipsized display name; with a null packet
            // they keep their previous text.
            ownerText.setText(StringFormatUtils.format(host.getString(R.string.share_pack_owner), ellipsize(LiveRoomUtils.getUserDisplayName(packet.getPacketInfo().getSendUid(), packet.getPacketInfo().getSendUserName()))));
            ownerResultText.setText(StringFormatUtils.format(host.getString(R.string.share_pack_owner), ellipsize(LiveRoomUtils.getUserDisplayName(packet.getPacketInfo().getSendUid(), packet.getPacketInfo().getSendUserName()))));
        }
        showState(openTag);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);

        startShakeAnimation();
    }

    public void showNothing() {
        cancelAnimation();
        // Reuses the owner text for the empty message; a later showOpenPacket with a packet writes
        // it again.
        ownerText.setText(R.string.share_packet_nothing);
        showState(nothingTag);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
    }

    public void showResult(SessionUpdate response) {
        cancelAnimation();
        showState(resultTag);
        if (response != null) {
            // A null response, as passed by showCurrentState, keeps whatever amount was shown
            // before.
            resultText.setText(String.valueOf(response.getResult().getRedpacketAmount()));
        }
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
    }

    public void showCurrentState() {
        // Advances one step: open goes to result, result to nothing, and nothing closes the popup;
        // any other state does nothing.
        if (state.equals(openTag)) {
            showResult(null);
        } else if (state.equals(resultTag)) {
            showNothing();
        } else if (state.equals(nothingTag)) {
            dismiss();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.flOpen:
                AnalyticsTracker.trackRegionEvent(host.getContext(), "open_button_click");
                if (openListener != null) {
                    // Hands over the stored packet, which is null if showOpenPacket was given
                    // null.
                    openListener.onOpen(packet);
                }
                break;
            case R.id.llClose:
                dismiss();
                break;
        }
    }
}
