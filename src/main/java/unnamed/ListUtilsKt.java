/*
 * Uninstantiable class carrying Kotlin metadata; it extends bh4 and declares only a private
 * constructor.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"ah4", "bh4"},
        d2 = {},
        k = 4,
        mv = {1, 4, 1},
        pn = "kotlin.collections"
)
public final class ListUtilsKt extends bh4 {
    private ListUtilsKt() {
    }
}
