/*
 * Turns an SQLException into a user error when a message is registered for its vendor error code.
 * Otherwise it becomes a generic manipulation error with the fixed message ID "FW-00049".
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.DataAccessUserErrorException;
import com.belnonex.campus.framework.data.GenericManipulationException;
import com.belnonex.campus.framework.util.MessageManager;

import java.sql.SQLException;

/**
 * 汎用のSQL例外をデータアクセス例外に変換するクラス。<br>
 * <p>
 * このクラスは{@link SQLExceptionTranslator}を実装しています。
 * </p>
 * <p>
 * 具体的な変換方法は次の通りです。
 * </p>
 * <ul>
 * <li>エラーコードに基づいてメッセージIDの組み立てを行います。
 * (例:エラーコードが"20"の場合は"UserErrorSQLException.20")</li>
 * <li>組み立てたメッセージIDからメッセージマネージャを用いてメッセージが取得できる場合は戻り値の種類を
 * {@link DataAccessUserErrorException}とします。</li>
 * <li>上記以外の場合は戻り値の種類を{@link GenericManipulationException}とします。</li>
 * </ul>
 */
public class GenericSQLExceptionTranslator implements SQLExceptionTranslator {

    @Override
    public DataAccessException translate(SQLException e) {
        // The key is built from the decimal text of the vendor code; for example, code 1 gives
        // "UserErrorSQLException.1".
        Integer errorCode = e.getErrorCode();
        String messageKey = convertErrorCodeToMessageKey(errorCode);
        // The outcome depends only on whether MessageManager knows the key, so adding a message
        // entry turns that code into a user error.
        if (MessageManager.hasMessage(messageKey)) {
            return new DataAccessUserErrorException(e, messageKey);
        }

        return new GenericManipulationException("FW-00049", e);
    }

    private String convertErrorCodeToMessageKey(Integer errorCode) {
        return "UserErrorSQLException." + errorCode;
    }

}
