package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskgkPK;
import com.belnonex.campus.domain.rskrt.bean.WRskgkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSKGKにアクセスするDAOインターフェースです。
 */
public interface WRskgkDAO extends GenericDAO<WRskgk, WRskgkPK> {

	/**
	 * 条件に該当するW_RSKGKを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWRskgks(WRskgkRequest request) throws IllegalArgumentException;
}
