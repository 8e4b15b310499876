package com.belnonex.campus.domain.chart.app.impl;

import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.app.CCtgryAppService;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;
import com.belnonex.campus.domain.chart.dao.CCtgryDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 大分類マスタApplicationService実装クラス
 *
 */
public class CCtgryAppServiceImpl implements CCtgryAppService {
	
	/** 大分類マスタDAO */
	private CCtgryDAO ctgryDAO;

	/**
	 * 大分類マスタのリストを取得する。
	 * <p>
	 * 大分類マスタのリストを取得して返却する
	 * </p>
	 * @param request 条件の入ったドメイン
	 * @return 大分類マスタList
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	@Override
	public List<CCtgry> findCCtgryList(FindCCtgryListRequest request) throws IllegalArgumentException {
		// request goes to the DAO unchecked, so null or invalid values reach it as given.
		return getCtgryDAO().findCCtgryList(request);
	}

	/**
	 * {@link #ctgryDAO}を取得する。
	 * @return 大分類マスタDAO
	 */
	public CCtgryDAO getCtgryDAO() {
		return ctgryDAO;
	}

	/**
	 * {@link #ctgryDAO}を設定する。
	 * @param ctgryDAO 大分類マスタDAO
	 */
	@DAO
	public void setCtgryDAO(CCtgryDAO ctgryDAO) {
		// Until this setter runs, findCCtgryList fails with a NullPointerException.
		this.ctgryDAO = ctgryDAO;
	}
}
