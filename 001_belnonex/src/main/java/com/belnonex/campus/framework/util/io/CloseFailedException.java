package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * クローズ処理の失敗を表現する例外です。
 */
public class CloseFailedException extends CampusRuntimeException {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 3054553504976498256L;

    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param values メッセージ値リスト
     */
    public CloseFailedException(String errorCode, Object ... values){
        // The values are numbered from "1" in order and stored as text for the message.
        super(errorCode, values);
    }

    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param cause 原因となった例外
     * @param values メッセージ値リスト
     */
    public CloseFailedException(String errorCode, Throwable cause, Object ... values){
        // The cause is kept for stack-trace chaining, and the values are numbered as in the other
        // constructor.
        super(errorCode, cause, values);
    }

}
