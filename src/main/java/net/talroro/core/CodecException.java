package net.talroro.core;

/**
 * A codec could not be set up. The code is one of ErrorMessages' codes.
 */
public class CodecException extends Exception {

    public CodecException(int code, String message) {
        super(code + ": " + message);
    }
}
