/*
 * Passes an HKikmk, used as the search condition, straight to the HKikmkDAO and returns its list
 * as is; the DAO is set through the @DAO-marked setter.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.app.HKikmkAppService;
import com.belnonex.campus.domain.hojin.dao.HKikmkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * {@link HKikmkAppService}の実装クラスです。
 */
public class HKikmkAppServiceImpl implements HKikmkAppService {

	private HKikmkDAO hkikmkDAO;

	public HKikmkDAO getHKikmkDAO() {
		return hkikmkDAO;
	}

	@DAO
	public void setHKikmkDAO(HKikmkDAO hkikmkDAO) {
		this.hkikmkDAO = hkikmkDAO;
	}

	@Override
	public List<HKikmk> findHKikmkList(HKikmk hkikmk)
			throws IllegalArgumentException {

		return getHKikmkDAO().findHKikmkList(hkikmk);
	}
}
