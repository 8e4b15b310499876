/*
 * Lists the HykkgPK keys for one hykgrpcd by asking the HykkgDAO directly. Only keys come back,
 * not full entities, and the DAO list is returned unchanged.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.crclm.app.HykkgAppService;
import com.belnonex.campus.domain.crclm.dao.HykkgDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 * 
 * 
 */
public class HykkgAppServiceImpl implements HykkgAppService {

	/** 評価グループと評価コードの対応のＤＡＯ */
	private HykkgDAO hykkgDAO;

	/**
	 * hykkgDAO を設定します。
	 * @param hykkgDAO セットする hykkgDAO
	 */
	@DAO
	public void setHykkgDAO(HykkgDAO hykkgDAO) {
		this.hykkgDAO = hykkgDAO;
	}

	/**
	 * hykkgDAO を取得します。
	 * @return hykkgDAO を戻します。
	 */
	protected HykkgDAO getHykkgDAO() {
		return hykkgDAO;
	}

	@Override
	public List<HykkgPK> findHykkgPKList(String hykgrpcd) throws IllegalArgumentException {

		// hykgrpcd is not validated here, so a null or empty value reaches the DAO as given.
		return getHykkgDAO().findHykkgPKList(hykgrpcd);
	}
}
