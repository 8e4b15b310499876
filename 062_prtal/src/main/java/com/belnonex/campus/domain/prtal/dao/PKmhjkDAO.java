/*
 * Declares the PKmhjk DAO with composite key PKmhjkPK, adding one lookup that returns the PKmhjk
 * rows for a given Long messgId.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmhjk;
import com.belnonex.campus.domain.PKmhjkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface PKmhjkDAO extends GenericDAO<PKmhjk, PKmhjkPK> {
	
	/**
	 * 指定されたメッセージIdに基づいて、配布学科一覧を取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return 配布学科一覧
	 * @throws IllegalArgumentException
	 */
	public List<PKmhjk> findPKmhjkList(Long messgId) throws IllegalArgumentException;
}
