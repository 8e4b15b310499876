/*
 * Lists every JTkkir record through the DAO's generic findAllEntityList, which is given the
 * property paths to sort by.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTkkir;
import com.belnonex.campus.domain.jkysy.app.JTkkirAppService;
import com.belnonex.campus.domain.jkysy.dao.JTkkirDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JTkkirAppServiceImpl implements JTkkirAppService {

	/**
	 * JTkkirのDAO.
	 */
	private JTkkirDAO jtkkirDAO;

	/**
	 * JTkkirのDAOの設定.
	 *
	 * @param jtkkirDAO JTkkirのDAO
	 */
	@DAO
	public void setJTkkirDAO(JTkkirDAO jtkkirDAO) {
		this.jtkkirDAO = jtkkirDAO;
	}

	/**
	 * The array order sets sort priority: id.teksttdy first, then id.hzaisnen among records with
	 * equal teksttdy values.
	 */
	@Override
	public List<JTkkir> findJTkkirList() throws IllegalArgumentException {
		// 全件をteksttdy, hzaisnen順で取得する
		return this.jtkkirDAO.findAllEntityList(new String[] { "id.teksttdy", "id.hzaisnen" });
	}

}
