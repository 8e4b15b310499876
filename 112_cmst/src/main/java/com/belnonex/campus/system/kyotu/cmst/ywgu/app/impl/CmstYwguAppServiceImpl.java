/*
 * Application service for the business groups assigned to a role. Reading goes through
 * CmstYwguDAO, while writing applies three lists through YwgrpDAO in a fixed order of delete, then
 * update, then create.
 */
package com.belnonex.campus.system.kyotu.cmst.ywgu.app.impl;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.kengn.dao.YwgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.ywgu.app.CmstYwguAppService;
import com.belnonex.campus.system.kyotu.cmst.ywgu.dao.CmstYwguDAO;

import java.util.List;

/**
 * 業務グループ割当用アプリケーションサービスの実装クラス。
 */
public class CmstYwguAppServiceImpl implements CmstYwguAppService {

	/** 業務グループ割当用DAO */
	private CmstYwguDAO cmstYwguDAO;

	/** 役割・グループ対応DAO */
	private YwgrpDAO ywgrpDAO;

	/**
	 * 役割コードに割り当てられた業務グループの一覧を取得します。
	 * @param data 役割コード
	 * @return 業務グループ一覧
	 * @throws IllegalArgumentException dataがnullの場合
	 */
	public List<Ywgrp> findYwgrpList(String data) throws IllegalArgumentException {
		// No null check here. CmstYwguDAOImpl.findYwgrpList asserts that the code is not null.
		return getCmstYwguDAO().findYwgrpList(data);
	}

	/**
	 * 業務グループの割当を削除、更新、登録の順に反映します。
	 * @param ywgupAddList 登録対象
	 * @param ywgupUpdList 更新対象
	 * @param ywgupDelList 削除対象
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void createOrUpdateOrDeleteYwgrpList(List<Ywgrp> ywgupAddList, List<Ywgrp> ywgupUpdList,
			List<Ywgrp> ywgupDelList) throws IllegalArgumentException {
		// All three lists are checked before any write, so a null list stops the call before
		// anything is deleted.
		Assert.notNull(ywgupAddList, "ywgupAddListにnullは指定できません");
		Assert.notNull(ywgupUpdList, "ywgupUpdListにnullは指定できません");
		Assert.notNull(ywgupDelList, "ywgupDelListにnullは指定できません");
		// Deleting first means a key removed and added back in the same call is gone before it is
		// inserted again.
		getYwgrpDAO().deleteEntities(ywgupDelList);
		getYwgrpDAO().updateEntities(ywgupUpdList);
		getYwgrpDAO().createEntities(ywgupAddList);
	}

	public CmstYwguDAO getCmstYwguDAO() {
		return cmstYwguDAO;
	}

	@DAO
	public void setCmstYwguDAO(CmstYwguDAO cmstYwguDAO) {
		this.cmstYwguDAO = cmstYwguDAO;
	}

	public YwgrpDAO getYwgrpDAO() {
		return ywgrpDAO;
	}

	@DAO
	public void setYwgrpDAO(YwgrpDAO ywgrpDAO) {
		this.ywgrpDAO = ywgrpDAO;
	}

}
