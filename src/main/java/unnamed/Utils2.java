/*
 * Final subclass of BaseUtils with Kotlin metadata, a private constructor and no members of its
 * own.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"gf4", "hf4"}, d2 = {}, k = 4, mv = {1, 4, 1})
public final class Utils2 extends BaseUtils {
    private Utils2() {
    }
}
