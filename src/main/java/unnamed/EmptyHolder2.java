/*
 * Declares a final, uninstantiable subclass of ak4 with no members of its own.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        k = 4,
        d1 = {"xj4", "yj4", "zj4", "ak4"},
        d2 = {},
        mv = {1, 4, 1}
)
public final class EmptyHolder2 extends ak4 {
    private EmptyHolder2() {
    }
}
