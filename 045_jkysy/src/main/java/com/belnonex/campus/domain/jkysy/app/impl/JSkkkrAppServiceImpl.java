/*
 * Returns JSkkkr records for a setticd code by calling a JSkkkrDAO. The code is passed on without
 * a null check, so its handling rests with the DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.jkysy.app.JSkkkrAppService;
import com.belnonex.campus.domain.jkysy.dao.JSkkkrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSkkkrAppServiceImpl implements JSkkkrAppService {

	private JSkkkrDAO jskkkrDAO;
	
	@DAO
	public void setJSkkkrDAO(JSkkkrDAO jskkkrDAO) {
		this.jskkkrDAO = jskkkrDAO;
	}

	@Override
	public List<JSkkkr> findJSkkkrList(String setticd) throws IllegalArgumentException {
		return jskkkrDAO.findJSkkkrList(setticd);
	}

}
