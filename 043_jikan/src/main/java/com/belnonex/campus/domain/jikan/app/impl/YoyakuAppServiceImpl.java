/*
 * Implements the reservation lookups by passing every call straight to the held KSisetDAO, with no
 * caching, filtering or added logic. Lists, booleans and any exceptions come back from the DAO
 * unchanged.
 */
package com.belnonex.campus.domain.jikan.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.jikan.app.YoyakuAppService;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 予約に関するアプリケーションサービスです。
 */
public class YoyakuAppServiceImpl implements YoyakuAppService {

	private KSisetDAO kSisetDAO;

	public KSisetDAO getKSisetDAO() {
		return kSisetDAO;
	}

	/**
	 * Every query method reads the DAO through getKSisetDAO(), so each one throws a
	 * NullPointerException if this setter has not run first.
	 */
	@DAO
	public void setKSisetDAO(KSisetDAO sisetDAO) {
		kSisetDAO = sisetDAO;
	}

	@Override
	public List<Code> findCampusCodeList() {
		return getKSisetDAO().findCampusCodeList();
	}

	@Override
	public List<Code> findTateyaCodeList(String campuscd) {
		return getKSisetDAO().findTateyaCodeList(campuscd);
	}


	@Override
	public boolean isCampusUnknownKSisetExists() {
		return getKSisetDAO().isCampusUnknownKSisetExists();
	}

	@Override
	public boolean isTateyaUnknownKSisetExists(String campuscd) {
		return getKSisetDAO().isTateyaUnknownKSisetExists(campuscd);
	}
}
