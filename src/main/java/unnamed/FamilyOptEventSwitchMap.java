/*
 * Maps the FamilyOptEvent.Type constants SUCCESS_CREATE and CREATE_CANCEL to case numbers 1 and 2
 * so that a switch can branch on them. Every other constant stays 0.
 */
package unnamed;

import com.ixdevex.uplive.family.model.FamilyOptEvent;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class FamilyOptEventSwitchMap {
    public static final int[] $SwitchMap$com$ixdevex$uplive$family$model$FamilyOptEvent$Type = new int[FamilyOptEvent.Type.values().length];

    static {
        $SwitchMap$com$ixdevex$uplive$family$model$FamilyOptEvent$Type[FamilyOptEvent.Type.SUCCESS_CREATE.ordinal()] = 1;
        $SwitchMap$com$ixdevex$uplive$family$model$FamilyOptEvent$Type[FamilyOptEvent.Type.CREATE_CANCEL.ordinal()] = 2;
    }
}
