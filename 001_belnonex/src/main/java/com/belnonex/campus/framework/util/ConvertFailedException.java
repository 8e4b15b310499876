package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 変換失敗例外
 *
 */
public class ConvertFailedException extends CampusRuntimeException {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 958407144195967023L;


    /**
     * コンストラクタ。
     * @param errorCode errorCode
     * @param obj object
     */
    public ConvertFailedException(final String errorCode, final Object obj) {
        super(errorCode);
        super.addErrorProperty(obj);
    }
    
    /**
     * コンストラクタ。
     * @param errorCode errorCode
     * @param obj object
     * @param cause Throwable
     */
    public ConvertFailedException(final String errorCode, final Object obj, final Throwable cause) {
        super(errorCode, cause, new Object[0]);
        super.addErrorProperty(obj);	
    }
}
