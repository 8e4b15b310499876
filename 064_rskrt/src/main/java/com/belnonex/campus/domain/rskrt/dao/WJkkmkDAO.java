package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkkmkPK;
import com.belnonex.campus.domain.rskrt.bean.WJkkmkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_JKKMKにアクセスするDAOインターフェースです。
 */
public interface WJkkmkDAO extends GenericDAO<WJkkmk, WJkkmkPK> {

	/**
	 * 条件に該当するW_JKKMKを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWJkkmks(WJkkmkRequest request) throws IllegalArgumentException;
}
