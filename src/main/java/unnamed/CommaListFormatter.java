package unnamed;

import java.util.stream.IntStream;

/**
 * Formats an array of strings by joining them with ", " as separator.
 */
public class CommaListFormatter extends LazyString {
    public CommaListFormatter(final String[] values) {
        super(values);
    }

    /**
     * Return the joined form of the given {@code object}.
     *
     * @param object the string array to join
     */
    @Override
    public String compute(final Object object) {
        // A non-String[] argument throws ClassCastException; an empty array yields "".
        final String[] values = (String[]) object;
        // Exact final length, so the builder never grows: {"a","bc"} gives 1 + 2 + 2 = 5.
        final int stringLengthGuess = IntStream.range(0, values.length)
                .map(i -> (i != 0) ? (", ".length() + values[i].length()) : (values[i].length()))
                .sum();

        final StringBuilder sb = new StringBuilder(stringLengthGuess);
        IntStream.range(0, values.length).forEach(i -> {
            if (i != 0) sb.append(", ");
            sb.append(values[i]);
        });

        return sb.toString();
    }
}
