/*
 * Declares the PKmhky DAO with composite key PKmhkyPK, adding findPKmhkyTreeList, which returns
 * the PKmhky rows for a given Long messgId.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmhky;
import com.belnonex.campus.domain.PKmhkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface PKmhkyDAO extends GenericDAO<PKmhky, PKmhkyPK> {
	
	/**
	 * メッセージIdに基づいて、学科ツリー以下の配布一覧を取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return 学科ツリー以下の配布一覧
	 * @throws IllegalArgumentException
	 */
	public List<PKmhky> findPKmhkyTreeList(Long messgId) throws IllegalArgumentException;
}
