/*
 * Merges SKyoipst records after stamping them with the current time and the logged-in user's ID,
 * and looks records up by composite key. Both calls go through SKyoipstDAO, which must be injected
 * through the @DAO setter first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;
import com.belnonex.campus.domain.syllabus.app.SKyoipstAppService;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.sql.Timestamp;

public class SKyoipstAppServiceImpl implements SKyoipstAppService {

	private SKyoipstDAO dao;

	/**
	 * 現在日時とログインユーザーIDを設定してマージします。
	 * @param kyoipst 対象entity
	 */
	@Override
	public void margeSkyoipstsByCyosa(SKyoipst kyoipst) {

		// The stamps are written onto the caller's own entity, replacing any date or ID it already
		// held, before the DAO merge.
		Timestamp time = new Timestamp(System.currentTimeMillis());
		kyoipst.setIsuDate(time);

		String isuId = UserManager.get().getId();
		kyoipst.setIsuId(isuId);

		dao.margeSkyoipsts(kyoipst);
	}

	/**
	 * 主キーから取得します。
	 * @param compId 主キー
	 * @return 取得結果
	 */
	@Override
	public SKyoipst findSKyoipstsByPK(SKyoipstPK compId) {

		return dao.findSKyoipstsByPK(compId);
	}

	@DAO
	public void setDao(SKyoipstDAO dao) {
		this.dao = dao;
	}

}
