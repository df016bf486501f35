package unnamed;

import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

/**
 * One activity zone of the banner page: its id, title and category, and the banners shown on its
 * tab.
 */
public class BannerZoneTab {

    private long activeId;
    private String activeTitle;
    private int activeCategory;
    private List<BannerModel> banners;

    public long getId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public String getTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    /**
     * The zone's category, as the text tab types are given in.
     */
    public String getType() {
        return String.valueOf(activeCategory);
    }

    public void setActiveCategory(int activeCategory) {
        this.activeCategory = activeCategory;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }
}
