package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.GenericManipulationException;
import com.belnonex.campus.framework.data.NonUniqueResultException;
import com.belnonex.campus.framework.data.PropertyValueException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import org.hibernate.HibernateException;
import org.hibernate.StaleStateException;

/**
 * Hibernateの例外をフレームワークのデータアクセス例外に変換するクラス。
 */
public final class HibernateExceptionTranslator {

    /**
     * インスタンスの生成を禁止。
     */
    private HibernateExceptionTranslator() {
    }

    /**
     * Hibernateの例外を対応するデータアクセス例外に変換する。<br>
     * 対応する例外がない場合は{@link GenericManipulationException}を返す。
     *
     * @param e Hibernateの例外
     * @return 変換したデータアクセス例外
     */
    public static DataAccessException translate(final HibernateException e) {
        if (e instanceof org.hibernate.exception.ConstraintViolationException) {
            return new ConstraintViolationException("FW-00031", e);
        }
        // StaleObjectStateException and a batch update that touched no row both extend
        // StaleStateException: the row was changed or removed by someone else.
        if (e instanceof StaleStateException) {
            return new StaleObjectStateException("FW-00032", e);
        }
        if (e instanceof org.hibernate.NonUniqueResultException) {
            // Hibernate keeps the count only in its message, "query did not return a unique
            // result: N".
            final String message = e.getMessage();
            final int resultCount = Integer.parseInt(message.substring(message.lastIndexOf(' ') + 1));
            return new NonUniqueResultException("FW-00033", resultCount, e);
        }
        if (e instanceof org.hibernate.PropertyValueException) {
            final org.hibernate.PropertyValueException pve = (org.hibernate.PropertyValueException) e;
            return new PropertyValueException("FW-00034", e, pve.getEntityName(), pve.getPropertyName());
        }
        return new GenericManipulationException("FW-00049", e);
    }

}
