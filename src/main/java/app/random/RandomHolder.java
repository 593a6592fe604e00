/*
 * Gives each thread a fresh Random the first time it reads the value.
 */
package app.random;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Random> {
    @Override
    public Random initialValue() {
        return new Random();
    }
}
