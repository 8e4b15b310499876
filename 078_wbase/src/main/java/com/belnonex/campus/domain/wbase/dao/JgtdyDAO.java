package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jgtdy;
import com.belnonex.campus.domain.JgtdyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 履修単位指定情報DAOのInterface
 * 
 */
public interface JgtdyDAO extends GenericDAO<Jgtdy, JgtdyPK> {

	/**
	 * 掲示情報NOから履修単位指定情報の削除処理を行う
	 * 
	 * @param jgknrNo
	 * @exception IllegalArgumentException
	 */
	void deleteJgtdyByJgknrNo(Long jgknrNo) throws IllegalArgumentException;

}
