package com.pb.spectrum.api.persistence;

/**
 * Thrown when a data store fails to carry out a persistence operation.
 */
public class PersistenceException extends RuntimeException {

    public PersistenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
