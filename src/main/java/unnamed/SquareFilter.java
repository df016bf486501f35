package unnamed;

/**
 * How the moments square is filtered: by the authors' gender (0 for any), hot posts only, and a
 * region code ("" for any).
 */
public class SquareFilter {
    private int gender;
    private boolean hot;
    private String regionCode = "";

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode == null ? "" : regionCode;
    }
}
