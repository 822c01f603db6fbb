package net.talroro.core;

/**
 * Base of the stream encoders.
 */
abstract class BaseEncoder {
}
