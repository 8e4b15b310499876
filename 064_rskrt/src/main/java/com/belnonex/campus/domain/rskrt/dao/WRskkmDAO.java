package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkmPK;
import com.belnonex.campus.domain.rskrt.bean.WRskkmRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSKKMにアクセスするDAOインターフェースです。
 */
public interface WRskkmDAO extends GenericDAO<WRskkm, WRskkmPK> {

	/**
	 * 条件に該当するW_RSKKMを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWRskkms(WRskkmRequest request) throws IllegalArgumentException;
}
