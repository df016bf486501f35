/*
 * Wraps a template iterator with a count fixed at construction; size and isEmpty answer from that
 * count and never consult the iterator.
 */
package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A sequence model whose {@link #size()} is given up front.
 */
public final class SizedSequenceModel extends BaseTemplateModel {
  
  private final int count;
  
  public SizedSequenceModel(TemplateIterator i, int count, boolean wrapped) {
    super(i, wrapped);
    this.count = count;
  }

  @Override
  public boolean isEmpty() {
      return this.count == 0;
  }

  @Override
  public BaseWrapper copy() {
    // A copy shares the iterator and the count, but is always marked wrapped.
    return new SizedSequenceModel(getIterator(), count, true);
  }

  @Override
  public int size() throws TemplateModelException {
    return count;
  }
}
