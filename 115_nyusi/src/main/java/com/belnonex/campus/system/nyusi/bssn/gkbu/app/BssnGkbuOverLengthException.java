package com.belnonex.campus.system.nyusi.bssn.gkbu.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.app<br>
 * クラス名：桁数超過エラー<br>
 * 種別：Exceptionクラス<br>
 * 用途：桁数超過エラー<br>
 * 機能：桁数超過エラー<br>
 */
public class BssnGkbuOverLengthException extends CampusRuntimeException {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -7871788774417272653L;
    /**
     * 接頭辞.
     */
    private final String prefix;

    /**
     * Instantiates a new BssnGkbuOverLengthException bssn gkbu exception.
     * 
     * @param errorCode
     *            the error code
     * @param prefix
     *            string prefix
     */
    public BssnGkbuOverLengthException(String errorCode, String prefix) {
        // The prefix is both the only message argument and a field, so callers can read it through
        // getPrefix without parsing the message.
        super(errorCode, new Object[]{prefix});
        this.prefix = prefix;
    }

    /**
     * Gets prefix.
     * 
     * @return the prefix
     */
    public String getPrefix() {
        // This returns exactly what was given to the constructor and may be null.
        return this.prefix;
    }
}
