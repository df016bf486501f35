package unnamed;

import java.util.Comparator;

public class RangeComparator implements Comparator<Span> {
    @Override
    public int compare(Span o1, Span o2) {
        // the smaller range wins. Therefore, the one with the smaller size is "greater"
        int o1size = o1.size();
        int o2size = o2.size();
        // Wider spans sort first. Example: o1 size 5, o2 size 3 gives -2, so o1 comes before o2.
        int diff = o2size - o1size;
        if (diff == 0) {
            // for elements with the same widths, we just need to be consistent, so whatever rule
            // is fine
            int offsetdiff = o1.getStart() - o2.getStart();
            return offsetdiff;
        } else {
            return diff;
        }
    }
}
