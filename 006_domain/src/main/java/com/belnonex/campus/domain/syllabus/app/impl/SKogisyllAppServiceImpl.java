/*
 * Provides lookup, insert, delete and merge of SKogisyll records by passing each call unchanged to
 * one SKogisyllDAO. Lookups use either a KougiBean, which returns one record, or a SyllabusBean,
 * which returns a list. The DAO comes through the @DAO-annotated setter and must be set before any
 * method runs.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.app.SKogisyllAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SKogisyllAppServiceImpl implements SKogisyllAppService {

	private SKogisyllDAO dao;


	/**
	 * @param dao
	 *            the dao to set
	 */
	@DAO
	public void setDao(SKogisyllDAO dao) {
		this.dao = dao;
	}


	@Override
	public SKogisyll findSKogisyllByKougiBean(KougiBean bean) {
		return dao.findSKogisyllByKougiBean(bean);
	}


	@Override
	public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean bean) {
		return dao.findSKogisyllsBySyllabusBean(bean);
	}

	@Override
	public void deleteSKogisyll(SKogisyll kogisyll) {
		dao.deleteSKogisyll(kogisyll);
	}

	@Override
	public void insertSKogisyll(SKogisyll kogisyll) {
		dao.insertSKogisyll(kogisyll);
	}

	@Override
	public void mergeSKogisyll(SKogisyll kogisyll) {
		dao.mergeSKogisyll(kogisyll);
	}

}
