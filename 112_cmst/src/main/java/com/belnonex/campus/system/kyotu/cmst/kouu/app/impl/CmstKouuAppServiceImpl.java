package com.belnonex.campus.system.kyotu.cmst.kouu.app.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.kouu.app.CmstKouuAppService;

import java.util.List;

/**
 * 高校マスタメンテナンスのアプリケーションサービス。
 */
public class CmstKouuAppServiceImpl implements CmstKouuAppService {

	/** 高校DAO */
	private KoukoDAO koukoDAO;

	/**
	 * 高校コードから高校を取得する。
	 * @param koukoucd 高校コード
	 * @return 高校
	 * @throws IllegalArgumentException koukoucdがnullの場合
	 */
	public Kouko findKoukou(String koukoucd) throws IllegalArgumentException {
		return getKoukoDAO().findByPrimaryKey(koukoucd);
	}

	/**
	 * 高校コードに該当する高校が存在するか返す。
	 * @param koukoucd 高校コード
	 * @return true: 存在する
	 */
	public boolean isKoukouExist(String koukoucd) {
		return getKoukoDAO().exists(koukoucd);
	}

	/**
	 * 高校を新規登録する。
	 * @param kouko 高校
	 * @throws ConstraintViolationException 高校コードが既に存在している場合
	 */
	public void createKoukou(Kouko kouko) throws ConstraintViolationException {
		Assert.notNull(kouko, "koukoにnullは指定できません");
		getKoukoDAO().create(kouko);
	}

	/**
	 * 高校を更新する。
	 * @param kouko 高校
	 * @throws StaleObjectStateException データ同時更新の場合
	 */
	public void updateKoukou(Kouko kouko) throws StaleObjectStateException {
		Assert.notNull(kouko, "koukoにnullは指定できません");
		getKoukoDAO().update(kouko);
	}

	/**
	 * 高校を削除する。
	 * @param kouko 高校
	 * @throws IllegalArgumentException koukoがnullの場合
	 */
	public void deleteKoukou(Kouko kouko) throws IllegalArgumentException {
		Assert.notNull(kouko, "koukoにnullは指定できません");
		getKoukoDAO().delete(kouko);
	}

	/**
	 * 条件に該当する高校情報を照会する。
	 * @param request 検索条件
	 * @return 高校情報リスト
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<KoukouResponse> findKoukoResponseList(FindKoukoListRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		return getKoukoDAO().findKoukoResponseList(request);
	}

	/**
	 * 高校DAOを取得する。
	 * @return 高校DAO
	 */
	public KoukoDAO getKoukoDAO() {
		return koukoDAO;
	}

	/**
	 * 高校DAOを設定する。
	 * @param koukoDAO 高校DAO
	 */
	@DAO
	public void setKoukoDAO(KoukoDAO koukoDAO) {
		this.koukoDAO = koukoDAO;
	}

}
