package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A sequence of numbers that starts at a given number.
 */
public abstract class SequenceBase {

    private final int count;

    protected SequenceBase(int count) {
        this.count = count;
    }

    /**
     * The first number of the sequence.
     */
    public int getCount() {
        return count;
    }

    public abstract int size() throws TemplateModelException;
}
