/*
 * Wraps a FreeMarker TemplateCollectionModelEx and forwards size and emptiness checks to it; the
 * iterator and the null-elimination flag go to the base model.
 */
package unnamed;

import freemarker.template.TemplateCollectionModelEx;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.NullArgumentException;

public class CollectionTemplateModel extends BaseTemplateModel {
    private final TemplateCollectionModelEx wrappedCollection;

    public CollectionTemplateModel(TemplateIterator objectWrapperAndUnwrapper,
                                   TemplateCollectionModelEx wrappedCollection, boolean eliminateNullMember) {
        super(objectWrapperAndUnwrapper, eliminateNullMember);
        NullArgumentException.check(wrappedCollection);
        this.wrappedCollection = wrappedCollection;
    }

    @Override
    public boolean isEmpty() throws TemplateModelException {
        return wrappedCollection.isEmpty();
    }

    @Override
    public CollectionTemplateModel copy() {
        // The copy shares the same wrapped collection and always passes true as the null-member
        // elimination flag, whatever this instance was built with.
        return new CollectionTemplateModel(getIterator(),
                wrappedCollection, true);
    }

    @Override
    public int size() throws TemplateModelException {
        return wrappedCollection.size();
    }
}
