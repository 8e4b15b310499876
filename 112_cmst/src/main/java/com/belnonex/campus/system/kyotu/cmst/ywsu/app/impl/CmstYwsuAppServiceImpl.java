/*
 * Maintains the offices included in a role. Reading returns the role's Ywszk rows, and saving
 * deletes all of them before inserting the list from the screen, all through YwszkDAO.
 */
package com.belnonex.campus.system.kyotu.cmst.ywsu.app.impl;

import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.kengn.dao.YwszkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.ywsu.app.CmstYwsuAppService;

import java.util.List;

/**
 * 事務所管理サービスの実装クラス。
 */
public class CmstYwsuAppServiceImpl implements CmstYwsuAppService {

	/** 役割・所属対応DAO */
	private YwszkDAO ywszkDAO;

	/**
	 * 役割に含まれる事務所の一覧を取得します。
	 * @param yakuwacd 役割コード
	 * @return 事務所一覧
	 * @throws IllegalArgumentException yakuwacdがnullの場合
	 */
	public List<Ywszk> findYwszkList(String yakuwacd) throws IllegalArgumentException {
		// No check here; any null handling is left to the DAO.
		return getYwszkDAO().findYwszkList(yakuwacd);
	}

	/**
	 * 役割に含まれる事務所を、画面の一覧で置き換えます。
	 * @param yakuwacd 役割コード
	 * @param ywszkList 事務所一覧
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void createYwszkList(String yakuwacd, List<Ywszk> ywszkList) throws IllegalArgumentException {
		// Only the list is checked; yakuwacd goes to the delete unchecked.
		Assert.notNull(ywszkList, "ywszkListにnullは指定できません");
		// Deleting first makes the save a full replacement, so an empty list removes every office
		// from the role.
		getYwszkDAO().deleteByYakuwacd(yakuwacd);
		getYwszkDAO().createEntities(ywszkList);
	}

	public YwszkDAO getYwszkDAO() {
		return ywszkDAO;
	}

	@DAO
	public void setYwszkDAO(YwszkDAO ywszkDAO) {
		this.ywszkDAO = ywszkDAO;
	}

}
