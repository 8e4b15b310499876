package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jgtky;
import com.belnonex.campus.domain.JgtkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 履修部活指定情報DAOのInterface
 * 
 */
public interface JgtkyDAO extends GenericDAO<Jgtky, JgtkyPK> {

	/**
	 * 掲示情報NOから履修部活指定情報の削除処理を行う
	 * 
	 * @param jgknrNo
	 * @exception IllegalArgumentException
	 */
	void deleteJgtkyByJgknrNo(Long jgknrNo) throws IllegalArgumentException;

}
