package com.belnonex.campus.frameworkx.db.tool;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * データベース接続に失敗時の例外
 *
 */
public class DatabaseAccessException extends CampusRuntimeException {
	private static final long serialVersionUID = 5584957320483860604L;
    /**
     * コンストラクタ
     * @param errorCode エラーコード
     * @param values メッセージプレースホルダーの値
     */
	public DatabaseAccessException(String errorCode, Object... values) {
		// The values fill the message placeholders for errorCode, for example the driver class
		// name for FD-00001.
		super(errorCode, values);
	}
    /**
     * コンストラクタ
     * @param errorCode エラーコード
     * @param cause 発生原因の例外オブジェクト
     * @param values メッセージプレースホルダーの値
     */
    public DatabaseAccessException(String errorCode, Throwable cause, Object... values) {
        // Keeps the underlying exception as the cause.
        super(errorCode, cause, values);
    }
}
