/*
 * Declares the PKmjkn DAO with composite key PKmjknPK, adding a delete of all rows tied to a
 * primitive long messgId.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmjkn;
import com.belnonex.campus.domain.PKmjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PKmjknDAO extends GenericDAO<PKmjkn, PKmjknPK> {
	
	/**
	 * 集計条件を削除します。
	 * 
	 * @param messgId　メッセージId
	 * @throws IllegalArgumentException
	 */
	public void deletePKmjknByMessgId(long messgId) throws IllegalArgumentException;
	
}
