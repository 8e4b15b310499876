/*
 * Declares data access for JKykko entities keyed by JKykkoPK: a list lookup that combines a key
 * with an array of kskmsycds, and deletes by kyosyoid alone or together with keyakNo.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykko;
import com.belnonex.campus.domain.JKykkoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKykkoDAO extends GenericDAO<JKykko, JKykkoPK> {
    List<JKykko> findJKykkoListByKskmsycds(JKykkoPK pk, String[] kskmsycds) throws IllegalArgumentException;
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
    public void deleteByKyosyoidKeyakNo(Integer kyosyoid,Integer keyakNo) throws IllegalArgumentException;
}
