package net.talroro.core;

/**
 * States of an encoder. Only a RUNNING encoder is rebuilt when its settings change.
 */
enum EncoderState {
    INITIALIZED,
    RUNNING
}
