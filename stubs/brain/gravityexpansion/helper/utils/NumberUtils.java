// Replacement for the helper library: number formatting.
package brain.gravityexpansion.helper.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    private static final String PREFIXES = "kMGTPE";

    /** The value with an SI prefix and at most two decimals: 950, 34k, 1.5M. */
    public static String formatToSi(long value) {
        if (Math.abs(value) < 1000) return String.valueOf(value);
        int exponent = (int) (Math.log10(Math.abs((double) value)) / 3);
        BigDecimal scaled = BigDecimal.valueOf(value).movePointLeft(exponent * 3).setScale(2, RoundingMode.DOWN);
        return scaled.stripTrailingZeros().toPlainString() + PREFIXES.charAt(exponent - 1);
    }
}
