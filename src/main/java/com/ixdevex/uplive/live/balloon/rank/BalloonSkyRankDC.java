package com.ixdevex.uplive.live.balloon.rank;

import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import unnamed.ViewIds;
import unnamed.BaseViewHolder;
import unnamed.AppNavigator;
import unnamed.ImageUrlUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.RoomModel;
import unnamed.RankManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 气球排行榜房间列表
 */
@Metadata(
		bv = {1, 0, 3},
		d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001$B!\u0012\u0006\u0010!\u001a\u00020 \u0012\u0006\u0010\u001b\u001a\u00020\u0016\u0012\b\u0010\u0013\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0004\b\"\u0010#J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001d\u0010\f\u001a\u00020\u00042\u000e\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u00a2\u0006\u0004\b\f\u0010\rR\u001b\u0010\u0013\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012R\u001e\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0019\u0010\u001b\u001a\u00020\u00168\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001f\u001a\b\u0018\u00010\u001cR\u00020\08\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001e\u00a8\u0006%"},
		d2 = {"Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC;", "Lih;", "", "isEmpty", "Lid4;", "E0", "(Z)V", "U", "()V", "", "Lu50;", "roomModels", "D0", "(Ljava/util/List;)V", "Landroid/view/ViewGroup;", "m", "Landroid/view/ViewGroup;", "B0", "()Landroid/view/ViewGroup;", "container", "k", "Ljava/util/List;", "Landroid/view/LayoutInflater;", "l", "Landroid/view/LayoutInflater;", "C0", "()Landroid/view/LayoutInflater;", "inflater", "Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter;", "j", "Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter;", "skyRankAdapter", "Lv50;", "manager", "<init>", "(Lv50;Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)V", "SkyRankAdapter", "uplive_dominoV1UpGlobalGoogleRelease"},
		k = 1,
		mv = {1, 4, 2}
)
public final class BalloonSkyRankDC extends BaseViewHolder {

	private List<RoomModel> roomModels;
	private BalloonSkyRankDC.SkyRankAdapter skyRankAdapter;

	@NotNull
	private final LayoutInflater inflater;
	@Nullable
	private final ViewGroup container;

	public BalloonSkyRankDC(@NotNull RankManager manager, @NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
		super(manager, inflater, container);
		Intrinsics.checkNotNullParameter(manager, "manager");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		this.inflater = inflater;
		this.container = container;
		inflateView(R.layout.balloon_popping_rank_sky, inflater, container);
	}

	private final void showNoData(boolean isEmpty) {
		View root = this.rootView;
		Intrinsics.checkNotNullExpressionValue(root, "view");
		LinearLayout noDataLayout = (LinearLayout) root.findViewById(ViewIds.id.noDataLayout);
		Intrinsics.checkNotNullExpressionValue(noDataLayout, "view.noDataLayout");
		noDataLayout.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(noDataLayout, View.VISIBLE);
		View child = this.rootView;
		Intrinsics.checkNotNullExpressionValue(child, "view");
		child = child.findViewById(ViewIds.id.errorIv);
		((ImageView) child).setImageResource(isEmpty ? R.mipmap.error_empty : R.mipmap.error_net);
		child = this.rootView;
		Intrinsics.checkNotNullExpressionValue(child, "view");
		child = child.findViewById(ViewIds.id.errorHintTv);
		Intrinsics.checkNotNullExpressionValue(child, "view.errorHintTv");
		((TextView) child).setText(isEmpty ? this.host.getString(R.string.empty) : this.host.getString(R.string.net_error_refresh));
	}

	@NotNull
	public final LayoutInflater getInflater() {
		return this.inflater;
	}

	@Nullable
	public final ViewGroup getContainer() {
		return this.container;
	}

