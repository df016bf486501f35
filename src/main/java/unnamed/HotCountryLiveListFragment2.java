package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.LiveListPkInfo;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.RankingTop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0084\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010W\u001a\u00020V\u0012\u0006\u0010Y\u001a\u00020X\u0012\b\u0010[\u001a\u0004\u0018\u00010Z\u0012\u0006\u0010]\u001a\u00020\\\u00a2\u0006\u0004\b^\u0010_J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\u000e\u001a\u00020\u00022\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\u0006\u0010\r\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0010\u0010\tJ\u000f\u0010\u0011\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0004J\u000f\u0010\u0012\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0004J\r\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0004J\r\u0010\u0014\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0004J\u000f\u0010\u0015\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0004J\u000f\u0010\u0016\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u000f\u0010\u0018\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0018\u0010\tJ\u0017\u0010\u001b\u001a\u00020\u00022\u0006\u0010\u001a\u001a\u00020\u0019H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u000f\u0010\u001d\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u0004J\u0015\u0010 \u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020\u001e\u00a2\u0006\u0004\b \u0010!J\u0015\u0010$\u001a\u00020\u00022\u0006\u0010#\u001a\u00020\"\u00a2\u0006\u0004\b$\u0010%J\r\u0010&\u001a\u00020\f\u00a2\u0006\u0004\b&\u0010\u0017J\u001f\u0010(\u001a\u00020\u00022\b\u0010#\u001a\u0004\u0018\u00010\"2\u0006\u0010'\u001a\u00020\f\u00a2\u0006\u0004\b(\u0010)J\u001f\u0010,\u001a\u00020\u00022\u000e\u0010+\u001a\n\u0012\u0004\u0012\u00020\"\u0018\u00010*H\u0016\u00a2\u0006\u0004\b,\u0010-J!\u00100\u001a\u00020\u00022\b\b\u0002\u0010.\u001a\u00020\u00072\b\b\u0002\u0010/\u001a\u00020\u0007\u00a2\u0006\u0004\b0\u00101J\u0017\u00104\u001a\u00020\u00022\u0006\u00103\u001a\u000202H\u0016\u00a2\u0006\u0004\b4\u00105J\u001b\u00109\u001a\u00020\u00022\f\u00108\u001a\b\u0012\u0004\u0012\u00020706\u00a2\u0006\u0004\b9\u0010-J\r\u0010:\u001a\u00020\u0002\u00a2\u0006\u0004\b:\u0010\u0004J\u000f\u0010;\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b;\u0010\u0004J\u001f\u0010=\u001a\u00020\u00022\u000e\u0010<\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010206H\u0016\u00a2\u0006\u0004\b=\u0010-J\u000f\u0010>\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b>\u0010\u0004J\u000f\u0010?\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b?\u0010\u0004R$\u0010G\u001a\u0004\u0018\u00010@8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bA\u0010B\u001a\u0004\bC\u0010D\"\u0004\bE\u0010FR(\u0010\u001f\u001a\u0004\u0018\u00010\u001e2\b\u0010H\u001a\u0004\u0018\u00010\u001e8\u0006@BX\u0086\u000e\u00a2\u0006\f\n\u0004\bI\u0010J\u001a\u0004\bK\u0010LR\u0016\u0010O\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\bM\u0010NR\u0018\u0010S\u001a\u0004\u0018\u00010P8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\bQ\u0010RR\u0018\u0010U\u001a\u0004\u0018\u00010P8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\bT\u0010R\u00a8\u0006`", d2 = {"Lrr0;",
        "Lqq0;", "Lid4;", "e3", "()V", "B1", "U", "", "o2", "()Z", "Lij0;", "models", "", "page", "t1", "(Lij0;I)V",
        "d1", "z0", "L2", "h3", "g3", "t2", "r1", "()I", "g1", "Landroid/view/View;", "view", "b0",
        "(Landroid/view/View;)V", "a1", "", "tag", "b3", "(Ljava/lang/String;)V",
        "Lcom/ixdevex/uplive/model/db/LiveListModel;", "model", "a3",
        "(Lcom/ixdevex/uplive/model/db/LiveListModel;)V", "d3", "zUser", "Z2",
        "(Lcom/ixdevex/uplive/model/db/LiveListModel;I)V", "", "removeList", "m1", "(Ljava/util/List;)V", "pkShow",
        "voicePkShow", "i3", "(ZZ)V", "Lcom/ixdevex/uplive/proto/LabelDetailInfoOuterClass$LabelDetailInfo;", "info",
        "K1", "(Lcom/ixdevex/uplive/proto/LabelDetailInfoOuterClass$LabelDetailInfo;)V", "",
        "Lcom/ixdevex/uplive/proto/RankingTop$RankInfo;", "rankList", "Y2", "c3", "e2", "labelInfoList", "J1", "R0",
        "g0", "Lcom/ixdevex/uplive/live/model/LiveListItemModel;", "l4",
        "Lcom/ixdevex/uplive/live/model/LiveListItemModel;", "W2",
        "()Lcom/ixdevex/uplive/live/model/LiveListItemModel;", "f3",
        "(Lcom/ixdevex/uplive/live/model/LiveListItemModel;)V", "rankModel", "<set-?>", "j4", "Ljava/lang/String;",
        "X2", "()Ljava/lang/String;", "k4", "Z", "isEmpty", "Landroid/widget/TextView;", "h4",
        "Landroid/widget/TextView;", "txtMultiStart", "i4", "txtPkStart", "Lkh;", "manager",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container",
        "Lcom/ixdevex/uplive/live/model/LanguageLabelModel;", "labelModel", "<init>",
        "(Lkh;Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Lcom/ixdevex/uplive/live/model/LanguageLabelModel;)V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class HotCountryLiveListFragment2 extends LoadingDC {
    private TextView txtMultiStart;
    private TextView txtPkStart;
    @Nullable
    private String currentTag;
    private boolean isEmpty;
    @Nullable
    private LiveListItemModel rankModel;

    public HotCountryLiveListFragment2(@NotNull BaseDialogView baseDialogView, @NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @NotNull LanguageLabelModel languageLabelModel) {
        super(baseDialogView, layoutInflater, viewGroup, languageLabelModel);
    }

    public static final void access$setScrollOffset(HotCountryLiveListFragment2 hotCountryLiveListFragment2, float f) {
        hotCountryLiveListFragment2.setScrollOffset(f);
    }

    public static void setPkFlags$default(HotCountryLiveListFragment2 hotCountryLiveListFragment2, boolean pkShow, boolean voicePkShow, int i, Object obj) {
        if ((i & 1) != 0) {
            pkShow = UserSession.isPkShow();
        }
        if ((i & 2) != 0) {
            voicePkShow = UserSession.isVoicePkShow();
        }
        hotCountryLiveListFragment2.setPkFlags(pkShow, voicePkShow);
    }

    @Override
    public void initContainer() {
        LanguageLabelModel languageLabelModel = this.labelModel;
        if (languageLabelModel != null && languageLabelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
            ViewGroup container = this.container;
            if (container != null) {
                container.setTag(R.id.tag_nest_scroll, Boolean.TRUE);
            }
        }
    }

    @Override
    public void onLabelInfoList(@NotNull List<LabelDetailInfoOuterClass.LabelDetailInfo> list) {
        super.onLabelInfoList(list);
    }

    @Override
    public void onLabelDetailInfo(@NotNull LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        super.onLabelDetailInfo(labelDetailInfo);
    }

    @Override
    public void addEmptyView() {
        LanguageLabelModel languageLabelModel = this.labelModel;
        if (languageLabelModel != null && languageLabelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
            addPlaceholders();
            return;
        }
        if (AppUtil.isListNotEmpty(getRecommendList())) {
            LiveListItemModel liveListItemModel = new LiveListItemModel();
            liveListItemModel.setViewType(LiveListItemModel.viewTypeIds.getEmptyRecommendType());
            this.listModels.add(liveListItemModel);
        } else {
            super.addEmptyView();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTab(0, "all");
        this.currentTag = "hot_country";
        if (this.labelModel == null) {
            return;
        }
        if (this.labelModel.getType() == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
            if (LiveRoomUtils.multipleLiveOpened) {
                this.txtMultiStart = (TextView) this.rootView.findViewById(R.id.txtMultiStart);
                TextView textView = this.txtMultiStart;
                if (textView != null) {
                    textView.setVisibility(0);
                    VdsAgent.onSetViewVisibility(textView, 0);
                }
                TextView textView2 = this.txtMultiStart;
                if (textView2 != null) {
                    textView2.setOnClickListener(this);
                }
                String tag = this.currentTag;
                if (tag == null) {
                    tag = "";
                }
                this.currentTag = tag + "_multiple";
            }
            AbstractGrowingIO.getInstance().track("Android_live_list_show_multiple");
        } else if (this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
            LabelFilter labelFilter = this.labelSelect;
            Fragment fragment = this.manager.fragment;
            Bundle arguments = fragment.getArguments();
            labelFilter.setSelectedType(arguments != null ? arguments.getInt("type") : 0);
            String tag = this.currentTag;
            if (tag == null) {
                tag = "";
            }
            this.currentTag = tag + "_pk";
        }
    }

    @Nullable
    public final LiveListItemModel getRankModel() {
        return this.rankModel;
    }

    @Nullable
    public final String getCurrentTag() {
        return this.currentTag;
    }

    public final void updateRankList(@NotNull List<RankingTop.RankInfo> list) {
        this.rankModel = new LiveListItemModel();
        LiveListItemModel liveListItemModel = this.rankModel;
        if (liveListItemModel != null) {
            liveListItemModel.setViewType(LiveListItemModel.viewTypeIds.getRankType());
        }
        LiveListItemModel liveListItemModel2 = this.rankModel;
        if (liveListItemModel2 != null) {
            liveListItemModel2.setRankList(list);
        }
    }

    public final void openLive(@Nullable LiveListModel liveListModel, int zUser) {
        LiveListPkInfo pkInfo;
        LiveListPkInfo pkInfo2;
        LiveListPkInfo pkInfo3;
        LiveListPkInfo pkInfo4;
        LiveListPkInfo pkInfo5;
        LiveListPkInfo pkInfo6;
        LiveListPkInfo pkInfo7;
        LiveListPkInfo pkInfo8;
        LiveListPkInfo pkInfo9;
        LiveListPkInfo pkInfo10;
        LiveListPkInfo pkInfo11;
        LiveListPkInfo pkInfo12;
        LiveListPkInfo pkInfo13;
        LiveListPkInfo pkInfo14;
        LiveListPkInfo pkInfo15;
        LiveListPkInfo pkInfo16;
        LiveListPkInfo pkInfo17;
        LiveListPkInfo pkInfo18;
        syncListModels();
        if (zUser != 1) {
            openLiveWatch(liveListModel);
            return;
        }
        List<LiveListModel> watchLiveList = UserSession.liveList;
        int indexOf = watchLiveList != null ? watchLiveList.indexOf(liveListModel) : -1;
        LiveListModel liveListItemModel = new LiveListItemModel();
        long j = 0;
        liveListItemModel.setUid((liveListModel == null || (pkInfo = liveListModel.getPkInfo()) == null) ? 0 : pkInfo.getZUid());
        liveListItemModel.setUsername((liveListModel == null || (pkInfo2 = liveListModel.getPkInfo()) == null) ? null : pkInfo2.getZuserName());
        liveListItemModel.setAvatar((liveListModel == null || (pkInfo3 = liveListModel.getPkInfo()) == null) ? null : pkInfo3.getZavatar());
        liveListItemModel.setRoomId((liveListModel == null || (pkInfo4 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo4.getZRoomId());
        liveListItemModel.setAb(liveListModel != null ? liveListModel.getAb() : null);
        liveListItemModel.setPosition(indexOf);
        liveListItemModel.setLandscape(liveListModel != null ? liveListModel.isLandscape() : false);
        liveListItemModel.setVoiceFlag(liveListModel != null ? liveListModel.isVoiceFlag() : false);
        LiveListPkInfo liveListPkInfo = new LiveListPkInfo();
        liveListPkInfo.setPkUuid((liveListModel == null || (pkInfo5 = liveListModel.getPkInfo()) == null) ? null : pkInfo5.getPkUuid());
        // the host and the opponent swap sides for the watched room
        liveListPkInfo.setUid((liveListModel == null || (pkInfo6 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo6.getZUid());
        liveListPkInfo.setZUid((liveListModel == null || (pkInfo7 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo7.getUid());
        liveListPkInfo.setRoomId((liveListModel == null || (pkInfo8 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo8.getZRoomId());
        liveListPkInfo.setZRoomId((liveListModel == null || (pkInfo9 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo9.getRoomId());
        liveListPkInfo.setStatus((liveListModel == null || (pkInfo10 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo10.getStatus());
        liveListPkInfo.setPkStartTime((liveListModel == null || (pkInfo11 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo11.getPkStartTime());
        liveListPkInfo.setPkEndTime((liveListModel == null || (pkInfo12 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo12.getPkEndTime());
        liveListPkInfo.setFightExp((liveListModel == null || (pkInfo13 = liveListModel.getPkInfo()) == null) ? 0 : pkInfo13.getZFightExp());
        if (!(liveListModel == null || (pkInfo14 = liveListModel.getPkInfo()) == null)) {
            j = pkInfo14.getFightExp();
        }
        liveListPkInfo.setZFightExp(j);
        liveListPkInfo.setUserName((liveListModel == null || (pkInfo15 = liveListModel.getPkInfo()) == null) ? null : pkInfo15.getZuserName());
        liveListPkInfo.setZuserName((liveListModel == null || (pkInfo16 = liveListModel.getPkInfo()) == null) ? null : pkInfo16.getUserName());
        liveListPkInfo.setAvatar((liveListModel == null || (pkInfo17 = liveListModel.getPkInfo()) == null) ? null : pkInfo17.getZavatar());
        liveListPkInfo.setZavatar((liveListModel == null || (pkInfo18 = liveListModel.getPkInfo()) == null) ? null : pkInfo18.getAvatar());
        Unit unit = Unit.INSTANCE;
        liveListItemModel.setPkInfo(liveListPkInfo);
        if (indexOf > -1) {
            UserSession.liveList.remove(indexOf);
            UserSession.liveList.add(indexOf, liveListItemModel);
        }
        liveListItemModel.setAudioMode(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", liveListItemModel);
        bundle.putString("livetype", getLiveType());
        AppNavigator.startActivityWithBundle(this.manager.getContext(), LiveWatchActivity.class, bundle);
    }

    @Override
    public void openStartLive() {
        TextView textView = this.txtPkStart;
        if (Intrinsics.areEqual(Boolean.TRUE, textView != null ? textView.getTag() : null)) {
            AppNavigator.openLiveShowWithType(this.manager.getContext(), 1, true);
        } else {
            AppNavigator.openLiveShowWithType(this.manager.getContext(), 0, false);
        }
    }

    public final void openNearbyLive(@NotNull LiveListModel liveListModel) {
        collectLiveModels();
        if (AppUtil.isListNotEmpty(UserSession.liveList)) {
            liveListModel.setPosition(UserSession.liveList.indexOf(liveListModel));
        }
        liveListModel.setAudioMode(false);
        AppNavigator.openLiveWatchWithType(this.manager.getContext(), liveListModel, 3, "e_explore_nearby_click");
    }

    @Override
    public void onViewClick(@NotNull View view) {
        super.onViewClick(view);
        int id = view.getId();
        if (id == R.id.txtMultiStart) {
            if (!LoginChecker.needLogin(this.manager.getContext())) {
                startLive(false, this.currentTag);
            }
        } else if (id == R.id.txtPkStart && !LoginChecker.needLogin(this.manager.getContext())) {
            startLive(true, this.currentTag);
        }
    }

    public final void startLiveForTag(@NotNull String str) {
        if (Intrinsics.areEqual(str, this.currentTag)) {
            if (StringUtils.contains$default(str, "pk", false, 2, null)) {
                AppNavigator.openAutoPkLive(this.manager.getContext());
            } else {
                AppNavigator.openLiveShowWithType(this.manager.getContext(), 1, true);
            }
        }
    }

    public final void notifyAdapter() {
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean loadMore() {
        Logger2.d("HotCountryLiveList", "labelModel.labelType " + (this.labelModel != null ? this.labelModel.getType() : null) + " currentIndex " + this.currentIndex);
        if (this.labelModel != null) {
            if (this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_NEW) {
                if (this.currentIndex == -1) {
                    return false;
                }
                BaseLiveListAdapter adapter = this.adapter;
                if (adapter.getItemCount() >= 15) {
                    int i = this.currentIndex + 1;
                    this.currentIndex = i;
                    Handler manager = this.manager;
                    manager.sendMessage(manager.obtainMessage(103, Integer.valueOf(i)));
                    return true;
                }
                showToast(R.string.load_more_no);
                return false;
            }
            if (this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
                return false;
            }
        }
        return defaultCanLoadMore();
    }

    public final int collectLiveModels() {
        List<LiveListModel> arrayList = new ArrayList<>();
        Iterable<LiveListModel> iterable = this.listModels;
        for (LiveListModel liveListModel : iterable) {
            if (liveListModel.getViewType() == LiveListItemModel.viewTypeIds.getNearbyType()) {
                arrayList.add(liveListModel);
            }
        }
        if (UserSession.liveList == null) {
            UserSession.liveList = new ArrayList<>();
        } else {
            UserSession.liveList.clear();
        }
        UserSession.liveList.addAll(arrayList);
        return 0;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    public final void setRankModel(@Nullable LiveListItemModel liveListItemModel) {
        this.rankModel = liveListItemModel;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        releaseStartButtons();
    }

    @Override
    public boolean isRegularLabel() {
        return this.labelModel == null || (this.labelModel.getType() != LanguageLabelModel.LabelType.DISCOVER_NEW && this.labelModel.getType() != LanguageLabelModel.LabelType.DISCOVER_PK);
    }

    public final void resetPlaceholders() {
        this.listModels.clear();
        addPlaceholders();
    }

    public final void addPlaceholders() {
        this.isEmpty = true;
        LiveListItemModel liveListItemModel = new LiveListItemModel();
        LiveListItemModel.ViewTypeIds viewTypeIds = LiveListItemModel.viewTypeIds;
        liveListItemModel.setViewType(viewTypeIds.getPkEmptyType());
        LiveListItemModel liveListItemModel2 = new LiveListItemModel();
        liveListItemModel2.setViewType(viewTypeIds.getPkRecommendType());
        LanguageLabelModel2 languageLabelModel2 = new LanguageLabelModel2();
        try {
            languageLabelModel2.setLiveListModels(new ArrayList<>());
            if (AppUtil.isListNotEmpty(UserSession.liveList)) {
                // show at most the first four recommended rooms
                languageLabelModel2.getLiveListModels().addAll(UserSession.liveList.subList(0, UserSession.liveList.size() > 4 ? 4 : UserSession.liveList.size()));
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        Unit unit = Unit.INSTANCE;
        liveListItemModel2.bindLanguageLabelModel(languageLabelModel2);
        this.listModels.add(liveListItemModel);
        if (liveListItemModel2.getLanguageLabelModel() != null) {
            LanguageLabelModel2 languageLabelModel = liveListItemModel2.getLanguageLabelModel();
            if (AppUtil.isListNotEmpty(languageLabelModel != null ? languageLabelModel.getLiveListModels() : null)) {
                this.listModels.add(liveListItemModel2);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void removeModels(@Nullable List<LiveListModel> list) {
        if (list != null && list.size() != 0) {
            try {
                if (this.listModels != null) {
                    this.listModels.removeAll(list);
                }
                if (this.cachedModels != null) {
                    this.cachedModels.removeAll(list);
                }
                list.clear();
                int size = this.listModels.size();
                int i = 0;
                boolean z = true;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object obj = this.listModels.get(i);
                    if (((LiveListModel) obj).getViewType() == LiveListItemModel.viewTypeIds.getNormalLiveType()) {
                        z = false;
                        break;
                    }
                    i++;
                }
                if (z) {
                    onListEmpty();
                }
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Logger2.e(e);
            }
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        if (this.labelModel != null && this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK && this.labelModel.getRank() > 0) {
            return false;
        }
        return true;
    }

    @Override
    public int syncListModels() {
        LanguageLabelModel languageLabelModel = this.labelModel;
        if (languageLabelModel != null && (languageLabelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_NEW || this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK || this.labelModel.getType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY)) {
            try {
                if (UserSession.liveList == null) {
                    UserSession.liveList = new ArrayList<>();
                } else {
                    UserSession.liveList.clear();
                }
                if (!this.isEmpty && this.labelModel.getType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
                    // start from the first pk room
                    int size = this.listModels.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            i = 0;
                            break;
                        }
                        Object model = this.listModels.get(i);
                        if (((LiveListModel) model).getViewType() == LiveListItemModel.viewTypeIds.getPkLiveType()) {
                            break;
                        }
                        i++;
                    }
                    UserSession.liveList.addAll(this.listModels.subList(i, this.listModels.size()));
                } else if (!this.isEmpty || this.labelModel.getType() != LanguageLabelModel.LabelType.DISCOVER_PK) {
                    List<LiveListModel> list = UserSession.liveList;
                    List<LiveListModel> list2 = this.listModels;
                    list.addAll(list2);
                } else {
                    // empty pk list: use the recommended rooms of the placeholder
                    int size2 = this.listModels.size();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size2) {
                            break;
                        }
                        Object model = this.listModels.get(i2);
                        if (((LiveListModel) model).getViewType() == LiveListItemModel.viewTypeIds.getPkRecommendType()) {
                            List<LiveListModel> list3 = UserSession.liveList;
                            Object placeholder = this.listModels.get(i2);
                            LanguageLabelModel2 languageLabelModel2 = ((LiveListModel) placeholder).getLanguageLabelModel();
                            List<LiveListModel> liveListModels = languageLabelModel2.getLiveListModels();
                            list3.addAll(liveListModels);
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.e(e);
            }
            return 0;
        }
        try {
            if (UserSession.liveList == null) {
                UserSession.liveList = new ArrayList<>();
            } else {
                UserSession.liveList.clear();
            }
            int firstLiveIndex = -1;
            Collection<LiveListModel> collection = this.listModels;
            int size3 = collection.size();
            // find the first live room item
            for (int i4 = 0; i4 < size3; i4++) {
                Object model = this.listModels.get(i4);
                int viewType = ((LiveListModel) model).getViewType();
                LiveListItemModel.ViewTypeIds viewTypeIds = LiveListItemModel.viewTypeIds;
                if (viewType != viewTypeIds.getNormalLiveType()) {
                    Object sameModel = this.listModels.get(i4);
                    if (((LiveListModel) sameModel).getViewType() != viewTypeIds.getLargeLiveType()) {
                        continue;
                    }
                }
                if (firstLiveIndex < 0) {
                    firstLiveIndex = i4;
                }
            }
            int size4 = this.listModels.size();
            if (firstLiveIndex >= 0 && size4 > 0) {
                UserSession.liveList.addAll(this.listModels.subList(firstLiveIndex, size4));
                if (getPkPlaceholder() != null) {
                    UserSession.liveList.remove(getPkPlaceholder());
                }
                return firstLiveIndex;
            }
        } catch (Exception e2) {
            Logger2.e(e2);
        }
        return 0;
    }

    @Override
    public void onLiveListLoaded(@Nullable LiveHomeResponse liveHomeResponse, int i) {
        if (liveHomeResponse == null) {
            return;
        }
        if (this.labelModel != null) {
            if (this.labelModel.getType() != LanguageLabelModel.LabelType.DISCOVER_NEW && this.labelModel.getType() != LanguageLabelModel.LabelType.DISCOVER_PK) {
                handleModelsFallback(liveHomeResponse);
                return;
            }
            try {
                if (!isAttached()) {
                    return;
                }
                this.isLoading = true;
                this.isEmpty = false;
                if (AppUtil.isListEmpty(liveHomeResponse.getLiveListE())) {
                    if (i == 1) {
                        this.isEmpty = true;
                        this.listModels.clear();
                        this.currentIndex = -1;
                        if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListA())) {
                            addModelHeader(liveHomeResponse);
                            List<LiveListModel> list3 = this.listModels;
                            List<LiveListModel> adapterItemModel2 = liveHomeResponse.getLiveListA();
                            list3.addAll(adapterItemModel2);
                        }
                        onListEmpty();
                    } else {
                        showToast(R.string.load_more_no);
                    }
                    this.adapter.notifyDataSetChanged();
                    this.isLoading = false;
                    setLoadingState(true);
                    return;
                }
                setLoadingState(false);
                if (i == 1) {
                    this.currentIndex = 1;
                    this.listModels.clear();
                    if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListA())) {
                        addModelHeader(liveHomeResponse);
                        List<LiveListModel> list = this.listModels;
                        List<LiveListModel> adapterItemModel = liveHomeResponse.getLiveListA();
                        list.addAll(adapterItemModel);
                    }
                }
                List<LiveListModel> list2 = this.listModels;
                List<LiveListModel> filterLiveListModels = liveHomeResponse.getLiveListE();
                list2.addAll(filterLiveListModels);
                this.adapter.notifyDataSetChanged();
                this.isLoading = false;
                return;
            } catch (Exception e) {
                Logger2.e(e);
                return;
            }
        }
        handleModelsFallback(liveHomeResponse);
    }

    @Override
    public void switchToCountryLabel() {
        EventPoster.post(new LabelTypeEvent(LanguageLabelModel.LabelType.COUNTRY));
    }

    @Override
    public void onListEmpty() {
        addEmptyView();
    }

    private final void releaseStartButtons() {
    }

    public final void setPkFlags(boolean pkShow, boolean voicePkShow) {
    }
}
