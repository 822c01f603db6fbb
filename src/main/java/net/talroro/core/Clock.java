package net.talroro.core;

/**
 * Stream clock: milliseconds elapsed since the clock was made.
 */
final class Clock {

    private final long startTime = System.currentTimeMillis();

    public long getElapsedTime() {
        return System.currentTimeMillis() - startTime;
    }
}
