/*
 * GenericDAO for JHknsy entities keyed by JHknsyPK. It adds a list search by a List of syoruiCds,
 * a kojinId and a zokkbns String, a maximum hoken-number lookup from a key, and a delete by key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JHknsyDAO extends GenericDAO<JHknsy, JHknsyPK> {

	List<JHknsy> findJHknsyList(List<String> syoruiCds, Integer kojinId,String zokkbns)
			throws IllegalArgumentException;

	Integer findJHknsyMaxHokenNo(JHknsyPK pK) throws IllegalArgumentException;

	void deleteJHknsy(JHknsyPK pk) throws IllegalArgumentException;

}
