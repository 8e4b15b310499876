/*
 * Runtime exception that carries an error code, the HibernateException that caused it, and
 * optional extended values, all passed unchanged to CampusRuntimeException.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

import org.hibernate.HibernateException;

/**
 * Hibernateのシステムレベルエラーで使用する例外クラス。
 */
public class HibernateSystemException extends CampusRuntimeException {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -1662833436043874007L;

    /**
     * コンストラクタ。
     * 
     * @param errorCode
     *            エラーコード
     * @param cause
     *            原因例外
     * @param extendedInformations
     *            拡張情報
     */
    public HibernateSystemException(final String errorCode, final HibernateException cause,
            final Object... extendedInformations) {
        // The cause is typed HibernateException, so only Hibernate failures can be wrapped here.
        super(errorCode, cause, extendedInformations);
    }

}
