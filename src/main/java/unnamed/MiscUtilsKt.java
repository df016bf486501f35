/*
 * A Kotlin multi-file facade class that cannot be instantiated; its members come from
 * MiscUtilsBase.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"rf4", "sf4", "tf4", "uf4"}, d2 = {}, k = 4, mv = {1, 4, 1})
public final class MiscUtilsKt extends MiscUtilsBase {
    private MiscUtilsKt() {}
}