	public final void updateRoomModels(@Nullable List<RoomModel> roomModels) {
		this.roomModels = roomModels;
		BalloonSkyRankDC.SkyRankAdapter adapter = this.skyRankAdapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		if (roomModels == null) {
			this.showNoData(false);
		} else if (roomModels.size() > 0) {
			View root = this.rootView;
			Intrinsics.checkNotNullExpressionValue(root, "view");
			LinearLayout noDataLayout = (LinearLayout) root.findViewById(ViewIds.id.noDataLayout);
			noDataLayout.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(noDataLayout, View.GONE);
		} else {
			this.showNoData(true);
		}
	}

	@Override
	public void initViews() {
		View root = this.rootView;
		Intrinsics.checkNotNullExpressionValue(root, "view");
		RecyclerView recyclerView = (RecyclerView) root.findViewById(ViewIds.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(host.context));
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
			                           @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
				Intrinsics.checkNotNullParameter(outRect, "outRect");
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(parent, "parent");
				Intrinsics.checkNotNullParameter(state, "state");
				super.getItemOffsets(outRect, view, parent, state);
				outRect.bottom = BalloonSkyRankDC.this.getDimensionPixelSize2(R.dimen.two_dp);
			}
		});
		this.skyRankAdapter = new BalloonSkyRankDC.SkyRankAdapter();
		recyclerView.setAdapter(this.skyRankAdapter);
		this.host.sendEmptyMessage(1);
	}

	@Metadata(
			bv = {1, 0, 3},
			d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\b\u0086\u0004\u0018\u00002\u0010\u0012\f\u0012\n0\u0002R\u00060\0R\u00020\u00030\u0001:\u0001\u0018B\u0007\u00a2\u0006\u0004\b\u0016\u0010\u0017J'\u0010\b\u001a\n0\u0002R\u00060\0R\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ'\u0010\r\u001a\u00020\f2\u000e\u0010\n\u001a\n0\u0002R\u00060\0R\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0015\u001a\n \u0012*\u0004\u0018\u00010\u00110\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0019"},
			d2 = {"Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter$ViewHolder;", "Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "e", "(Landroid/view/ViewGroup;I)Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter$ViewHolder;", "holder", "position", "Lid4;", "d", "(Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter$ViewHolder;I)V", "getItemCount", "()I", "Landroid/view/LayoutInflater;", "kotlin.jvm.PlatformType", "a", "Landroid/view/LayoutInflater;", "inflater", "<init>", "(Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC;)V", "ViewHolder", "uplive_dominoV1UpGlobalGoogleRelease"},
			k = 1,
			mv = {1, 4, 2}
	)
	public final class SkyRankAdapter extends RecyclerView.Adapter<BalloonSkyRankDC.SkyRankAdapter.ViewHolder> {
		private final LayoutInflater inflater;

		public SkyRankAdapter() {
			this.inflater = LayoutInflater.from(BalloonSkyRankDC.this.context);
		}

		@Override
		@NotNull
		public BalloonSkyRankDC.SkyRankAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			View itemView = this.inflater.inflate(R.layout.item_balloon_rank_sky, parent, false);
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			return new BalloonSkyRankDC.SkyRankAdapter.ViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(@NotNull BalloonSkyRankDC.SkyRankAdapter.ViewHolder holder, int position) {
			Intrinsics.checkNotNullParameter(holder, "holder");
			if ((BalloonSkyRankDC.this.roomModels != null)) {
				var models = BalloonSkyRankDC.this.roomModels;
				Intrinsics.checkNotNull(models);

				if (position < models.size()) {
					models = BalloonSkyRankDC.this.roomModels;
					Intrinsics.checkNotNull(models);
					Object item = models.get(position);
					holder.bind(position, (RoomModel) item);
				}
			}

		}

		@Override
		public int getItemCount() {
			int size = 0;
			if ((BalloonSkyRankDC.this.roomModels != null)) {
				List list = BalloonSkyRankDC.this.roomModels;
				Intrinsics.checkNotNull(list);
				size = list.size();
			}

			return size;
		}

		@Metadata(
				bv = {1, 0, 3},
				d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\n\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u0010"},
				d2 = {"Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "", "colorId", "Lid4;", "h", "(I)V", "position", "Lu50;", "roomModel", "i", "(ILu50;)V", "Landroid/view/View;", "itemView", "<init>", "(Lcom/ixdevex/uplive/live/balloon/rank/BalloonSkyRankDC$SkyRankAdapter;Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"},
				k = 1,
				mv = {1, 4, 2}
		)
		public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
			public ViewHolder(@NotNull View itemView) {
				super(itemView);
				Intrinsics.checkNotNullParameter(itemView, "itemView");
			}

			private final void setAvatarBorderColor(int colorId) {
				View current = this.itemView;
				Intrinsics.checkNotNullExpressionValue(current, "itemView");
				current = current.findViewById(ViewIds.id.roomCoverSd);
				Intrinsics.checkNotNullExpressionValue(current, "itemView.roomCoverSd");
				GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) current).getHierarchy();
				RoundingParams roundingParams;
				if ((hierarchy != null)) {
					roundingParams = hierarchy.getRoundingParams();
				} else {
					roundingParams = null;
				}

				if ((roundingParams != null)) {
					roundingParams.setBorderColor(BalloonSkyRankDC.this.host.getColor(colorId));
				}

				current = this.itemView;
				Intrinsics.checkNotNullExpressionValue(current, "itemView");
				current = current.findViewById(ViewIds.id.roomCoverSd);
				Intrinsics.checkNotNullExpressionValue(current, "itemView.roomCoverSd");
				hierarchy = ((SimpleDraweeView) current).getHierarchy();
				if ((hierarchy != null)) {
					hierarchy.setRoundingParams(roundingParams);
				}

			}

			public final void bind(int position, @NotNull RoomModel roomModel) {
				Intrinsics.checkNotNullParameter(roomModel, "roomModel");
				if (position <= 2) {
					View current = this.itemView;
					Intrinsics.checkNotNullExpressionValue(current, "itemView");
					current = current.findViewById(ViewIds.id.rankingTv);
					Intrinsics.checkNotNullExpressionValue(current, "itemView.rankingTv");
					((TextView) current).setText("");
					switch (position) {
						case 0:
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current = current.findViewById(ViewIds.id.rankingTv);
							((TextView) current).setBackgroundResource(R.mipmap.balloon_rank_top_three_1);
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current.setBackgroundResource(R.drawable.balloon_rank_item_bg_1);
							this.setAvatarBorderColor(R.color.balloon_avatar_border_1);
							break;
						case 1:
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current = current.findViewById(ViewIds.id.rankingTv);
							((TextView) current).setBackgroundResource(R.mipmap.balloon_rank_top_three_2);
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current.setBackgroundResource(R.drawable.balloon_rank_item_bg_2);
							this.setAvatarBorderColor(R.color.balloon_avatar_border_2);
							break;
						case 2:
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current = current.findViewById(ViewIds.id.rankingTv);
							((TextView) current).setBackgroundResource(R.mipmap.balloon_rank_top_three_3);
							current = this.itemView;
							Intrinsics.checkNotNullExpressionValue(current, "itemView");
							current.setBackgroundResource(R.drawable.balloon_rank_item_bg_3);
							this.setAvatarBorderColor(R.color.balloon_avatar_border_3);
					}
				} else {
					View current = this.itemView;
					Intrinsics.checkNotNullExpressionValue(current, "itemView");
					current = current.findViewById(ViewIds.id.rankingTv);
					Intrinsics.checkNotNullExpressionValue(current, "itemView.rankingTv");
					((TextView) current).setText(String.valueOf(position + 1));
					current = this.itemView;
					Intrinsics.checkNotNullExpressionValue(current, "itemView");
					current = current.findViewById(ViewIds.id.rankingTv);
					((TextView) current).setBackgroundResource(0);
					current = this.itemView;
					Intrinsics.checkNotNullExpressionValue(current, "itemView");
					current.setBackgroundResource(0);
					this.setAvatarBorderColor(R.color.transparent);
				}

				if (!TextUtils.isEmpty(roomModel.getCoverUrl())) {
					View coverHolder = this.itemView;
					Intrinsics.checkNotNullExpressionValue(coverHolder, "itemView");
					((SimpleDraweeView) coverHolder.findViewById(ViewIds.id.roomCoverSd)).setImageURI(ImageUrlUtils.getSizedUrl(roomModel.getCoverUrl(), "_100_100"));
				} else {
					View coverHolder = this.itemView;
					Intrinsics.checkNotNullExpressionValue(coverHolder, "itemView");
					((SimpleDraweeView) coverHolder.findViewById(ViewIds.id.roomCoverSd)).setImageURI((Uri) null);
				}

				// 房间正在直播时显示直播动画，点击封面进入直播间
				if ((roomModel.getRoomId() != 0L) && (roomModel.getUid() != 0L) && roomModel.getLiveStatus() == 1) {
					AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131625435")).setAutoPlayAnimations(true).build();
					Intrinsics.checkNotNullExpressionValue(controller, "Fresco.newDraweeControll\u2026                 .build()");
					View liveView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView");
					liveView = liveView.findViewById(ViewIds.id.liveAniSd);
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView.liveAniSd");
					((SimpleDraweeView) liveView).setController(controller);
					liveView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView");
					ImageView liveAni = ((SimpleDraweeView) liveView.findViewById(ViewIds.id.liveAniSd));
					Intrinsics.checkNotNullExpressionValue(liveAni, "itemView.liveAniSd");
					liveAni.setVisibility(View.VISIBLE);
					liveView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView");
					SimpleDraweeView cover = ((SimpleDraweeView) liveView.findViewById(ViewIds.id.roomCoverSd));
					cover.setOnClickListener((new View.OnClickListener() {
						@Override
						@Instrumented
						public final void onClick(View it) {
							VdsAgent.onClick(this, it);
							AppNavigator.jumpLiveWatchByJson(BalloonSkyRankDC.this.host.context, roomModel.getUid(), roomModel.getRoomId());
						}
					}));
				} else {
					View liveView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView");
					((SimpleDraweeView) liveView.findViewById(ViewIds.id.liveAniSd)).setImageURI("");
					liveView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(liveView, "itemView");
					ImageView liveAni = ((SimpleDraweeView) liveView.findViewById(ViewIds.id.liveAniSd));
					Intrinsics.checkNotNullExpressionValue(liveAni, "itemView.liveAniSd");
					liveAni.setVisibility(View.GONE);
					((SimpleDraweeView) liveView.findViewById(ViewIds.id.roomCoverSd)).setOnClickListener(null);
				}

				View rowView = this.itemView;
				Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
				TextView roomNameTv = ((TextView) rowView.findViewById(ViewIds.id.roomNameTv));
				Intrinsics.checkNotNullExpressionValue(roomNameTv, "itemView.roomNameTv");
				roomNameTv.setText(roomModel.getRoomName());
				rowView = this.itemView;
				Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
				((SimpleDraweeView) rowView.findViewById(ViewIds.id.iconSd)).setImageURI(roomModel.getIconUrl());
				if (roomModel.getBadgeCount() <= 0) {
					rowView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
					TextView badge = ((TextView) rowView.findViewById(ViewIds.id.txtBadge));
					Intrinsics.checkNotNullExpressionValue(badge, "itemView.txtBadge");
					badge.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(badge, View.GONE);
				} else {
					rowView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
					TextView badge = ((TextView) rowView.findViewById(ViewIds.id.txtBadge));
					Intrinsics.checkNotNullExpressionValue(badge, "itemView.txtBadge");
					badge.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(badge, View.VISIBLE);
					rowView = this.itemView;
					Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
					badge = ((TextView) rowView.findViewById(ViewIds.id.txtBadge));
					Intrinsics.checkNotNullExpressionValue(badge, "itemView.txtBadge");
					StringBuilder badgeText = (new StringBuilder()).append("x");
					badgeText.append(roomModel.getBadgeCount());
					badge.setText(badgeText.toString());
				}

			}
		}
	}
}
