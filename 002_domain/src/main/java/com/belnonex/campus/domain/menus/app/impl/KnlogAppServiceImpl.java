/*
 * Stores application log records through the injected KnlogDAO after checking that the record is
 * present.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.menus.app.KnlogAppService;
import com.belnonex.campus.domain.menus.dao.KnlogDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * APログApp層サービス実装クラスです。
 *
 */
public class KnlogAppServiceImpl implements KnlogAppService {

	/** APログDAO */
	private KnlogDAO knlogDAO;

	@Override
	public void create(Knlog knlog) throws IllegalArgumentException {

		// A null log is rejected here, before the DAO is reached.
		Assert.notNull(knlog, "knlogにnullを設定することはできません。");

		getKnlogDAO().create(knlog);

	}

	/**
	 * APログDAOを取得します
	 *
	 * @return the knlogDAO APログDAO
	 */
	public KnlogDAO getKnlogDAO() {
		return knlogDAO;
	}

	/**
	 * APログDAOを設定します
	 *
	 * @param knlogDAO APログDAO
	 */
	@DAO
	public void setKnlogDAO(KnlogDAO knlogDAO) {
		this.knlogDAO = knlogDAO;
	}


}
