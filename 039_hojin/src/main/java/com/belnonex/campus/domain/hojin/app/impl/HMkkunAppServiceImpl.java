/*
 * Looks up one HMkkun by kaisyocd, kaikenen and ysntkecd through the HMkkunDAO, after rejecting a
 * null in any of the three keys; the DAO is set through the @DAO-marked setter before use.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.hojin.app.HMkkunAppService;
import com.belnonex.campus.domain.hojin.dao.HMkkunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * {@link HMkkunAppService}の実装クラスです。
 */
public class HMkkunAppServiceImpl implements HMkkunAppService {

	private HMkkunDAO hmkkunDAO;

	public HMkkunDAO getHMkkunDAO() {
		return hmkkunDAO;
	}

	@DAO
	public void setHMkkunDAO(HMkkunDAO hkaiunDAO) {
		this.hmkkunDAO = hkaiunDAO;
	}

	@Override
	public HMkkun findHMkkun(
			String kaisyocd, Integer kaikenen, String ysntkecd)
		throws IllegalArgumentException {

		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
		Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
		Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");

		// The DAO's result is returned unchanged to the caller.
		return getHMkkunDAO().findHMkkun(kaisyocd, kaikenen, ysntkecd);
	}

}
