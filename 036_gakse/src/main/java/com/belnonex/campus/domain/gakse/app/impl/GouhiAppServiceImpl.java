/*
 * Looks up one Gouhi record by its composite GouhiPK by handing the key to a GouhiDAO, which is
 * injected through the @DAO-annotated setter; the service holds no other state.
 */
package com.belnonex.campus.domain.gakse.app.impl;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.gakse.app.GouhiAppService;
import com.belnonex.campus.domain.gakse.dao.GouhiDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 
 * 合否情報のアプリケーションサービス実装クラス
 *
 */
public class GouhiAppServiceImpl implements GouhiAppService {

	/** 合否情報 DAO */
	private GouhiDAO gouhiDAO;
	
	/** {@inheritDoc} */
	@Override
	public Gouhi findByPrimaryKey(GouhiPK gouhiPK) throws IllegalArgumentException {

		GouhiDAO gouhiDAO = getGouhiDAO();
		// The cast leaves a null DAO result unchanged, so a key that matches nothing comes back as
		// null.
		Gouhi gouhi = (Gouhi) gouhiDAO.findByPrimaryKey(gouhiPK);

		return gouhi;
	}

	/**
	 * @param gouhiDAO the gouhiDAO to set
	 */
	@DAO
	public void setGouhiDAO(final GouhiDAO gouhiDAO) {
		this.gouhiDAO = gouhiDAO;
	}

	/**
	 * @return the gouhiDAO
	 */
	public GouhiDAO getGouhiDAO() {
		return gouhiDAO;
	}

}
