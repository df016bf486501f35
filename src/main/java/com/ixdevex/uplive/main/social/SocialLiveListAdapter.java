package com.ixdevex.uplive.main.social;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.discover.LanguageLiveListViewHolder;
import com.ixdevex.uplive.main.focus.FocusEmptyErrorHolder;
import com.ixdevex.uplive.main.home.UpLiveListAdapter;
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.LabelFilter;
import unnamed.Logger2;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StringUtils;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0003FGHB'\u0012\f\u0010?\u001a\b\u0012\u0004\u0012\u00020\n0>\u0012\u0006\u0010A\u001a\u00020@\u0012\b\u0010C\u001a\u0004\u0018\u00010B\u00a2\u0006\u0004\bD\u0010EJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J'\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\t2\b\u0010\u0006\u001a\u0004\u0018\u00010\u00052\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ#\u0010\u000f\u001a\u00020\u00022\n\u0010\r\u001a\u0006\u0012\u0002\b\u00030\t2\u0006\u0010\u000e\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0004J\u0015\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\r\u0010\u0015\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0004J\r\u0010\u0016\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0004J\r\u0010\u0017\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0004J)\u0010\u001d\u001a\u00020\u00022\u001a\u0010\u001c\u001a\u0016\u0012\u0004\u0012\u00020\u0019\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u001a\u0018\u00010\u0018\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\r\u0010\u001f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001f\u0010\u0004R*\u0010\"\u001a\u0016\u0012\u0004\u0012\u00020\u0019\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u001a\u0018\u00010\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0018\u0010&\u001a\u0004\u0018\u00010#8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u0016\u0010*\u001a\u00020'8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u0016\u0010,\u001a\u00020'8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b+\u0010)R\"\u00102\u001a\u00020\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010.\u001a\u0004\b/\u00100\"\u0004\b1\u0010\u0014R\u001c\u00106\u001a\b\u0012\u0004\u0012\u0002030\u001a8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b4\u00105R\u001c\u00109\u001a\b\u0012\u0004\u0012\u0002070\u001a8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b8\u00105R\u0016\u0010=\u001a\u00020:8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b;\u0010<\u00a8\u0006I"},
    d2 = {"Lcom/ixdevex/uplive/main/social/SocialLiveListAdapter;",
        "Lcom/ixdevex/uplive/main/home/UpLiveListAdapter;", "Lid4;", "w", "()V", "Landroid/view/ViewGroup;", "parent",
        "", "viewType", "Lcom/ixdevex/uplive/widget/RecyclerHolder;", "Lcom/ixdevex/uplive/model/db/LiveListModel;",
        "getViewHolder", "(Landroid/view/ViewGroup;I)Lcom/ixdevex/uplive/widget/RecyclerHolder;", "viewHolder",
        "position", "onBindViewHolder", "(Lcom/ixdevex/uplive/widget/RecyclerHolder;I)V", "A", "dy", "B", "(I)V", "D",
        "z", "E", "Ljava/util/HashMap;", "", "", "Lcom/ixdevex/uplive/model/json/SocialHotMessage;", "msgList", "y",
        "(Ljava/util/HashMap;)V", "x", "n", "Ljava/util/HashMap;", "hotMsgList", "Ljava/lang/Runnable;", "o",
        "Ljava/lang/Runnable;", "runnable", "", "q", "Z", "isShowFirst", "p", "isStop", "s", "I", "v", "()I", "C",
        "hotCount", "Lcom/ixdevex/uplive/main/social/SocialLiveListAdapter$a;", "l", "Ljava/util/List;",
        "scrollHotListener", "Lcom/ixdevex/uplive/main/social/SocialLiveListAdapter$b;", "m", "scrollListenerList", "",
        "r", "Ljava/lang/String;", "showPosition", "", "models", "Lkh;", "manager", "Lix0;", "labelSelectEvent",
        "<init>", "(Ljava/util/List;Lkh;Lix0;)V", "a", "b", "SocialBottomHolder",
        "uplive_dominoV1UpGlobalGoogleRelease"},
    k = 1,
    mv = {1, 4, 2})
