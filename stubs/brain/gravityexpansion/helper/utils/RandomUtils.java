// Replacement for the helper library: the shared random source.
package brain.gravityexpansion.helper.utils;

import java.util.Random;

public class RandomUtils {
    public static final Random rnd = new Random();
}
