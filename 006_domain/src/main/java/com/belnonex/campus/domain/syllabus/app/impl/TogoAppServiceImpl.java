/*
 * Forwards an update list bean unchanged to a DAO held in a field. That DAO is set through the
 * setter marked @DAO, so the setter must run before updateTogo.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.TogoAppService;
import com.belnonex.campus.domain.syllabus.bean.TogoUpdateListBean;
import com.belnonex.campus.domain.syllabus.dao.TogoDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 統合講義サービスの実装 です。
 */
public class TogoAppServiceImpl implements TogoAppService {

	/** 統合講義DAO */
	private TogoDAO dao;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateTogo(TogoUpdateListBean bean) {
		// There is no null check here, so a dao that was never set throws NullPointerException.
		dao.updateTogo(bean);
	}

	/**
	 * 統合講義DAO を設定します。
	 *
	 * @param dao 統合講義DAO
	 */
	@DAO
	public void setDao(TogoDAO dao) {
		this.dao = dao;
	}

}
