/*
 * Declares data access for SJigyo records keyed by SJigyoPK: listing them by kigyoucd, checking
 * whether a key exists, and deleting the records of a kigyoucd, either all of them or only those
 * with the given jigyonums.
 */
package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JigyoDAO extends GenericDAO<SJigyo, SJigyoPK> {
    List<SJigyo> findJigyoList(final String kigyoucd)
            throws IllegalArgumentException;

    void deleteAllJigyoByKigyoucd(final String kigyoucd)
            throws IllegalArgumentException;

    boolean isJigyoExist(final SJigyoPK pk) throws IllegalArgumentException;

    void deleteAllJigyoByKigyoucdAndJigyonums(final String kigyoucd,
            final String... jigyonums) throws IllegalArgumentException;

}
