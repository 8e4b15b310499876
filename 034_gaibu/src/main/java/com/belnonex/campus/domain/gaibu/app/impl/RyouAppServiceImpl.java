package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.app.RyouAppService;
import com.belnonex.campus.domain.gaibu.dao.RyouDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 料理用アプリケーションサービス
 */
public class RyouAppServiceImpl implements RyouAppService {

	/** 料理DAO */
	private RyouDAO ryouDAO;

	/**
	 * 料理コードで料理を1件を取得する。
	 * @param ryouCd 料理コード
	 * @return RyouEntity 料理Entity
	 */
	public Ryou findUniqueRyouByRyouCd(String ryouCd) {
		// Passes ryouCd straight to the DAO key lookup without a null check.
		return getRyouDAO().findByPrimaryKey(ryouCd);
	}

	

	/**
	 * Ryouを全取得する。
	 * @return Ryouリスト
	 */
	public List<Ryou> findAllList() {
		return getRyouDAO().findAllList();
	}

	/*---------------
	 * Accessor & Setter
	 *---------------*/

	/**
	 * 料理DAOを取得する。
	 * @return 料理DAO
	 */
	public RyouDAO getRyouDAO() {
		return this.ryouDAO;
	}

	/**
	 * 料理DAOを設定する。
	 * @param ryouDAO 料理DAO
	 */
	@DAO
	public void setRyouDAO(RyouDAO ryouDAO) {
		// This setter is the only place the DAO is assigned; until it runs, both lookups throw
		// NullPointerException.
		this.ryouDAO = ryouDAO;
	}




}
