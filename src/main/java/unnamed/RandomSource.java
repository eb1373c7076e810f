/*
 * ConfigValue whose value is a new int from the subclass's Random on every read.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends ConfigValue {
    public abstract Random random();

    @Override
    public int getValue() {
        return random().nextInt();
    }
}
