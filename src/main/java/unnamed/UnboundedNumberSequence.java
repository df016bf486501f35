/*
 * Provides a template sequence that counts upward by one from getCount() without end: its iterator
 * always reports a next element, and size returns Integer.MAX_VALUE. Values start as int, switch
 * to long after Integer.MAX_VALUE and to BigInteger after Long.MAX_VALUE, so they never wrap. Each
 * call to iterator starts a new, independent count.
 */
package unnamed;

import freemarker.template.SimpleNumber;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.math.BigInteger;

public final class UnboundedNumberSequence extends SequenceBase implements TemplateIteratorModel {
    public UnboundedNumberSequence(int c) {
        super(c);
    }

    @Override
    public TemplateIterator iterator() throws TemplateModelException {
        return new TemplateIterator() {
            // The starting value; the first next() returns it unchanged because started is still
            // false.
            public int i = getCount();

            public long l;
            public BigInteger b;
            public boolean started;
            public int state = 1; // 1 = still int-s, 2 = longs, 3 = BigInteger-s

            @Override
            public boolean hasNext() throws TemplateModelException {
                return true;
            }

            @Override
            public TemplateModel next() throws TemplateModelException {
                if (started) {
                    switch (state) {
                        case 1:
                            // Example: after Integer.MAX_VALUE the next value is 2147483648 as a
                            // long, in state 2. Likewise, Long.MAX_VALUE plus one becomes a
                            // BigInteger in state 3.
                            if (i < Integer.MAX_VALUE) {
                                i++;
                            } else {
                                state = 2;
                                l = ((long) i) + 1l;
                            }
                            break;
                        case 2: // longs
                            if (l < Long.MAX_VALUE) {
                                l++;
                            } else {
                                state = 3;
                                b = BigInteger.valueOf(l);
                                b = b.add(BigInteger.ONE);
                            }
                            break;
                        default: // BigIntegers
                            b = b.add(BigInteger.ONE);
                    }
                }
                started = true;
                // The SimpleNumber wraps whichever field the current state uses.
                return state == 1 ? new SimpleNumber(i) : state == 2 ? new SimpleNumber(l) : new SimpleNumber(b);
            }
        };
    }

    @Override
    public int size() throws TemplateModelException {
        return Integer.MAX_VALUE;
    }
}
