/*
 * Builds a centered interval tree over Span objects and finds the stored spans that overlap a
 * query span. The constructor takes the midpoint of the spans' overall range and keeps the spans
 * that contain it at this node. It then builds left and right subtrees from the spans lying wholly
 * below or wholly above that midpoint. query descends by comparing the query with each node's
 * center, collects matching center spans along the way, and leaves out spans equal to the query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntervalTree {
    private IntervalTree left;
    private IntervalTree right;

    /**
     * Spans that contain this node's center, endpoints included.
     */
    private List<Span> centerIntervals;

    private int center;

    public enum Side {LEFT, RIGHT}

    public IntervalTree(List<Span> spanList) {
        left = null;
        right = null;
        centerIntervals = new ArrayList<Span>();
        center = computeCenter(spanList);
        // sort the spans into our 3 lists.
        List<Span> leftSpanList = new ArrayList<Span>();
        List<Span> rightSpanList = new ArrayList<Span>();
        for (Span span : spanList) {

            // Example: spans [1,3], [2,6] and [5,9] give center 5. [1,3] goes left, while [2,6]
            // and [5,9] stay here, since a span starting exactly at center is not sent right.
            if (span.getEnd() < center) {
                leftSpanList.add(span);
            } else if (span.getStart() > center) {
                rightSpanList.add(span);
            } else {
                centerIntervals.add(span);
            }
        }
        // recur for left and right trees
        if (leftSpanList.size() > 0) {
            left = new IntervalTree(leftSpanList);
        }
        if (rightSpanList.size() > 0) {
            right = new IntervalTree(rightSpanList);
        }
    }

    public void addAllExcept(Span spanToExcept,
                             List<Span> listToAddTo, List<Span> listToAdd) {
        for (Span span : listToAdd) {
            // Uses equals, so any span equal to the query is dropped, not just the same object.
            if (!span.equals(spanToExcept)) {
                listToAddTo.add(span);
            }
        }
    }

    public List<Span> collectOverlaps(Span span, Side side) {
        List<Span> resultSpans = new ArrayList<Span>();
        for (Span centerSpan : centerIntervals) {
            switch (side) {
                case LEFT:
                    // The query lies wholly left of center here, and every center span reaches
                    // center, so a center span overlaps exactly when it starts at or before the
                    // query's end.
                    if (centerSpan.getStart() <= span.getEnd()) {
                        resultSpans.add(centerSpan);
                    }
                    break;
                case RIGHT:
                    // Mirror case: the query lies wholly right of center, so a center span
                    // overlaps when it ends at or after the query's start.
                    if (centerSpan.getEnd() >= span.getStart()) {
                        resultSpans.add(centerSpan);
                    }
                    break;
            }
        }
        return resultSpans;
    }

    public List<Span> getLeftOverlaps(Span span) {
        return collectOverlaps(span, Side.LEFT);
    }

    public List<Span> getRightOverlaps(Span span) {
        return collectOverlaps(span, Side.RIGHT);
    }

    public int computeCenter(List<Span> spanList) {
        // -1 marks "not yet set", so the first span always sets both bounds. An empty list leaves
        // both at -1 and gives center -1.
        int leftMin = -1;
        int rightMax = -1;
        for (Span span : spanList) {
            int start = span.getStart();
            int end = span.getEnd();
            if (leftMin == -1 || start < leftMin) {
                leftMin = start;
            }
            if (rightMax == -1 || end > rightMax) {
                rightMax = end;
            }
        }
        // Integer division truncates. Starts 1 and 2 with ends 3 and 8 give (1 + 8) / 2 = 4.
        return (leftMin + rightMax) / 2;
    }

    public List<Span> queryChild(IntervalTree child, Span span) {
        return child != null ? child.query(span) : Collections.<Span>emptyList();
    }

    public List<Span> query(Span span) {
        ArrayList<Span> overlapSpans = new ArrayList<Span>();
        // The query lies wholly right of center, so the left subtree cannot overlap it and is
        // skipped.
        if (center < span.getStart()) {
            addAllExcept(span, overlapSpans, queryChild(right, span));
            addAllExcept(span, overlapSpans, getRightOverlaps(span));
        } else if (center > span.getEnd()) {
            addAllExcept(span, overlapSpans, queryChild(left, span));
            addAllExcept(span, overlapSpans, getLeftOverlaps(span));
        } else {
            // center point is within the interval, so add
            // center list, and recur into both of the children,
            // specifying the spans to be searched for.
            addAllExcept(span, overlapSpans, centerIntervals);
            addAllExcept(span, overlapSpans, queryChild(left, span));
            addAllExcept(span, overlapSpans, queryChild(right, span));
        }
        return overlapSpans;
    }
}
