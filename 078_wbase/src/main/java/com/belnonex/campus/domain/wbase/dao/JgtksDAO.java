package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jgtks;
import com.belnonex.campus.domain.JgtksPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 履修科目指定情報DAOのInterface
 * 
 */
public interface JgtksDAO extends GenericDAO<Jgtks, JgtksPK> {

	/**
	 * 掲示情報NOから履修科目指定情報の削除処理を行う
	 * 
	 * @param jgknrNo
	 * @exception IllegalArgumentException
	 */
	void deleteJgtksByJgknrNo(Long jgknrNo) throws IllegalArgumentException;

}
