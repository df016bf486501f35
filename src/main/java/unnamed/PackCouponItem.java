/*
 * Wraps one pack prop grid and exposes its grid id, prop id and icon URL, each read straight from
 * the grid.
 */
package unnamed;

import com.ixdevex.uplive.proto.PackPropGridOuterClass;

/**
 * A prop (coupon) in the user's pack, read from its pack prop grid.
 */
public class PackCouponItem extends BaseGiftItem {
    private PackPropGridOuterClass.PackPropGrid propGrid;

    public PackPropGridOuterClass.PackPropGrid getPropGrid() {
        return propGrid;
    }

    public void setPropGrid(PackPropGridOuterClass.PackPropGrid propGrid) {
        this.propGrid = propGrid;
    }

    /**
     * Before a grid is set, these getters give null, or 0 for the prop id, rather than throwing.
     */
    public String getGridId() {
        return propGrid != null ? propGrid.getGridId() : null;
    }

    public long getPropId() {
        return propGrid != null ? propGrid.getPropId() : 0L;
    }

    public String getIconUrl() {
        return propGrid != null ? propGrid.getIconUrl() : null;
    }
}
