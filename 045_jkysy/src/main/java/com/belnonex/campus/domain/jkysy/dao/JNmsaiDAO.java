/*
 * Declares JNmsai access keyed by JNmsaiPK: list lookups by kojinId with two syorinaibun values,
 * by key, by key with a pNchobnkns array, or by request bean, plus one single lookup and two
 * delete overloads.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JNmsaiDAO extends GenericDAO<JNmsai, JNmsaiPK> {
	List<JNmsai> findJNmsaiList(Integer pKojinId, String pSyorinaibun1, String pSyorinaibun2) throws IllegalArgumentException;
	List<JNmsai> findJNmsaiListByPrimaryKey(JNmsaiPK jNmsaiPK) throws IllegalArgumentException;
	List<JNmsai> findJNmsaiListByPrimaryKeyNotNchobnkn(JNmsaiPK jNmsaiPK, String[] pNchobnkns)
	throws IllegalArgumentException;
	/**
	 * Takes five separate values instead of a JNmsaiPK, so callers pass the fields directly rather
	 * than building a key.
	 */
	JNmsai findUniqueJNmsaiWithoutShikyudy(Integer pKojinId, String pGyoumucd3, Date pTeksttdy, String pNchobnkn , String pEdbnno) throws IllegalArgumentException;
	
	public void deleteJNmsai(JNmsaiPK jNmsaiPK) throws IllegalArgumentException;
	/**
	 * This overload adds a pNchobnkns array to the key, the same pairing used by
	 * findJNmsaiListByPrimaryKeyNotNchobnkn; one-argument calls bind to the key-only overload.
	 */
	public void deleteJNmsai(JNmsaiPK jNmsaiPK, String[] pNchobnkns) throws IllegalArgumentException;

	public List<JNmsai> findJNmsaiList(JNmsaiRequest pk) throws IllegalArgumentException;
}
