/*
 * Binds GenericDAO to JKyssk with a JKysskPK key and adds a list lookup that takes the key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKysskDAO extends GenericDAO<JKyssk, JKysskPK> {
		List<JKyssk> findJKysskList(JKysskPK pk) throws IllegalArgumentException;
}
