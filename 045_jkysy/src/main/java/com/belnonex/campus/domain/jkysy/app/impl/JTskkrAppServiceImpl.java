/*
 * Lists every JTskkr record through the generic findAllEntityList, passing the property paths to
 * sort by, with no filtering here.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.jkysy.app.JTskkrAppService;
import com.belnonex.campus.domain.jkysy.dao.JTskkrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JTskkrAppServiceImpl implements JTskkrAppService {

	/**
	 * JTskkrのDAO
	 */
	private JTskkrDAO jtskkrDAO;

	/**
	 * The list is sorted by id.teksttdy, and id.zaishokk orders records that share a teksttdy.
	 */
	@Override
	public List<JTskkr> findJTskkrList() throws IllegalArgumentException {

		// 全件をteksttdy, zaishokk順で取得する
		return this.jtskkrDAO.findAllEntityList(new String[] { "id.teksttdy", "id.zaishokk" });
	}

	/**
	 * JTskkrのDAOの設定.
	 *
	 * @param jtskkrDAO JTskkrのDAO
	 */
	@DAO
	public void setJTskkrDAO(JTskkrDAO jtskkrDAO) {
		this.jtskkrDAO = jtskkrDAO;
	}
}
