package unnamed;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00022\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\n"}, d2 = {"Lql1;", "", "", "Lcom/ixdevex/uplive/proto/BannerInfoOuterClass$BannerInfo;", "bannerInfos", "Lcom/ixdevex/uplive/model/json/BannerModel;", "a", "(Ljava/util/List;)Ljava/util/List;", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class BannerModelConverter {
    @NotNull
    public static final BannerModelConverter INSTANCE = new BannerModelConverter();

    private BannerModelConverter() {
    }

    @NotNull
    public final List<BannerModel> toBannerModels(@Nullable List<BannerInfoOuterClass.BannerInfo> bannerInfos) {
        ArrayList<BannerModel> bannerModelLists = new ArrayList<>();
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return bannerModelLists;
        }
        for (BannerInfoOuterClass.BannerInfo item : bannerInfos) {
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImage(item.getImages());
            bannerModel.setRank(item.getRank());
            bannerModel.setEndTime(item.getEndTime());
            bannerModel.setJump(item.getJump());
            bannerModel.setType(item.getType());
            bannerModel.setActiveBeginTime(item.getActiveBeginTime());
            bannerModel.setActiveEndTime(item.getActiveEndTime());
            bannerModel.setActiveLabel(item.getActiveLabel());
            bannerModelLists.add(bannerModel);
        }
        return bannerModelLists;
    }
}
