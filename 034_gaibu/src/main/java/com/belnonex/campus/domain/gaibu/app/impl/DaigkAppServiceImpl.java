/*
 * Answers 大学 lookups for DaigkAppService callers by handing each request straight to the DaigkDAO
 * held in one field, with no checks or changes of its own. Both finders reach that field through
 * getDaigkDAO, so setDaigkDAO must run before either finder is called.
 */
package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.app.DaigkAppService;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * 大学からの入力用アプリケーションサービス
 */
public class DaigkAppServiceImpl implements DaigkAppService {
	
	private static final Logger logger =
		Logger.getLogger(DaigkAppServiceImpl.class);

	/** 大学DAO */
	private DaigkDAO daigkDAO;

	/**
	 * 大学検索リストを取得する。
	 * @param findDaigkListRequest 検索条件
	 * @return 大学検索リスト
	 */
	public List<Daigk> findDaigkEntityList(FindDaigkListRequest findDaigkListRequest) {
		// Logged before the DAO call, so the search criteria reach the debug log even if the query
		// throws.
		logger.debug("大学検索リクエスト[%s]" + findDaigkListRequest);
		return getDaigkDAO().findDaigkEntityList(findDaigkListRequest);
	}

	/*---------------
	 * logic
	 *---------------*/

	/**
	 * 大学コードで、大学エンティティを取得
	 * @param daigkCd 大学コード
	 * @return 大学Entity
	 */
	public Daigk findUniqueDaigkByDaigkCd(String daigkCd) {
		// Whatever a null or unknown code yields is decided by DaigkDAO.findByPrimaryKey, since
		// this method passes daigkCd on unchanged.
		return getDaigkDAO().findByPrimaryKey(daigkCd);
	}

	/*---------------
	 * Accessor & Setter
	 *---------------*/

	/**
	 * 大学DAOを取得する。
	 * @return 大学DAO
	 */
	public DaigkDAO getDaigkDAO() {
		return this.daigkDAO;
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
