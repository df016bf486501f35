/*
 * Wraps one sequence and lets it be both indexed and iterated: get and size pass straight to it,
 * and iterator walks it from index 0.
 */
package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateSequenceModel;

/**
 * A sequence that can also be walked as a collection: the keys and values of a merged hash.
 */
public final class CollectionAndSequence implements TemplateIteratorModel, SequenceModel {

    private final TemplateSequenceModel sequence;

    public CollectionAndSequence(TemplateSequenceModel sequence) {
        this.sequence = sequence;
    }

    @Override
    public TemplateModel get(int index) throws TemplateModelException {
        return sequence.get(index);
    }

    @Override
    public int size() throws TemplateModelException {
        return sequence.size();
    }

    @Override
    public TemplateIterator iterator() {
        // Each call returns a new cursor starting at 0, so walks are independent; hasNext reads
        // size on every call, so a sequence that grows or shrinks during a walk is followed.
        return new TemplateIterator() {
            private int index;

            @Override
            public boolean hasNext() throws TemplateModelException {
                return index < sequence.size();
            }

            @Override
            public TemplateModel next() throws TemplateModelException {
                return sequence.get(index++);
            }
        };
    }
}
