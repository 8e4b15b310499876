package com.belnonex.campus.system.kyotu.cmst.bunu.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.domain.codes.dao.BunteDAO;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.bunu.app.CmstBunuAppService;

import java.util.List;

/**
 * 文系マスタのアプリケーションサービス。
 */
public class CmstBunuAppServiceImpl implements CmstBunuAppService {

	/** 文系DAO */
	private BunsyDAO bunsyDAO;

	/** 文書定義DAO */
	private BunteDAO bunteDAO;

	/**
	 * 条件に該当する文系を取得する。
	 * @param request 検索条件
	 * @return 文系リスト
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<Bunsy> findBunsyList(FindBunsyListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		return getBunsyDAO().findBunsyList(request);
	}

	/**
	 * 主キーに該当する文系が存在するか返す。
	 * @param bunsyPK 主キー
	 * @return true: 存在する
	 * @throws IllegalArgumentException bunsyPKがnullの場合
	 */
	public boolean isBunsyExist(BunsyPK bunsyPK) throws IllegalArgumentException {
		Assert.notNull(bunsyPK, "bunsyPKにnullは指定できません");
		return getBunsyDAO().exists(bunsyPK);
	}

	/**
	 * 文系を新規登録する。
	 * @param entity 文系
	 * @return 登録した文系の主キー
	 * @throws ConstraintViolationException 主キーが既に存在している場合
	 * @throws IllegalArgumentException entityがnullの場合
	 */
	public BunsyPK createBunsy(Bunsy entity) throws ConstraintViolationException, IllegalArgumentException {
		Assert.notNull(entity, "entityにnullは指定できません");
		return getBunsyDAO().create(entity);
	}

	/**
	 * 文系を更新する。
	 * @param entity 文系
	 * @throws StaleObjectStateException データ同時更新の場合
	 * @throws IllegalArgumentException entityがnullの場合
	 */
	public void updateBunsy(Bunsy entity) throws StaleObjectStateException, IllegalArgumentException {
		Assert.notNull(entity, "entityにnullは指定できません");
		getBunsyDAO().update(entity);
	}

	/**
	 * 文系を削除する。
	 * @param entity 文系
	 * @throws IllegalArgumentException entityがnullの場合
	 */
	public void deleteBunsy(Bunsy entity) throws IllegalArgumentException {
		Assert.notNull(entity, "entityにnullは指定できません");
		getBunsyDAO().delete(entity);
	}

	/**
	 * 主キーに該当する文系を取得する。
	 * @param bunsyPK 主キー
	 * @return 文系
	 * @throws IllegalArgumentException bunsyPKがnullの場合
	 */
	public Bunsy findByPrimaryKey(BunsyPK bunsyPK) throws IllegalArgumentException {
		Assert.notNull(bunsyPK, "bunsyPKにnullは指定できません");
		return getBunsyDAO().findByPrimaryKey(bunsyPK);
	}

	/**
	 * 文書定義をすべて取得する。
	 * @return 文書定義リスト
	 */
	public List<Bunte> findAllBunteList() throws IllegalArgumentException {
		return getBunteDAO().findAllBunteList();
	}

	/**
	 * 文系DAOを取得する。
	 * @return 文系DAO
	 */
	public BunsyDAO getBunsyDAO() {
		return bunsyDAO;
	}

	/**
	 * 文系DAOを設定する。
	 * @param bunsyDAO 文系DAO
	 */
	@DAO
	public void setBunsyDAO(BunsyDAO bunsyDAO) {
		this.bunsyDAO = bunsyDAO;
	}

	/**
	 * 文書定義DAOを取得する。
	 * @return 文書定義DAO
	 */
	public BunteDAO getBunteDAO() {
		return bunteDAO;
	}

	/**
	 * 文書定義DAOを設定する。
	 * @param bunteDAO 文書定義DAO
	 */
	@DAO
	public void setBunteDAO(BunteDAO bunteDAO) {
		this.bunteDAO = bunteDAO;
	}

}
