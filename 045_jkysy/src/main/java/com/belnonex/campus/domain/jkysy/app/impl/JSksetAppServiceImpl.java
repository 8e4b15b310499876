/*
 * Reads JSkset records and replaces them in batches through a JSksetDAO that is set by
 * setJSksetDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.jkysy.app.JSksetAppService;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;
import com.belnonex.campus.domain.jkysy.dao.JSksetDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSksetAppServiceImpl implements JSksetAppService {
	
	private JSksetDAO jsksetDAO;
	
	@DAO
	public void setJSksetDAO(JSksetDAO jsksetDAO) {
		this.jsksetDAO = jsksetDAO;
	}



	@Override
	public List<JSkset> findJSksetList(JSksetRequest bean) throws IllegalArgumentException {
		
		// The request bean is handed to the DAO unchanged.
		return jsksetDAO.findJSksetList(bean);
	}

	@Override
	public JSkset findJSksetByGaitoflgOn() throws IllegalArgumentException {
		return jsksetDAO.findJSksetByGaitoflgOn();
	}

	@Override
	public void updateJSkset(List<JSkset> jinkanLossList,
			List<JSkset> updateDelList) throws IllegalArgumentException {
			// Rows in updateDelList are deleted before the rows in jinkanLossList are created. A
			// changed row is therefore written as a delete followed by a fresh insert, not as an
			// update.
			jsksetDAO.deleteEntities(updateDelList);
			jsksetDAO.createEntities(jinkanLossList);

	}


}
