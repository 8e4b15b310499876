/*
 * Maintains menu permissions per staff department (Bsknu) and per role (Ywknu). Both finder
 * methods pass straight through to CmstKnguDAO, and update applies the lists the screen prepared.
 * update handles department permissions first and role permissions second. Each goes in the order
 * delete, update, clear the session, check every new key for an existing row, then create.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.app.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.kengn.dao.BsknuDAO;
import com.belnonex.campus.domain.kengn.dao.YwknuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguUpdateRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.dao.CmstKnguDAO;

import java.util.List;

/**
 * 権限管理保守(職員部署・役割ごとのメニュー権限)アプリケーションサービスの実装クラス。
 */
public class CmstKnguAppServiceImpl implements CmstKnguAppService {

	/** 権限管理保守DAO */
	private CmstKnguDAO cmstKnguDAO;

	/** 部署権限DAO */
	private BsknuDAO bsknuDAO;

	/** 役割権限DAO */
	private YwknuDAO ywknuDAO;

	/**
	 * システム区分ごとの職員部署・役割コードの一覧を取得します。
	 * @param request 検索条件
	 * @return コード一覧
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<CmstKnguCodeResponse> findCodeResponseList(final CmstKnguCodeRequest request)
			throws IllegalArgumentException {
		return getCmstKnguDAO().findCodeResponseList(request);
	}

	/**
	 * システム区分のメニューを、コードの権限と合わせて取得します。
	 * @param request 検索条件
	 * @return メニュー一覧
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public List<CmstKnguMenuResponse> findMenuResponseList(final CmstKnguMenuRequest request)
			throws IllegalArgumentException {
		return getCmstKnguDAO().findMenuResponseList(request);
	}

	/**
	 * 画面が作った削除・更新・新規の一覧を、部署権限と役割権限に反映します。
	 * 新規の権限が他で登録済みの場合は{@link StaleObjectStateException}です。
	 * @param request 更新リクエスト
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public void update(final CmstKnguUpdateRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		// Deletes and updates come before the existence check, so once they are flushed, a key
		// removed in this same request is not reported as already taken.
		getBsknuDAO().deleteEntities(request.getDeleteBsknuList());
		getBsknuDAO().updateEntities(request.getUpdateBsknuList());
		// 排他エラーをフレームワークの例外で返すため、存在チェックの検索より前にフラッシュします
		HibernateUtil.clearSession();
		// A single existing key stops the method before any department row is created and before
		// any role permission is touched.
		for (Bsknu bsknu : request.getCreateBsknuList()) {
			if (getBsknuDAO().exists(bsknu.getComp_id())) {
				throw new StaleObjectStateException("FW-00032");
			}
		}
		getBsknuDAO().createEntities(request.getCreateBsknuList());
		// Role permissions repeat the same sequence, with their own session clear so that the role
		// deletes and updates come before their existence check.
		getYwknuDAO().deleteEntities(request.getDeleteYwknuList());
		getYwknuDAO().updateEntities(request.getUpdateYwknuList());
		HibernateUtil.clearSession();
		for (Ywknu ywknu : request.getCreateYwknuList()) {
			if (getYwknuDAO().exists(ywknu.getComp_id())) {
				throw new StaleObjectStateException("FW-00032");
			}
		}
		getYwknuDAO().createEntities(request.getCreateYwknuList());
	}

	public CmstKnguDAO getCmstKnguDAO() {
		return cmstKnguDAO;
	}

	@DAO
	public void setCmstKnguDAO(CmstKnguDAO cmstKnguDAO) {
		this.cmstKnguDAO = cmstKnguDAO;
	}

	public BsknuDAO getBsknuDAO() {
		return bsknuDAO;
	}

	@DAO
	public void setBsknuDAO(BsknuDAO bsknuDAO) {
		this.bsknuDAO = bsknuDAO;
	}

	public YwknuDAO getYwknuDAO() {
		return ywknuDAO;
	}

	@DAO
	public void setYwknuDAO(YwknuDAO ywknuDAO) {
		this.ywknuDAO = ywknuDAO;
	}

}
