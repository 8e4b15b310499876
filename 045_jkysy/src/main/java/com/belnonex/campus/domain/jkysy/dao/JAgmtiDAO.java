/*
 * Data-access contract for JAgmti entities keyed by JAgmtiPK, adding one lookup by primary key to
 * the inherited GenericDAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JAgmtiDAO extends GenericDAO<JAgmti, JAgmtiPK> {

	/**
	 * ＪＡＧＭＴＩ情報をPKを元に照会する<br>
	 * @param  pk
	 * @return	ＪＡＧＭＴＩ情報 <br>
	 */
	public JAgmti findJAgmtiInfoByPK(JAgmtiPK pk);
}
