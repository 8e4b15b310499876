package com.belnonex.campus.system.nyusi.common.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 登録時、同一の受付年度、募集区分、受付ＩＤを持つデータが重複する場合にスローする重複エラー例外クラス。
 *
 */
public class DuplicateBosyuUketukidException extends CampusRuntimeException {

	/** serialVersionUID */
    private static final long serialVersionUID = 3303921856744555821L;

	/**
	 * コンストラクタ(同一年度、募集区分、受付ＩＤが存在する場合)
	 *
	 * @param errorCode エラーコード
	 * @param values メッセージフォーマット要素
	 */
	public DuplicateBosyuUketukidException(String errorCode, Object... values) {

		// Raised when the receipt year, recruitment category and receipt ID already exist.
		// Arguments go to CampusRuntimeException unchanged.
		super(errorCode, values);
	}

	/**
	 * コンストラクタ(同一の受付年度、募集区分、受付IDが存在する場合)
	 *
	 * @param errorCode エラーコード
	 * @param cause 例外原因
	 * @param values メッセージフォーマット要素
	 */
	public DuplicateBosyuUketukidException(String errorCode, Throwable cause, Object... values) {

		// Keeps the cause attached, so the original failure is not lost behind the duplicate
		// error.
		super(errorCode, cause, values);
	}
}
