/*
 * Kotlin multi-file facade (metadata kind 4) whose members come from StaticUtilsPart; it cannot be
 * instantiated.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        k = 4,
        mv = {1, 4, 1},
        d1 = {"dh4", "eh4", "fh4"},
        d2 = {}
)
public final class StaticUtilsKt extends StaticUtilsPart {
    private StaticUtilsKt() {}
}
