/*
 * Fetches CSUkysyk records by handing each argument, untouched, to one DAO field that is read
 * directly rather than through its getter. Single lookups take a KyosyBean or a CSUrkamk. List
 * lookups take a KyosyTargetRequest or an SKyosyRequest, and the overload is chosen by the
 * argument's static type. The ByMasterData variants call separate DAO methods that take the same
 * argument types.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUkysykAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * センター教授者アプリケーションサービス実装
 */
public class CampusCSUkysykAppServiceImpl implements CampusCSUkysykAppService {

	/** センター教授者DAO */
	private CampusCSUkysykDAO campusCSUkysykDAO;

	@Override
	public CSUkysyk findCSUkysyk(KyosyBean bean) {
		// Reads the field directly, so a NullPointerException here means setCampusCSUkysykDAO was
		// not called first.
		return campusCSUkysykDAO.findCSUkysyk(bean);
	}

	@Override
	public CSUkysyk findCSUkysykByKougiInfo(CSUrkamk urkamk) {
	    return campusCSUkysykDAO.findCSUkysykByKougiInfo(urkamk);
	}

	@Override
	public List<CSUkysyk> findCSUkysykList(KyosyTargetRequest req) {
	    return campusCSUkysykDAO.findCSUkysykList(req);
	}
	
	@Override
	public List<CSUkysyk> findCSUkysykList(SKyosyRequest req) {
	    return campusCSUkysykDAO.findCSUkysykList(req);
	}
	
	/**
	 * Takes the same request type as the list lookup above but routes to a distinct DAO method, so
	 * the two differ only in the DAO's query.
	 */
	@Override
	public List<CSUkysyk> findCSUkysykListByMasterData(KyosyTargetRequest req) {
	    return campusCSUkysykDAO.findCSUkysykListByMasterData(req);
	}
	
	@Override
	public CSUkysyk findCSUkysykByMasterData(KyosyBean bean) {
	    return campusCSUkysykDAO.findCSUkysykByMasterData(bean);
	}

	/**
	 * センター教授者DAOを設定します。
	 * @param dao センター教授者DAO
	 */
	@DAO
	public void setCampusCSUkysykDAO(CampusCSUkysykDAO dao) {
		this.campusCSUkysykDAO = dao;
	}

	/**
	 * センター教授者DAOを取得します。
	 * @return センター教授者DAO
	 */
    public CampusCSUkysykDAO getCampusCSUkysykDAO() {
		return campusCSUkysykDAO;
	}

}
