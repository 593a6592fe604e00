/*
 * An IntSource whose ints come from the Random that random() supplies.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends IntSource {

    public abstract Random random();

    @Override
    public int nextInt() {
        return random().nextInt();
    }
}
