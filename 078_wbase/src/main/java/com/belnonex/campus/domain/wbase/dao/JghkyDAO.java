package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jghky;
import com.belnonex.campus.domain.JghkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 学年指定情報DAOのInterface
 * 
 */
public interface JghkyDAO extends GenericDAO<Jghky, JghkyPK> {

	/**
	 * 掲示情報NOから学年指定情報の削除処理を行う
	 * 
	 * @param jgknrNo
	 * @exception IllegalArgumentException
	 */
	void deleteJghkyByJgknrNo(Long jgknrNo) throws IllegalArgumentException;

}
