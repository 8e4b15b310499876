/*
 * Answers the consultation-detail lookup by handing the key to a HomonDAO held in one field, set
 * through the @DAO-annotated setter, which must run before any lookup.
 */
package com.belnonex.campus.domain.kigyo.app.impl;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.kigyo.app.HomonAppService;
import com.belnonex.campus.domain.kigyo.dao.HomonDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * @see com.belnonex.campus.domain.kigyo.app.HomonAppService.
 */
public class HomonAppServiceImpl implements HomonAppService {

	private HomonDAO homonDAO;

	// 共同相談受付企業情報を詳細検索します
	@Override
	public SHomon findHomonDetail(SHomonPK id) {
		// Passes an empty array as the second argument, so nothing extra is named for loading; the
		// cast assumes the DAO returns an SHomon.
		return (SHomon) getHomonDAO().findByPrimaryKey(id, new String[0]);
	}

	/**
	 * @return the homonDAO
	 */
	public HomonDAO getHomonDAO() {
		return homonDAO;
	}

	/**
	 * @param homonDAO
	 *            the homonDAO to set
	 */
	@DAO
	public void setHomonDAO(HomonDAO homonDAO) {
		this.homonDAO = homonDAO;
	}
}
