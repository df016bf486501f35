/*
 * Declares a final class that adds nothing to StaticHolderBase and cannot be created from outside,
 * since its only constructor is private.
 */
package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "gq4", d2 = {}, k = 4, mv = {1, 4, 1})
public final class StaticHolder extends StaticHolderBase {
    private StaticHolder() {
    }
}
