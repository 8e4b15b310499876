/*
 * Serves business-office queries by delegating to a JigyoDAO set through the @DAO-annotated
 * setter: a list for a company code, or one office by its composite key. Set the DAO before
 * calling either method.
 */
package com.belnonex.campus.domain.kigyo.app.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.kigyo.app.JigyoAppService;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * @see com.belnonex.campus.domain.kigyo.app.JigyoAppService.
 */
public class JigyoAppServiceImpl implements JigyoAppService {

	private JigyoDAO jigyoDAO;

	// 企業コードに基づき、事業所情報を検索します
	@Override
	public List<SJigyo> findJigyoList(String kigyoucd) {
		// The DAO's result goes back unchanged; no filtering or copying happens here.
		return getJigyoDAO().findJigyoList(kigyoucd);
	}

	// 事業所情報を詳細検索します
	@Override
	public SJigyo findJigyoDetail(SJigyoPK id) {
		// Names "SKigyo" in the second argument so the DAO is asked for the owning company along
		// with the office; the cast assumes an SJigyo comes back.
		return (SJigyo) getJigyoDAO().findByPrimaryKey(id, new String[] { "SKigyo" });
	}

	/**
	 * @return the jigyoDAO
	 */
	public JigyoDAO getJigyoDAO() {
		return jigyoDAO;
	}

	/**
	 * @param jigyoDAO
	 *            the jigyoDAO to set
	 */
	@DAO
	public void setJigyoDAO(JigyoDAO jigyoDAO) {
		this.jigyoDAO = jigyoDAO;
	}
}
