/*
 * Backs Kotlin's platform random functions with ThreadLocalRandom: each call to getImpl returns
 * the calling thread's own generator, so threads never share one instance.
 */
package app.util.random;

import h6.f_2;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class CurrentRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        Random random = ThreadLocalRandom.current();
        f_2.l(random, "current(...)");
        return random;
    }
}
