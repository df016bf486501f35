/*
 * Wraps a TemplateIterator; copy makes a new wrapper over the same iterator with the flag forced
 * to true.
 */
package unnamed;

public final class CopyableWrapper extends BaseWrapper
{

    public CopyableWrapper(TemplateIterator ti, boolean iterateOverOPR)
    {
        super(ti, iterateOverOPR);
    }

    @Override
    public CopyableWrapper copy()
    {
        return new CopyableWrapper(getIterator(), true);
    }

}
