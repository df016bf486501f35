package com.ixdevex.uplive.widget.gridpager.transform;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the items of a two-row grid page for a horizontal two-row GridLayoutManager, which fills
 * a column (top, then bottom) before the next one: a page read row by row (a0 a1 a2 a3 / b0 b1 b2
 * b3 for four columns) comes out as a0 b0 a1 b1 a2 b2 a3 b3.
 */
public class TwoRowDataTransform {
    private final int column;

    public TwoRowDataTransform(int column) {
        this.column = Math.max(1, column);
    }

    public int getRow() {
        return 2;
    }

    public int getColumn() {
        return column;
    }

    /**
     * One page of getRow() * getColumn() items, row by row, in the order the grid shows them.
     */
    public <T> List<T> transformPage(List<T> page) {
        List<T> result = new ArrayList<>(page.size());
        for (int c = 0; c < column; c++) {
            for (int r = 0; r < 2; r++) {
                result.add(page.get(r * column + c));
            }
        }
        return result;
    }
}
