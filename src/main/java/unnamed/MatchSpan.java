/*
 * Models an inclusive range of text positions and compares it with any Span by start, then end,
 * for sorting and equality.
 */
package unnamed;

/**
 * A closed range of positions in a text, [start, end]. Spans order by start, then by end.
 */
public class MatchSpan implements Span {

    private final int start;
    private final int end;

    public MatchSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int size() {
        // Counts both ends: a span from 3 to 5 has size 3.
        return end - start + 1;
    }

    public boolean overlapsWith(MatchSpan other) {
        // Touching ends count as overlap because both ends are included: 1:3 and 3:5 overlap,
        // while 1:3 and 4:6 do not.
        return start <= other.getEnd() && end >= other.getStart();
    }

    @Override
    public int compareTo(Object o) {
        if (!(o instanceof Span)) {
            return -1;
        }
        Span other = (Span) o;
        int comparison = start - other.getStart();
        return comparison != 0 ? comparison : end - other.getEnd();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Span)) {
            return false;
        }
        Span other = (Span) o;
        return start == other.getStart() && end == other.getEnd();
    }

    @Override
    public int hashCode() {
        // Equal spans share start and end, so they get equal hashes; 105:7 gives 5 + 7 = 12.
        return start % 100 + end % 100;
    }

    @Override
    public String toString() {
        return start + ":" + end;
    }
}
