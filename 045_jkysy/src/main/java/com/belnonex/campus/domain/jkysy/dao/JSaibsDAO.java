/*
 * Declares JSaib access keyed by JSaibPK: list lookups taking either a key or a whole JSaib
 * entity, chosen by the argument's static type, and a delete by pKojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSaib;
import com.belnonex.campus.domain.JSaibPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JSaibsDAO extends GenericDAO<JSaib, JSaibPK> {
	public List<JSaib> findJSaibsList(JSaibPK jPK) throws IllegalArgumentException;
	
	public List<JSaib> findJSaibsList(JSaib jSaib) throws IllegalArgumentException;
	
	public void deleteJSaibs(Integer pKojinId) throws IllegalArgumentException;

}
