package net.talroro.core;

/**
 * Base of the cameras that feed the streamer.
 */
public abstract class BaseCamera {
}
