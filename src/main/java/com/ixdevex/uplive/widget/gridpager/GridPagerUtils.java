package com.ixdevex.uplive.widget.gridpager;

import com.ixdevex.uplive.widget.gridpager.transform.TwoRowDataTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays list data out for a paged grid.
 */
public class GridPagerUtils {

    /**
     * Pads data with null up to whole pages and orders each page as the grid shows it. With four
     * columns, six items give one page: the six, then two nulls (blank cells).
     */
    public static <T> List<T> transformAndFillEmptyData(TwoRowDataTransform transform, List<T> data) {
        int pageSize = transform.getRow() * transform.getColumn();
        List<T> filled = new ArrayList<>(data);
        while (filled.size() % pageSize != 0) {
            filled.add(null);
        }
        List<T> result = new ArrayList<>(filled.size());
        for (int start = 0; start < filled.size(); start += pageSize) {
            result.addAll(transform.transformPage(filled.subList(start, start + pageSize)));
        }
        return result;
    }
}
