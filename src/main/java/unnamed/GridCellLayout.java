/*
 * Places numbered cells in a three-column grid of square cells filling the given width. The grid
 * is centred vertically in the height and then raised by 3% of the height.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public class GridCellLayout implements CellRectProvider {

    private static final int GRID_COLUMN_COUNT = 3;
    private static final float GRID_Y_SHIFT_RATIO = 0.03F;

    private final int width;
    private final int height;
    private final double ratio;

    public GridCellLayout(int width, int height) {
        this.width = width;
        this.height = height;
        this.ratio = 1;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    @NonNull
    public Rect getCellRect(int position) {
        Rect rect = new Rect();
        // Because ratio is fixed at 1, cells are square. For example, width 900 and height 1000
        // give top = 50 - 30 = 20 and cellWidth 300. Position 4 then falls in column 1, row 1,
        // with left 300, right 600, top 320 and bottom 620.
        int top = (int) ((height - width / ratio) / 2)
                - (int) (height * GRID_Y_SHIFT_RATIO);
        int cellWidth = width / GRID_COLUMN_COUNT;
        int cellHeight = (int) (cellWidth / ratio);
        int column = position % GRID_COLUMN_COUNT;
        int row = position / GRID_COLUMN_COUNT;
        rect.left = column * cellWidth;
        rect.right = column * cellWidth + cellWidth;
        rect.top = row * cellHeight + top;
        rect.bottom = row * cellHeight + cellHeight + top;
        return rect;
    }
}
