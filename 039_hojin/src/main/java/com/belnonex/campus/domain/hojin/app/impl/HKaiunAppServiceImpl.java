/*
 * Rejects a null kaisyocd and returns the HKaiun list that the HKaiunDAO finds for it; the DAO
 * comes only through the @DAO-marked setter, so it must be set before findHKaiunList is called.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.hojin.app.HKaiunAppService;
import com.belnonex.campus.domain.hojin.dao.HKaiunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * {@link HKaiunAppService}の実装クラスです。
 */
public class HKaiunAppServiceImpl implements HKaiunAppService {

	private HKaiunDAO hkaiunDAO;

	public HKaiunDAO getHKaiunDAO() {
		return hkaiunDAO;
	}

	@DAO
	public void setHKaiunDAO(HKaiunDAO hkaiunDAO) {
		this.hkaiunDAO = hkaiunDAO;
	}

	@Override
	public List<HKaiun> findHKaiunList(String kaisyocd)
			throws IllegalArgumentException {

		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");

		return getHKaiunDAO().findHKaiunList(kaisyocd);
	}
}
