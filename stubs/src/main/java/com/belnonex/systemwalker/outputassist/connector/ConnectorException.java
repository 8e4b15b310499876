package com.belnonex.systemwalker.outputassist.connector;

/**
 * Stand-in for the form-printing connector of the outside print server (not available here).
 * Raised when the stand-in cannot write the form data it was handed.
 */
public class ConnectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
