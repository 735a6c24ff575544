package app.util.random;

import h6.f_2;

import k9.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Returns the calling thread's ThreadLocalRandom. Use it on that thread only.
 */
public final class CurrentRandomProvider extends a_2 {
    @Override
    public final Random a() {
        Random random = ThreadLocalRandom.current();
        f_2.l(random, "current(...)");
        return random;
    }
}
