/*
 * Checked exception that hands a message and variadic values, optionally with a cause, straight to
 * CampusCheckedException; because it is checked, callers must catch or declare it.
 */
package com.belnonex.campus.domain.kaike.common.exception;

import com.belnonex.campus.framework.util.exception.CampusCheckedException;

public class DenpyonoOverflowException extends CampusCheckedException{
    
    /**
     * Fixed serialization id; keep it unchanged so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -1163112386154379183L;

    /**
     *　コンストラクタ
     * @param printMessage
     * @param values
     */
    public DenpyonoOverflowException(String printMessage, Object... values) {
        super(printMessage, values);
    }
    
    /**
     * コンストラクタ
     * @param printMessage
     * @param throwable
     * @param values
     */
    public DenpyonoOverflowException(String printMessage, 
            Throwable throwable, Object... values) {
        
        super(printMessage, throwable, values);
    }

}
