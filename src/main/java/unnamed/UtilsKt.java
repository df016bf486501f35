/*
 * Final subclass of ArrayUtils that carries Kotlin metadata; its private constructor prevents any
 * instances.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"ie4", "je4", "ke4", "le4"},
        d2 = {},
        k = 4,
        mv = {1, 4, 1}
)
public final class UtilsKt extends ArrayUtils {
    private UtilsKt(){

    }
}
