/*
 * Walks a collection model by index, from 0 up to its size.
 */
package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * 模板集合迭代器
 */
public class TemplateSequenceIterator implements TemplateIterator {
    private final TemplateCollectionModel sequence;
    private final int size;
    private int index = 0;

    public TemplateSequenceIterator(TemplateCollectionModel sequence) throws TemplateModelException {
        this.sequence = sequence;
        // The size is read once here, so hasNext compares against that snapshot; next does not
        // check it and passes any index straight to get.
        this.size = sequence.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public TemplateModel next() throws TemplateModelException {
        return sequence.get(index++);
    }

}
