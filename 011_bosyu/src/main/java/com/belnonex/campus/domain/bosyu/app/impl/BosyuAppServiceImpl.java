/*
 * Implements the NBosyu key lookup by passing the key and entity names unchanged to the BosyuDAO
 * set through setBosyuDAO.
 */
package com.belnonex.campus.domain.bosyu.app.impl;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.app.BosyuAppService;
import com.belnonex.campus.domain.bosyu.dao.BosyuDAO;
import com.belnonex.campus.framework.dao.DAO;

public class BosyuAppServiceImpl implements BosyuAppService {
	
	/**
	 * Stays null until setBosyuDAO runs, so findByPrimaryKey would throw NullPointerException
	 * before that.
	 */
	BosyuDAO bosyuDAO;

	@Override
	public NBosyu findByPrimaryKey(NBosyuPK id, String... entities) throws IllegalArgumentException {
		return bosyuDAO.findByPrimaryKey(id, entities);
	}

	public BosyuDAO getBosyuDAO() {
		return bosyuDAO;
	}

	@DAO
	public void setBosyuDAO(BosyuDAO bosyuDAO) {
		this.bosyuDAO = bosyuDAO;
	}

}
