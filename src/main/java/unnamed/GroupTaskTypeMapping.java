/*
 * Builds a lookup array indexed by the ordinal of each group task type, giving the six listed
 * types the case numbers 1 to 6 in the order shown below. The array has one slot per enum value,
 * so any type not listed keeps 0.
 */
package unnamed;

import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;

import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 3,
        d1 = {},
        d2 = {}
)
public final class GroupTaskTypeMapping {
    // It is sized from values().length when the class loads, so indexing with any current ordinal
    // stays in bounds.
    public static final int[] $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type = new int[FansGroupTaskInfo.GroupTaskInfo.Type.values().length];

    static {
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.JOIN_LIVE_ROOM.ordinal()] = 1;
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE.ordinal()] = 2;
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.CHAT.ordinal()] = 3;
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT.ordinal()] = 4;
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.SEND_FIRST_GIFT.ordinal()] = 5;
        $SwitchMap$com$ixdevex$uplive$proto$fans$FansGroupTaskInfo$GroupTaskInfo$Type[FansGroupTaskInfo.GroupTaskInfo.Type.SEND_GIFT.ordinal()] = 6;
    }
}
