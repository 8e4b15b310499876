package com.belnonex.campus.system.nyusi.common.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 受付年度、募集区分、受付ＩＤ、受験番号の組み合わせのデータが重複している場合にスローする重複エラー例外クラス。
 *
 */
public class DuplicateSgnjyJyukennoException extends CampusRuntimeException {

    /** serialVersionUID */
    private static final long serialVersionUID = -8910164624957891513L;

    /**
     * コンストラクタ(受付年度、募集区分、受付ＩＤ、受験番号の組み合わせが重複している場合)
     *
     * @param errorCode エラーコード
     * @param values メッセージフォーマット要素
     */
    public DuplicateSgnjyJyukennoException(String errorCode, Object... values) {

        // Raised when receipt year, recruitment category, receipt ID and exam number together are
        // duplicated. Arguments pass unchanged to the superclass.
        super(errorCode, values);
    }

    /**
     * コンストラクタ(受付年度、募集区分、受付ＩＤ、受験番号の組み合わせが重複している場合)
     *
     * @param errorCode エラーコード
     * @param cause 例外原因
     * @param values メッセージフォーマット要素
     */
    public DuplicateSgnjyJyukennoException(String errorCode, Throwable cause, Object... values) {

        // Variant that keeps the causing exception in the chain alongside the error code and
        // message values.
        super(errorCode, cause, values);
    }
}
