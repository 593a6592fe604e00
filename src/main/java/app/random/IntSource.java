/*
 * Defines a source of int values and one shared instance chosen by the platform layer when the
 * class loads; defaultSource is a serializable object that forwards to it.
 */
package app.random;

import java.io.Serializable;

public abstract class IntSource {

    /** A serializable implementation of [IntSource] that delegates to the shared instance. */
    public static final class DefaultSource extends IntSource implements Serializable {
        @Override
        public int nextInt() {
            // Reads the static field on every call instead of keeping a reference, so a
            // deserialized copy still uses the current shared instance.
            return IntSource.shared.nextInt();
        }
    }

    public static final DefaultSource defaultSource = new DefaultSource();

    /** Returns the shared instance of [IntSource]. */
    public static IntSource getShared() {
        return IntSource.shared;
    }

    public static final IntSource shared;

    static {
        shared = platform.PlatformSupport.instance.defaultSource();
    }

    public abstract int nextInt();
}