public final class SocialLiveListAdapter extends UpLiveListAdapter {
    private List<HotMessageListener> scrollHotListener = new ArrayList<>();
    private List<ScrollListener> scrollListenerList = new ArrayList<>();
    private HashMap<Long, List<SocialHotMessage>> hotMsgList = new HashMap<>();
    private Runnable runnable;
    private boolean isStop;
    private boolean isShowFirst = true;
    private String showPosition = "1,3,5";
    private int hotCount;

    @Metadata(
        bv = {1, 0, 3},
        d1 = {"\0(\n\0\n\u0002\u0010\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0006\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH&\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH&\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u0010\u0010\u000f\u00a8\u0006\u0011"},
        d2 = {"com/ixdevex/uplive/main/social/SocialLiveListAdapter$a",
            "", "", "Lcom/ixdevex/uplive/model/json/SocialHotMessage;", "messageList", "Lid4;", "a",
            "(Ljava/util/List;)V", "", "d", "()Z", "", "e", "()J", "b", "()V", "f",
            "uplive_dominoV1UpGlobalGoogleRelease"},
        k = 1,
        mv = {1, 4, 2})
    public interface HotMessageListener {
        void updateMessageList(@Nullable List<SocialHotMessage> messageList);

        void pause();

        boolean isActive();

        long getRoomId();

        void release();
    }

