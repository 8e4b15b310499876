/*
 * Answers every company query by forwarding it to the KigyoDAO held in its one field, set through
 * the @DAO-annotated setter before use. Name lookup and both existence checks pass the company
 * code straight through. The primary-key lookup casts the DAO's generic result to SKigyo.
 */
package com.belnonex.campus.domain.kigyo.app.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.app.KigyoAppService;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * @see com.belnonex.campus.domain.kigyo.app.KigyoAppService.
 */
public class KigyoAppServiceImpl implements KigyoAppService {

	private KigyoDAO kigyoDAO;

	// 企業コードに基づき、企業名称を取得します
	@Override
	public String findKignamC(String kigyoucd) throws IllegalArgumentException {
		// The name comes from the DAO as is; any IllegalArgumentException from it propagates to
		// the caller.
		return getKigyoDAO().findKignamC(kigyoucd);
	}

	// 企業の存在を判断する
	@Override
	public boolean isKigyoExist(String kigyoucd) throws IllegalArgumentException {
		return getKigyoDAO().isKigyoExist(kigyoucd);
	}

	// 該当企業コードで、公開企業があるかどうかを問い合わせます。
	@Override
	public boolean isKokaiKigyoExist(String kigyoucd) throws IllegalArgumentException {
		// Differs from isKigyoExist only in which DAO query runs; the code is forwarded unchanged.
		return getKigyoDAO().isKokaiKigyoExist(kigyoucd);
	}

	@Override
	public SKigyo findByPrimaryKey(java.lang.String key) throws IllegalArgumentException {
		// An empty array means no extra associations are named, unlike the business-office detail
		// lookup that names "SKigyo".
		return (SKigyo) getKigyoDAO().findByPrimaryKey(key, new String[0]);
	}

	/**
	 * @return the kigyoDAO
	 */
	public KigyoDAO getKigyoDAO() {
		return kigyoDAO;
	}

	/**
	 * @param kigyoDAO
	 *            the kigyoDAO to set
	 */
	@DAO
	public void setKigyoDAO(KigyoDAO kigyoDAO) {
		// Replaces the DAO that all four lookups read through getKigyoDAO.
		this.kigyoDAO = kigyoDAO;
	}
}
