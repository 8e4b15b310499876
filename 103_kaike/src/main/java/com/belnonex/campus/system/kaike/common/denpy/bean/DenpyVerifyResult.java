/*
 * Serializable holder for one verification outcome: an error flag that reads false until set, and
 * a message that stays null until set.
 */
package com.belnonex.campus.system.kaike.common.denpy.bean;

import java.io.Serializable;

public class DenpyVerifyResult implements Serializable {

    private static final long serialVersionUID = -848959067392296061L;

    private boolean error;

    private String message;

    public boolean isError() {
        return error;
    }

    /**
     * Stores the argument, named result, as the error flag.
     */
    public void setError(boolean result) {
        error = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
