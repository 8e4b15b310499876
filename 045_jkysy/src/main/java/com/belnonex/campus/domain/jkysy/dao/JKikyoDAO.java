/*
 * Extends the generic DAO for JKikyo and JKikyoPK with a single delete of rows by kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKikyo;
import com.belnonex.campus.domain.JKikyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKikyoDAO extends GenericDAO<JKikyo, JKikyoPK>{

	// 個人IDをキーに削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;


}
