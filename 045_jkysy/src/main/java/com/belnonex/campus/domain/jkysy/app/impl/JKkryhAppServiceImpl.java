/*
 * Returns JKkryh history lists for a request through one injected JKkryhDAO, and rejects a null
 * request before any query runs.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.jkysy.app.JKkryhAppService;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.domain.jkysy.dao.JKkryhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * AppService 奨学金情報履歴
 */
public class JKkryhAppServiceImpl implements JKkryhAppService {

	/** 奨学金情報履歴DAO */
	private JKkryhDAO jkkryhDAO;

	/**
	 * 奨学金情報履歴DAOを取得する
	 * @return 奨学金情報履歴DAO
	 */
	public JKkryhDAO getJKkryhDAO() {
		return jkkryhDAO;
	}

	/**
	 * 奨学金情報履歴DAOをセットする
	 * @param jkkryhDAO 奨学金情報履歴DAO
	 */
	@DAO
	public void setJKkryhDAO(JKkryhDAO jkkryhDAO) {
		this.jkkryhDAO = jkkryhDAO;
	}

	/*
	 * 奨学金情報履歴リスト取得
	 *  @see com.belnonex.campus.domain.jkysy.app.JKkryhAppService#findJKkryhList(com.belnonex.campus.domain.jkysy.bean.JKkryhRequest)
	 */
	@Override
	public List<JKkryh> findJKkryhList(JKkryhRequest request) throws IllegalArgumentException {
		// A null request fails this assertion, which matches the IllegalArgumentException that the
		// method declares, so the DAO never receives null.
		Assert.notNull(request, "request\u306bnull\u306f\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093");

		// This call reads the field directly rather than calling getJKkryhDAO.
		return jkkryhDAO.findJKkryhList(request);
	}
}
