/*
 * Wraps a SQLException under error code FW-00000 and keeps a message key for choosing what the
 * user sees. If the key has a non-empty message, that message is shown. If the key maps to an
 * empty message, only the first line of the SQL error is shown. If the key is unknown, the whole
 * SQL error text is shown.
 */
package com.belnonex.campus.framework.data;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.exception.UserErrorException;

import java.sql.SQLException;

/**
 * データ操作時にSQLExceptionが発生したことを示します.
 */
public class DataAccessUserErrorException extends DataAccessException implements UserErrorException {

    /** serialVersionUID. */
    private static final long serialVersionUID = -6817518455168778673L;

    /** メッセージキー. */
    private final String messageKey;

    /**
     * コンストラクタ.
     *
     * @param sqlException
     *            SQLException
     * @param key
     *            SQLExceptionのメッセージを置き換えるメッセージキー
     */
    public DataAccessUserErrorException(SQLException sqlException, String key) {
        // The SQLException is passed as the cause so that getSQLException can read it back, and an
        // empty parameter array is passed because the message comes from the key.
        super("FW-00000", sqlException, new Object[0]);
        this.messageKey = key;
    }

    /**
     * {@inheritDoc}
     * <p>
     * キーに対応するメッセージが存在する場合はキーに対応するメッセージを取得します。
     * なければSQLExceptionの例外メッセージ全体を取得します。
     * キーに対応するメッセージが空の場合はSQLExceptionの例外メッセージの1行目の部分を取得します。
     */
    @Override
    public String getUserErrorMessage() {
        if (MessageManager.hasMessage(messageKey)) {
            // キーに対応するメッセージがあればキーに対応するメッセージを取得する
            String message = MessageManager.getMessage(messageKey);

            // Example: with an empty message and SQL text "unique violation\ndetail...", the
            // result is "unique violation".
            if (StringUtil.isEmpty(message)) {
                // 空文字の場合には、構築時に設定したSQLExceptionのエラーメッセージの1行目を取得する
                return getSQLException().getLocalizedMessage().split("\n")[0];
            } else {
                // 指定されたメッセージが設定されていればこれを返す
                return message;
            }
        } else {
            // キーに対応するメッセージがない場合にはエラーメッセージ全体をユーザに公開する
            return getSQLException().getLocalizedMessage();
        }
    }

    /**
     * SQLExceptionを取得します。
     *
     * @return 要因となったSQLException
     */
    private SQLException getSQLException() {
        // This cast depends on the constructor above having passed a SQLException as the cause.
        return (SQLException) getCause();
    }
}
