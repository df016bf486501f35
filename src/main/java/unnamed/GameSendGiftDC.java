package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The views of the game's send-gift window: the receiver on top (avatar, name, follow) and the
 * gift panel under it. Gift lists, backpack and send results reach it through its handler
 * (GameGiftHandler).
 */
public class GameSendGiftDC extends BaseViewHolder {

    private final BaseDialogView handler;
    private final int typeLiveRoom;
    private final LiveGiftPublicHolder giftController;
    private final GiftPanel giftPanel = new GiftPanel();
    private final FollowHelper followHelper = new FollowHelper();
    private SimpleDraweeView sdAvatar;
    private TextView tvUserName;
    private ImageView ivGiftAttention;
    private PopupWindow popupWindow;
    private ProfileModel profileModel;
    private long uid;

    public GameSendGiftDC(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, int typeLiveRoom) {
        super(handler, inflater, null);
        this.handler = handler;
        this.typeLiveRoom = typeLiveRoom;
        giftController = new LiveGiftPublicHolder(handler, LiveGiftPublicHolder.MODE_FIRST);
        giftController.setGameLayout(true, false);

        LinearLayout content = new LinearLayout(handler.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        View top = inflater.inflate(R.layout.view_game_send_game_top, content, false);
        View gifts = inflater.inflate(R.layout.dialog_game_send_gift, content, false);
        content.addView(top);
        content.addView(gifts);
        contentView = content;
        rootView = content;

        sdAvatar = top.findViewById(R.id.sdAvatar);
        tvUserName = top.findViewById(R.id.tvUserName);
        ivGiftAttention = top.findViewById(R.id.ivGiftAttention);
        ivGiftAttention.setOnClickListener(v -> onFollowClick());
        giftController.initViews(gifts);
    }

    public GiftPanel giftPanel() {
        return giftPanel;
    }

    public FollowHelper followHelper() {
        return followHelper;
    }

    /**
     * The user the gifts go to.
     */
    public void bindProfile(@NonNull ProfileModel model, long uid) {
        this.profileModel = model;
        this.uid = uid;
        if (!TextUtils.isEmpty(model.getAvatar())) {
            sdAvatar.setImageURI(Uri.parse(ImageUrlUtils.appendSize(model.getAvatar(), "_100_100")));
        }
        tvUserName.setText(model.getUsername());
        followHelper.refresh();
    }

    /**
     * The window the views are shown in, closed after a gift was sent.
     */
    public void attachPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * A send finished: on success the panel updates its counts and the window closes.
     */
    public void onGiftSent(GiftOrderMessage params) {
        if (params == null || params.getResponse() == null
                || params.getResponse().getCode() != ResultResponse.Code.SC_SUCCESS) {
            return;
        }
        giftController.onSendSuccess(params);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the balance and the gift pages again.
     */
    public void refreshView() {
        giftController.refreshBalance();
        giftController.refreshPackAndGifts();
    }

    /**
     * The gift list arrived: shown in the panel and kept for the game's gift messages.
     */
    public void updateGiftList(GiftListChangeEvent event) {
        if (event == null) {
            return;
        }
        GiftCache.putAll(event.getGiftMap());
        giftController.applyGiftData(event);
    }

    /**
     * The backpack arrived.
     */
    public void updatePackList(GiftPackEvent event) {
        if (event != null) {
            giftController.onPackResponse(event);
        }
    }

    private void onFollowClick() {
        if (profileModel == null || LoginChecker.needLogin(handler.getContext())) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(1018, new FollowRequest(uid, 0, profileModel.getUsername())));
    }

    /**
     * The gift panel of the window.
     */
    public class GiftPanel {

        /**
         * Before the window shows: the balance and gifts as they are now.
         */
        public void prepare() {
            refreshView();
        }

        public void onDismiss() {
            giftController.onDismiss();
        }

        public LiveGiftPublicHolder giftController() {
            return giftController;
        }
    }

    /**
     * Keeps the follow button in step with the receiver's follow state.
     */
    public class FollowHelper {

        /**
         * followType 1 and 3 count as followed.
         */
        public void updateFollow(long uid, int followType) {
            if (profileModel != null && uid == GameSendGiftDC.this.uid) {
                profileModel.setFollowType(followType);
                refresh();
            }
        }

        void refresh() {
            int followType = profileModel == null ? 0 : profileModel.getFollowType();
            boolean followed = followType == 1 || followType == 3;
            boolean self = uid == UserSession.getUserId();
            ivGiftAttention.setVisibility(followed || self ? View.GONE : View.VISIBLE);
        }
    }
}
