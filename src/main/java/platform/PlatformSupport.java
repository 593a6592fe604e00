/*
 * The platform layer: chooses the one shared IntSource when IntSource loads.
 */
package platform;

import app.random.IntSource;
import app.random.ThreadLocalRandomSource;

public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public IntSource defaultSource() {
        return new ThreadLocalRandomSource();
    }
}
