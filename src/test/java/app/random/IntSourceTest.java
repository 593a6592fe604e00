/*
 * Checks that the shared IntSource and IntSource.defaultSource draw from the calling thread's own
 * Random, also after a serialization round trip, and that each thread gets a separate Random.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class IntSourceTest {

    /**
     * Seeds the calling thread's Random with 42 and returns a fresh Random(42) as the expected
     * values, since it yields the same sequence.
     */
    private static Random seededThreadRandom() {
        Random random = ((ThreadLocalRandomSource) IntSource.getShared()).random();
        random.setSeed(42);
        return new Random(42);
    }

    @Test
    public void givesIntsFromTheCallingThreadsRandom() {
        assertTrue(IntSource.getShared() instanceof ThreadLocalRandomSource);
        Random expected = seededThreadRandom();
        assertEquals(expected.nextInt(), IntSource.defaultSource.nextInt());
        // The second expected value matches, so both draws came from one sequence on this thread.
        assertEquals(expected.nextInt(), IntSource.getShared().nextInt());
    }

    @Test
    public void defaultSourceSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(IntSource.defaultSource);
        }
        IntSource copy = (IntSource) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Seeding after deserialization still steers the copy, so the copy reads the thread's
        // Random on each call rather than holding its own.
        Random expected = seededThreadRandom();
        assertEquals(expected.nextInt(), copy.nextInt());
    }

    @Test
    public void eachThreadKeepsItsOwnRandom() throws Exception {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random mine = source.random();
        assertSame(mine, source.random());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.random()));
        thread.start();
        // join makes the other thread's write visible here.
        thread.join();
        assertNotSame(mine, other.get());
    }
}
