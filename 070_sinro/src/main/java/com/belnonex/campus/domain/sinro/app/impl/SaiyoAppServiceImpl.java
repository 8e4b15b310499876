package com.belnonex.campus.domain.sinro.app.impl;

import com.belnonex.campus.domain.SSaiyo;
import com.belnonex.campus.domain.sinro.app.SaiyoAppService;
import com.belnonex.campus.domain.sinro.bean.FindSaiyoViewRequest;
import com.belnonex.campus.domain.sinro.dao.SaiyoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 採用情報のビジネスロジック実装クラスです。
 *
 */
public class SaiyoAppServiceImpl implements SaiyoAppService {

	/** 採用DAO */
	private SaiyoDAO saiyoDAO;


	/**
	 * 
	 * 学生採用検索
	 * 
	 * {@inheritDoc}
	 * 
	 * @param param
	 * @return List SSaiyo
	 */
	@Override
	public List<SSaiyo> findSaiyoList(FindSaiyoViewRequest param) {
		// Passes the request to the DAO unchanged.
		return this.getSaiyoDAO().findSaiyoList(param);
	}


	/**
	 * 件数取得
	 * （取得した分を件数として返す）
	 * 
	 * @param param
	 * @return 件数
	 */
	@Override
	public Integer countSaiyoList(FindSaiyoViewRequest param) {
		// The count comes from the DAO and is not derived from findSaiyoList.
		return this.getSaiyoDAO().countSaiyoList(param);
	}

	/**
	 * 採用DAOを取得します。
	 * 
	 * @return 採用DAO
	 */
	public SaiyoDAO getSaiyoDAO() {
		return saiyoDAO;
	}

	/**
	 * 採用DAOを設定します。
	 * 
	 * @param saiyoDAO
	 *            採用DAO
	 */
	@DAO
	public void setSaiyoDAO(SaiyoDAO saiyoDAO) {
		// saiyoDAO stays null until this setter runs, and every service call fails with a
		// NullPointerException before then.
		this.saiyoDAO = saiyoDAO;
	}


}
