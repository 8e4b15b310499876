/*
 * Passes message saves and primary-key lookups to the injected KnmsgDAO. Whether a save inserts or
 * updates is decided by the DAO.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.menus.app.KnmsgAppService;
import com.belnonex.campus.domain.menus.dao.KnmsgDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 機能App層サービス。
 *
 */
public class KnmsgAppServiceImpl implements KnmsgAppService {

	/** メッセージDAO */
	private KnmsgDAO knmsgDAO;
	
	@Override
	public void createOrUpdate(Knmsg knmsg) throws IllegalArgumentException {
		getKnmsgDAO().createOrUpdate(knmsg);
	}
	
	@Override
	public Knmsg findByPrimaryKey(Integer messageId)
			throws IllegalArgumentException {
		// The empty name array asks the DAO for the bare entity; a missing key's result is
		// whatever the DAO returns.
		return (Knmsg) getKnmsgDAO().findByPrimaryKey(
				messageId,
				new String[] {}
		);
	}
	
	/**
	 * @return メッセージDAO
	 */
	public KnmsgDAO getKnmsgDAO() {
		return knmsgDAO;
	}

	/**
	 * @param knmsgDAO メッセージDAO
	 */
	@DAO
	public void setKnmsgDAO(KnmsgDAO knmsgDAO) {
		this.knmsgDAO = knmsgDAO;
	}

}
