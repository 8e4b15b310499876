package com.belnonex.campus.system.nyusi.common.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 出願登録時、出願情報上に同一受付年度、募集区分、受付ＩＤ、受験番号の組み合わせのデータが重複している場合にスローする重複エラー例外クラス。
 *
 */
public class DuplicateAosjyJyukennoException extends CampusRuntimeException {

    /** serialVersionUID */
    private static final long serialVersionUID = -1636658955232578835L;

    /**
     * コンストラクタ(同一受付年度、募集区分、受付ＩＤ、受験番号の組み合わせが既に存在する出願情報上の場合)
     *
     * @param errorCode エラーコード
     * @param values メッセージフォーマット要素
     */
    public DuplicateAosjyJyukennoException(String errorCode, Object... values) {

        // The error code and message format elements go to CampusRuntimeException unchanged. Pass
        // values in the order the message for this error code expects them.
        super(errorCode, values);
    }

    /**
     * コンストラクタ(同一受付年度、募集区分、受付ＩＤ、受験番号の組み合わせが既に存在する出願情報上の場合)
     *
     * @param errorCode エラーコード
     * @param cause 例外原因
     * @param values メッセージフォーマット要素
     */
    public DuplicateAosjyJyukennoException(String errorCode, Throwable cause, Object... values) {

        // Same as above, but the cause is kept so the underlying failure stays in the exception
        // chain.
        super(errorCode, cause, values);
    }
}
