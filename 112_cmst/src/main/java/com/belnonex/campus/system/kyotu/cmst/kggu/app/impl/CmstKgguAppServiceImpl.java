package com.belnonex.campus.system.kyotu.cmst.kggu.app.impl;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.domain.kengn.dao.KggkgDAO;
import com.belnonex.campus.domain.kengn.dao.KggrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.kggu.app.CmstKgguAppService;
import com.belnonex.campus.system.kyotu.cmst.kggu.dao.CmstKgguDAO;

import java.util.List;

/**
 * 機能グループ(会議体)用アプリケーションサービスの実装クラス。
 */
public class CmstKgguAppServiceImpl implements CmstKgguAppService {

	/** 機能グループDAO */
	private KggrpDAO kggrpDAO;

	/** 機能権限DAO */
	private KggkgDAO kggkgDAO;

	/** 会議体用DAO */
	private CmstKgguDAO cmstKgguDAO;

	/**
	 * 機能グループの一覧を取得します。
	 * @param request 機能グループ一覧取得リクエスト
	 * @return 機能グループ一覧
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<Kggrp> findKggrpList(FindKggrpListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		return getKggrpDAO().findKggrpList(request);
	}

	/**
	 * 機能グループを取得します。
	 * @param groupCd 機能グループコード
	 * @return 機能グループ
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	public Kggrp findKggrpByPrimaryKey(String groupCd) throws IllegalArgumentException {
		return getKggrpDAO().findByPrimaryKey(groupCd);
	}

	/**
	 * 機能グループに属する学生の一覧を取得します。
	 * @param groupCd 機能グループコード
	 * @return 学生情報一覧
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	public List<GakseResponse> findKggkgGakseList(String groupCd) throws IllegalArgumentException {
		return getCmstKgguDAO().findKggkgGakseList(groupCd);
	}

	/**
	 * 機能グループの機能権限の一覧を取得します。
	 * @param groupCd 機能グループコード
	 * @return 機能権限一覧
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	public List<Kggkg> findKggkgList(String groupCd) throws IllegalArgumentException {
		return getKggkgDAO().findKggkgListByGroupCd(groupCd);
	}

	/**
	 * 機能グループの存在チェックを行います。
	 * @param groupCd 機能グループコード
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	public boolean existsKggrp(String groupCd) throws IllegalArgumentException {
		return getKggrpDAO().exists(groupCd);
	}

	/**
	 * 機能グループを追加します。
	 * @param kggrp 機能グループ
	 * @throws ConstraintViolationException 制約エラー
	 */
	public void createKggrp(Kggrp kggrp) throws ConstraintViolationException {
		Assert.notNull(kggrp, "kggrpにnullは指定できません");
		getKggrpDAO().create(kggrp);
	}

	/**
	 * 機能権限の差分を反映します。画面が差分を取った結果を渡すので、
	 * 1番目の一覧(画面の削除一覧)を削除し、2番目の一覧(画面の追加一覧)を登録します。
	 * @param newKggkgList 削除する機能権限一覧
	 * @param oldKggkgList 登録する機能権限一覧
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void updateKggkgList(List<Kggkg> newKggkgList, List<Kggkg> oldKggkgList)
			throws IllegalArgumentException {
		Assert.notNull(newKggkgList, "newKggkgListにnullは指定できません");
		Assert.notNull(oldKggkgList, "oldKggkgListにnullは指定できません");
		getKggkgDAO().deleteEntities(newKggkgList);
		getKggkgDAO().createEntities(oldKggkgList);
	}

	/**
	 * 機能権限一覧を登録します。
	 * @param newKggkgList 機能権限一覧
	 * @throws ConstraintViolationException 制約エラー
	 */
	public void createKggkgList(List<Kggkg> newKggkgList) throws ConstraintViolationException {
		Assert.notNull(newKggkgList, "newKggkgListにnullは指定できません");
		getKggkgDAO().createEntities(newKggkgList);
	}

	/**
	 * 機能グループを更新します。
	 * @param kggrp 機能グループ
	 * @throws StaleObjectStateException 更新時の排他エラー
	 */
	public void updateKggrp(Kggrp kggrp) throws StaleObjectStateException {
		Assert.notNull(kggrp, "kggrpにnullは指定できません");
		getKggrpDAO().update(kggrp);
	}

	/**
	 * 機能グループとその機能権限を削除します。
	 * @param kggrp 機能グループ
	 * @throws IllegalArgumentException kggrpがnullの場合
	 */
	public void deleteKggrpAndKggkgByGroupCd(Kggrp kggrp) throws IllegalArgumentException {
		Assert.notNull(kggrp, "kggrpにnullは指定できません");
		getCmstKgguDAO().deleteKggkgByGroupCd(kggrp.getGroupCd());
		getKggrpDAO().delete(kggrp);
	}

	public KggrpDAO getKggrpDAO() {
		return kggrpDAO;
	}

	@DAO
	public void setKggrpDAO(KggrpDAO kggrpDAO) {
		this.kggrpDAO = kggrpDAO;
	}

	public KggkgDAO getKggkgDAO() {
		return kggkgDAO;
	}

	@DAO
	public void setKggkgDAO(KggkgDAO kggkgDAO) {
		this.kggkgDAO = kggkgDAO;
	}

	public CmstKgguDAO getCmstKgguDAO() {
		return cmstKgguDAO;
	}

	@DAO
	public void setCmstKgguDAO(CmstKgguDAO cmstKgguDAO) {
		this.cmstKgguDAO = cmstKgguDAO;
	}

}
