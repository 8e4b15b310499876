/*
 * Reads JTkkkr records in two ways: all of them, ordered by the id.teksttdy property through
 * findAllEntityList, or those selected by a settiCd through a dedicated DAO query.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.jkysy.app.JTkkkrAppService;
import com.belnonex.campus.domain.jkysy.dao.JTkkkrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JTkkkrAppServiceImpl implements JTkkkrAppService {

	/**
	 * JTkkkrのDAO.
	 */
	private JTkkkrDAO jtkkkrDAO;

	/**
	 * JTkkkrのDAOの設定.
	 *
	 * @param jtkkkrDAO JTkkkrのDAO
	 */
	@DAO
	public void setJTkkkrDAO(JTkkkrDAO jtkkkrDAO) {
		this.jtkkkrDAO = jtkkkrDAO;
	}

	@Override
	public List<JTkkkr> findJTkkkrList() throws IllegalArgumentException {
		// 全件をteksttdy順で取得する
		return this.jtkkkrDAO.findAllEntityList(new String[] { "id.teksttdy" });
	}

	/**
	 * settiCd goes to the DAO unchecked, so a null or empty value is handled, or rejected, there.
	 */
	@Override
	public List<JTkkkr> findJTkkkrList(String settiCd)
			throws IllegalArgumentException {
		return this.jtkkkrDAO.findJTkkkrList(settiCd);
	}
}
