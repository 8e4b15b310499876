package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Jghks;
import com.belnonex.campus.domain.JghksPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 性別指定情報DAOのInterface
 * 
 */
public interface JghksDAO extends GenericDAO<Jghks, JghksPK> {

	/**
	 * 掲示情報NOから性別指定情報の削除処理を行う
	 * 
	 * @param jgknrNo
	 * @exception IllegalArgumentException
	 */
	void deleteJghksByJgknrNo(Long jgknrNo) throws IllegalArgumentException;

}
