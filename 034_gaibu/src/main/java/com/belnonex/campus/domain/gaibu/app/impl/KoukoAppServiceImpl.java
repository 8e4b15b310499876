/*
 * Serves 高校 searches for KoukoAppService callers by passing each request unchanged to the KoukoDAO
 * kept in a single field. Each finder reads that field through getKoukoDAO, so setKoukoDAO has to
 * be called first, or the finders fail with a NullPointerException.
 */
package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.app.KoukoAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * 高校からの入力用アプリケーションサービス
 */
public class KoukoAppServiceImpl implements KoukoAppService {
	
	private static final Logger logger =
		Logger.getLogger(KoukoAppServiceImpl.class);

	/** 高校DAO */
	private KoukoDAO koukoDAO;

	/**
	 * 高校検索リストを取得する。
	 * @param findKoukoListRequest 検索条件
	 * @return 高校検索リスト
	 */
	public List<Kouko> findKoukoList(FindKoukoListRequest findKoukoListRequest) {
		// Written before delegating, so the request appears in the debug log even when the query
		// fails.
		logger.debug("高校検索リクエスト[%s]" + findKoukoListRequest);
		return getKoukoDAO().findKoukoList(findKoukoListRequest);
	}

	/*---------------
	 * logic
	 *---------------*/

	/**
	 * 高校情報を1件取得する。
	 * @param koukoucd 高校コード
	 * @return Kouko Entity
	 */
	public Kouko findUniqueKoukoByKoukoucd(String koukoucd) {
		// The result for a null or missing koukoucd comes from KoukoDAO.findByPrimaryKey, because
		// no check is made here.
		return getKoukoDAO().findByPrimaryKey(koukoucd);
	}

	/*---------------
	 * Accessor & Setter
	 *---------------*/

	/**
	 * 高校DAOを取得する。
	 * @return 高校DAO
	 */
	public KoukoDAO getKoukoDAO() {
		return this.koukoDAO;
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
