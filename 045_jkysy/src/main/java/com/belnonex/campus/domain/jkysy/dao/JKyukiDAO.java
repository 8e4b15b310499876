/*
 * Declares JKyuki list queries that take a JKyukiPK and a date, one also narrowed by an array of
 * kskmsycds, plus a delete by key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKyukiDAO extends GenericDAO<JKyuki, JKyukiPK> {
	List<JKyuki> findJKyukiList(JKyukiPK pk, Date tekiyokaHaAitekinyoty)
			throws IllegalArgumentException;

	List<JKyuki> findJKyukiListByKskmsycds(JKyukiPK pk,
			Date tekiyokaHaAitekinyoty, String[] kskmsycds)
			throws IllegalArgumentException;

	public void deleteJKyuki(JKyukiPK pk) throws IllegalArgumentException;
}
