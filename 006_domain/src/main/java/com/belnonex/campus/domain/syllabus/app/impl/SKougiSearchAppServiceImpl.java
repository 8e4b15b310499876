/*
 * Passes SKougi searches to SKougiSearchDAO: one call counts the matches and the other fetches
 * them for the same FindSKougiSearchRequest.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SKougiSearchAppService;
import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;
import com.belnonex.campus.domain.syllabus.dao.SKougiSearchDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SKougiSearchAppServiceImpl implements SKougiSearchAppService {

	private SKougiSearchDAO dao;

	@Override
	public int countSKougiList(FindSKougiSearchRequest request) {
		return getDao().countSKougiList(request);
	}

	@Override
	public List<SKougi> findSKougiList(FindSKougiSearchRequest request) {
		return getDao().findSKougiList(request);
	}

	@DAO
	public void setDao(SKougiSearchDAO dao) {
		this.dao = dao;
	}

	/**
	 * Both queries reach the DAO through this getter, so a subclass that overrides it changes
	 * where they go.
	 */
	public SKougiSearchDAO getDao() {
		return dao;
	}

}
