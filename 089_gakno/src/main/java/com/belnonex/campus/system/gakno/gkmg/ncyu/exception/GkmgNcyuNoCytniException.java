/*
 * Checked exception that declares only a serial version ID, with no fields or constructors of its
 * own.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.exception;

public class GkmgNcyuNoCytniException extends Exception {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8252253339868815585L;
    
}
