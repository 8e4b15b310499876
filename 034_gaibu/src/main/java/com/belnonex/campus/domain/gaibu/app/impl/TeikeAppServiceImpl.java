/*
 * Handles 提携機関 lookups for TeikeAppService callers by forwarding each request as-is to the
 * TeikeDAO stored in one field. Both finders obtain that DAO through getTeikeDAO, so setTeikeDAO
 * must have been called beforehand, or a NullPointerException follows.
 */
package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.app.TeikeAppService;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.dao.TeikeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * 提携機関からの入力用アプリケーションサービス
 */
public class TeikeAppServiceImpl implements TeikeAppService {
	
	private static final Logger logger =
		Logger.getLogger(TeikeAppServiceImpl.class);

	/** 提携機関DAO */
	private TeikeDAO teikeDAO;

	/**
	 * 提携機関検索リストを取得する。
	 * @param findTeikeListRequest 検索条件
	 * @return 提携機関検索リスト
	 */
	public List<Teike> findTeikeEntityList(FindTeikeListRequest findTeikeListRequest) {
		// Logged ahead of the DAO call, so the criteria are recorded even if the search throws.
		logger.debug("提携機関検索リクエスト[%s]" + findTeikeListRequest);
		return getTeikeDAO().findTeikeEntityList(findTeikeListRequest);
	}

	/*---------------
	 * logic
	 *---------------*/

	/**
	 * 提携機関コードで、提携機関エンティティを取得
	 * @param teikeicd 提携機関コード
	 * @return Teike Entity
	 */
	public Teike findUniqueTeikeByTeikeicd(String teikeicd) {
		// teikeicd goes to TeikeDAO.findByPrimaryKey unchecked, so that method alone decides what
		// a null or unknown code returns.
		return getTeikeDAO().findByPrimaryKey(teikeicd);
	}

	/*---------------
	 * Accessor & Setter
	 *---------------*/

	/**
	 * 提携機関DAOを取得する。
	 * @return 提携機関DAO
	 */
	public TeikeDAO getTeikeDAO() {
		return this.teikeDAO;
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
