package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

/**
 * Finds every occurrence of a set of keywords in a text in one pass (Aho-Corasick): the keywords
 * make a trie whose nodes link to the longest suffix that is also in the trie, so the text is
 * read once whatever the number of keywords. Matching may ignore case, and may keep only
 * non-overlapping matches (the longest, then the leftmost, win).
 */
public class WordMatcher {

    /**
     * One node of the trie: the words ending here, the next nodes by character, and the node of
     * the longest proper suffix.
     */
    private static final class Node {
        final int depth;
        final Map<Character, Node> next = new HashMap<>();
        final Set<String> words = new TreeSet<>();
        Node failure;

        Node(int depth) {
            this.depth = depth;
        }
    }

    /**
     * Collects the keywords and the matching options.
     */
    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private boolean ignoreCase;
        private boolean ignoreOverlaps;

        private Builder() {
        }

        public Builder addKeyword(String keyword) {
            if (keyword != null && !keyword.isEmpty()) {
                keywords.add(keyword);
            }
            return this;
        }

        public Builder ignoreCase() {
            ignoreCase = true;
            return this;
        }

        public Builder ignoreOverlaps() {
            ignoreOverlaps = true;
            return this;
        }

        public WordMatcher build() {
            return new WordMatcher(keywords, ignoreCase, ignoreOverlaps);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private final Node root = new Node(0);
    private final boolean ignoreCase;
    private final boolean ignoreOverlaps;

    private WordMatcher(List<String> keywords, boolean ignoreCase, boolean ignoreOverlaps) {
        this.ignoreCase = ignoreCase;
        this.ignoreOverlaps = ignoreOverlaps;
        for (String keyword : keywords) {
            String word = ignoreCase ? keyword.toLowerCase() : keyword;
            Node node = root;
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                Node child = node.next.get(c);
                if (child == null) {
                    child = new Node(node.depth + 1);
                    node.next.put(c, child);
                }
                node = child;
            }
            node.words.add(word);
        }
        linkFailures();
    }

    /**
     * Breadth first, each node's failure is found from its parent's, and it inherits that node's
     * words.
     */
    private void linkFailures() {
        Queue<Node> queue = new LinkedList<>();
        for (Node child : root.next.values()) {
            child.failure = root;
            queue.add(child);
        }
        while (!queue.isEmpty()) {
            Node node = queue.remove();
            for (Map.Entry<Character, Node> entry : node.next.entrySet()) {
                char c = entry.getKey();
                Node child = entry.getValue();
                queue.add(child);
                Node fallback = node.failure;
                while (fallback != root && !fallback.next.containsKey(c)) {
                    fallback = fallback.failure;
                }
                Node target = fallback.next.get(c);
                child.failure = target != null && target != child ? target : root;
                child.words.addAll(child.failure.words);
            }
        }
    }

    /**
     * Every keyword occurrence in text, in the order found; each match's label is its keyword.
     */
    public Collection<LabeledSize> parseText(String text) {
        List<LabeledSize> matches = new ArrayList<>();
        if (text == null) {
            return matches;
        }
        Node node = root;
        for (int position = 0; position < text.length(); position++) {
            char c = text.charAt(position);
            if (ignoreCase) {
                c = Character.toLowerCase(c);
            }
            while (node != root && !node.next.containsKey(c)) {
                node = node.failure;
            }
            Node next = node.next.get(c);
            node = next != null ? next : root;
            for (String word : node.words) {
                matches.add(new LabeledSize(position - word.length() + 1, position, word));
            }
        }
        return ignoreOverlaps ? removeOverlaps(matches) : matches;
    }

    /**
     * Keeps the widest matches (the leftmost among equals) and drops those that overlap them.
     */
    private static Collection<LabeledSize> removeOverlaps(List<LabeledSize> matches) {
        if (matches.size() < 2) {
            return matches;
        }
        List<Span> spans = new ArrayList<Span>(matches);
        IntervalTree tree = new IntervalTree(spans);
        Collections.sort(spans, new RangeComparator());
        Set<Span> removed = new HashSet<>();
        for (Span span : spans) {
            if (removed.contains(span)) {
                continue;
            }
            removed.addAll(tree.query(span));
        }
        List<LabeledSize> kept = new ArrayList<>();
        for (Span span : spans) {
            if (!removed.contains(span)) {
                kept.add((LabeledSize) span);
            }
        }
        Collections.sort(kept, (a, b) -> a.getStart() - b.getStart());
        return kept;
    }
}
