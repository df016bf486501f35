/*
 * Maps each KVariance constant's ordinal to case numbers 1, 2 and 3 for a switch on variance.
 * Ordinals not listed keep the array default 0.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.reflect.KVariance;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 1})
public final class KVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}
