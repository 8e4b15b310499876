/*
 * Lists every JTsksr record through the generic findAllEntityList, passing the property paths to
 * sort by, with no filtering here.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.jkysy.app.JTsksrAppService;
import com.belnonex.campus.domain.jkysy.dao.JTsksrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JTsksrAppServiceImpl implements JTsksrAppService {

	/**
	 * JTsksrのDAO
	 *
	 */
	private JTsksrDAO jtsksrDAO;

	/**
	 * The list is sorted by id.teksttdy, and id.zaisknen orders records that share a teksttdy.
	 */
	@Override
	public List<JTsksr> findJTsksrList() throws IllegalArgumentException {
		// 全件をteksttdy, zaisknen順で取得する
		return this.jtsksrDAO.findAllEntityList(new String[] { "id.teksttdy", "id.zaisknen" });
	}

	/**
	 * JTsksrのDAOの設定.
	 *
	 * @param jtsksrDAO JTsksrのDAO
	 */
	@DAO
	public void setJTsksrDAO(JTsksrDAO jtsksrDAO) {
		this.jtsksrDAO = jtsksrDAO;
	}
}
