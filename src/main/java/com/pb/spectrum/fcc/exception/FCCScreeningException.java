package com.pb.spectrum.fcc.exception;

/**
 * The Class FCCScreeningException.
 */
public class FCCScreeningException extends RuntimeException {

    /**
     * Fixed at 1; change it only when the serialized form of this class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new FCC screening exception.
     *
     * @param message the message
     */
    public FCCScreeningException(String message) {
        // Only the message is kept, with no cause, so the text must carry all detail.
        super(message);
    }
}
