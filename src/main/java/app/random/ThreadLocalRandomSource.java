/*
 * Supplies each calling thread its own Random, created lazily by RandomHolder on that thread's
 * first call.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomProvider {
    public final RandomHolder storage = new RandomHolder();

    /**
     * Возвращает {@link Random} для текущего потока
     */
    @Override
    public Random random() {
        return storage.get();
    }
}
