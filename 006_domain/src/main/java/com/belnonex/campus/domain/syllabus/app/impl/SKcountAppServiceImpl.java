/*
 * Passes count increments and count lookups for a lecture directly to an injected SKcountDAO
 * without adding any logic. The DAO must be set through the @DAO setter before either method is
 * called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKcount;
import com.belnonex.campus.domain.syllabus.app.SKcountAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SKcountDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SKcountAppServiceImpl implements SKcountAppService {

	private SKcountDAO dao;

	@Override
	public void countUp(SKcount skcount) {
		dao.countUp(skcount);
	}

	@Override
	public SKcount findSKcount(KougiBean kougi) {
		return dao.findSKcount(kougi);
	}

	/**
	 * @param dao
	 *            the dao to set
	 */
	@DAO
	public void setSKcountUpdateDAO(SKcountDAO dao) {
		this.dao = dao;
	}

}
