/*
 * Declares data access for SKgrrk records keyed by SKgrrkPK. It offers a list and a bulk delete by
 * kigyoucd, and a query for the highest kgrrknum under one kigyoucd.
 */
package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKgrrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface KgrrkDAO extends GenericDAO<SKgrrk, SKgrrkPK> {

    List<SKgrrk> findKgrrkList(final String kigyoucd)
            throws IllegalArgumentException;

    Integer findMaxKgrrknum(final String kigyoucd)
            throws IllegalArgumentException;

    void deleteAllKgrrkByKigyoucd(final String kigyoucd)
            throws IllegalArgumentException;
}
