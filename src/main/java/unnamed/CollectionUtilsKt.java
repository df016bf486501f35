/*
 * A Kotlin multi-file class facade (metadata kind 4) that cannot be instantiated; its members come
 * from CollectionUtilsBase.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"re4", "kotlin/collections/CollectionsKt__CollectionsKt", "se4", "te4", "ue4", "ve4", "we4",
        "xe4", "ye4", "ze4"}, d2 = {}, k = 4, mv = {1, 4, 1})
public final class CollectionUtilsKt extends CollectionUtilsBase {
    private CollectionUtilsKt() {}
}
