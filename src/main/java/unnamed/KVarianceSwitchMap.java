/*
 * Holds two lookup tables indexed by KVariance ordinal, each mapping a variance to a case number
 * from 1 to 3. The first numbers IN, INVARIANT and OUT in that order, and the second numbers
 * INVARIANT, IN and OUT. Slots are filled once in the static initializer and are never changed
 * after that.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.reflect.KVariance;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 1})
public final class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

    static {
        KVariance variance = KVariance.IN;
        $SwitchMap$kotlin$reflect$KVariance[variance.ordinal()] = 1;
        KVariance variance1 = KVariance.INVARIANT;
        $SwitchMap$kotlin$reflect$KVariance[variance1.ordinal()] = 2;
        KVariance variance2 = KVariance.OUT;
        $SwitchMap$kotlin$reflect$KVariance[variance2.ordinal()] = 3;
        // The second table has its own order, so a case number means a different variance in each
        // table.
        $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
        $SwitchMap$kotlin$reflect$KVariance$[variance1.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance$[variance.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance$[variance2.ordinal()] = 3;
    }
}
