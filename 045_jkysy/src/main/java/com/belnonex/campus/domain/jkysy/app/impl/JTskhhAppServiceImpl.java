/*
 * Returns the JTskhh list from the DAO's own findJTskhhList query; ordering and filtering are left
 * to that query.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.jkysy.app.JTskhhAppService;
import com.belnonex.campus.domain.jkysy.dao.JTskhhDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JTskhhAppServiceImpl implements JTskhhAppService {
	/**
	 * JTskhhのDAO
	 */
	private JTskhhDAO jtskhhDAO;

	/**
	 * JTskhhのDAOの設定
	 *
	 * @param jtskhhDAO JTskhhのDAO
	 */
	@DAO
	public void setJTskhhDAO(JTskhhDAO jtskhhDAO) {
		this.jtskhhDAO = jtskhhDAO;
	}

	@Override
	public List<JTskhh> findJTskhhList() throws IllegalArgumentException {
		return this.jtskhhDAO.findJTskhhList();
	}
}
