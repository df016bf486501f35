/*
 * Adds a public AtomicInteger, starting at 0, to CounterBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter extends CounterBase{
    
    public final AtomicInteger counter = new AtomicInteger();
}
