package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * GPA計算不可能の場合の例外.
 */
public class SeisekiGpabNonGpakeException extends CampusRuntimeException {

    private static final long serialVersionUID = -460437303550929290L;

    /**
     * Instantiates a new seiseki gpab non gpake exception.
     *
     * @param errorCode the error code
     * @param values the values
     */
    public SeisekiGpabNonGpakeException(String errorCode, Object... values) {
        // The error code and values go unchanged to CampusRuntimeException, which makes this
        // exception unchecked.
        super(errorCode, values);
    }

    /**
     * Instantiates a new seiseki gpab non gpake exception.
     *
     * @param errorCode the error code
     * @param cause the cause
     * @param values the values
     */
    public SeisekiGpabNonGpakeException(String errorCode, Throwable cause, Object... values) {
        // Same as above, but the underlying cause is also handed to the superclass.
        super(errorCode, cause, values);
    }

}
