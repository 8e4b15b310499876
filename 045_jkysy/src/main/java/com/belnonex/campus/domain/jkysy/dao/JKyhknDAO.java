/*
 * Binds GenericDAO to JKyhkn with a JKyhknPK key, and adds a single lookup by kojinId and kazaiYmd
 * date plus a delete by kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyhkn;
import com.belnonex.campus.domain.JKyhknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;

public interface JKyhknDAO extends GenericDAO<JKyhkn, JKyhknPK> {
    JKyhkn findJKyhkn(Integer kojinId, Date kazaiYmd) throws IllegalArgumentException;
    void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;
}
