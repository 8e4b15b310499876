/*
 * Passes office hour lookups of SKyoadinf records for a KyosyBean straight to SKyoadinfDAO,
 * returning either one record or a list. The DAO must be injected through the @DAO setter before
 * either lookup is called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.app.SKyoadinfAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.SKyoadinfDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SKyoadinfAppServiceImpl implements SKyoadinfAppService {

	private SKyoadinfDAO dao;
	
	@Override
	public SKyoadinf findSKyoadinfByOfficehour(KyosyBean kyosyBean) {
		return dao.findSKyoadinfByOfficehour(kyosyBean);
	}

	@Override
	public List<SKyoadinf> findSKyoadinfListByOfficehour(KyosyBean kyosyBean) {
		return dao.findSKyoadinfListByOfficehour(kyosyBean);
	}
	
	@DAO
	public void setDao(SKyoadinfDAO dao) {
		this.dao = dao;
	}
}
