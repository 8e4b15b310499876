/*
 * Sends a KikanSettingRequest to KikanSettingDAO for either an insert or an update. Neither method
 * checks whether a record already exists, so choosing the right one is up to the caller.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.KikanSettingAppService;
import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.domain.syllabus.dao.KikanSettingDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 期間設定のアプリケーションサービス実装クラス。
 */
public class KikanSettingAppServiceImpl implements KikanSettingAppService {

	/**
	 * Null until setKikanSettingDAO runs, and both methods dereference it directly.
	 */
	private KikanSettingDAO kikanSettingDAO;

	@Override
	public void update(KikanSettingRequest bean) {
		kikanSettingDAO.update(bean);
	}

	@Override
	public void insert(KikanSettingRequest bean) {
		kikanSettingDAO.insert(bean);
	}

	/**
	 * @param kikanSettingDAO
	 *          セットする kikanSettingDAO
	 */
	@DAO
	public void setKikanSettingDAO(KikanSettingDAO kikanSettingDAO) {
		this.kikanSettingDAO = kikanSettingDAO;
	}

}
