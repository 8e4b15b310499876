/*
 * Binds GenericDAO to JOpptn with an Integer key and adds a no-argument list lookup and an
 * Integer-returning query.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JOpptnDAO extends GenericDAO<JOpptn, Integer> {
    List<JOpptn> findJOpptnList() throws IllegalArgumentException;

	/** MAX(ptnno) */
	public Integer findJOpptnMaxPtnno() throws IllegalArgumentException;
}
