package com.belnonex.campus.system.kyotu.cmst.teiu.app.impl;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.domain.gaibu.dao.TeikeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.teiu.app.CmstTeiuAppService;

import java.util.List;

/**
 * 提携機関マスタメンテナンスのアプリケーションサービス。
 */
public class CmstTeiuAppServiceImpl implements CmstTeiuAppService {

	/** 提携機関DAO */
	private TeikeDAO teikeDAO;

	/**
	 * 提携機関コードから提携機関を取得する。
	 * @param teikeicd 提携機関コード
	 * @return 提携機関
	 */
	public Teike findTeike(String teikeicd) {
		return getTeikeDAO().findByPrimaryKey(teikeicd);
	}

	/**
	 * 提携機関コードに該当する提携機関が存在するか返す。
	 * @param teikeicd 提携機関コード
	 * @return true: 存在する
	 */
	public boolean isTeikeExist(String teikeicd) {
		return getTeikeDAO().exists(teikeicd);
	}

	/**
	 * 条件に該当する提携機関の一覧を取得する。
	 * @param findTeikeRequest 検索条件
	 * @return 提携機関の一覧
	 * @throws IllegalArgumentException findTeikeRequestがnullの場合
	 */
	public List<TeikeResponse> findTeikeList(FindTeikeListRequest findTeikeRequest)
			throws IllegalArgumentException {
		Assert.notNull(findTeikeRequest, "findTeikeRequestにnullは指定できません");
		return getTeikeDAO().findTeikeList(findTeikeRequest);
	}

	/**
	 * 提携機関を新規登録する。
	 * @param teike 提携機関
	 * @throws ConstraintViolationException 提携機関コードが既に存在している場合
	 */
	public void createTeike(Teike teike) throws ConstraintViolationException {
		Assert.notNull(teike, "teikeにnullは指定できません");
		getTeikeDAO().create(teike);
	}

	/**
	 * 提携機関を更新する。
	 * @param teike 提携機関
	 * @throws StaleObjectStateException データ同時更新の場合
	 */
	public void updateTeike(Teike teike) throws StaleObjectStateException {
		Assert.notNull(teike, "teikeにnullは指定できません");
		getTeikeDAO().update(teike);
	}

	/**
	 * 提携機関を削除する。
	 * @param teike 提携機関
	 * @throws IllegalArgumentException teikeがnullの場合
	 */
	public void deleteTeike(Teike teike) throws IllegalArgumentException {
		Assert.notNull(teike, "teikeにnullは指定できません");
		getTeikeDAO().delete(teike);
	}

	/**
	 * 提携機関DAOを取得する。
	 * @return 提携機関DAO
	 */
	public TeikeDAO getTeikeDAO() {
		return teikeDAO;
	}

	/**
	 * 提携機関DAOを設定する。
	 * @param teikeDAO 提携機関DAO
	 */
	@DAO
	public void setTeikeDAO(TeikeDAO teikeDAO) {
		this.teikeDAO = teikeDAO;
	}

}
