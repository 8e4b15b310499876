/*
 * Declares data access for JKykct entities keyed by JKykctPK: a list lookup by key, and two
 * deletes, one by kyosyoid alone and one also narrowed by keyakNo.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKykctDAO extends GenericDAO<JKykct, JKykctPK> {
    List<JKykct> findJKykctList(JKykctPK pk) throws IllegalArgumentException;
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
	public void deleteByKyosyoidKeyakNo(Integer kyosyoid,
			Integer keyakNo) throws IllegalArgumentException;
}
