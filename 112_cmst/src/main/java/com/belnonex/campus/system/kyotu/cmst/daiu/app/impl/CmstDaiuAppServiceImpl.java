package com.belnonex.campus.system.kyotu.cmst.daiu.app.impl;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.daiu.app.CmstDaiuAppService;

import java.util.List;

/**
 * 大学マスタメンテナンスのアプリケーションサービス。
 */
public class CmstDaiuAppServiceImpl implements CmstDaiuAppService {

	/** 大学DAO */
	private DaigkDAO daigkDAO;

	/**
	 * 大学コードから大学を取得する。
	 * @param daigkcd 大学コード
	 * @return 大学
	 * @throws IllegalArgumentException daigkcdがnullの場合
	 */
	public Daigk findDaigk(String daigkcd) throws IllegalArgumentException {
		return getDaigkDAO().findByPrimaryKey(daigkcd);
	}

	/**
	 * 大学コードに該当する大学が存在するか返す。
	 * @param daigkcd 大学コード
	 * @return true: 存在する
	 */
	public boolean isDaigkExist(String daigkcd) {
		return getDaigkDAO().exists(daigkcd);
	}

	/**
	 * 大学を新規登録する。
	 * @param bean 大学
	 * @throws ConstraintViolationException 大学コードが既に存在している場合
	 */
	public void createDaigk(Daigk bean) throws ConstraintViolationException {
		Assert.notNull(bean, "beanにnullは指定できません");
		getDaigkDAO().create(bean);
	}

	/**
	 * 大学を更新する。
	 * @param bean 大学
	 * @throws StaleObjectStateException 楽観的ロックに失敗した場合
	 */
	public void updateDaigk(Daigk bean) throws StaleObjectStateException {
		Assert.notNull(bean, "beanにnullは指定できません");
		getDaigkDAO().update(bean);
	}

	/**
	 * 大学を削除する。
	 * @param bean 大学
	 */
	public void deleteDaigk(Daigk bean) {
		Assert.notNull(bean, "beanにnullは指定できません");
		getDaigkDAO().delete(bean);
	}

	/**
	 * 条件に該当する大学リストを取得する。
	 * @param request 検索条件
	 * @return 大学リスト
	 */
	public List<Daigk> findDaigkList(FindDaigkListRequest request) {
		Assert.notNull(request, "requestにnullは指定できません");
		return getDaigkDAO().findDaigkEntityList(request);
	}

	/**
	 * 大学DAOを取得する。
	 * @return 大学DAO
	 */
	public DaigkDAO getDaigkDAO() {
		return daigkDAO;
	}

	/**
	 * 大学DAOを設定する。
	 * @param daigkDAO 大学DAO
	 */
	@DAO
	public void setDaigkDAO(DaigkDAO daigkDAO) {
		this.daigkDAO = daigkDAO;
	}

}
