/*
 * Holds double constants for Euler's number and pi in a class that cannot be instantiated; the two
 * annotated static methods have empty bodies, so calling them does nothing.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.SinceKotlin;

@Metadata(
        mv = {1, 4, 1},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"po4", "qo4"},
        d2 = {}
)
public final class MathConstants extends MathBase {
    public static final double E = 2.718281828459045;
    public static final double PI = 3.141592653589793;

    private MathConstants() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void initialize() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void sinceKotlinMarker() {
    }
}
