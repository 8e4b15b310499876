/*
 * Reads and batch-writes JSante rows through a JSanteDAO. setJSanteDAO must run before any other
 * method, because the field is used without a null check.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
import com.belnonex.campus.domain.jkysy.dao.JSanteDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSanteAppServiceImpl implements JSanteAppService {

	private JSanteDAO jsanteDAO;	
	
	@DAO
	public void setJSanteDAO(JSanteDAO jsanteDAO) {
		this.jsanteDAO = jsanteDAO;
	}

	@Override
	public List<JSante> findAllJSanteList() throws IllegalArgumentException {
		// Uses the DAO's generic list finder with two property paths on the entity's composite id,
		// sansttdy then santeikn.
		return jsanteDAO.findAllEntityList("id.sansttdy", "id.santeikn");
	}

	@Override
	public JSante findJSanteByGaitoflgOn() throws IllegalArgumentException {
		return jsanteDAO.findJSanteByGaitoflgOn();
	}

	@Override
	public void updateJSante(List<JSante> createJSanteList,
			List<JSante> updateJSanteList, List<JSante> deleteJSanteList)
			throws IllegalArgumentException {
		// Runs deletions, then creations, then updates, each as one batch call on the DAO.
		jsanteDAO.deleteEntities(deleteJSanteList);
		jsanteDAO.createEntities(createJSanteList);
		jsanteDAO.updateEntities(updateJSanteList);
		
	}

}
