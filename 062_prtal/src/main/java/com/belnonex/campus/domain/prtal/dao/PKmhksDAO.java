/*
 * Declares the PKmhks DAO with composite key PKmhksPK, adding one lookup that returns the PKmhks
 * rows for a given Long messgId.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmhks;
import com.belnonex.campus.domain.PKmhksPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface PKmhksDAO extends GenericDAO<PKmhks, PKmhksPK> {
	
	/**
	 * 指定されたメッセージIdに基づいて、配布科目一覧を取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return 配布科目一覧
	 * @throws IllegalArgumentException
	 */
	public List<PKmhks> findPKmhksList(Long messgId) throws IllegalArgumentException;
}
