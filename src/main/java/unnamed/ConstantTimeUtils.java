/*
 * Compares char sequences, byte ranges, ints and longs by folding their differences into one bit.
 * Each method returns 1 for equal and 0 for unequal rather than a boolean.
 */
package unnamed;

public final class ConstantTimeUtils {

    private ConstantTimeUtils() {
    }

    public static int constantTimeEquals(CharSequence s1, CharSequence s2) {
        if (s1.length() != s2.length()) {
            return 0;
        }
        int c = 0;
        for (int i = 0; i < s1.length(); i++) {
            c |= (s1.charAt(i) ^ s2.charAt(i));
        }
        return ConstantTimeUtils.isEqualInt(c, 0);
    }

    /**
     * Precondition: [s1, s1+len) and [s2, s2+len) must lie inside their arrays; len 0 never enters
     * the loop and returns 1.
     */
    public static int constantTimeArrayEquals(byte[] b1, int s1, byte[] b2, int s2, int len) {
        int c = 0;
        int end = s1 + len;
        for (int i = s1, j = s2; i < end; ++i, ++j) {
            c |= b1[i] ^ b2[j];
        }
        return ConstantTimeUtils.isEqualInt(c, 0);
    }

    /**
     * After the folds, bit 0 is the AND of all 32 bits of the inverted XOR. For x=5, y=5 the mask
     * is -1 and the result is 1; for x=5, y=4 the mask is ~1, whose bit 0 stays 0, so the result
     * is 0.
     */
    public static int isEqualInt(int x, int y) {
        int mask = ~(x ^ y);
        mask &= mask >> 16;
        mask &= mask >> 8;
        mask &= mask >> 4;
        mask &= mask >> 2;
        mask &= mask >> 1;
        return mask & 1;
    }

    public static int isEqualLong(long x, long y) {
        long mask = ~(x ^ y);
        mask &= mask >> 32;
        mask &= mask >> 16;
        mask &= mask >> 8;
        mask &= mask >> 4;
        mask &= mask >> 2;
        mask &= mask >> 1;
        return (int) (mask & 1);
    }

}
