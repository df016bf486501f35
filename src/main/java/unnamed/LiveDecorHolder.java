/*
 * Lets the anchor of a live room (liveRoom.getAnchor()) pick a decoration sticker from the
 * decoration gifts marked owned. The owned list is rebuilt from two inputs, the full gift map and
 * the host's decoration id list, once both have arrived. It is shown in a five-column grid whose
 * first cell stands for no decoration. The grid is inflated from a view stub on the first
 * showDecorList, and the listLoaded flag guards use of the adapter before then. A click sends a
 * buy request message, may start a download, and applies the gift's sticker file to the live room;
 * download events refresh a gift and apply it if it is the selected one.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveDecorHolder extends BaseLiveHolder implements View.OnClickListener {
    /**
     * Found only for an anchor with the feature enabled and a user who is not hidden; otherwise it
     * stays null, and showDecorList returns early.
     */
    private ViewStub decorViewStub;
    private View decorView;
    private ViewGroup decorContainer;
    private RecyclerView decorList;
    private DecorAdapter adapter;

    /**
     * This same list instance is the adapter's data, so rebuilding it in refreshDecorList shows in
     * the grid after a notify.
     */
    private final List<DecorGiftModel> ownedItems = new ArrayList<>();
    private final List<DecorGiftModel> alternateItems = new ArrayList<>();
    /**
     * Gifts whose download was started by a click; such a gift, while not yet owned, shows the
     * progress view instead of the download button.
     */
    private final Set<DecorGiftModel> downloadStarted = new HashSet<>();
    private BaseLiveDC liveRoom;
    /**
     * Set on the first showDecorList, after the stub is inflated; until then adapter and
     * decorContainer are null, so the methods that use them check this flag first.
     */
    private boolean listLoaded = false;
    /**
     * Adapter position of the chosen cell; 0 is the leading no-decoration cell, so the gift at
     * index i of ownedItems is at position i + 1.
     */
    private int selectedPosition = 0;
    private DecorGiftModel selectedGift;
    /**
     * Both responses must have arrived, in either order, before refreshDecorList builds
     * ownedItems.
     */
    private GiftHostListResult hostGiftResponse;
    private LongSparseArray<GiftModel> allGifts;
    private String logTag = "LiveDecorHolder";

    public LiveDecorHolder(BaseDialogView manager, BaseLiveDC liveRoom) {
        super(manager);
        this.liveRoom = liveRoom;
    }

    /**
     * Static accessors through which the inner holder reads and writes this holder's state; the
     * setters return the value they store.
     */
    public static BaseLiveDC getLiveRoom(LiveDecorHolder holder) {
        return holder.liveRoom;
    }

    public static int getSelectedPosition(LiveDecorHolder holder) {
        return holder.selectedPosition;
    }

    public static int setSelectedPosition(LiveDecorHolder holder, int position) {
        holder.selectedPosition = position;
        return position;
    }

    public static DecorGiftModel getSelectedGift(LiveDecorHolder holder) {
        return holder.selectedGift;
    }

    public static DecorGiftModel setSelectedGift(LiveDecorHolder holder, DecorGiftModel gift) {
        holder.selectedGift = gift;
        return gift;
    }

    public static DecorAdapter getAdapter(LiveDecorHolder holder) {
        return holder.adapter;
    }

    @Override
    public void setUserInfo2(PermissionState userInfo) {
        super.setUserInfo2(userInfo);
        if (decorContainer!=null && userInfo.isHidden()){
            // An open picker is closed when the user becomes hidden.
            decorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldTakePress() {
        // Consumes the press by hiding the picker when it is visible, and returns false otherwise.
        if (decorContainer != null && decorContainer.getVisibility() == View.VISIBLE) {
            hideDecorList();
            return true;
        }
        return false;
    }

    @Override
    public void initViews(View view) {
        // A null userInfo counts as not hidden here.
        if (liveRoom != null && liveRoom.getAnchor() && FeatureGate.isFeatureEnabled() && (userInfo==null || !userInfo.isHidden())) {
            decorViewStub = view.findViewById(R.id.decorViewStub);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public void onGiftDownloadEvent(DownloadEvent2 event) {
        // Finds the first gift with the event's id in the list chosen by isAlternate and refreshes
        // its state; if that gift is now owned and selected, it is applied at once. The selected
        // cell is one past the gift's index, so selectedPosition 3 matches only index 2. The grid
        // is refreshed even when no gift matches.
        if (!listLoaded) {
            return;
        }
        if (adapter != null) {
            List<DecorGiftModel> temp = event.isAlternate() ? alternateItems : ownedItems;
            for (int i = 0; i < temp.size(); i++) {
                DecorGiftModel gift = temp.get(i);
                if (event.getGiftId() != gift.getGiftId()) {
                    continue;
                }
                gift.refreshState();
                if (gift.isOwned() && selectedPosition - 1 == i) {
                    selectedGift = gift;
                    applySticker(liveRoom, gift);
                }
                break;
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void hideDecorList() {
        if (!listLoaded) {
            return;
        }
        if (decorContainer != null) {
            decorContainer.setVisibility(View.GONE);
        }
    }

    public DecorGiftModel getCurrentGift() {
        // Returns null before the picker was first shown.
        if (!listLoaded) {
            return null;
        }
        return selectedGift;
    }

    /**
     * 全量详细礼物表
     */
    public void onAllGiftsResponse(GiftListChangeEvent giftListChangeEvent) {

        // A null event or gift map is ignored, and the previous map is kept.
        if (giftListChangeEvent == null || giftListChangeEvent.getGiftMap() == null) {
            return;
        }

        allGifts = giftListChangeEvent.getGiftMap();
        Logger2.debug(logTag, "onGiftAllListResponse size = " + allGifts.size());
        refreshDecorList();
    }

    //自己拥有的礼物信息
    public void onHostGiftListResponse(GiftHostListResult giftListResponse) {
        Logger2.debug(logTag, "onHostGiftListResponse giftListResponse = " + giftListResponse);
        // Only a successful response with a body is kept; any other leaves the previous one in
        // place.
        if (giftListResponse == null || giftListResponse.getCode() != ResultResponse.Code.SC_SUCCESS || giftListResponse.getBody() == null) {
            return;
        }
        this.hostGiftResponse = giftListResponse;
        refreshDecorList();


    }

    private void refreshDecorList() {
        // Returns when either response is missing or the host has no decoration ids; in that case
        // ownedItems keeps its previous contents.
        if (hostGiftResponse == null || allGifts == null || hostGiftResponse.getBody() == null || AppUtil.isListEmpty(hostGiftResponse.getBody().getDecorationGiftIdsList())) {
            return;
        }

        // ownedItems is rebuilt from the current responses on each call.
        ownedItems.clear();
        for (int id : hostGiftResponse.getBody().getDecorationGiftIdsList()) {
            GiftModel temp = allGifts.get(id);
            // An id is kept only when the map holds it as a DecorGiftModel with category 23; such
            // a gift is marked owned, and refreshState in cancelUnreadyDownloads may then change
            // that.
            if (temp != null && temp instanceof DecorGiftModel && temp.getCategory() == 23) {
                temp.setOwned(true);
                ownedItems.add((DecorGiftModel) temp);
            }
            Logger2.debug(logTag, "updateDatas did not find gift id =  " + id + " ,giftModel = " + temp);
        }


        Logger2.debug(logTag, "updateDatas size = " + ownedItems.size());

        // Refreshes each gift's state and passes any gift still not owned to
        // DownloadManager.checkDownload.
        cancelUnreadyDownloads();

        // Before the first show there is no adapter; the list is still rebuilt, so the grid picks
        // it up when it is created.
        if (!listLoaded) {
            return;
        }

        adapter.notifyDataSetChanged();
    }



    public void showDecorList() {

        if (decorViewStub == null) {
            return;
        }

        AnalyticsTracker.onEvent("chatroom_anchor_dressup_click");

        // A ViewStub can be inflated only once, so this block runs only on the first show and
        // builds a grid of 5 columns over ownedItems.
        if (!listLoaded) {
            decorContainer = (ViewGroup) decorViewStub.inflate();
            decorList = decorContainer.findViewById(R.id.decorList);
            adapter = new DecorAdapter(getManager(), ownedItems);
            decorList.setAdapter(adapter);
            decorList.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5));
            listLoaded = true;
        }
        decorContainer.setVisibility(View.VISIBLE);
        // Tapping the container itself hides the picker; the listener is set again on each show.
        decorContainer.setOnClickListener(new ClickCallback() {

            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                hideDecorList();
            }
        });
        adapter.notifyDataSetChanged();

    }

    private void cancelUnreadyDownloads() {
        for (DecorGiftModel gift : ownedItems) {
            gift.refreshState();
            if (!gift.isOwned()) {
                DownloadManager.INSTANCE.checkDownload(gift);
            }
        }
    }

    public static void applySticker(BaseLiveDC liveRoom, DecorGiftModel currentGift) {
        applyStickerGift(liveRoom, currentGift, false);
    }

    public static void applyStickerGift(BaseLiveDC liveRoom, DecorGiftModel currentGift, boolean force) {
        // While a countdown runs, a change that is not forced only shows a toast and keeps the
        // current sticker.
        if (liveRoom.isCountdownRunning() && !force) {
            liveRoom.showToastCenter(R.string.decor_should_wait_current);
            return;
        }
        // A null gift clears the sticker.
        if (currentGift == null) {
            liveRoom.setSticker(null);
            return;
        }
        FileCacheUtil fileCache = FileCacheUtil.INSTANCE;
        // The internal decoration directory is tried first, then the default file; if neither
        // exists the sticker is cleared, so a gift still downloading shows no sticker until the
        // download event applies it.
        File file = fileCache.getFileInDir(currentGift.getFileName(), StorageUtils.PathConfigs.PENGPENG_DECOR_DIR_INTERNAL);
        if (file == null || !file.exists()) {
            file = fileCache.getDefaultFile(currentGift.getFileName());
        }
        if (file != null && file.exists()) {
            Logger2.log("setSticker gift = " + currentGift);
            liveRoom.setSticker(file.getAbsolutePath());
        } else {
            liveRoom.setSticker(null);
        }
    }

    /**
     * Adapter with one extra leading cell for no decoration.
     */
    public class DecorAdapter extends RecyclerAdapter<DecorGiftModel> {

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ITEM = 1;

        public DecorAdapter(BaseDialogView manager, List<DecorGiftModel> items) {
            super(items);
            this.manager = manager;
        }

        @Override
        public int getItemCount() {

            // One more than the data size: 4 owned gifts give 5 cells.
            return super.getItemCount() + 1;
        }

        @Override
        public int getPosition(int position) {
            // Maps an adapter position to a data index by subtracting 1 and clamping at 0:
            // position 3 gives index 2, and positions 0 and 1 both give 0.
            return super.getPosition(position) - 1 < 0 ? 0 : super.getPosition(position) - 1;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_ITEM:
                    return new DecorItemHolder(manager, inflater.inflate(R.layout.decor_host_item, parent, false), true);
                case TYPE_NONE:
                    return new DecorItemHolder(manager, inflater.inflate(R.layout.decor_host_item, parent, false), false);
                default:
                    return super.getViewHolder(parent, viewType);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets the non-selectable no-decoration holder.
            return position == 0 ? TYPE_NONE : TYPE_ITEM;
        }
    }

    public class DecorItemHolder extends RecyclerHolder<DecorGiftModel> implements View.OnClickListener {
        /**
         * False only for the no-decoration cell, whose icon is fixed and whose download and price
         * views are hidden when the holder is created.
         */
        private boolean selectable;
        private SimpleDraweeView icon;
        private View downloadView;
        private final View progressView;
        private TextView ucoinText;

        public DecorItemHolder(BaseDialogView manager, View item, boolean selectable) {
            super(item);
            this.manager = manager;
            this.selectable = selectable;
            icon = itemView.findViewById(R.id.icon);
            downloadView = itemView.findViewById(R.id.decorDownload);
            ucoinText = itemView.findViewById(R.id.decorUcoin);
            progressView = itemView.findViewById(R.id.progress);
            if (!selectable) {
                downloadView.setVisibility(View.GONE);
                icon.setImageResource(R.mipmap.decor_none);
                ucoinText.setVisibility(View.GONE);
            }
            item.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull DecorGiftModel model) {
            super.setDatas(model);

            // Adapter position, used below to skip the price hint in the first cell and to draw
            // the selection background.
            int position = getAdapterPosition();

            if (selectable) {

                if (!TextUtils.isEmpty(model.getIconUrl())) {
                    icon.setImageURI(Uri.parse(model.getIconUrl()));

                }
                if (model.isOwned()) {
                    progressView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                    icon.setAlpha(1f);
                } else {
                    // Whether a download was started for this gift decides between the download
                    // button and the dimmed icon.
                    boolean downloading = downloadStarted.contains(model);
                    progressView.setVisibility(downloading ? View.VISIBLE : View.GONE);
                    downloadView.setVisibility(downloading ? View.GONE : View.VISIBLE);
                    icon.setAlpha(downloading ? 0.6f : 1f);
                }

                // The tag carries the model to onClick; the no-decoration cell gets null, which
                // onClick treats as clearing the sticker.
                itemView.setTag(model);

                // The price hint shows when the gift costs more than UserSession.getBill(): a
                // ucoin of 500 with a bill of 200 shows it, and the visible hint then blocks
                // selection in onClick.
                if (position > 0 && model.getUcoin() > 0 && model.getUcoin() > UserSession.getBill()) {
                    String hint = StringFormatUtils.format(manager.getString(R.string.decor_need_ucoins),
                            AppUtil.formatCountWithUnit(model.getUcoin(), 0));
                    ucoinText.setText(hint);
                    ucoinText.setVisibility(View.VISIBLE);
                } else {
                    ucoinText.setVisibility(View.GONE);
                }

            } else {
                itemView.setTag(null);
                ucoinText.setVisibility(View.GONE);

            }

            // The cell whose position equals selectedPosition gets the checked background; every
            // other cell gets the normal one.
            if (LiveDecorHolder.getSelectedPosition(LiveDecorHolder.this) == position) {
                itemView.setBackgroundResource(R.drawable.live_gift_checked_bg);
            } else {
                itemView.setBackgroundResource(R.drawable.live_gift_item_bg);
            }

        }

        @Override
        public void onClick(View v) {
            AnalyticsTracker.onEvent("chatroom_anchor_dressup_choose");
            // A visible price hint only toasts the needed amount and stops. Otherwise the position
            // is selected: a null tag clears the sticker, while a gift is sent as a buy request,
            // downloaded if its download button shows, and then applied.
            int position = getAdapterPosition();
            if (ucoinText.getVisibility() == View.VISIBLE) {
                if (v.getTag() != null) {
                    String hint = StringFormatUtils.format(manager.getString(R.string.decor_need_more_ucoins), ((DecorGiftModel) v.getTag()).getUcoin());
                    manager.showToastSys(hint);
                }
                return;
            }
            LiveDecorHolder.setSelectedPosition(LiveDecorHolder.this, position);
            if (v.getTag() == null) {
                LiveDecorHolder.setSelectedGift(LiveDecorHolder.this, null);
                applySticker(LiveDecorHolder.getLiveRoom(LiveDecorHolder.this), LiveDecorHolder.getSelectedGift(LiveDecorHolder.this));
            } else {
                DecorGiftModel model = (DecorGiftModel) v.getTag();

                sendBuyRequest(model);

                // 可显示下载， 按钮可用
                if (downloadView.getVisibility() == View.VISIBLE) {
                    // Starting the download also records the gift in downloadStarted, so the
                    // rebind after the notify below keeps the progress view.
                    Logger2.log("Decor需要下载" + model);
                    DownloadManager.INSTANCE.startDownload(model, true, true);
                    downloadStarted.add(model);
                    progressView.setVisibility(View.VISIBLE);
                    downloadView.setVisibility(View.GONE);
                }
                LiveDecorHolder.setSelectedGift(LiveDecorHolder.this, model);
                // Applied even before its file exists; applyStickerGift then clears the sticker,
                // and onGiftDownloadEvent applies the gift once it is owned.
                applySticker(LiveDecorHolder.getLiveRoom(LiveDecorHolder.this), LiveDecorHolder.getSelectedGift(LiveDecorHolder.this));
            }
            // Notifies the whole grid so that both the old and the new selected cells redraw.
            LiveDecorHolder.getAdapter(LiveDecorHolder.this).notifyDataSetChanged();

        }

        // 发送商城礼物请求
        private void sendBuyRequest(DecorGiftModel model) {
            // Wraps a request for one unit of the gift, for the current user and room with a
            // transaction id from buildRoomKey, in a GiftOrderMessage and posts it to the manager
            // as message 1050.
            GiftOrderMessage params = new GiftOrderMessage(0);
            params.applyGiftInfo(model);
            MallGiftSend.Request mallRequest = MallGiftSend.Request.newBuilder()
                    .setRid(UserSession.getUserId())
                    .setRoomId((int) getRoomId())
                    .setGiftId(model.getGiftId())
                    .setAmount(1)
                    .setTransactionId(buildRoomKey(model.getGiftId()))
                    .build();
            params.setMallRequest(mallRequest);
            manager.sendMessage(manager.obtainMessage(1050, params));

        }
    }
}
