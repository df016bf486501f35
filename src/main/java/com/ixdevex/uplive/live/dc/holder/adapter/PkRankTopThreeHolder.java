package com.ixdevex.uplive.live.dc.holder.adapter;

import android.view.View;
import android.widget.ImageView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.PKRankModel;

import unnamed.BaseDialogView;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u000e\u001a\u0004\u0018\u00010\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u0015", d2 = {"Lcom/ixdevex/uplive/live/dc/holder/adapter/PkRankTopThreeHolder;", "Lcom/ixdevex/uplive/live/dc/holder/adapter/PkRankListHolder;", "Lcom/ixdevex/uplive/model/json/PKRankModel;", "data", "", "position", "Lid4;", "v", "(Lcom/ixdevex/uplive/model/json/PKRankModel;I)V", "Landroid/widget/ImageView;", "o", "Landroid/widget/ImageView;", "ivBG", "Lkh;", "manager", "Landroid/view/View;", "view", "Lcom/ixdevex/uplive/live/dc/holder/adapter/PKRankListAdapter;", "adapter", "<init>", "(Lkh;Landroid/view/View;Lcom/ixdevex/uplive/live/dc/holder/adapter/PKRankListAdapter;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class PkRankTopThreeHolder extends PkRankListHolder {
    private ImageView bgImage;

    public PkRankTopThreeHolder(@Nullable BaseDialogView manager, @NotNull View view,
            @NotNull PKRankListAdapter adapter) {
        super(manager, view, adapter);
        View findViewById = view.findViewById(R.id.ivBG);
        this.bgImage = (ImageView) findViewById;
    }

    @Override
    public void setDatas(@NotNull PKRankModel data, int position) {
        super.setDatas(data, position);
        if (position == 0) {
            this.bgImage.setImageResource(R.mipmap.rank_star_first_photo);
        }
        if (position == 1) {
            this.bgImage.setImageResource(R.mipmap.rank_star_second_photo);
        }
        if (position == 2) {
            this.bgImage.setImageResource(R.mipmap.rank_star_third_photo);
        }
    }
}
