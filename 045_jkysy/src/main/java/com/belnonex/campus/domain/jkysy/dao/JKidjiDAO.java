/*
 * Adds only a delete of JKidji rows selected by a Long hatureno to the generic DAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKidjiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKidjiDAO extends GenericDAO<JKidji, JKidjiPK>{

	// 番号をキーに削除
	void deleteByHatureno(Long hatureno) throws IllegalArgumentException;


}
