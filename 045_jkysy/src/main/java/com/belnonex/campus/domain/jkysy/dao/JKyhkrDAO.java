/*
 * Binds GenericDAO to JKyhkr with a Timestamp key; the extra lookup takes a Date, which Timestamp
 * extends.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.sql.Timestamp;
import java.util.Date;

public interface JKyhkrDAO extends GenericDAO<JKyhkr, Timestamp> {
    public JKyhkr findUniqueJKyhkrByPrimaryKey(Date sysDate) throws IllegalArgumentException;
}
