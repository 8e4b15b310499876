/*
 * Reads CSUbnysz data through one injected DAO. List lookups pass straight through. The single
 * lookup swallows any exception and returns null, and the key-based overload fills a BunyaBean
 * from the key before reusing the bean-based lookup.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUbnyszAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CSUbunyaBean;
import com.belnonex.campus.domain.syllabus.cs.CSUbnysz;
import com.belnonex.campus.domain.syllabus.cs.CSUbunyaPK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUbnyszDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

public class CampusCSUbnyszAppServiceImpl implements CampusCSUbnyszAppService {

	private CampusCSUbnyszDAO dao;

	public List<CSUbunyaBean> findCSUbnyszList() {

		return getDao().findCSUbnyszList();
	}

	public List<CSUbunyaBean> findCSUbnyszList(BunyaTargetRequest req) {

		return getDao().findCSUbnyszList(req);
	}

	public CSUbnysz findCSUbnysz(BunyaBean bean) {

		CSUbnysz ubnysz = null;
		// Any exception from the DAO is dropped, so callers get null both when the DAO fails and
		// when it returns null.
		try {
			ubnysz = getDao().findCSUbnysz(bean);
		} catch (Exception e) {
			// 取得できない場合はnullを返す
		}
		return ubnysz;
	}

	/**
	 * @param compid
	 * @return
	 */
	public CSUbnysz findCSUbnysz(CSUbunyaPK compid) {

		BunyaBean bean = new BunyaBean();
		// The new bean is filled from the key's properties, so lookups by key follow the same
		// exception-to-null path as lookups by bean.
		PropertyUtil.copyProperty(bean, compid);
		return findCSUbnysz(bean);
	}

	@DAO
	public void setDao(CampusCSUbnyszDAO dao) {

		this.dao = dao;
	}

	public CampusCSUbnyszDAO getDao() {

		return dao;
	}
}
