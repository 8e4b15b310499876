/*
 * Maintains which staff members hold a role. The list is read through CmstYwkuDAO, and saving
 * replaces every Ywkky row of the role through YwkkyDAO.
 */
package com.belnonex.campus.system.kyotu.cmst.ywku.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.ywku.app.CmstYwkuAppService;
import com.belnonex.campus.system.kyotu.cmst.ywku.dao.CmstYwkuDAO;

import java.util.List;

/**
 * 役割管理保守アプリケーションサービスの実装クラス。
 */
public class CmstYwkuAppServiceImpl implements CmstYwkuAppService {

	/** 役割管理保守DAO */
	private CmstYwkuDAO cmstYwkuDAO;

	/** 役割・教職員対応DAO */
	private YwkkyDAO ywkkyDAO;

	/**
	 * 役割に紐づく教職員の一覧を取得します。
	 * @param yakuwacd 役割コード
	 * @return 教職員一覧
	 * @throws IllegalArgumentException yakuwacdがnullの場合
	 */
	public List<Kyosy> findKyosyList(String yakuwacd) throws IllegalArgumentException {
		// No null check here. CmstYwkuDAOImpl.findKyosyList asserts that the code is not null.
		return getCmstYwkuDAO().findKyosyList(yakuwacd);
	}

	/**
	 * 役割に紐づく教職員を、画面の一覧で置き換えます。
	 * @param yakuwacd 役割コード
	 * @param ywkkyList 役割・教職員対応一覧
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void createYwkkyList(String yakuwacd, List<Ywkky> ywkkyList) throws IllegalArgumentException {
		// Only the list is checked here; yakuwacd is passed to the delete unchecked.
		Assert.notNull(ywkkyList, "ywkkyListにnullは指定できません");
		// Deleting by role before inserting replaces the assignment wholesale. An empty list
		// therefore leaves the role with no staff.
		getYwkkyDAO().deleteByYakuwacd(yakuwacd);
		getYwkkyDAO().createEntities(ywkkyList);
	}

	public CmstYwkuDAO getCmstYwkuDAO() {
		return cmstYwkuDAO;
	}

	@DAO
	public void setCmstYwkuDAO(CmstYwkuDAO cmstYwkuDAO) {
		this.cmstYwkuDAO = cmstYwkuDAO;
	}

	public YwkkyDAO getYwkkyDAO() {
		return ywkkyDAO;
	}

	@DAO
	public void setYwkkyDAO(YwkkyDAO ywkkyDAO) {
		this.ywkkyDAO = ywkkyDAO;
	}

}
