package net.talroro.core;

/**
 * Receives the events of a stream.
 */
public interface StreamSink {
    void process(PlayerEvent event);
}