    @Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
        d2 = {"com/ixdevex/uplive/main/social/SocialLiveListAdapter$b",
            "", "", "dy", "Lid4;", "scroll", "(I)V", "uplive_dominoV1UpGlobalGoogleRelease"},
        k = 1,
        mv = {1, 4, 2})
    public interface ScrollListener {
        void scroll(int dy);
    }

    public SocialLiveListAdapter(@NotNull List<? extends LiveListModel> list, @NotNull BaseDialogView baseDialogView, @Nullable LabelFilter labelFilter) {
        super((List) list, baseDialogView, "", labelFilter);
    }

    private final void postHotMessageRunnable() {
        Runnable runnable = this.runnable;
        if (runnable != null) {
            if (runnable != null) {
                this.manager.postDelayed(runnable, 1000L);
            }
        } else {
            // Every two seconds, hands the cached hot messages to the active listeners.
            this.runnable = new Runnable() {
                @Override
                public final void run() {
                    if (SocialLiveListAdapter.this.isStop) {
                        return;
                    }
                    if (SocialLiveListAdapter.this.scrollHotListener.size() > 0) {
                        for (HotMessageListener listener : SocialLiveListAdapter.this.scrollHotListener) {
                            if (listener.isActive()) {
                                long roomId = listener.getRoomId();
                                List<SocialHotMessage> messageList = null;
                                if (roomId > ((long) 0)) {
                                    HashMap<Long, List<SocialHotMessage>> map = SocialLiveListAdapter.this.hotMsgList;
                                    if (map != null && map.containsKey(Long.valueOf(roomId))) {
                                        HashMap<Long, List<SocialHotMessage>> map2 = SocialLiveListAdapter.this.hotMsgList;
                                        if (map2 != null) {
                                            messageList = map2.get(Long.valueOf(roomId));
                                        }
                                        listener.updateMessageList(messageList);
                                        continue;
                                    }
                                }
                                listener.updateMessageList(null);
                            }
                        }
                    }
                    Runnable next = SocialLiveListAdapter.this.runnable;
                    if (next != null) {
                        SocialLiveListAdapter.this.manager.postDelayed(next, 2000L);
                    }
                }
            };
            Runnable runnable2 = this.runnable;
            if (runnable2 != null) {
                this.manager.postDelayed(runnable2, 2000L);
            }
        }
    }

    public final void releaseHotMessage() {
        stopHotMessage();
        this.scrollListenerList.clear();
        this.scrollHotListener.clear();
    }

    public final void scrollHotList(int dy) {
        for (ScrollListener listener : this.scrollListenerList) {
            listener.scroll(dy / 4);
        }
    }

    public final void setHotCount(int hotCount) {
        this.hotCount = hotCount;
    }

    public final void resumeHotMessage() {
        this.isStop = false;
        postHotMessageRunnable();
    }

    public final void pauseHotMessage() {
        this.isStop = true;
        Runnable runnable = this.runnable;
        if (runnable != null) {
            this.manager.removeCallbacks(runnable);
        }
        if (this.scrollHotListener.size() > 0) {
            for (HotMessageListener listener : this.scrollHotListener) {
                listener.pause();
            }
        }
    }

    @Override
    @NotNull
    public RecyclerHolder<LiveListModel> getViewHolder(@Nullable ViewGroup viewGroup, int i) {
        LiveListItemModel.ViewTypeIds viewTypeIds = LiveListItemModel.viewTypeIds;
        RecyclerHolder holder;
        if (i == viewTypeIds.titleType()) {
            BaseDialogView baseDialogView = this.manager;
            View inflate = this.inflater.inflate(R.layout.item_social_title, viewGroup, false);
            holder = new LiveListSocialTitleHolder(baseDialogView, inflate);
        } else if (i == viewTypeIds.hotType()) {
            BaseDialogView baseDialogView2 = this.manager;
            View inflate2 = this.inflater.inflate(R.layout.item_social_live_list, viewGroup, false);
            LiveListSocialHotHolder liveListSocialHotHolder = new LiveListSocialHotHolder(baseDialogView2, inflate2);
            holder = liveListSocialHotHolder;
            liveListSocialHotHolder.setRtl(AppUtil.isRtlLayout(liveListSocialHotHolder.manager.getContext()));
        } else if (i == viewTypeIds.multiLiveStartType()) {
            BaseDialogView baseDialogView3 = this.manager;
            View inflate3 = this.inflater.inflate(R.layout.item_social_live_list_multilive_start, viewGroup, false);
            holder = new LiveListSocialMultiLiveStartHolder(baseDialogView3, inflate3);
        } else if (i == viewTypeIds.mainType()) {
            BaseDialogView baseDialogView4 = this.manager;
            View inflate4 = this.inflater.inflate(R.layout.item_social_main_live_list, viewGroup, false);
            LiveListSocialHolder liveListSocialHolder = new LiveListSocialHolder(baseDialogView4, inflate4);
            holder = liveListSocialHolder;
            liveListSocialHolder.setLoadMoreHelper(this.holderCallback);
        } else if (i == viewTypeIds.nearbyType()) {
            holder = new LanguageLiveListViewHolder(this.manager, this.inflater.inflate(R.layout.include_social_neayby_live_list, viewGroup, false), true);
        } else if (i == viewTypeIds.emptyType()) {
            holder = new FocusEmptyErrorHolder(this.manager, this.inflater.inflate(R.layout.common_error_social_empty, viewGroup, false), true);
        } else if (i == viewTypeIds.loadMoreType()) {
            holder = new SocialBottomHolder(this.manager, this.inflater.inflate(R.layout.item_main_live_load_more, viewGroup, false));
        } else if (i == viewTypeIds.dominoType()) {
            BaseDialogView baseDialogView5 = this.manager;
            View inflate5 = this.inflater.inflate(R.layout.item_social_main_live_list_domino, viewGroup, false);
            LiveListSocialDominoHolder liveListSocialDominoHolder = new LiveListSocialDominoHolder(baseDialogView5, inflate5, "", null);
            holder = liveListSocialDominoHolder;
            liveListSocialDominoHolder.setCallback(this.holderCallback);
        } else {
            BaseDialogView baseDialogView6 = this.manager;
            View inflate6 = this.inflater.inflate(R.layout.common_error, viewGroup, false);
            holder = new HotEmptyErrorHolder(baseDialogView6, inflate6, false);
        }
        return holder;
    }

    public final int getHotCount() {
        return this.hotCount;
    }

    /**
     * Alternates the positions whose hot holders are shown, when there is more than one hot item.
     */
    public final void switchShowPosition() {
        int i = this.hotCount;
        if (i <= 1) {
            notifyDataSetChanged();
            return;
        }
        this.showPosition = this.isShowFirst ? "2,4" : "1,3,5";
        notifyDataSetChanged();
        this.isShowFirst = !this.isShowFirst;
    }

    public final void updateHotMessages(@Nullable HashMap<Long, List<SocialHotMessage>> hashMap) {
        if (hashMap != null) {
            for (Long l2 : hashMap.keySet()) {
                HashMap<Long, List<SocialHotMessage>> hashMap2 = this.hotMsgList;
                if (hashMap2 != null && hashMap2.containsKey(l2)) {
                    HashMap<Long, List<SocialHotMessage>> hashMap3 = this.hotMsgList;
                    if (hashMap3 != null) {
                        List<SocialHotMessage> list3 = hashMap3.get(l2);
                        if (list3 != null) {
                            list3.clear();
                            List<SocialHotMessage> list4 = hashMap.get(l2);
                            if (list4 != null) {
                                list3.addAll(list4);
                            }
                        }
                    }
                    continue;
                }
                List<SocialHotMessage> list = hashMap.get(l2);
                if (list != null) {
                    HashMap<Long, List<SocialHotMessage>> hashMap4 = this.hotMsgList;
                    if (hashMap4 != null) {
                        List<SocialHotMessage> list2 = new ArrayList<>();
                        list2.addAll(list);
                        hashMap4.put(l2, list2);
                    }
                }
            }
        }
    }

    public final void stopHotMessage() {
        this.isStop = true;
        Runnable runnable = this.runnable;
        if (runnable != null) {
            this.manager.removeCallbacks(runnable);
        }
        if (this.scrollHotListener.size() > 0) {
            for (HotMessageListener listener : this.scrollHotListener) {
                listener.release();
            }
        }
    }

    @Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001b\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
        d2 = {"Lcom/ixdevex/uplive/main/social/SocialLiveListAdapter$SocialBottomHolder;",
            "Lcom/ixdevex/uplive/widget/RecyclerHolder;", "Lcom/ixdevex/uplive/model/db/LiveListModel;", "Lkh;",
            "manager", "Landroid/view/View;", "itemView", "<init>", "(Lkh;Landroid/view/View;)V",
            "uplive_dominoV1UpGlobalGoogleRelease"},
        k = 1,
        mv = {1, 4, 2})
    public static final class SocialBottomHolder extends RecyclerHolder<LiveListModel> {
        public SocialBottomHolder(@Nullable BaseDialogView baseDialogView, @Nullable View view) {
            super(baseDialogView, view);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerHolder recyclerHolder, int i) {
        if (getItemViewType(i) == LiveListItemModel.viewTypeIds.hotType() && (recyclerHolder instanceof LiveListSocialHotHolder)) {
            if (this.scrollListenerList.indexOf(recyclerHolder) < 0) {
                ((List) this.scrollListenerList).add(recyclerHolder);
            }
            try {
                HashMap<Long, List<SocialHotMessage>> hashMap = this.hotMsgList;
                // Make sure the room has an entry in the cache.
                if (hashMap == null || !hashMap.containsKey(this.datas.get(i).getRoomId())) {
                    HashMap<Long, List<SocialHotMessage>> hashMap2 = this.hotMsgList;
                    if (hashMap2 != null) {
                        Object liveModel = this.datas.get(i);
                        hashMap2.put(((LiveListModel) liveModel).getRoomId(), new ArrayList<>());
                    }
                }
                HashMap<Long, List<SocialHotMessage>> hashMap3 = this.hotMsgList;
                List<SocialHotMessage> list = null;
                if (hashMap3 != null) {
                    Object liveModel = this.datas.get(i);
                    list = hashMap3.get(((LiveListModel) liveModel).getRoomId());
                }
                if (AppUtil.isListNotEmpty(list)) {
                    List<SocialHotMessage> messageList = ((LiveListSocialHotHolder) recyclerHolder).getMessageList();
                    if (messageList != null) {
                        messageList.clear();
                    }
                    if (list != null) {
                        List<SocialHotMessage> messageList2 = ((LiveListSocialHotHolder) recyclerHolder).getMessageList();
                        if (messageList2 != null) {
                            messageList2.addAll(list);
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
            if (this.scrollHotListener.indexOf(recyclerHolder) < 0) {
                if (!StringUtils.contains(this.showPosition, String.valueOf(i), false, 2, null)) {
                    ((LiveListSocialHotHolder) recyclerHolder).pause();
                } else {
                    ((LiveListSocialHotHolder) recyclerHolder).resume();
                    ((List) this.scrollHotListener).add(recyclerHolder);
                }
            } else if (!StringUtils.contains(this.showPosition, String.valueOf(i), false, 2, null)) {
                ((LiveListSocialHotHolder) recyclerHolder).pause();
                this.scrollHotListener.remove(recyclerHolder);
            } else {
                ((LiveListSocialHotHolder) recyclerHolder).resume();
            }
        }
        super.onBindViewHolder(recyclerHolder, i);
    }
}
