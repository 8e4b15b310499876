/*
 * Passes each insert, delete, update and primary-key lookup of SKogiwrky records straight to the
 * injected DAO, adding no logic of its own.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;
import com.belnonex.campus.domain.syllabus.app.SKogiwrkyAppService;
import com.belnonex.campus.domain.syllabus.dao.SKogiwrkyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * MST_R_講義担当日コントロールの業務処理DomaiｎServiceの実装。
 * 
 */
public class SKogiwrkyAppServiceImpl implements SKogiwrkyAppService {

	/* R_講義担当日のDAO */
	private SKogiwrkyDAO kogiwrkyDAO;

	@Override
	public void insertSKogiwrky(SKogiwrky kogiwrky) {
		kogiwrkyDAO.insertSKogiwrky(kogiwrky);
	}

	@Override
	public void deleteSKogiwrky(SKogiwrky kogiwrky) {
		kogiwrkyDAO.deleteSKogiwrky(kogiwrky);
	}

	@Override
	public void updateSKogiwrky(SKogiwrky kogiwrky) {
		kogiwrkyDAO.updateSKogiwrky(kogiwrky);
	}

	@Override
	public SKogiwrky findSKogiwrkyByPK(SKogiwrkyPK kogiwrkyPK) {
		return kogiwrkyDAO.findSKogiwrkyByPK(kogiwrkyPK);
	}

	@DAO
	public void setDAO(SKogiwrkyDAO kogiwrkyDAO) {
		this.kogiwrkyDAO = kogiwrkyDAO;
	}

}
