package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WKkndyPK;
import com.belnonex.campus.domain.rskrt.bean.WKkndyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_KKNDYにアクセスするDAOインターフェースです。
 */
public interface WKkndyDAO extends GenericDAO<WKkndy, WKkndyPK> {

	/**
	 * 条件に該当するW_KKNDYを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWKkndies(WKkndyRequest request) throws IllegalArgumentException;
}
