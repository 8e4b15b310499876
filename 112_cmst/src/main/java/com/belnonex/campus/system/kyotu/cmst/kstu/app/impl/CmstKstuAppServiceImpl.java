package com.belnonex.campus.system.kyotu.cmst.kstu.app.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.domain.gaibu.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.kstu.app.CmstKstuAppService;

import java.util.List;

/**
 * 教室マスタメンテナンスのアプリケーションサービス。
 */
public class CmstKstuAppServiceImpl implements CmstKstuAppService {

	/** 教室DAO */
	private KyostDAO kyostDAO;

	/**
	 * 条件に該当する教室情報を照会する。
	 * @param request 検索条件
	 * @return 教室リスト
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<Kyost> findKyostList(FindKyostListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		return getKyostDAO().findKyostList(request);
	}

	/**
	 * 教室コードから教室を取得する。
	 * @param kyostcd 教室コード
	 * @return 教室
	 */
	public Kyost findKyost(String kyostcd) {
		return getKyostDAO().findByPrimaryKey(kyostcd);
	}

	/**
	 * 教室コードに該当する教室が存在するか返す。
	 * @param kyostcd 教室コード
	 * @return true: 存在する
	 */
	public boolean exists(String kyostcd) {
		return getKyostDAO().exists(kyostcd);
	}

	/**
	 * 教室を新規登録する。
	 * @param kyost 教室
	 * @throws ConstraintViolationException 教室コードが既に存在している場合
	 */
	public void createKyost(Kyost kyost) throws ConstraintViolationException {
		Assert.notNull(kyost, "kyostにnullは指定できません");
		getKyostDAO().create(kyost);
	}

	/**
	 * 教室を更新する。
	 * @param kyost 教室
	 * @throws StaleObjectStateException データ同時更新の場合
	 */
	public void updateKyost(Kyost kyost) throws StaleObjectStateException {
		Assert.notNull(kyost, "kyostにnullは指定できません");
		getKyostDAO().update(kyost);
	}

	/**
	 * 教室を削除する。
	 * @param kyost 教室
	 * @throws IllegalArgumentException kyostがnullの場合
	 */
	public void deleteKyost(Kyost kyost) throws IllegalArgumentException {
		Assert.notNull(kyost, "kyostにnullは指定できません");
		getKyostDAO().delete(kyost);
	}

	/**
	 * 教室DAOを取得する。
	 * @return 教室DAO
	 */
	public KyostDAO getKyostDAO() {
		return kyostDAO;
	}

	/**
	 * 教室DAOを設定する。
	 * @param kyostDAO 教室DAO
	 */
	@DAO
	public void setKyostDAO(KyostDAO kyostDAO) {
		this.kyostDAO = kyostDAO;
	}

}
