package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

/**
 * The diamond recharge page: the groups of recharge options, the banners above them, whether the
 * page is shown, when its offers reset and whether the user has yet to make a first recharge.
 */
public class RechargeData extends ResponseBaseModel {
    private List<RechargeGroup> groups;
    private List<BannerModel> banners;
    private boolean showPageFlag;
    private long resetTime;
    private boolean firstRecharge;

    public List<RechargeGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<RechargeGroup> groups) {
        this.groups = groups;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public boolean isShowPageFlag() {
        return showPageFlag;
    }

    public void setShowPageFlag(boolean showPageFlag) {
        this.showPageFlag = showPageFlag;
    }

    public long getResetTime() {
        return resetTime;
    }

    public void setResetTime(long resetTime) {
        this.resetTime = resetTime;
    }

    public boolean isFirstRecharge() {
        return firstRecharge;
    }

    public void setIsFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    @Override
    public String toString() {
        return "RechargeData{code=" + code + ", groups=" + (groups != null ? groups.size() : 0) + ", showPageFlag=" + showPageFlag
                + ", resetTime=" + resetTime + ", firstRecharge=" + firstRecharge + "}";
    }
}
