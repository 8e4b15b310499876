/*
 * Declares JKysai data access keyed by JKysaiPK: three single-entity lookups by pKojinid and a
 * date, a list query driven by a JKysaiRequest bean, and deletes by kojinId alone or together with
 * a teksttdy.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKysaiDAO extends GenericDAO<JKysai, JKysaiPK> {

	/**
	 * These three lookups share the same (Integer, Date) parameters, so only the method name
	 * selects the query, and each returns one JKysai rather than a list.
	 */
	public JKysai findJKysai(Integer pKojinid, Date teksttdy) throws IllegalArgumentException;
	public JKysai findJKysaiLtGe(Integer pKojinid, Date teksttdy) throws IllegalArgumentException;
	public JKysai findJKysaiMaxTeksttdyToTekiyody(Integer pKojinid, Date tekiyody) throws IllegalArgumentException;

    List<JKysai> findJKysaiList(JKysaiRequest pk) throws IllegalArgumentException;
    public void deleteJKysaiFromTeksttdy(Integer pKojinid, Date teksttdy) throws IllegalArgumentException;
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;
}
