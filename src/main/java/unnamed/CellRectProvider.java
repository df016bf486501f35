package unnamed;

import android.graphics.Rect;

/**
 * Lays cells out on an area of the given size: getCellRect gives the rectangle of a cell.
 */
public interface CellRectProvider {

    int getWidth();

    int getHeight();

    Rect getCellRect(int position);
}
